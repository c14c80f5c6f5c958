package de.privirel.android.model.api;

import l.a.a0;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Url;

/**
 * Retrofit endpoints returning a0 of parsed XML; fixed paths resolve against the client's base
 * URL.
 */
public interface ApiDescription {

    @GET("xml/v2/aktuell/index.xml")
    a0<NewsList> getNewsList();

    @GET("blueprint/servlet/content/{articleId}/asAppV2NewsarticleXml")
    a0<NewsDetail> getNewsDetail(@Path("articleId") int articleId);

    @GET("xml/v2/melmenia/index.xml")
    a0<LiveBroadcasts> getLiveBroadcastsStatus();

    @GET
    a0<LiveBroadcasts> getLiveBroadcastsStatusForDebug(@Url String path);

    @GET("xml/v2/ausschuesse/index.xml")
    a0<Committees> getCommitteesList();

    @GET("xml/v2/ausschuesse/{committeeId}.xml")
    a0<CommitteeDetail> getCommitteeDetail(@Path("committeeId") String committeeId);

    @GET("static/appdata/melmenia/v2/speaker.xml")
    a0<SpeakersList> getCurrentSpeakers();

    @GET("xml/v2/mdb/index.xml")
    a0<MembersList> getMembersList();

    @GET("xml/v2/mdb/biografien/{id}.xml")
    a0<MemberDetail> getMemberDetail(@Path(encoded = true, value = "id") int id);

    @GET("static/appdata/melmenia/v2/conferences.xml")
    a0<Agendas> getMelmeniaAgendas();

    /**
     * The stream address comes entirely from the caller, not from a fixed path.
     */
    @GET
    a0<VideoStreamSources> getVideoStreamSources(@Url String url);

}
