/*
 * A screen where the user narrows the members list by party, mandate, land and electoral district,
 * while MembersFilterViewModel holds all filter state. The party and mandate chips are filled from
 * the view model's current state in onCreate, then kept current by streams subscribed in
 * onViewCreated. Each stream update also refreshes the options menu, so the clear item follows the
 * view model's active filters. Land and district are picked on separate screens opened with this
 * fragment as target, and their answers come back through onActivityResult to the view model. The
 * apply button calls stopFilter and closes the activity.
 */
package app.members.filter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import app.news.data.Constituency
import app.committee.ViewState
import app.viewmodel.ViewModelFactory2
import app.base.ui.BaseFragment
import app.norvetor.NorveTorFragment
import de.privirel.android.R
import de.privirel.android.screens.base.epoxy.SelectableFiltersController
import g.z.b0
import androidx.transition.Fade
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import org.jetbrains.anko.sdk27.coroutines.onClick

class MembersFilterFragment : BaseFragment() {

    /**
     * Must be injected before onCreate runs, because the view model is obtained with it there.
     */
    @Inject lateinit var vmFactory: ViewModelFactory2

    private lateinit var viewModel: MembersFilterViewModel

    /**
     * Built in onCreateView. onResume and onViewCreated read it, so they depend on that call
     * having run first.
     */
    private lateinit var layout: MembersFilterUi

    /**
     * The callback reads viewModel only when a chip is selected, which comes after onCreate has
     * assigned it.
     */
    private var partiesController = SelectableFiltersController { viewModel.selectParty(it) }
    private var mandatsController = SelectableFiltersController { viewModel.selectMandat(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, vmFactory).get(MembersFilterViewModel::class.java)
        val partyState = viewModel.getPartyState()
        // Seeds the chips from state that is already loaded, for example after recreation, so they
        // are filled before any stream emits. Any other state leaves them empty until a Loaded
        // value arrives in onViewCreated.
        if (partyState is ViewState.Loaded) {
            partiesController.values = partyState.data.values
            partiesController.setSelectedValues(partyState.data.filteredValues)
            activity?.isChangingConfigurations
        }

        val mandatState = viewModel.getMandatState()
        if (mandatState is ViewState.Loaded) {
            mandatsController.values = mandatState.data.values
            mandatsController.setSelectedValues(mandatState.data.filteredValues)
        }

        // Fades this screen out when a picker screen replaces it.
        exitTransition = Fade()
    }

    override fun getScreenTitle(): String =
        getString(R.string.members_filter_title)

    override fun getShowsToolbar(): Boolean = true

    override fun onResume() {
        super.onResume()
        // The same title goes both to the layout's own title view and to the app bar.
        val title = getString(R.string.members_filter_title)
        layout.titleView.text = title
        layout.appBar.title = title
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        layout = MembersFilterUi(container!!, partiesController.adapter, mandatsController.adapter)
        return layout.createLayout()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.members_list_filter, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val menuItem = menu.findItem(R.id.menu_members_list_filter_clear)
        // findItem may return null, hence the safe call. The item is re-evaluated whenever a
        // subscription below invalidates the menu.
        menuItem?.isVisible = viewModel.hasActiveFilters()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_members_list_filter_clear -> viewModel.clearFilter()
            // Returning false for other ids leaves them to the default menu handling.
            R.id.menu_members_list_filter_close -> activity?.finish()
            else -> return false
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only OK results that carry data are applied. A cancelled picker leaves the filters
        // unchanged.
        if (requestCode == LAND_FILTER_REQUEST_CODE &&
                resultCode == Activity.RESULT_OK &&
                data != null
        ) {
            viewModel.setLandFilter(data.getStringExtra("land"))
        } else if (requestCode == DISTRICT_FILTER_REQUEST_CODE &&
                resultCode == Activity.RESULT_OK &&
                data != null
        ) {
            // Missing extras become empty strings, so Constituency always gets three non-null
            // fields.
            viewModel.setFilter(Constituency(
                    data.getStringExtra("electoral_district_land") ?: "",
                    data.getStringExtra("electoral_district_number") ?: "",
                    data.getStringExtra("electoral_district_name") ?: ""
            ))
        }
    }

    /**
     * Only sets up transitions on the given fragment. The caller must show the fragment
     * afterwards, so these settings apply when it enters.
     */
    fun showFragment(fragment: Fragment) {
        // One transition instance is shared by both shared-element slots
        val transition = FilterTransitionSet()
        fragment.sharedElementEnterTransition = transition
        fragment.sharedElementReturnTransition = transition
        fragment.enterTransition = Fade()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        disposables += b0.a(viewModel.observePartyStates())
                .subscribe({
                    // Non-Loaded states leave the chips as they are, but every emission still
                    // refreshes the menu.
                    if (it is ViewState.Loaded) {
                        partiesController.values = it.data.values
                        partiesController.setSelectedValues(it.data.filteredValues)
                    }
                    activity?.invalidateOptionsMenu()
                })

        disposables += b0.a(viewModel.observeLandFilter())
                .subscribe({
                    // The field mirrors the view model's land value, so changes from
                    // onActivityResult or the clear button appear here.
                    layout.landField.editText.setText(it)
                    activity?.invalidateOptionsMenu()
                })

        disposables += b0.a(viewModel.observeDistrictFilter())
                .subscribe({
                    layout.electoralDistrictField.editText.setText(it)
                    activity?.invalidateOptionsMenu()
                })

        disposables += b0.a(viewModel.observeMandatStates())
                .subscribe({
                    if (it is ViewState.Loaded) {
                        mandatsController.values = it.data.values
                        mandatsController.setSelectedValues(it.data.filteredValues)
                    }
                    activity?.invalidateOptionsMenu()
                })

        // Opens the land picker with this fragment as target, so its answer returns under
        // LAND_FILTER_REQUEST_CODE. The field is shared as "search_field", and the picker's view
        // needs that transition name for the animation to match.
        layout.landField.editText.onClick {
            fragmentActivity?.let {
                val fragment = NorveTorFragment()
                showFragment(fragment)
                fragment.setTargetFragment(this@MembersFilterFragment, LAND_FILTER_REQUEST_CODE)
                it.showFragment(fragment, NorveTorFragment::class.java.name) {
                    addSharedElement(layout.landField, "search_field")
                }
            }
        }

        layout.landField.clearButton.onClick {
            viewModel.clearLandFilter()
        }

        // Same flow as the land field, with results returning under DISTRICT_FILTER_REQUEST_CODE.
        layout.electoralDistrictField.editText.onClick {
            fragmentActivity?.let {
                val fragment = ElectoralDistrictFragment()
                showFragment(fragment)
                fragment.setTargetFragment(this@MembersFilterFragment, DISTRICT_FILTER_REQUEST_CODE)
                it.showFragment(fragment, ElectoralDistrictFragment::class.java.name) {
                    addSharedElement(layout.electoralDistrictField, "search_field")
                }
            }
        }

        layout.electoralDistrictField.clearButton.onClick {
            viewModel.clearDistrictFilter()
        }

        // Applying sends no result back. The view model is told to stop filtering and the activity
        // closes.
        layout.applyButton.onClick {
            viewModel.stopFilter()
            activity?.finish()
        }

    }

    companion object {
        /**
         * These codes tell onActivityResult which picker answered: 1 for land and 2 for district.
         */
        private const val LAND_FILTER_REQUEST_CODE = 1
        private const val DISTRICT_FILTER_REQUEST_CODE = 2
    }

}
