/*
 * Shows a searchable, filterable list of members backed by MembersViewModel, opening a detail
 * screen when a row is tapped and a separate filter screen from the menu. onCreate gets the view
 * model and builds the adapter with the current members. onCreateView builds the layout around
 * that adapter and the chip adapter. onViewCreated then subscribes to the view model's streams.
 * The lateinit fields are set in that order, so the calls must run in that sequence. Loading state
 * drives the refresh indicator, member lists refill the adapter, the combined filter streams drive
 * the active-filter chips, and debounced search text flows back into the view model.
 */
package app.members.list

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import app.news.data.Constituency
import app.committee.ViewState
import app.viewmodel.ViewModelFactory
import app.extensions.newTask
import app.extensions.observeOnMain
import app.extensions.setVisibleGone
import app.extensions.subscribeOnIo
import app.base.ui.BaseFragment
import app.member.detail.MemberDetailFragment
import app.members.filter.MembersFilterFragment
import app.scroll.FilteredList
import app.scroll.ViewUtils
import com.jakewharton.rxbinding3.widget.textChanges
import de.privirel.android.R
import de.privirel.android.screens.base.activity.FragmentActivity
import de.privirel.android.screens.base.epoxy.ActiveFiltersController
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign
import org.jetbrains.anko.sdk27.coroutines.onEditorAction
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration

internal class MembersListFragment : BaseFragment() {

    /**
     * A data class, so distinctUntilChanged below compares snapshots by value and skips
     * re-rendering chips when nothing changed.
     */
    data class DisplayableFilters(
        val partiesFilter: FilteredList,
        val landFilter: String,
        val electoralDistrictFilter: Constituency,
        val mandatsFilter: FilteredList
    )

    /**
     * onCreate reads this factory, so it must be injected before then.
     */
    @Inject
    lateinit var vmFactory: ViewModelFactory

    private lateinit var viewModel: MembersViewModel
    private lateinit var layout: MembersListLayout
    private lateinit var adapter: MembersAdapter

    override fun getScreenTitle() = getString(R.string.members_title)

    /**
     * Built at construction but only touches viewModel when a chip is used, which is after
     * onCreate has set it; callbacks route party and mandate choices, the land reset and clear-all
     * to the view model.
     */
    val filtersController = ActiveFiltersController({
        viewModel.setParty(it)
    }, { }, {
        viewModel.resetLandFilter()
    }, {
        viewModel.clearFilters()
    }, {
        viewModel.setMandate(it)
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this fragment, so the same view model and its filter state survive a
        // configuration change.
        viewModel = ViewModelProviders.of(this, vmFactory).get(MembersViewModel::class.java)

        // context!! throws if the fragment is not attached; a tap opens the detail screen only
        // while fragmentActivity is non-null.
        adapter = MembersAdapter(context!!, { id ->
            fragmentActivity?.let { activity ->
                val fragment = MemberDetailFragment.create(id)
                activity.presentFragment(fragment)
            }
        })
        // Seeds the adapter synchronously so rows can show before observeMembers emits.
        adapter.setMembers(viewModel.getMembers())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // container!! throws when there is no parent view; the last lambda reloads members on
        // pull-to-refresh.
        layout = MembersListLayout(container!!, adapter,
                filtersController.adapter) { viewModel.reloadMembers() }

        return layout.createView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observe loading state and update layout
        disposables += viewModel.observeState()
                .observeOnMain()
                .subscribe {
                    // Loading is matched against its single INSTANCE; every state other than
                    // Loading stops the spinner, and Error also shows the message.
                    when (it) {
                        ViewState.Loading.INSTANCE -> layout.setRefreshing(true)
                        is ViewState.Error -> {
                            layout.setRefreshing(false)
                            ViewUtils.showError(this, it.error)
                        }
                        else -> layout.setRefreshing(false)
                    }
                }

        disposables += viewModel.observeMembers()
                .observeOnMain()
                .subscribe { members ->
                    adapter.updateMembers(members)
                    // The empty view is visible only when the list has no members.
                    layout.emptyView.setVisibleGone(members.isEmpty())
                }

        // Display active filters
        val filters = Observables.combineLatest(viewModel.observeFilterOptions(),
                viewModel.observeSearchText(),
                viewModel.observeFilters(),
                viewModel.observeFilterStatus()) { partyFilters, search, location, mandats ->
            DisplayableFilters(partyFilters, search, location, mandats)
        }
        // combineLatest emits only after all four streams have emitted at least once, then on
        // every change to any of them.
        disposables += filters.subscribeOnIo()
                .distinctUntilChanged()
                .observeOnMain()
                .subscribe { f ->
                    filtersController.setPartiesFilters(
                            f.partiesFilter.values.filter { f.partiesFilter.filteredValues.contains(it) }
                    )
                    // Null and empty text both become null for the land chip.
                    filtersController.setLandFilter(if (f.landFilter.isNullOrEmpty()) null else f.landFilter)

                    filtersController.setElectoralDistrictFilter(f.electoralDistrictFilter.displayName())
                    filtersController.setMandatFilters(
                            f.mandatsFilter.values.filter { f.mandatsFilter.filteredValues.contains(it) }
                    )

                    // The chip row stays visible while any filter is active; with no parties, an
                    // empty land, a district with an empty field and no mandates it is gone.
                    layout.filtersList.setVisibleGone(
                            f.partiesFilter.filteredValues.isNotEmpty() ||
                                    !f.landFilter.isNullOrEmpty() ||
                                    !f.electoralDistrictFilter.hasEmptyField() ||
                                    f.mandatsFilter.filteredValues.isNotEmpty())
                }

        // Persistent searchField
        disposables += viewModel.observeNameFilter()
                .firstOrError()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe { s ->
                    layout.searchLayout.searchField.setText(s)
                }

        // skipInitialValue ignores the value present at subscription. The one-shot restore above
        // does call setText, which emits here and, after the debounce, sends the same text back to
        // setNameFilter. Typing several letters within 500 ms yields a single call. That call
        // comes 500 ms after the last keystroke, on RxJava's computation scheduler rather than the
        // main thread.
        disposables += layout.searchLayout.searchField
                .textChanges()
                .skipInitialValue()
                .debounce(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // Converts the CharSequence to a String for the view model.
                    viewModel.setNameFilter(it?.toString())
                }

        // Setup divider
        layout.list.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context)
                        .color(i.a.b.a.a.b(context!!, R.color.dark))
                        .margin(ViewUtils.dpToPx(requireActivity(), 16))
                        .size(ViewUtils.dpToPx(requireActivity(), 1))
                        .visibilityProvider(FlexibleDividerDecoration.VisibilityProvider { position, _ ->
                            position < 0 || adapter.getItemViewType(position) == 0
                        })
                        .build()
        )

        // Hide the keyboard on IME search or done action
        layout.searchLayout.searchField.onEditorAction { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                // Other IME actions leave the keyboard open.
                hideKeyboard()
            }
        }
    }

    /**
     * Shows the title and hides the up arrow.
     */
    override fun onToolbarCreated(actionBar: androidx.appcompat.app.ActionBar?, toolbar: Toolbar?) {
        actionBar?.setDisplayShowTitleEnabled(true)
        actionBar?.setDisplayHomeAsUpEnabled(false)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.members_list, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_members_list_filter -> {
                // The filter screen runs in a FragmentActivity that receives the fragment's class
                // name, no arguments and the dark theme as extras.
                val intent = Intent(activity, FragmentActivity::class.java).newTask(false)
                intent.putExtra("fragment_name", MembersFilterFragment::class.java.name)
                intent.putExtra("fragment_arguments", null as Bundle?)
                intent.putExtra("theme", R.style.AppTheme_Dark)
                startActivity(intent)
                return true
            }
            else -> return false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
