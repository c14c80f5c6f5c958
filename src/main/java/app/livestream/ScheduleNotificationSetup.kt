/*
 * Subscribes to the view model's notification-scheduling Completable for one agenda item and
 * delivers the result on the Android main thread. Success and failure are routed to static
 * MelmeniaFragment helpers through two small wrapper classes that each hold the host fragment. The
 * subscription is added to the fragment's composite disposable.
 */
package app.livestream

import app.livestream.LiveAgendaPresenter.RunningAgenda
import app.news.data.LocalAgenda
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.plusAssign

/**
 * Handles the button click that schedules a notification for an agenda item.
 */
class ScheduleNotificationSetup(
    private val source: LocalAgenda,
    private val host: AgendaObserver,
    private val provider: RunningAgenda
) {

    fun run() {
        val fragment = host.fragment
        val compositeDisposable = MelmeniaFragment.getCompositeDisposable(fragment)

        val observeNotifications: Completable =
            fragment.viewModel.scheduleNotification(source)
                .observeOn(AndroidSchedulers.mainThread())
        val onSuccess: Action = DoNothingReference(fragment)
        val onError: Consumer<Throwable> = ErrorHandlerReference(fragment)
        val subscriber = observeNotifications.subscribe(onSuccess, onError)

        // Adding the subscription to the fragment's composite ties its disposal to whatever clears
        // that composite.
        compositeDisposable += subscriber
    }

    private class ErrorHandlerReference(
        private val fragment: MelmeniaFragment
    ) : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            MelmeniaFragment.handleNotificationSetupError(fragment, t)
        }
    }

    private class DoNothingReference(
        private val fragment: MelmeniaFragment
    ) : Action {
        override fun run() {
            MelmeniaFragment.doNothing(fragment)
        }
    }
}
