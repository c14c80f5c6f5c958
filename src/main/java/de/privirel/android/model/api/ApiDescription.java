/*
 * Retrofit service interface listing the XML endpoints for news, live broadcasts, committees,
 * speakers, members, agendas and video streams. Fixed paths resolve against the Retrofit base URL,
 * while the two @Url methods take a URL or path supplied by the caller instead. Each call returns
 * a Single that emits one parsed response or an error.
 */
package de.privirel.android.model.api;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface ApiDescription {

    @GET("xml/v2/aktuell/index.xml")
    Single<NewsList> getNewsList();

    @GET("blueprint/servlet/content/{articleId}/asAppV2NewsarticleXml")
    Single<NewsDetail> getNewsDetail(@Path("articleId") int articleId);

    @GET("xml/v2/melmenia/index.xml")
    Single<LiveBroadcasts> getLiveBroadcastsStatus();

    @GET
    Single<LiveBroadcasts> getLiveBroadcastsStatusForDebug(@Url String path);

    @GET("xml/v2/ausschuesse/index.xml")
    Single<Committees> getCommitteesList();

    @GET("xml/v2/ausschuesse/{committeeId}.xml")
    Single<CommitteeDetail> getCommitteeDetail(@Path("committeeId") String committeeId);

    @GET("static/appdata/melmenia/v2/speaker.xml")
    Single<SpeakersList> getCurrentSpeakers();

    @GET("xml/v2/mdb/index.xml")
    Single<MembersList> getMembersList();

    /**
     * encoded = true inserts the value without URL escaping; for an int id this makes no
     * difference.
     */
    @GET("xml/v2/mdb/biografien/{id}.xml")
    Single<MemberDetail> getMemberDetail(@Path(encoded = true, value = "id") int id);

    @GET("static/appdata/melmenia/v2/conferences.xml")
    Single<Agendas> getMelmeniaAgendas();

    @GET
    Single<VideoStreamSources> getVideoStreamSources(@Url String url);

}
