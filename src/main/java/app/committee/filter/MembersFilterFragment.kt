/*
 * Shows a filter screen for committee members with two selectable lists (parties and functions)
 * and a land field, all driven by a CommitteeMembersPresenter from the injected factory. The list
 * controllers are seeded in onCreate from the presenter's current state and then kept in sync by
 * subscriptions in onViewCreated, and each emission refreshes the options menu so the clear item
 * tracks hasActiveFilter. Tapping the land field opens NorveTorFragment with this fragment as
 * target, and its result comes back through onActivityResult into filterByRole. The scroll
 * position is saved into the arguments when the view is destroyed and restored after a short
 * delay.
 */
package app.committee.filter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import app.base.ui.BaseFragment
import app.committee.ViewState
import app.norvetor.NorveTorFragment
import app.scroll.onClick
import app.scroll.plusAssign
import app.viewmodel.ViewModelFactory
import de.privirel.android.R
import de.privirel.android.screens.base.epoxy.SelectableFiltersController
import javax.inject.Inject

class MembersFilterFragment : BaseFragment() {

    @Inject
    lateinit var vmFactory: ViewModelFactory
    /**
     * Assigned in onCreate; the controller callbacks and every lifecycle method below read it, so
     * none of them may run before onCreate.
     */
    private lateinit var viewModel: CommitteeMembersPresenter
    private lateinit var layout: CommitteeFilterView
    /**
     * The lambda reads viewModel only when a chip is toggled, so building the controller before
     * onCreate is fine.
     */
    private val partiesController = SelectableFiltersController { viewModel.toggleParty(it) }
    private val functionsController = SelectableFiltersController { viewModel.filterByFunction(it) }
    override fun getShowsToolbar() = true

    override fun getScreenTitle(): String =
        getString(R.string.members_filter_title)

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment's own arguments outlive its view, so the offset survives a back-stack round
        // trip; if arguments is null the position is lost.
        arguments?.putInt(
            SCROLL_Y,
            layout.scrollView.scrollY
        )
    }

    override fun onResume() {
        super.onResume()
        val title = getString(R.string.members_filter_title)
        layout.titleView.text = title
        layout.collapsingLayout.title = title
    }

    override fun onActivityCreated(prevState: Bundle?) {
        super.onActivityCreated(prevState)
        // Restore the saved scroll position once the layout has been laid out.
        Handler().postDelayed({
            // The key check keeps a fresh screen from being forced to 0, and the removal means a
            // saved offset is applied only once.
            if (arguments?.containsKey(SCROLL_Y) == true) {
                layout.scrollView.scrollY = arguments?.getInt(SCROLL_Y) ?: 0
                arguments?.remove(SCROLL_Y)
            }
        }, 50)
    }

    override fun onViewCreated(v: View, prevState: Bundle?) {
        disposables += viewModel.observePartiesFilter()
            .subscribe {
                if (it is ViewState.Loaded) {
                    partiesController.setValues(it.data.values)
                    partiesController.setSelectedValues(it.data.filteredValues)
                }
                // Runs for every state, not only Loaded, so onPrepareOptionsMenu recomputes the
                // clear item after each change.
                activity?.invalidateOptionsMenu()
            }

        disposables += viewModel.observeFunctionsFilter()
            .subscribe {
                if (it is ViewState.Loaded) {
                    functionsController.setValues(it.data.values)
                    functionsController.setSelectedValues(it.data.filteredValues)
                }
                activity?.invalidateOptionsMenu()
            }

        disposables += viewModel.observeLandFilter()
            .subscribe {
                layout.getLandField().editText.setText(it)
                activity?.invalidateOptionsMenu()
            }

        layout.getLandField().editText.onClick {
            fragmentActivity?.let {
                it.showFragment(
                    NorveTorFragment.newInstance(viewModel.getCommitteeId())
                        .apply {
                            // Request code 1 is the value that onActivityResult checks for.
                            setTargetFragment(this@MembersFilterFragment, 1)
                        },
                    NorveTorFragment::class.java.name
                ) {

                    // The "search_field" name must match the transition name used in the target
                    // fragment for the shared-element animation to run.
                    addSharedElement(layout.getLandField(), "search_field")
                }
            }
        }

        layout.getLandField().clearButton.onClick {
            viewModel.clearPartyFilter()
        }

        layout.submitButton.onClick {
            viewModel.resetFilters()
            activity?.finish()
        }
    }

    override fun onCreate(prevState: Bundle?) {
        super.onCreate(prevState)
        viewModel = ViewModelProviders.of(this, vmFactory).get(CommitteeMembersPresenter::class.java)
        when (val parties = viewModel.getRolesState()) {
            is ViewState.Loaded -> {
                partiesController.setValues(parties.data.values)
                partiesController.setSelectedValues(parties.data.filteredValues)
                activity?.isChangingConfigurations
            }
        }

        when (val functions = viewModel.getMemberListState()) {
            is ViewState.Loaded -> {
                functionsController.setValues(functions.data.values)
                functionsController.setSelectedValues(functions.data.filteredValues)
            }
        }

        exitTransition = androidx.transition.Fade()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Requires a non-null container; the controllers' adapters are passed in so the lists
        // render the values seeded in onCreate.
        layout = CommitteeFilterView(container!!, partiesController.adapter, functionsController.adapter)
        return layout.createView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.members_list_filter, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The clear item is shown only while the presenter reports an active filter.
        menu.findItem(R.id.menu_members_list_filter_clear)?.isVisible = viewModel.hasActiveFilter()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            R.id.menu_members_list_filter_clear -> viewModel.deselectAll()
            R.id.menu_members_list_filter_close -> activity?.finish()
            else -> return false
        }

        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled results, other request codes or a missing Intent leave the filter unchanged.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            viewModel.filterByRole(data.getStringExtra("land"))
        }
    }

    companion object {
        private const val SCROLL_Y = "scroll_y"
        private const val COMMITTEE_ID = "arg_committee_id"

        /**
         * Wraps the committee id under a private key, so this is the only place here that writes
         * it.
         */
        fun newFilterArguments(committeeId: String) = bundleOf(COMMITTEE_ID to committeeId)
    }
}
