/*
 * A Dagger factory that, on each get call, asks its provider for the API description and builds a
 * new ApiVideoStreamRepository from it.
 */
package app.video.repository;

import dagger.internal.Factory;

import de.privirel.android.model.api.ApiDescription;

import javax.inject.Provider;

public final class ApiVideoStreamRepositoryFactory implements Factory {
    public final Provider<ApiDescription> apiDescriptionProvider;

    public ApiVideoStreamRepositoryFactory(Provider<ApiDescription> provider) {
        this.apiDescriptionProvider = provider;
    }

    @Override
    public Object get() {
        return new ApiVideoStreamRepository(this.apiDescriptionProvider.get());
    }
}
