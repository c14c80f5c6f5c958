/*
 * Builds the More screen from a SettingsScreenLayout and makes five of its items open another
 * fragment through the hosting activity. onCreateView must run before onViewCreated, because
 * onViewCreated reads the lateinit layout that onCreateView assigns.
 */
package app.screens.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.ui.BaseFragment
import app.newslist.BookmarkedNewsFragment
import app.scroll.onClick
import app.settings.bandwidth.OtherSettingsFragment
import de.privirel.android.R

class MoreFragment : BaseFragment() {

    lateinit var layout : SettingsScreenLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        // Throws if container is null, because the layout is built from the parent view group.
        layout = SettingsScreenLayout(container!!)
        return layout.createView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // When fragmentActivity is null, the ?. call skips showFragment, so the click does
        // nothing.
        layout.savedArticlesItem.onClick {
            fragmentActivity?.showFragment(BookmarkedNewsFragment())
        }
        layout.settingsItem.onClick {
            fragmentActivity?.showFragment(OtherSettingsFragment())
        }
        layout.aboutItem.onClick {
            fragmentActivity?.showFragment(InfoFragment.newInstance(R.string.other_about, R.string.other_about_title, R.string.other_about_message, R.string.other_about_highlight))
        }
        layout.dataProtectionItem.onClick {
            // Unlike the about entry, this passes null as the fourth text argument.
            fragmentActivity?.showFragment(InfoFragment.newInstance(R.string.other_data_protection, R.string.other_data_protection_title, R.string.other_data_protection_message, null))
        }
        layout.impressumItem.onClick {
            fragmentActivity?.showFragment(ImpressumFragment())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
