/*
 * Shows a committee's members with a bar of active-filter chips above them. onCreate gets the view
 * model and starts loading. onCreateView builds CommitteeMembersLayout from the adapters of two
 * controllers made in the constructor. onViewCreated subscribes to the member list and to the
 * three filter streams, then feeds the results into those controllers. Clicking a member opens its
 * detail screen, and clicking a chip removes that filter through the view model. The filter menu
 * item opens MembersFilterFragment in a new FragmentActivity with the current filters. viewModel
 * must be set in onCreate before any later callback uses it.
 */
package app.committee.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ui.BaseFragment;
import app.committee.filter.MembersFilterFragment;
import app.member.detail.MemberDetailFragment;
import app.scroll.FilteredList;
import app.scroll.ViewUtils;
import app.viewmodel.ViewModelFactory2;

import de.privirel.android.R;
import de.privirel.android.screens.base.activity.FragmentActivity;
import de.privirel.android.screens.base.epoxy.ActiveFiltersController;
import de.privirel.android.screens.committeememberslist.CommitteeMembersController;

import g.z.b0;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function3;
import io.reactivex.rxkotlin.Observables;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelProviders;
import androidx.core.os.BundleKt;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

public final class CommitteeMembersFragment extends BaseFragment {
    public static final Companion Companion = new Companion();
    @Inject
    public ViewModelFactory2 vmFactory;
    public CommitteeMembersViewModel viewModel;
    public CommitteeMembersLayout layout;
    public HashMap findViewCache;
    public final CommitteeMembersController membersController;
    public final ActiveFiltersController filtersController;

    /**
     * Both controllers are built here, before any lifecycle callback, so their adapters already
     * exist when onCreateView hands them to the layout.
     */
    public CommitteeMembersFragment() {
        // Opens the detail screen of the clicked member
        final class MemberClickHandler extends Lambda implements Function2 {
            @Override
            public Object invoke(Object id, Object imageView) {
                int memberId = ((Number) id).intValue();
                FragmentActivity activity = CommitteeMembersFragment.this.getFragmentActivity();
                // getFragmentActivity can return null, for example after the fragment is detached;
                // the click then does nothing.
                if (activity != null) {
                    FragmentActivity.replaceFragment$default(activity, MemberDetailFragment.Companion.newInstance(memberId), null, false, 0, null, 30, null);
                }
                return Unit.INSTANCE;
            }

            public MemberClickHandler() {
                super(2);
            }
        }
        // The member controller calls this with the member id and photo view; only the id is used,
        // to open MemberDetailFragment.
        this.membersController = new CommitteeMembersController(new MemberClickHandler());
        final class LandFilterClickHandler extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                CommitteeMembersFragment.this.viewModel.removeLandFilter();
                return Unit.INSTANCE;
            }

            public LandFilterClickHandler() {
                super(0);
            }
        }
        // Kind 0 removes party filters, kind 1 removes function filters, and the land handler
        // clears the single land filter.
        this.filtersController = new ActiveFiltersController(new ChipClickHandler(0, this), new ChipClickHandler(1, this), new LandFilterClickHandler(), null, null, 24, null);
    }

    @Override
    public String getScreenTitle() {
        String string = this.getString(R.string.committees_members);
        return string;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        CompositeDisposable disposables = this.disposables;
        // Each emitted list replaces the controller's members. The subscription is kept in the
        // fragment's CompositeDisposable.
        Disposable it = b0.a(this.viewModel.observeMembers()).subscribe(new Consumer() {
            @Override
            public void accept(Object value) {
                List members = (List) value;
                CommitteeMembersFragment.this.membersController.setCommitteeMembers(members);
            }
        });
        ViewUtils.addTo(disposables, it);
        CompositeDisposable disposables2 = this.disposables;
        Observables observables = Observables.INSTANCE;
        Observable partiesFilterSource = this.viewModel.observePartiesFilter();
        Observable functionsFilterSource = this.viewModel.observeFunctionsFilter();
        // combineLatest emits nothing until each of the three sources has emitted once. After
        // that, any change produces a DisplayableFilters with the latest three values. The
        // argument order must match FiltersCombiner's positional casts.
        Observable combined = Observable.combineLatest(partiesFilterSource, functionsFilterSource, this.viewModel.observeLandFilter(), new FiltersCombiner());
        // distinctUntilChanged uses DisplayableFilters.equals, so an emission with the same two
        // filter lists and land string does not redraw the chips.
        Observable r = b0.b(combined).distinctUntilChanged();
        Disposable it2 = b0.a(r).subscribe(new Consumer() {
            @Override
            public void accept(Object value) {
                DisplayableFilters filters = (DisplayableFilters) value;
                FilteredList partiesFilter = filters.partiesFilter;
                FilteredList functionsFilter = filters.functionsFilter;
                String landFilter = filters.landFilter;
                // Keeps the order of partiesFilter.values but only the entries present in
                // filteredValues. For values [A, B, C] and filteredValues {C, A}, the result is
                // [A, C]. The functions loop below works the same way.
                ArrayList selectedParties = new ArrayList<>();
                for (Object item : partiesFilter.values) {
                    String party = (String) item;
                    if (partiesFilter.filteredValues.contains(party)) {
                        selectedParties.add(item);
                    }
                }
                CommitteeMembersFragment.this.filtersController.setPartiesFilters(selectedParties);
                ArrayList selectedFunctions = new ArrayList<>();
                for (Object item : functionsFilter.values) {
                    String function = (String) item;
                    if (functionsFilter.filteredValues.contains(function)) {
                        selectedFunctions.add(item);
                    }
                }
                CommitteeMembersFragment.this.filtersController.setFunctionFilters(selectedFunctions);
                // An empty land string means no land filter and is passed on as null.
                CommitteeMembersFragment.this.filtersController.setLandFilter(landFilter.length() == 0 ? null : landFilter);
                RecyclerView filtersList = CommitteeMembersFragment.this.layout.filtersList;
                boolean visible;
                // visible is true when at least one party, function or land filter is active. Its
                // result is passed with the filter list to b0.a.
                if (!partiesFilter.filteredValues.isEmpty()) {
                    visible = true;
                } else if (!functionsFilter.filteredValues.isEmpty()) {
                    visible = true;
                } else if (landFilter.length() > 0) {
                    visible = true;
                } else {
                    visible = false;
                }
                b0.a(filtersList, visible);
            }
        });
        ViewUtils.addTo(disposables2, it2);
        RecyclerView list = this.layout.listView;
        // Adds a 1dp divider in the dark colour with 16dp margins between member rows.
        // onCreateView builds a new list each time, so the decoration is added once per list.
        list.addItemDecoration(((HorizontalDividerItemDecoration.Builder) new HorizontalDividerItemDecoration.Builder(getContext()).margin(ViewUtils.dp(this.requireActivity(), 16)).size(ViewUtils.dp(this.requireActivity(), 1))).colorResId(R.color.dark).build());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the injected factory, so vmFactory must be set before this line runs. The model is
        // scoped to this fragment, but loadMembers is still called on every onCreate.
        ViewModel model = ViewModelProviders.of(this, this.vmFactory).get(CommitteeMembersViewModel.class);
        this.viewModel = (CommitteeMembersViewModel) model;
        this.viewModel.loadMembers();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout needs a parent to build against, so a null container fails at once.
        if (container == null) {
            throw new NullPointerException();
        }
        // Stores the layout, whose listView and filtersList onViewCreated reads later, so the view
        // must be created before onViewCreated runs.
        this.layout = new CommitteeMembersLayout(container, this.membersController.getAdapter(), this.filtersController.getAdapter());
        return this.layout.createView();
    }

    @Override
    public void onToolbarCreated(ActionBar toolbar, Toolbar rawToolbar) {
        this.configureActionBar(toolbar);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.members_list, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        boolean handled = false;
        // Only the filter item is handled; any other item returns false so others can handle it.
        if (itemId == R.id.menu_members_list_filter) {
            String fragmentName = MembersFilterFragment.class.getName();
            MembersFilterFragment.Companion companion = MembersFilterFragment.Companion;
            // Passes the view model's current filters as arguments, so the filter screen opens
            // with the selections already active.
            Bundle arguments = companion.newFilterArguments(this.viewModel.getFilters());
            Intent intent = b0.a(new Intent(getActivity(), FragmentActivity.class), false);
            FragmentActivity.Companion.getFragmentNameExtra();
            intent.putExtra("fragment_name", fragmentName);
            FragmentActivity.Companion.getFragmentArgumentsExtra();
            intent.putExtra("fragment_arguments", arguments);
            FragmentActivity.Companion.getThemeExtra();
            // The filter screen is shown with the dark app theme.
            intent.putExtra("theme", R.style.AppTheme_Dark);
            startActivity(intent);
            handled = true;
        }
        return handled;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view cache is cleared after the base class tears down the view, so no cached
        // references to destroyed views remain.
        this.clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap findViewCache = this.findViewCache;
        if (findViewCache != null) {
            findViewCache.clear();
        }
    }

    public static final class Companion {
        /**
         * Stores the committee id in the arguments under "arg_committee_id".
         */
        public final CommitteeMembersFragment newInstance(String committeeId) {
            CommitteeMembersFragment fragment = new CommitteeMembersFragment();
            fragment.setArguments(BundleKt.bundleOf(new Pair[]{new Pair("arg_committee_id", committeeId)}));
            return fragment;
        }
    }

    /**
     * Casts its arguments by position, as parties, functions and land, matching the source order
     * given to combineLatest.
     */
    public static final class FiltersCombiner<T1, T2, T3, R> implements Function3<T1, T2, T3, R> {
        @Override
        public final R apply(T1 partiesFilter, T2 functionsFilter, T3 landFilter) {
            String land = (String) landFilter;
            FilteredList functions = (FilteredList) functionsFilter;
            FilteredList parties = (FilteredList) partiesFilter;
            return (R) new DisplayableFilters(parties, functions, land);
        }
    }

    /**
     * Value object holding one snapshot of the three active filters. Its field-by-field,
     * null-tolerant equals lets distinctUntilChanged drop repeats.
     */
    public static final class DisplayableFilters {
        public final FilteredList partiesFilter;
        public final FilteredList functionsFilter;
        public final String landFilter;

        public DisplayableFilters(FilteredList partiesFilter, FilteredList functionsFilter, String landFilter) {
            this.partiesFilter = partiesFilter;
            this.functionsFilter = functionsFilter;
            this.landFilter = landFilter;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof DisplayableFilters) {
                    DisplayableFilters that = (DisplayableFilters) other;
                    if (Intrinsics.areEqual(this.partiesFilter, that.partiesFilter) && Intrinsics.areEqual(this.functionsFilter, that.functionsFilter) && Intrinsics.areEqual(this.landFilter, that.landFilter)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            FilteredList partiesFilter = this.partiesFilter;
            // Combines the hashes as (parties * 31 + functions) * 31 + land, with 0 for a null
            // field.
            int result = (partiesFilter != null ? partiesFilter.hashCode() : 0) * 31;
            FilteredList functionsFilter = this.functionsFilter;
            result = (result + (functionsFilter != null ? functionsFilter.hashCode() : 0)) * 31;
            String landFilter = this.landFilter;
            return result + (landFilter != null ? landFilter.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "DisplayableFilters(partiesFilter=" + this.partiesFilter + ", functionsFilter=" + this.functionsFilter + ", landFilter=" + this.landFilter + ")";
        }
    }

    // Removes a party filter (kind 0) or a function filter (kind 1) when its chip is clicked
    public static final class ChipClickHandler extends Lambda implements Function1 {
        /**
         * Kind 0 removes a party filter and kind 1 removes a function filter.
         */
        public final int kind;
        /**
         * Held as Object and cast back to CommitteeMembersFragment on each call. The fragment's
         * viewModel must already be set when a chip is clicked.
         */
        public final Object fragment;

        @Override
        public final Object invoke(Object value) {
            int kind = this.kind;
            if (kind != 0) {
                if (kind != 1) {
                    // Any other kind throws, since `throw null` raises a NullPointerException.
                    throw null;
                }
                String it = (String) value;
                ((CommitteeMembersFragment) this.fragment).viewModel.removeFunctionFilter(it);
                return Unit.INSTANCE;
            }
            String it = (String) value;
            ((CommitteeMembersFragment) this.fragment).viewModel.removePartyFilter(it);
            return Unit.INSTANCE;
        }

        public ChipClickHandler(int kind, Object fragment) {
            super(1);
            this.kind = kind;
            this.fragment = fragment;
        }
    }
}
