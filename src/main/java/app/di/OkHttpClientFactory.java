/*
 * Supplies the OkHttpClient to Dagger by handing the AckeeInterceptor from its provider to
 * NetworkModule's companion.
 */
package app.di;

import de.privirel.android.model.api.AckeeInterceptor;

import javax.inject.Provider;

public final class OkHttpClientFactory implements dagger.internal.Factory {

  public final Provider<AckeeInterceptor> interceptorProvider;

  public OkHttpClientFactory(Provider<AckeeInterceptor> interceptorProvider) {
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public Object get() {
    AckeeInterceptor interceptor = interceptorProvider.get();
    // Each call builds a brand-new client with its own interceptor chain and timeouts; none is
    // cached here.
    okhttp3.OkHttpClient client = NetworkModule.companion.provideOkHttpClient(interceptor);
    g.z.b0.a(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
