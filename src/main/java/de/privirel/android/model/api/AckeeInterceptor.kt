/*
 * OkHttp interceptor that rebuilds each outgoing request with a fixed User-Agent header and
 * X-Device-Id header, then passes it down the chain. The user agent is computed once per
 * interceptor from the shared UserAgentProvider.
 */
package de.privirel.android.model.api

import android.content.Context

import lib.http.useragent.UserAgentProvider

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the app's User-Agent and the device id to every API request.
 */
class AckeeInterceptor(context: Context, private val deviceUuid: String) : Interceptor {

    /**
     * Reuses the process-wide UserAgentProvider instance, or creates one and stores it on first
     * use.
     */
    private val userAgent: String = (UserAgentProvider.instance ?: UserAgentProvider(context).also { UserAgentProvider.instance = it })
            .getUserAgent(context.packageName)

    /**
     * header() replaces any value already set under these names rather than adding a second one.
     */
    override fun intercept(chain: Interceptor.Chain): Response =
            chain.proceed(chain.request().newBuilder()
                    .header("User-Agent", userAgent)
                    .header("X-Device-Id", deviceUuid)
                    .build())
}
