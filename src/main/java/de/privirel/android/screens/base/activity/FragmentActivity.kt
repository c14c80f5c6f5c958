/*
 * Base activity that keeps one container view and swaps fragments into it through showFragment.
 * onCreate applies the optional theme before super.onCreate and hooks up the shared lifecycle
 * logic. It then builds the content view and, on a fresh start only, creates the first fragment by
 * class name through the fragment factory. It also gets SecurityUpdateViewModel and, unless a
 * subclass opts out, forwards its load states to SecurityUpdateHost; the dialog callbacks lead
 * back to that view model. Rx subscriptions are collected in compositeDisposable, which onDestroy
 * clears. The companion holds the intent extra keys and Java entry points that fill in
 * showFragment's defaults from a bit mask.
 */
package de.privirel.android.screens.base.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import app.committee.LoadState
import app.scroll.GooglePlayServicesDialog
import app.scroll.SecurityUpdateDialog
import app.security.update.DialogCancelListener
import app.security.update.SecurityUpdateViewModel

import dagger.android.support.DaggerAppCompatActivity

import de.privirel.android.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

/**
 * Hosts one fragment, named by the "fragment_name" extra (else getDefaultFragmentName) with the
 * "fragment_arguments" bundle, in the theme of the "theme" extra. Fragments pushed later through
 * showFragment replace it in R.id.fragment_container and go on the back stack.
 */
open class FragmentActivity : DaggerAppCompatActivity(), SecurityUpdateDialog.SecurityUpdateListener,
        GooglePlayServicesDialog.GooglePlayServicesListener {

    /** Set by the app component's injector. */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Subclasses such as SplashActivity add their subscriptions here too, so onDestroy disposes
     * them as well.
     */
    val compositeDisposable = CompositeDisposable()

    /**
     * Registered as a lifecycle observer in onCreate. onOptionsItemSelected also hands it every
     * selected item.
     */
    private val commonLogic = CommonActivityLogicExtension(this)

    /**
     * Null until onCreate; the dialog callbacks use ?. so a callback arriving before then does
     * nothing.
     */
    private var securityUpdateViewModel: SecurityUpdateViewModel? = null

    /** The activity's own toolbar, present only in layouts that have one. */
    val toolbar: Toolbar?
        get() = findViewById(R.id.toolbar)

    override fun onCreate(savedInstanceState: Bundle?) {
        // setTheme must run before super.onCreate and setContentView, or the views are inflated
        // with the manifest theme. A value of 0 means the extra was absent.
        val theme = intent.getIntExtra(themeExtra, 0)
        if (theme != 0) {
            setTheme(theme)
        }
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(commonLogic)
        setContentView(createContentView())

        // viewModelFactory is injected by DaggerAppCompatActivity's onCreate, which ran in
        // super.onCreate above, so the lateinit is set by this point.
        val securityViewModel = ViewModelProviders.of(this, viewModelFactory).get(SecurityUpdateViewModel::class.java)
        securityUpdateViewModel = securityViewModel
        if (showsSecurityUpdateDialogs) {
            compositeDisposable.add(securityViewModel.observeUpdate()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(SecurityUpdateHost(this)))
        }

        // On recreation the fragment manager restores the fragment it already held. Adding one
        // again here would put a second copy in the container.
        if (savedInstanceState == null) {
            val fragmentName = intent.getStringExtra(fragmentNameExtra) ?: getDefaultFragmentName()
            if (fragmentName != null) {
                // instantiate needs a public no-argument constructor on the named class. The
                // arguments are attached only afterwards.
                val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, fragmentName)
                intent.getBundleExtra(fragmentArgumentsExtra)?.let { fragment.arguments = it }
                // The first fragment stays off the back stack and has no transition, so Back
                // leaves the activity instead of showing an empty container.
                showFragment(fragment, fragmentName, false, FragmentTransaction.TRANSIT_NONE, null)
            }
        }
    }

    override fun onDestroy() {
        // Disposes both the security subscription and any subclass subscriptions before the
        // activity goes away, so no callback reaches a destroyed activity.
        compositeDisposable.clear()
        super.onDestroy()
    }

    /**
     * The shared logic sees the item first. The normal menu handling still runs, and its result is
     * what gets returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        commonLogic.handleHomeItem(item)
        return super.onOptionsItemSelected(item)
    }

    /** Whether SecurityUpdateHost shows the security update's dialogs; the splash shows its own. */
    open val showsSecurityUpdateDialogs: Boolean
        get() = true

    /**
     * The id must be R.id.fragment_container because showFragment replaces into that id. An
     * overriding layout must contain a view with this id.
     */
    open fun createContentView(): View = FrameLayout(this).apply { id = R.id.fragment_container }

    /** Whether the host shows its own toolbar, from the "with_toolbar" extra (false by default). */
    open fun hasBottomNav(): Boolean = intent.getBooleanExtra(withToolbarExtra, false)

    /** The fragment shown when the intent names none; null shows nothing. */
    open fun getDefaultFragmentName(): String? = null

    /**
     * Pushes the fragment onto the back stack with the open transition, tagged by its class name.
     */
    fun showFragment(fragment: Fragment) = showFragment(fragment, null, true, FragmentTransaction.TRANSIT_FRAGMENT_OPEN, null)

    fun showFragment(fragment: Fragment, tag: String?, config: FragmentTransaction.() -> Unit) =
            showFragment(fragment, tag, true, FragmentTransaction.TRANSIT_FRAGMENT_OPEN, config)

    fun showFragment(fragment: Fragment, tag: String?, addToBackStack: Boolean, transition: Int, config: (FragmentTransaction.() -> Unit)?) {
        // The same tag names both the fragment and its back-stack entry.
        val fragmentTag = tag ?: fragment.javaClass.name
        val transaction = supportFragmentManager.beginTransaction()
                .setTransition(transition)
                .replace(R.id.fragment_container, fragment, fragmentTag)
        if (addToBackStack) {
            transaction.addToBackStack(fragmentTag)
        }
        // config runs after replace and addToBackStack, so it can add further operations or
        // override the transition before the commit.
        config?.invoke(transaction)
        // commit is asynchronous, so the fragment attaches later. Committing after the state has
        // been saved throws IllegalStateException.
        transaction.commit()
    }

    /** The fragment manager in the short-named wrapper that MainActivity uses (getSupportFragmentManager). */
    fun l(): g.n.a.i_2 = g.n.a.j_2(supportFragmentManager)

    /**
     * launch, presentFragment and push are aliases of the one-argument showFragment.
     */
    fun launch(fragment: Fragment) = showFragment(fragment)

    fun presentFragment(fragment: Fragment) = showFragment(fragment)

    fun push(fragment: Fragment) = showFragment(fragment)

    /**
     * Asks the view model to run the security update again.
     */
    override fun onConfirm() {
        securityUpdateViewModel?.refresh()
    }

    override fun onExit() {
        // finishAffinity closes this activity and every activity below it in the same task.
        finishAffinity()
    }

    /** Runs the update again; a failure that stays shows Play services' error dialog again. */
    override fun onResolve() {
        securityUpdateViewModel?.refresh()
    }

    /** The security provider stays as it is; the screen goes on. */
    override fun onDismiss() {
    }

    /**
     * A repairable failure shows Play services' error dialog, whose cancel shows GooglePlayServicesDialog
     * (DialogCancelListener); Play services being unavailable shows the security-update dialog.
     */
    class SecurityUpdateHost(@JvmField val `this$0`: FragmentActivity) : Consumer<LoadState> {
        override fun accept(state: LoadState) {
            val manager = `this$0`.supportFragmentManager
            // The error's value goes to the h.d.a.c.d.d.a helper together with 0 and a
            // DialogCancelListener wrapping this host, and the returned dialog is shown at once.
            if (state is LoadState.Failure) {
                h.d.a.c.d.d.a(state.error.a(), `this$0`, 0, DialogCancelListener(this)).show()
            } else if (state is LoadState.ErrorWithThrowable && manager.findFragmentByTag(SecurityUpdateDialog::class.java.name) == null) {
                // The tag lookup above keeps repeated error states from stacking several
                // SecurityUpdateDialogs.
                SecurityUpdateDialog().show(manager, SecurityUpdateDialog::class.java.name)
            }
        }
    }

    companion object {
        /**
         * Intent extra keys read in onCreate and hasBottomNav; b0 writes withToolbarExtra onto
         * intents.
         */
        val fragmentNameExtra = "fragment_name"
        val fragmentArgumentsExtra = "fragment_arguments"
        val themeExtra = "theme"
        val withToolbarExtra = "with_toolbar"

        /**
         * Second names for the same two keys.
         */
        val extraFragmentName get() = fragmentNameExtra
        val extraFragmentArguments get() = fragmentArgumentsExtra

        /**
         * The Java form of showFragment: bits of defaultsMask mark the arguments left to their
         * defaults (2 tag, 4 addToBackStack = true, 8 transition, 16 config).
         */
        @JvmStatic
        fun showFragment(activity: FragmentActivity, fragment: Fragment, tag: String?, addToBackStack: Boolean, transition: Int,
                         config: Function1<FragmentTransaction, Unit>?, defaultsMask: Int, marker: Any?) {
            // For example, defaultsMask 6 (2|4) ignores the passed tag and addToBackStack, so the
            // fragment is tagged by its class name and pushed onto the back stack, while
            // transition and config are used as passed. A non-null Function1 is wrapped in a
            // receiver lambda that passes the transaction to it as its argument.
            activity.showFragment(fragment,
                    if (defaultsMask and 2 != 0) null else tag,
                    if (defaultsMask and 4 != 0) true else addToBackStack,
                    if (defaultsMask and 8 != 0) FragmentTransaction.TRANSIT_FRAGMENT_OPEN else transition,
                    if (defaultsMask and 16 != 0) null else config?.let { c -> { c.invoke(this) } })
        }

        /**
         * This and every later entry point forward their arguments unchanged to showFragment
         * above.
         */
        @JvmStatic
        fun `showFragment$default`(activity: FragmentActivity, fragment: Fragment, tag: String?, addToBackStack: Boolean, transition: Int,
                                   config: Function1<FragmentTransaction, Unit>?, defaultsMask: Int, marker: Any?) =
                showFragment(activity, fragment, tag, addToBackStack, transition, config, defaultsMask, marker)

        @JvmStatic
        fun `replaceFragment$default`(activity: FragmentActivity, fragment: Fragment, tag: String?, addToBackStack: Boolean, transition: Int,
                                      config: Function1<FragmentTransaction, Unit>?, defaultsMask: Int, marker: Any?) =
                showFragment(activity, fragment, tag, addToBackStack, transition, config, defaultsMask, marker)

        @JvmStatic
        fun `addFragment$default`(activity: FragmentActivity, fragment: Fragment, tag: String?, addToBackStack: Boolean, transition: Int,
                                  config: Function1<FragmentTransaction, Unit>?, defaultsMask: Int, marker: Any?) =
                showFragment(activity, fragment, tag, addToBackStack, transition, config, defaultsMask, marker)

        @JvmStatic
        fun `switchScreen$default`(activity: FragmentActivity, fragment: Fragment, tag: String?, addToBackStack: Boolean, transition: Int,
                                   config: Function1<FragmentTransaction, Unit>?, defaultsMask: Int, marker: Any?) =
                showFragment(activity, fragment, tag, addToBackStack, transition, config, defaultsMask, marker)

        @JvmStatic
        fun navigate(activity: FragmentActivity, fragment: Fragment, tag: String?, addToBackStack: Boolean, transition: Int,
                     config: Function1<FragmentTransaction, Unit>?, defaultsMask: Int, marker: Any?) =
                showFragment(activity, fragment, tag, addToBackStack, transition, config, defaultsMask, marker)
    }
}
