package app.di;

import de.privirel.android.model.api.ApiDescription;

import javax.inject.Provider;

public final class ApiDescriptionFactory implements j.c.b {

  public final Provider<o.a0> clientProvider;

  public ApiDescriptionFactory(Provider<o.a0> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public Object get() {
    // Each get() fetches a client and builds a new ApiDescription, so sharing depends on
    // clientProvider's scoping.
    o.a0 client = clientProvider.get();
    ApiDescription description = NetworkModule.companion.provideApiDescription(client);
    g.z.b0.a(description, "Cannot return null from a non-@Nullable @Provides method");
    return description;
  }
}
