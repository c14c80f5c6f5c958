/*
 * Presenter for a live broadcast screen that picks a video stream matching the bandwidth setting
 * and hands it to the media player repository. Construction checks all four dependencies and
 * immediately requests a live-status refresh. observeMediaPlayer combines the stream list with the
 * bandwidth setting. Each combined value selects a URL, releases the previous player when the URL
 * changes, records the URL in currentUrl, and switches to the player observable for it. onCleared
 * reads the same currentUrl to release whatever player is still held.
 */
package app.livestream2;

import app.base.interactor.TitleViewModelHolder;
import app.committee.CommitteeSelection;
import app.committee.MediaPlayerSource;
import app.committee.MembersFilterMarker;
import app.committee.LiveBroadcastRepository;
import app.committee.NotificationScheduler;

import de.privirel.android.model.api.CommitteeLiveBroadcast;
import de.privirel.android.model.api.VideoStream;
import de.privirel.android.model.repository.MediaPlayerManager;

import g.z.b0;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import javax.inject.Inject;

import io.reactivex.Observable;

import m.s.c.i_2;
import kotlin.jvm.internal.Intrinsics;

public final class LiveBroadcastPresenter extends TitleViewModelHolder {

    /**
     * URL of the stream currently held by the media player repository, or null; written by the
     * switchMap and read in onCleared to release it.
     */
    public String currentUrl;
    public final CommitteeLiveBroadcast broadcast;
    public final MediaPlayerSource mediaPlayerRepository;
    public final CommitteeSelection liveBroadcastsRepository;
    public final MembersFilterMarker settingsRepository;

    public final void setCurrentUrl(String currentUrl) {
        this.currentUrl = currentUrl;
    }

    public final CommitteeLiveBroadcast getBroadcast() {
        return this.broadcast;
    }

    public final String getCurrentUrl() {
        return this.currentUrl;
    }

    public final Observable<MediaPlayerManager> observeMediaPlayer() {
        CommitteeSelection.Selection.Cleared selection = CommitteeSelection.Selection.Cleared.INSTANCE;
        // The two repositories are cast to their concrete types, so any other implementation fails
        // with ClassCastException; combineLatest emits only after both sources have emitted once.
        Observable combineLatest = Observable.combineLatest(((LiveBroadcastRepository) liveBroadcastsRepository).observeStreams(selection),
                ((NotificationScheduler) settingsRepository).observeStreamBandwidth(), StreamsBandwidthCombiner.COMBINER);

        // switchMap disposes the previous player observable whenever a new stream list or
        // bandwidth arrives, so only the latest selection stays subscribed.
        Observable playerManagerObservable = combineLatest.switchMap(new io.reactivex.functions.Function() {

                    @Override
                    public Object apply(Object value) {
                        String url;
                        Observable result;

                        kotlin.Pair streamsAndBandwidth = (kotlin.Pair) value;
                        if (streamsAndBandwidth == null) {
                            i_2.a("<name for destructuring parameter 0>");
                            throw null;
                        } else {
                            List videoStreams = (List) streamsAndBandwidth.getFirst();
                            int bandwidth = ((Number) streamsAndBandwidth.getSecond()).intValue();
                            Collection collection = new ArrayList();
                            Iterator streamIterator = videoStreams.iterator();

                            while (streamIterator.hasNext()) {
                                Object stream = streamIterator.next();
                                // Streams whose bandwidth does not parse as an int are dropped
                                // before sorting, since the comparator would throw on them.
                                if (kotlin.text.StringsKt.toIntOrNull(((VideoStream) stream).getBandwidth()) != null) {
                                    collection.add(stream);
                                }
                            }

                            // Pick the highest-bandwidth stream not above the setting, else the last stream.
                            List filteredVideoStreams = kotlin.collections.CollectionsKt.sortedWith(collection, new BandwidthComparator());
                            ListIterator reverseIterator = filteredVideoStreams.listIterator(filteredVideoStreams.size());
                            Object candidate;

                            // Scans the sorted list from the top down and stops at the first
                            // bandwidth not above the setting. For example, bandwidths 800, 2000
                            // and 4000 with a setting of 2500 give 2000. A setting of 500 exhausts
                            // the list and leaves candidate null.
                            do {
                                if (!reverseIterator.hasPrevious()) {
                                    candidate = null;
                                    break;
                                }

                                candidate = reverseIterator.previous();
                            } while (Integer.parseInt(((VideoStream) candidate).getBandwidth()) > bandwidth);

                            VideoStream bestStream = (VideoStream) candidate;
                            if (bestStream != null) {
                                url = bestStream.getUrl();
                            } else {
                                url = null;
                            }

                            // When no stream fits or the chosen one has no URL, falls back to the
                            // last stream of the unfiltered list; an empty list yields null.
                            if (url == null) {
                                VideoStream lastStream = (VideoStream) kotlin.collections.CollectionsKt.lastOrNull(videoStreams);
                                if (lastStream != null) {
                                    url = lastStream.getUrl();
                                } else {
                                    url = null;
                                }
                            }

                            // Releases only on an actual change, so re-emitting the same URL keeps
                            // the current player; areEqual treats two nulls as equal.
                            if (!Intrinsics.areEqual((Object) getCurrentUrl(), (Object) url))
                            {
                                String previousUrl = getCurrentUrl();
                                if (previousUrl != null) {
                                    getMediaPlayerRepository(LiveBroadcastPresenter.this).release(previousUrl);
                                }
                            }

                            // Recorded before subscribing so onCleared can release it even if the
                            // new player observable has not emitted yet.
                            setCurrentUrl(url);
                            if (url != null) {
                                result = b0.a(getMediaPlayerRepository(LiveBroadcastPresenter.this),
                                        url, false, 2, null);
                            } else {
                                // With no URL the inner stream completes empty, and currentUrl
                                // stays null so nothing is released later.
                                result = Observable.empty();
                                Intrinsics.checkNotNullExpressionValue(result, "Observable.empty()");
                            }
                            return result;
                        }
                    }

                });

        Intrinsics.checkNotNullExpressionValue(playerManagerObservable, "Observable.combineLatest…          }\n            }");
        return (Observable<MediaPlayerManager>) playerManagerObservable;
    }


    @Inject
    public LiveBroadcastPresenter(CommitteeLiveBroadcast broadcast, MediaPlayerSource mediaPlayerRepository, CommitteeSelection liveBroadcastsRepository, MembersFilterMarker settingsRepository) {
        super();
        if (broadcast == null) {
            i_2.a("broadcast");
            throw null;
        }
        if (mediaPlayerRepository == null) {
            i_2.a("mediaPlayerRepository");
            throw null;
        }
        if (liveBroadcastsRepository == null) {
            i_2.a("liveBroadcastsRepository");
            throw null;
        }
        if (settingsRepository == null) {
            i_2.a("settingsRepository");
            throw null;
        }

        this.broadcast = broadcast;
        this.mediaPlayerRepository = mediaPlayerRepository;
        this.liveBroadcastsRepository = liveBroadcastsRepository;
        this.settingsRepository = settingsRepository;

        // The refresh is requested once per presenter, with the same cleared selection that
        // observeMediaPlayer later observes.
        CommitteeSelection.Selection.Cleared selection = CommitteeSelection.Selection.Cleared.INSTANCE;
        ((LiveBroadcastRepository) this.liveBroadcastsRepository).refreshLiveStatus(selection);
    }

    @Override
    public void onCleared() {
        // Subscriptions are cleared first so the switchMap cannot pick and store a new URL after
        // the release below.
        disposables.clear();
        String url = this.currentUrl;
        if (url != null) {
            mediaPlayerRepository.release(url);
        }

    }

    /**
     * Static accessor the anonymous Function uses to reach the enclosing presenter's repository.
     */
    public static final MediaPlayerSource getMediaPlayerRepository(LiveBroadcastPresenter presenter) {
        return presenter.mediaPlayerRepository;
    }
}
