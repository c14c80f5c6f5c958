/*
 * Loads the current speakers from the API, stores them in the local speaker table and reports
 * progress as a ViewState stream. loadSpeakers moves the subject to Loading and turns a 404 into
 * an empty list. It then converts each API Speaker with toSpeakerItem, replaces the stored rows
 * and returns to Idle, or emits Error on failure. Only the latest load stays subscribed.
 */
package app.committee;

import app.errors.ErrorHandler;
import app.news.data.LocalSpeaker;
import app.news.data.LocalSpeakerDao;
import app.news.data.SessionState;
import app.scroll.ViewUtils;
import app.util.RxExtensions;
import app.video.repository.ApiVideoStreamRepository;
import app.video.repository.VideoStreamRepository;
import de.privirel.android.model.api.Speaker;
import de.privirel.android.model.api.SpeakersList;
import org.threeten.bp.ZonedDateTime;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;
import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.HttpException;

public final class SpeakersRepository implements ErrorHandler, SchedulerMarker {

  /**
   * As a BehaviorSubject it hands its latest state to each new subscriber.
   */
  public final BehaviorSubject<ViewState> stateSubject;
  public final VideoStreamRepository apiInteractor;
  public final LocalSpeakerDao speakersDao;
  /**
   * Subscription of the running load, replaced on each loadSpeakers call.
   */
  public Disposable disposable;

  /**
   * Static accessor used by the anonymous consumers in loadSpeakers.
   */
  public static final BehaviorSubject<ViewState> getStateSubject(SpeakersRepository repository) {
    return repository.stateSubject;
  }

  /**
   * Delegates to RxExtensions.handleSingle with this repository as the handler; null arguments
   * throw NullPointerException.
   */
  @Override
  public <T> Single<T> handleSingle(Single<T> source, Function1<? super HttpException, ? extends Exception> httpExceptionMapper) {
    if (source == null) {
      throw null;
    } else if (httpExceptionMapper == null) {
      throw null;
    } else {
      return RxExtensions.handleSingle(this, source, httpExceptionMapper);
    }
  }

  /**
   * Maps an error through httpExceptionMapper via RxExtensions.handle; null arguments throw
   * NullPointerException.
   */
  @Override
  public Throwable handle(Throwable err, Function1<? super HttpException, ? extends Exception> httpExceptionMapper) {
    if (err == null) {
      throw null;
    } else if (httpExceptionMapper == null) {
      throw null;
    } else {
      return RxExtensions.handle(err, httpExceptionMapper);
    }
  }

  /**
   * Disposing the previous subscription first keeps an older, slower request from overwriting
   * state or rows after a newer one has started.
   */
  public void loadSpeakers() {
    if (disposable != null) {
      disposable.dispose();
    }

    BehaviorSubject<ViewState> subject = stateSubject;
    ViewState loading = ViewState.Loading.INSTANCE;
    subject.onNext(loading);

    SpeakersErrorMapper errorMapper = SpeakersErrorMapper.instance;
    // The 404 mapping sits before the shared error handling, so a missing speaker list reaches the
    // success path as an empty list.
    Single speakersSingle = RxExtensions.toSingle(((ApiVideoStreamRepository) apiInteractor).api.getCurrentSpeakers())
        .onErrorResumeNext((Function) errorMapper);

    disposable = RxExtensions.handleSingleDefault(SpeakersRepository.this, speakersSingle, null, 1, null)
        .subscribe((Consumer) (new Consumer<SpeakersList>() {
          @Override
          public void accept(SpeakersList it) {
            Iterable<Speaker> speakers = it.component1();

            List<LocalSpeaker> items;
            // A null speaker list is passed on as an empty list, so the stored rows are still
            // replaced.
            if (speakers != null) {
              items = new ArrayList<>(ViewUtils.collectionSizeOrDefault(speakers, 10));
              for (Speaker speaker : speakers) {
                items.add(toSpeakerItem(speaker));
              }
            } else {
              items = CollectionsKt.emptyList();
            }

            // Rows are written before Idle is emitted.
            speakersDao.replaceSpeakers(items);
            BehaviorSubject<ViewState> subject = getStateSubject(SpeakersRepository.this);
            ViewState idle = ViewState.Idle.INSTANCE;
            subject.onNext(idle);
          }
        }), (Consumer) (new Consumer<Throwable>() {
          @Override
          public void accept(Throwable e) {
            // Any failure left after the 404 mapping and the error handling ends as an Error state
            // carrying the throwable.
            BehaviorSubject<ViewState> subject = getStateSubject(SpeakersRepository.this);
            Intrinsics.checkExpressionValueIsNotNull((Object) e, "e");
            ViewState.Error newState = new ViewState.Error(e);
            subject.onNext(newState);
          }
        }));
  }

  /**
   * Copies the API fields one to one, except the state string, which becomes a SessionState.
   */
  public final LocalSpeaker toSpeakerItem(Speaker speaker) {
    String speakersName = speaker.getName();
    ZonedDateTime startTime = speaker.getStartTime();
    String function = speaker.getFunction();
    String stateName = speaker.getState();
    SessionState state;
    // Each case confirms with equals and falls through on a mismatch, so "live" gives RUNNING,
    // "previous" gives PAST and any other string gives FUTURE; a null state throws
    // NullPointerException.
    switch (stateName.hashCode()) {
      case 3322092: if (stateName.equals("live")) {
        state = SessionState.RUNNING;
        break;
      } // fall through
      case -1273775369: if (stateName.equals("previous")) {
        state = SessionState.PAST;
        break;
      } // fall through
      default: state = SessionState.FUTURE;
    }

    String foto = speaker.getFoto();
    String party = speaker.getParty();
    Integer memberId = speaker.getMemberId();

    return new LocalSpeaker(
        speakersName,
        startTime,
        function,
        state,
        foto,
        party,
        memberId
    );
  }

  @Inject
  public SpeakersRepository(VideoStreamRepository apiInteractor, LocalSpeakerDao speakersDao) {
    if (apiInteractor == null) {
      throw null;
    } else if (speakersDao == null) {
      throw null;
    } else {
      this.apiInteractor = apiInteractor;
      this.speakersDao = speakersDao;
      // Starting at Idle means subscribers see Idle before any load begins.
      BehaviorSubject<ViewState> stateSubject = BehaviorSubject.createDefault(ViewState.Idle.INSTANCE);
      Intrinsics.checkExpressionValueIsNotNull(stateSubject, "BehaviorSubject.createDefault(State.Idle)");
      this.stateSubject = stateSubject;
    }
  }

  // A 404 means there are no current speakers, which is reported as an empty list
  public static final class SpeakersErrorMapper<T, R> implements Function<Throwable, Single<SpeakersList>> {

    /**
     * Shared stateless instance used by loadSpeakers.
     */
    public static final SpeakersErrorMapper instance = new SpeakersErrorMapper();

    @Override
    public Single<SpeakersList> apply(Throwable error) {
      if (error == null) {
        throw null;
      } else if (error instanceof HttpException && ((HttpException) error).code() == 404) {
        List<Speaker> emptyList = CollectionsKt.emptyList();
        return Single.just(new SpeakersList(emptyList));
      } else {
        return Single.error(error);
      }
    }
  }
}
