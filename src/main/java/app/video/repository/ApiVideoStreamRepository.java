/*
 * A video stream repository that hands each URL to the injected API description and returns that
 * API's Single of stream sources. A single constructor argument fills both fields.
 */
package app.video.repository;

import de.privirel.android.model.api.ApiDescription;
import de.privirel.android.model.api.VideoStreamSources;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

public final class ApiVideoStreamRepository implements VideoStreamRepository {
    public final ApiDescription apiDescription;
    /** The same service, under the name the repositories read it by. */
    public final ApiDescription api;

    @Inject
    public ApiVideoStreamRepository(ApiDescription apiDescription) {
        if (apiDescription != null) {
            this.apiDescription = apiDescription;
            this.api = apiDescription;
            return;
        }
        Intrinsics.checkParameterIsNotNull(null, "apiDescription");
        throw null;
    }

    /**
     * A null url is rejected with an exception naming url. Otherwise the API's Single is returned
     * as it is, with no mapping or caching.
     */
    public Single<VideoStreamSources> fetchVideoStreamSources(String url) {
        if (url != null) {
            return this.apiDescription.getVideoStreamSources(url);
        }
        Intrinsics.checkParameterIsNotNull(null, "url");
        throw null;
    }
}
