package app.video.repository;

import de.privirel.android.model.api.ApiDescription;
import de.privirel.android.model.api.VideoStreamSources;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import l.a.a0;

/**
 * Gets video stream sources from ApiDescription. It adds nothing beyond the null checks.
 */
public final class ApiVideoStreamRepository implements VideoStreamRepository {
    public final ApiDescription apiDescription;

    @Inject
    public ApiVideoStreamRepository(ApiDescription apiDescription) {
        if (apiDescription != null) {
            this.apiDescription = apiDescription;
            return;
        }
        Intrinsics.throwParameterIsNullException("apiDescription");
        throw null;
    }

    /**
     * A null url throws before apiDescription is called. Otherwise the result comes straight from
     * getVideoStreamSources.
     */
    public a0<VideoStreamSources> fetchVideoStreamSources(String url) {
        if (url != null) {
            return this.apiDescription.getVideoStreamSources(url);
        }
        Intrinsics.throwParameterIsNullException("url");
        throw null;
    }
}
