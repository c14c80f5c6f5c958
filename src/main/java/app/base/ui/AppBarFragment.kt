package app.base.ui

/**
 * Base of the screens that show their title in their own app bar: [updateTitle] is called on every
 * resume, so returning to the screen sets its title again.
 */
abstract class AppBarFragment : BaseFragment() {

    override fun onResume() {
        super.onResume()
        updateTitle()
    }

    open fun updateTitle() {
        // No-op
    }
}
