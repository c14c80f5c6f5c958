/*
 * Holds a process-wide foreground flag. The first call to observeLifecycle registers one instance
 * with ProcessLifecycleOwner. That instance turns ON_START and ON_STOP into true and false on a
 * shared BehaviorSubject, and every caller receives a read-only view of that subject.
 */
package de.privirel.android.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Follows the whole process through ProcessLifecycleOwner: true while the app is in the
 * foreground (started), false once it went to the background.
 */
class ProcessLifecycleObserver private constructor() : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> foreground.onNext(true)
            Lifecycle.Event.ON_STOP -> foreground.onNext(false)
            else -> Unit
        }
    }

    companion object {
        /**
         * Starts as false, so a subscriber arriving before the first ON_START sees background.
         */
        private val foreground: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
        private var registered = false

        @Synchronized
        private fun register() {
            if (!registered) {
                registered = true
                ProcessLifecycleOwner.get().lifecycle.addObserver(ProcessLifecycleObserver())
            }
        }

        /** The app-in-foreground stream; the current state comes first. */
        fun observeLifecycle(): Observable<Boolean> {
            register()
            // hide prevents callers from casting back to the subject and pushing values of their
            // own.
            return foreground.hide()
        }

        fun observeForeground(): Observable<Boolean> = observeLifecycle()

        fun observeAppInForeground(): Observable<Boolean> = observeLifecycle()
    }
}
