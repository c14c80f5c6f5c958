// Stands in for the maker's user-agent helper library (lib.http.useragent), which no registry
// serves: builds the "app/version (Linux;Android x) ExoPlayerLib/y" user agent through ExoPlayer's Util.
package lib.http.useragent

import android.content.Context

import com.google.android.exoplayer2.util.Util

class UserAgentProvider(context: Context) {

    private val context: Context = context.applicationContext ?: context

    fun getUserAgent(appName: String): String = Util.getUserAgent(context, appName)

    companion object {
        @JvmStatic
        var instance: UserAgentProvider? = null
    }
}
