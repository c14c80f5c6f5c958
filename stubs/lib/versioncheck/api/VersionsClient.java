// Stand-in for the maker's version-check library (no registry serves it); written from this project's
// callers. Fetches the document static/appdata/versioncheck.xml from the app's API server (the base URL of
// app.di.NetworkModule: system property privirel.api.url, else the given default) and reads the minimal
// and current version codes from the elements named by the two keys, e.g.
// <versioncheck><minimal_version_android>350</minimal_version_android><current_version_android>399</current_version_android></versioncheck>.
// A result is kept for cacheSeconds.
package lib.versioncheck.api;

import java.io.IOException;
import java.io.StringReader;
import java.util.concurrent.TimeUnit;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import io.reactivex.Single;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class VersionsClient implements h.a.b.b {
    private static final String PATH = "static/appdata/versioncheck.xml";

    public final int cacheSeconds;
    public final String minimalVersionKey;
    public final String currentVersionKey;

    private final OkHttpClient client = new OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS).build();
    private Versions cached;
    private long cachedAtMillis;

    public VersionsClient(int cacheSeconds, String minimalVersionKey, String currentVersionKey) {
        this.cacheSeconds = cacheSeconds;
        this.minimalVersionKey = minimalVersionKey;
        this.currentVersionKey = currentVersionKey;
    }

    @Override
    public Single<Versions> loadVersions() {
        return Single.fromCallable(this::fetch);
    }

    private synchronized Versions fetch() throws IOException, XmlPullParserException {
        long now = System.currentTimeMillis();
        if (cached != null && now - cachedAtMillis < cacheSeconds * 1000L) {
            return cached;
        }
        String base = app.di.NetworkModule.apiBaseUrl();
        String url = base.endsWith("/") ? base + PATH : base + "/" + PATH;
        String body;
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            body = response.body().string();
        }
        cached = parse(body);
        cachedAtMillis = now;
        return cached;
    }

    private Versions parse(String xml) throws IOException, XmlPullParserException {
        XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
        parser.setInput(new StringReader(xml));
        Integer minimal = null;
        Integer current = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();
            if (minimalVersionKey.equals(name)) {
                minimal = Integer.valueOf(parser.nextText().trim());
            } else if (currentVersionKey.equals(name)) {
                current = Integer.valueOf(parser.nextText().trim());
            }
        }
        if (minimal == null || current == null) {
            throw new IOException("No " + minimalVersionKey + "/" + currentVersionKey + " in " + PATH);
        }
        return new Versions(minimal, current);
    }
}
