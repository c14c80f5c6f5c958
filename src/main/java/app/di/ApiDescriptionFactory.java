/*
 * Dagger factory that supplies the ApiDescription network interface by feeding an OkHttpClient
 * from its provider into NetworkModule's companion.
 */
package app.di;

import de.privirel.android.model.api.ApiDescription;

import javax.inject.Provider;

public final class ApiDescriptionFactory implements dagger.internal.Factory {

  public final Provider<okhttp3.OkHttpClient> clientProvider;

  public ApiDescriptionFactory(Provider<okhttp3.OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public Object get() {
    // Each call fetches a client and builds a new ApiDescription; nothing is cached in this class.
    okhttp3.OkHttpClient client = clientProvider.get();
    ApiDescription description = NetworkModule.companion.provideApiDescription(client);
    g.z.b0.a(description, "Cannot return null from a non-@Nullable @Provides method");
    return description;
  }
}
