package app.di;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.tickaroo.tikxml.TikXml;
import com.tickaroo.tikxml.retrofit.TikXmlConverterFactory;

import de.privirel.android.model.api.AckeeInterceptor;
import de.privirel.android.model.api.ApiDescription;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public abstract class NetworkModule {

  public static final Companion companion = new Companion(null);

  public static final class Companion {

    /**
     * The parameter is ignored; the static companion field passes null.
     */
    public Companion(m.s.c.f_2 marker) {
    }

    @Singleton
    public final o.a0 provideOkHttpClient(AckeeInterceptor ackeeInterceptor) {
      o.a0.a builder = new o.a0.a();
      builder.a(ackeeInterceptor);
      // logging interceptor with its level set to NONE
      o.l0.a loggingInterceptor = new o.l0.a(null, 1);
      o.l0.a.a_2 level = o.l0.a.a_2.NONE;
      loggingInterceptor.b_3 = level;
      builder.a(loggingInterceptor);
      builder.a(new StethoInterceptor());
      // all three builder timeouts are set to 60 seconds
      long timeoutSeconds = 60L;
      TimeUnit timeUnit = TimeUnit.SECONDS;
      builder.z = o.k0.b.a("timeout", timeoutSeconds, timeUnit);
      builder.y = o.k0.b.a("timeout", timeoutSeconds, timeUnit);
      builder.A = o.k0.b.a("timeout", timeoutSeconds, timeUnit);
      return new o.a0(builder);
    }

    @Singleton
    public final ApiDescription provideApiDescription(o.a0 okHttp) {
      // Unmapped XML elements are skipped instead of failing the parse. Retrofit rejects a base
      // URL that does not end in a slash, and relative endpoint paths resolve against it.
      ApiDescription apiDescription = new Retrofit.Builder().baseUrl("https://www.parliament-app.example/").addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(TikXmlConverterFactory.create(new TikXml.Builder().exceptionOnUnreadXml(false).build())).client(okHttp).build().create(ApiDescription.class);
      return apiDescription;
    }
  }
}
