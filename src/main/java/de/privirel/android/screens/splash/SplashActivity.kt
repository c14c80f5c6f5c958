/*
 * Launcher screen that waits for two results from SplashScreenViewModel before it moves on. It
 * turns off the base class's security dialogs and subscribes StateObserver to the view model's
 * state on the main thread. It starts the version check only on a fresh start. StateObserver acts
 * once: after the security check reaches Success or ErrorWithThrowable and a version status is
 * known, it either opens MainActivity or sends the user to the store, depending on that status.
 */
package de.privirel.android.screens.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProviders

import app.committee.LoadState
import app.splash.SplashCancelListener
import app.splash.SplashScreenState
import app.splash.SplashScreenViewModel

import de.privirel.android.R
import de.privirel.android.screens.base.activity.FragmentActivity
import de.privirel.android.screens.main.MainActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import lib.versioncheck.status.model.VersionStatus

/**
 * The launcher: runs the security-provider update and the version check of SplashScreenViewModel,
 * then opens MainActivity. An available update is offered, a required one stops here. A repairable
 * security-provider failure shows Play services' error dialog; cancelling it shows GooglePlayServicesDialog.
 */
class SplashActivity : FragmentActivity() {

    /**
     * Set in onCreate; onResolve and onDismiss rely on it being there.
     */
    lateinit var viewModel: SplashScreenViewModel

    /** StateObserver shows the security check's dialogs here. */
    override val showsSecurityUpdateDialogs: Boolean
        get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SplashScreenViewModel::class.java)
        compositeDisposable.add(viewModel.state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(StateObserver(this)))
        // Skipped on recreation, so rotating the screen does not start a second check.
        if (savedInstanceState == null) {
            viewModel.checkVersionStatus()
        }
    }

    fun openMain() {
        startActivity(Intent(this, MainActivity::class.java))
        // finish takes the splash off the back stack, so Back from MainActivity does not return
        // here.
        finish()
    }

    fun openStore() {
        // Opens this package's store page through a market URI. It does not finish the activity
        // itself.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    }

    /** Runs the checks again; a failure that stays shows Play services' error dialog again. */
    override fun onResolve() {
        viewModel.checkVersionStatus()
    }

    override fun onDismiss() {
        viewModel.onUpdateCancelled()
    }

    /**
     * Follows the splash state: goes on once the security check is through (updated, or unavailable or
     * cancelled) and the version is settled.
     */
    class StateObserver(@JvmField val `this$0`: SplashActivity) : Consumer<SplashScreenState> {
        /**
         * Guards against a second navigation, because states keep arriving after the decision has
         * been made.
         */
        private var decided = false
        /** The last state of the security check but Done, which the updater also sends just ahead of an outcome. */
        private var checkState: LoadState? = null

        override fun accept(state: SplashScreenState) {
            val security = state.securityUpdateState
            val version = state.versionsState
            // Compares by identity, so the same state object delivered again alongside a new
            // version value does not reopen the failure dialog.
            if (security !is LoadState.Done && security !== checkState) {
                checkState = security
                if (security is LoadState.Failure) {
                    h.d.a.c.d.d.a(security.error.a(), `this$0`, 0, SplashCancelListener(this)).show()
                }
            }
            // For example, a state with versionsState UP_TO_DATE whose check is neither Success
            // nor ErrorWithThrowable returns here. The next state carrying Success passes this
            // test and opens MainActivity.
            if (decided || version == null || checkState !is LoadState.Success && checkState !is LoadState.ErrorWithThrowable) {
                return
            }
            decided = true
            when (version) {
                VersionStatus.UP_TO_DATE -> `this$0`.openMain()
                // The dialog cannot be cancelled and its only button also finishes, so the app
                // cannot be used past this point.
                VersionStatus.UPDATE_REQUIRED -> AlertDialog.Builder(`this$0`)
                        .setMessage(R.string.update_required_message)
                        .setPositiveButton(R.string.update_button) { _, _ -> `this$0`.openStore(); `this$0`.finish() }
                        .setCancelable(false)
                        .show()
                else -> AlertDialog.Builder(`this$0`)
                        .setMessage(R.string.update_available_message)
                        .setPositiveButton(R.string.update_button) { _, _ -> `this$0`.openStore(); `this$0`.openMain() }
                        .setNegativeButton(R.string.update_later) { _, _ -> `this$0`.openMain() }
                        .setOnCancelListener { `this$0`.openMain() }
                        .show()
            }
        }
    }
}
