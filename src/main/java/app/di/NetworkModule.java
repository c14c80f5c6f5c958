/*
 * Builds the HTTP stack: provideOkHttpClient assembles an OkHttpClient with three interceptors and
 * one-minute timeouts, and provideApiDescription wraps a client in a Retrofit implementation of
 * ApiDescription that parses XML through TikXml and whose methods can return RxJava 2 types.
 * Factories reach both methods through the static companion field, and the base URL comes from a
 * system property read when the API is built.
 */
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

  /**
   * Single shared companion created at class load; the factories call its provide methods through
   * this field.
   */
  public static final Companion companion = new Companion(null);

  /** The API's base URL: a setting (system property privirel.api.url) points it elsewhere, e.g. at the stand-in. */
  public static String apiBaseUrl() {
    return System.getProperty("privirel.api.url", "https://www.parliament-app.example/");
  }

  public static final class Companion {

    public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }

    @Singleton
    public final okhttp3.OkHttpClient provideOkHttpClient(AckeeInterceptor ackeeInterceptor) {
      okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
      // Interceptors run in the order added: the Ackee interceptor first, then the logging
      // interceptor, then the Stetho one.
      builder.addInterceptor(ackeeInterceptor);
      // logging interceptor with its level set to NONE
      okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor();
      okhttp3.logging.HttpLoggingInterceptor.Level level = okhttp3.logging.HttpLoggingInterceptor.Level.NONE;
      loggingInterceptor.setLevel(level);
      builder.addInterceptor(loggingInterceptor);
      builder.addInterceptor(new StethoInterceptor());
      // all three builder timeouts are set to 60 seconds
      long timeoutSeconds = 60L;
      TimeUnit timeUnit = TimeUnit.SECONDS;
      builder.connectTimeout(timeoutSeconds, timeUnit);
      builder.readTimeout(timeoutSeconds, timeUnit);
      builder.writeTimeout(timeoutSeconds, timeUnit);
      return builder.build();
    }

    @Singleton
    public final ApiDescription provideApiDescription(okhttp3.OkHttpClient okHttp) {
      // The property is read on each call, so it must be set before the first build; Retrofit
      // rejects a base URL whose path lacks a trailing slash, and exceptionOnUnreadXml(false)
      // makes TikXml skip unmapped XML elements instead of failing.
      ApiDescription apiDescription = new Retrofit.Builder().baseUrl(apiBaseUrl()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(TikXmlConverterFactory.create(new TikXml.Builder().exceptionOnUnreadXml(false).build())).client(okHttp).build().create(ApiDescription.class);
      return apiDescription;
    }
  }
}
