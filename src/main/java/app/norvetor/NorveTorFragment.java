/*
 * Shows lands in a searchable list and hands the tapped one back to the target fragment. onCreate
 * gets the view model, which requires vmFactory to be injected, and seeds the controller.
 * onCreateView builds a SearchListScreen around the controller's adapter. onViewCreated adds
 * dividers and subscribes to the filtered lands and to debounced search text, putting both
 * subscriptions in the shared disposables. The controller's callback sends the result through the
 * target fragment's onActivityResult under "land" and then triggers a back press.
 */
package app.norvetor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import app.agenda.list.SearchListScreen;
import app.base.ui.BaseFragment;
import app.scroll.ViewUtils;
import app.viewmodel.ViewModelFactory;

import de.privirel.android.R;
import de.privirel.android.screens.base.activity.FragmentActivity;
import de.privirel.android.screens.norvetor.NorveTorController;

import g.z.b0;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelProviders;
import androidx.core.os.BundleKt;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;

public final class NorveTorFragment extends BaseFragment {
  public static final Companion companion = new Companion(null);

  /**
   * Must be injected before onCreate runs; otherwise onCreate throws an uninitialized-property
   * exception.
   */
  @Inject public ViewModelFactory vmFactory;
  public NorveTorViewModel viewModel;
  public SearchListScreen layout;
  /**
   * Created in the constructor, so its adapter exists before onCreateView and keeps its lands
   * across view recreation.
   */
  public final NorveTorController landsController;
  public boolean showsToolbar;

  public HashMap cachedViews;

  public NorveTorFragment() {
    landsController = new NorveTorController(new Function1<String, Unit>() {
      @Override
      public Unit invoke(String land) {
        Intrinsics.checkParameterIsNotNull(land, "it");

        // Hand the selected land back to the fragment that asked for it.
        Fragment targetFragment = NorveTorFragment.this.getTargetFragment();
        // Without a target fragment no result is delivered, but the back press below still runs,
        // so the screen closes either way.
        if (targetFragment != null) {
          targetFragment
              .onActivityResult(NorveTorFragment.this.getTargetRequestCode(), Activity.RESULT_OK,
                  new Intent().putExtra("land", land));
        }

        // Null when the fragment has no such activity; the screen then stays open.
        FragmentActivity activity = NorveTorFragment.this.getFragmentActivity();
        if (activity != null) {
          activity.onBackPressed();
        }
        return Unit.INSTANCE;
      }
    });
    showsToolbar = true;
  }


  /**
   * For Kotlin callers, which reach the companion's factory through the class name.
   */
  public static NorveTorFragment newInstance(String preselectedLand) {
    return companion.newInstance(preselectedLand);
  }

  public static final class Companion {
    /**
     * preselectedLand may be null. It is stored under "land", the same key NorveTorModule
     * reads back.
     */
    public final NorveTorFragment newInstance(String preselectedLand) {
      NorveTorFragment fragment = new NorveTorFragment();
      fragment.setArguments(BundleKt.bundleOf(new Pair[]{new Pair("land", preselectedLand)}));
      return fragment;
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
    }
  }

  @Override
  public boolean getShowsToolbar() {
    return this.showsToolbar;
  }

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
    // A null container throws at once, so this fragment only works when added into a parent view.
    if (viewGroup == null) {
      Intrinsics.throwNpe();
      throw null;
    }
    com.airbnb.epoxy.EpoxyControllerAdapter adapter = this.landsController.getAdapter();
    Intrinsics.checkExpressionValueIsNotNull(adapter, "landsController.adapter");
    SearchListScreen searchListScreen = new SearchListScreen(viewGroup, adapter);
    // Kept for onViewCreated, which reads the list and search field from it.
    this.layout = searchListScreen;
    return searchListScreen.getView();
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);

    ViewModelFactory viewModelFactory = this.vmFactory;
    if (viewModelFactory == null) {
      Intrinsics.throwUninitializedPropertyAccessException("vmFactory");
      throw null;
    }
    // ViewModelProviders scopes the model to this fragment, so a configuration change returns the
    // same instance along with its query and lands.
    ViewModel model = ViewModelProviders.of(this, viewModelFactory).get(NorveTorViewModel.class);
    Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProviders.of(th\u2026ctory).get(T::class.java)");
    this.viewModel = (NorveTorViewModel) model;
    NorveTorController norveTorController = this.landsController;
    NorveTorViewModel norveTorViewModel = this.viewModel;
    if (norveTorViewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }
    // Seeds the controller before any view exists, so the list has content as soon as it is
    // attached.
    norveTorController.setLands(norveTorViewModel.getLands());
  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    SearchListScreen searchListScreen = this.layout;
    if (searchListScreen == null) {
      Intrinsics.throwUninitializedPropertyAccessException("layout");
      throw null;
    }
    RecyclerView list = searchListScreen.recyclerView;
    if (list == null) {
      Intrinsics.throwUninitializedPropertyAccessException("list");
      throw null;
    }
    // Each item gets a horizontal divider 1 dp tall, inset 16 dp from the sides.
    HorizontalDividerItemDecoration.Builder dividerBuilder = new HorizontalDividerItemDecoration.Builder(requireContext());
    androidx.fragment.app.FragmentActivity requiredActivity = requireActivity();
    Intrinsics.checkExpressionValueIsNotNull(requiredActivity, "requireActivity()");
    FlexibleDividerDecoration.Builder coloredDividerBuilder = (HorizontalDividerItemDecoration.Builder) dividerBuilder
        .margin(ViewUtils.dip(requiredActivity, 16))
        .color(b0.a(this, R.color.white, 30));
    androidx.fragment.app.FragmentActivity requiredActivity1 = requireActivity();
    Intrinsics.checkExpressionValueIsNotNull(requiredActivity1, "requireActivity()");
    list.addItemDecoration(((HorizontalDividerItemDecoration.Builder) coloredDividerBuilder.size(ViewUtils.dip(requiredActivity1, 1))).build());

    CompositeDisposable compositeDisposable = this.disposables;
    NorveTorViewModel norveTorViewModel = this.viewModel;
    if (norveTorViewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }
    // Each emission replaces the controller's whole land list. The subscription goes into the
    // shared disposables, so its lifetime follows that container.
    Disposable subscribe = b0.a(norveTorViewModel.observeFilteredLands()).subscribe(new Consumer<List>() {
      @Override
      public void accept(List lands) {
        NorveTorController controller = NorveTorFragment.this.landsController;
        Intrinsics.checkExpressionValueIsNotNull(lands, "it");
        controller.setLands(lands);
      }
    });
    Intrinsics.checkExpressionValueIsNotNull(subscribe, "viewModel.observeLands()\u2026.lands = it\n            }");
    ViewUtils.addDisposable(compositeDisposable, subscribe);

    SearchListScreen searchListScreen1 = this.layout;
    if (searchListScreen1 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("layout");
      throw null;
    }
    EditText editText = searchListScreen1.getSearchField().getEditText();
    NorveTorViewModel norveTorViewModel1 = this.viewModel;
    if (norveTorViewModel1 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }
    // The saved query is restored before text changes are observed. skipInitialValue then drops
    // the restored text, so restoring alone never calls updateQuery.
    editText.setText(norveTorViewModel1.getQuery());

    CompositeDisposable compositeDisposable2 = this.disposables;
    SearchListScreen searchListScreen2 = this.layout;
    if (searchListScreen2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("layout");
      throw null;
    }
    com.jakewharton.rxbinding3.InitialValueObservable<CharSequence> textChanges = b0.a(searchListScreen2.getSearchField().getEditText());
    // Skip the initial text, then wait for typing to pause before filtering.
    Disposable subscribe2 = textChanges.skipInitialValue().debounce(500L, TimeUnit.MILLISECONDS).subscribe(new Consumer<CharSequence>() {
      @Override
      public void accept(CharSequence query) {
        NorveTorViewModel model = NorveTorFragment.this.viewModel;
        if (model == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewModel");
          throw null;
        }
        // Typing "a" then "ab" within 500 ms sends only "ab". debounce without a scheduler emits
        // on RxJava's computation scheduler, so this runs off the main thread.
        model.updateQuery(query.toString());
      }
    });
    Intrinsics.checkExpressionValueIsNotNull(subscribe2, "layout.searchField.editT\u2026toString())\n            }");
    ViewUtils.addDisposable(compositeDisposable2, subscribe2);
  }

  @Override
  public void onToolbarCreated(ActionBar ab, Toolbar toolbar) {
    // The action bar may be null, so each setting below is guarded. The list's search field
    // replaces the title, and a white back arrow is the up icon.
    configureActionBar(ab);
    if (ab != null) {
      ab.setDisplayShowTitleEnabled(false);
    }
    if (ab != null) {
      ab.setHomeAsUpIndicator(R.drawable.ic_back_white);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // clearViewCache skips the clear when cachedViews is null.
    clearViewCache();
  }

  @Override
  public void clearViewCache() {
    HashMap hashMap = this.cachedViews;
    if (hashMap != null) {
      hashMap.clear();
    }
  }
}
