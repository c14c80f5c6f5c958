/*
 * Base for app fragments that gets its dependencies injected at attach, owns a set of Rx
 * subscriptions and sets up the toolbar. In onActivityCreated it installs its own toolbar as the
 * activity's action bar when getShowsToolbar is true, then calls onToolbarCreated. Each onResume
 * sets the activity title from getScreenTitle. onDestroyView hides the keyboard and drops
 * subscriptions tied to the view.
 */
package app.base.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.CallSuper
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import de.privirel.android.R
import de.privirel.android.screens.base.activity.FragmentActivity
import io.reactivex.disposables.CompositeDisposable
import java.util.HashMap
import javax.inject.Inject

/**
 * Base Fragment which implements a simple DI mechanism.
 */
abstract class BaseFragment: Fragment(), HasAndroidInjector {

    @Inject
    lateinit var injector: DispatchingAndroidInjector<Any>

    /**
     * clear rather than dispose keeps the composite usable, so subscriptions added for a recreated
     * view are still accepted.
     */
    @JvmField
    val disposables = CompositeDisposable()

    open fun getShowsToolbar(): Boolean = _showsToolbar
    private var _showsToolbar: Boolean = true

    private var viewCache: HashMap<Int, View>? = null

    val fragmentActivity: FragmentActivity?
        get() = activity as? FragmentActivity

    val toolbar: Toolbar?
        get() = if (getShowsToolbar()) {
            view?.findViewById(R.id.toolbar)
        } else {
            fragmentActivity?.toolbar
        }

    init {
        // Guarantees a non-null arguments bundle for subclasses that write to it right after
        // construction.
        if (arguments == null) {
            arguments = Bundle()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs while the view still exists, since hideKeyboard needs the focused view's window
        // token.
        hideKeyboard()
        disposables.clear()
        clearViewCache()
    }

    override fun onResume() {
        super.onResume()
        setActivityTitle(getScreenTitle())
    }

    protected fun hideKeyboard() {
        view?.run {
            findFocus()?.let {
                val imm = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(it.windowToken, 0)
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so injected fields are ready for the rest of the
        // lifecycle.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Set activity title.
     *
     * @param title Title to be set.
     */
    fun setActivityTitle(title: String) {
        activity!!.title = title
    }

    override fun androidInjector(): AndroidInjector<Any> = injector

    fun configureActionBar(actionBar: ActionBar?) {
        actionBar?.setDisplayShowTitleEnabled(true)
        actionBar?.setDisplayUseLogoEnabled(true)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
    }

    fun setUpActionBar(actionBar: ActionBar?) = configureActionBar(actionBar)

    fun setupActionBar(actionBar: ActionBar?) = configureActionBar(actionBar)

    /** Called with the toolbar once it is set up (from onToolbarCreated); no-op by default. */
    open fun configureActionBar(actionBar: ActionBar?, toolbar: Toolbar?) {
        // No-op
    }

    @CallSuper
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)
        if (getShowsToolbar()) {
            (fragmentActivity)?.setSupportActionBar(toolbar)
        }
        onToolbarCreated((fragmentActivity)?.supportActionBar, toolbar)
    }

    open fun clearViewCache() {
        viewCache?.clear()
    }

    protected open fun getScreenTitle(): String {
        return ""
    }

    protected open fun onToolbarCreated(actionBar: ActionBar?, toolbar: Toolbar?) {
        configureActionBar(actionBar, toolbar)
    }
}
