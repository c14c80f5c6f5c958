/*
 * Shows electoral districts in a searchable list and hands the tapped district back to the
 * fragment that opened this screen. onCreate gets a MembersSearchViewModel through the injected
 * factory and gives its grouped districts to the Epoxy controller. onCreateView then wraps the
 * controller's adapter in a SearchListScreen, and onViewCreated adds dividers, district updates
 * and a search box that writes its query back. The viewModel and layout fields must be set by
 * those two earlier callbacks, or onViewCreated throws. Picking a district runs the handler built
 * in the constructor, which sends the result and then pops the screen.
 */
package app.members.filter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.agenda.list.SearchListScreen;
import app.base.SelectableValueBaseModel;
import app.base.ui.BaseFragment;
import app.news.data.Constituency;
import app.scroll.ViewUtils;
import app.viewmodel.ViewModelFactory2;

import de.privirel.android.screens.base.activity.FragmentActivity;
import de.privirel.android.screens.membersfilter.ElectoralDistrictSelectionController;

import androidx.lifecycle.ViewModel;
import g.z.b0;

import com.airbnb.epoxy.EpoxyControllerAdapter;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Unit;
import m.s.c.i_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelProviders;
import android.app.Activity;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;

public final class ElectoralDistrictFragment extends BaseFragment {
    /**
     * Must be injected before onCreate runs, or onCreate throws an uninitialized-property
     * exception for vmFactory.
     */
    @Inject
    public ViewModelFactory2 vmFactory;

    /**
     * Only emptied here, in clearViewCache when it is not null.
     */
    public HashMap cache;
    /**
     * Set once in onCreate; the subscription callbacks read it again on each event, not a copy
     * taken when they were built.
     */
    public MembersSearchViewModel viewModel;
    /**
     * Built in the constructor with the selection handler; its adapter feeds the list and is also
     * read by the divider logic.
     */
    public final ElectoralDistrictSelectionController districtsController;
    /**
     * Assigned in onCreateView; onViewCreated throws if it is still null.
     */
    public SearchListScreen layout;
    /**
     * Set to true in the constructor and never changed here, so getShowsToolbar always reports
     * true.
     */
    public boolean backAllowed;

    @Override
    public boolean getShowsToolbar() {
        return this.backAllowed;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // A null inflater never reaches the view-building code.
        if (layoutInflater == null) {
            i_2.a("inflater");
            throw null;
        } else if (viewGroup != null) {
            ElectoralDistrictSelectionController electoralDistrictSelectionController = this.districtsController;
            EpoxyControllerAdapter adapter = electoralDistrictSelectionController.getAdapter();
            Intrinsics.checkNotNullExpressionValue(adapter, "electoralDistrictsController.adapter");
            // Kept in a field because onViewCreated needs the same screen object for its list and
            // search field.
            this.layout = new SearchListScreen(viewGroup, adapter);
            return this.layout.createView();
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewModelFactory2 viewModelFactory2 = this.vmFactory;
        if (viewModelFactory2 != null) {
            // Scoping the provider to this fragment returns the same view model across
            // configuration changes, so the query and districts survive rotation.
            ViewModel providedViewModel = ViewModelProviders.of(this, viewModelFactory2).get(MembersSearchViewModel.class);
            Intrinsics.checkNotNullExpressionValue(providedViewModel, "ViewModelProviders.of(th…ctory).get(T::class.java)");
            MembersSearchViewModel membersSearchViewModel = (MembersSearchViewModel) providedViewModel;
            this.viewModel = membersSearchViewModel;
            ElectoralDistrictSelectionController electoralDistrictSelectionController = this.districtsController;
            if (membersSearchViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // Fills the controller with the districts available now, before any view exists; later
            // changes arrive through observeElectoralDistricts in onViewCreated.
            electoralDistrictSelectionController.setDistricts(membersSearchViewModel.getMembersByGroup());
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vmFactory");
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view != null) {
            SearchListScreen searchListScreen = this.layout;
            if (searchListScreen != null) {
                // Null here means the screen's view was not created, which is treated as an
                // uninitialized property.
                RecyclerView recyclerView = searchListScreen.recyclerView;
                if (recyclerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("list");
                    throw null;
                }
                HorizontalDividerItemDecoration.Builder dividerBuilder = new HorizontalDividerItemDecoration.Builder(requireContext());
                androidx.fragment.app.FragmentActivity hostActivity = requireActivity();
                Intrinsics.checkNotNullExpressionValue(hostActivity, "requireActivity()");
                // The divider is inset by a 16 dp margin, with the dp value converted to pixels
                // for this activity.
                FlexibleDividerDecoration.Builder styledBuilder = (HorizontalDividerItemDecoration.Builder) dividerBuilder.margin(ViewUtils.dpToPx(hostActivity, 16)).color(b0.a(this, de.privirel.android.R.color.white, 30));
                androidx.fragment.app.FragmentActivity hostActivity2 = requireActivity();
                Intrinsics.checkNotNullExpressionValue(hostActivity2, "requireActivity()");
                // Dividers are 1 dp thick, and the visibility provider below decides row by row
                // whether each one is drawn.
                recyclerView.addItemDecoration(((HorizontalDividerItemDecoration.Builder) styledBuilder.size(ViewUtils.dpToPx(hostActivity2, 1))).visibilityProvider(new FlexibleDividerDecoration.VisibilityProvider() {
                    // Returns false only when this row and the next one are both selectable models.
                    @Override
                    public final boolean shouldHideDivider(int i, RecyclerView recyclerView2) {
                        EpoxyControllerAdapter adapter = ElectoralDistrictFragment.this.districtsController.getAdapter();
                        Intrinsics.checkNotNullExpressionValue(adapter, "electoralDistrictsController.adapter");
                        int itemCount = adapter.getItemCount();
                        boolean result = true;
                        if (i >= 0 && itemCount >= i && ElectoralDistrictFragment.this.districtsController.getAdapter().getModelAtPosition(i) instanceof SelectableValueBaseModel) {
                            // Example: with a header at 0 and districts at 1 and 2, position 1
                            // keeps its divider because 2 is selectable. Position 2 hides its
                            // divider because 3 is past the item count, so no line follows the
                            // last district of a group.
                            int next = i + 1;
                            EpoxyControllerAdapter adapter2 = ElectoralDistrictFragment.this.districtsController.getAdapter();
                            Intrinsics.checkNotNullExpressionValue(adapter2, "electoralDistrictsController.adapter");
                            if (next < adapter2.getItemCount() && ElectoralDistrictFragment.this.districtsController.getAdapter().getModelAtPosition(next) instanceof SelectableValueBaseModel) {
                                result = false;
                            }
                        }
                        return result;
                    }
                }).build());
                // Both subscriptions below go into the fragment's shared disposables container
                // instead of being held one by one.
                io.reactivex.disposables.CompositeDisposable disposables = this.disposables;
                MembersSearchViewModel membersSearchViewModel = this.viewModel;
                if (membersSearchViewModel != null) {
                    // Each emitted map replaces the controller's whole district set, which
                    // rebuilds the list.
                    io.reactivex.disposables.Disposable subscribe = b0.a(membersSearchViewModel.observeElectoralDistricts()).subscribe(new io.reactivex.functions.Consumer() {
                        @Override
                        public void accept(Object o) {
                            Map map = (Map) o;
                            ElectoralDistrictSelectionController controller = ElectoralDistrictFragment.this.districtsController;
                            Intrinsics.checkNotNullExpressionValue(map, "it");
                            controller.setDistricts(map);
                        }
                    });
                    Intrinsics.checkNotNullExpressionValue(subscribe, "viewModel.observeElector…tricts = it\n            }");
                    ViewUtils.addDisposable(disposables, subscribe);
                    SearchListScreen searchListScreen2 = this.layout;
                    if (searchListScreen2 != null) {
                        EditText queryField = searchListScreen2.getSearchField().getEditText();
                        MembersSearchViewModel membersSearchViewModel2 = this.viewModel;
                        if (membersSearchViewModel2 != null) {
                            // The stored query is put back into the field before the text
                            // subscription starts, so the box shows the earlier search after the
                            // view is recreated.
                            queryField.setText(membersSearchViewModel2.getQuery());
                            io.reactivex.disposables.CompositeDisposable disposables2 = this.disposables;
                            SearchListScreen searchListScreen3 = this.layout;
                            if (searchListScreen3 != null) {
                                com.jakewharton.rxbinding3.InitialValueObservable<CharSequence> textChanges = b0.a(searchListScreen3.getSearchField().getEditText());
                                // skipInitialValue drops the text the field holds at subscribe
                                // time, which is the query just restored, so it is not written
                                // back. Debounce then waits for 500 ms of quiet: typing "Ber"
                                // quickly yields one setQuery("Ber") half a second after the last
                                // key.
                                io.reactivex.disposables.Disposable subscribe2 = textChanges.skipInitialValue().debounce(500L, TimeUnit.MILLISECONDS).subscribe(new io.reactivex.functions.Consumer() {
                                    @Override
                                    public void accept(Object o) {
                                        CharSequence sequence = (CharSequence) o;
                                        MembersSearchViewModel currentViewModel = ElectoralDistrictFragment.this.viewModel;
                                        if (currentViewModel == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                            throw null;
                                        }
                                        currentViewModel.setQuery(sequence.toString());
                                    }
                                });
                                Intrinsics.checkNotNullExpressionValue(subscribe2, "layout.searchField.editT…toString())\n            }");
                                ViewUtils.addDisposable(disposables2, subscribe2);
                                // Normal exit; each throw below runs only when one of the fields
                                // checked above is null.
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("layout");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("layout");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("layout");
            throw null;
        }
        i_2.a("view");
        throw null;
    }

    @Override
    public void onToolbarCreated(androidx.appcompat.app.ActionBar actionBar, Toolbar toolbar) {
        // Runs the shared action-bar setup first, then hides the title and swaps in the white back
        // arrow.
        configureActionBar(actionBar);
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(de.privirel.android.R.drawable.ic_back_white);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown so the cache is emptied once the view is gone.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.cache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Creates the controller with the selection handler and allows the toolbar; both are final or
     * fixed before any lifecycle callback runs.
     */
    public ElectoralDistrictFragment() {
        // Hands the chosen district back to the target fragment and closes this screen.
        final class DistrictSelectionHandler extends Lambda implements kotlin.jvm.functions.Function1 {
            public DistrictSelectionHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                Constituency constituency = (Constituency) o;
                if (constituency != null) {
                    // The opener must have set a target fragment; without one no result is sent,
                    // but the screen still closes.
                    Fragment fragment = ElectoralDistrictFragment.this.getTargetFragment();
                    if (fragment != null) {
                        // The receiver must read the three
                        // electoral_district_* extras by these exact keys.
                        fragment.onActivityResult(ElectoralDistrictFragment.this.getTargetRequestCode(), Activity.RESULT_OK, new Intent().putExtra("electoral_district_land", constituency.land).putExtra("electoral_district_name", constituency.name).putExtra("electoral_district_number", constituency.number));
                    }
                    // Going back only after onActivityResult has run means the target already
                    // holds the new district when it returns to the front.
                    FragmentActivity fragmentActivity = ElectoralDistrictFragment.this.getFragmentActivity();
                    if (fragmentActivity != null) {
                        fragmentActivity.onBackPressed();
                    }
                } else {
                    i_2.a("it");
                    throw null;
                }
                // Function1 must return a value, so the handler returns Unit.
                return Unit.INSTANCE;
            }
        }
        this.districtsController = new ElectoralDistrictSelectionController(new DistrictSelectionHandler());
        this.backAllowed = true;
    }
}
