/*
 * Screen for one committee: a list whose Epoxy controller receives committee data and chair
 * members from CommitteeViewModel. The controller's callback opens MemberDetailFragment for a
 * given member index. onCreate gets the view model through the injected factory, onCreateView
 * builds CommitteeInfoLayout around the controller's adapter, and onViewCreated subscribes to the
 * view-model streams and adds spacing. So vmFactory must be injected before onCreate, and the view
 * model must exist before onViewCreated. The committee id travels in the arguments set by
 * newInstance.
 */
package app.committee2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ui.BaseFragment;
import app.member.detail.MemberDetailFragment;
import app.news.data.CommitteeMember2;
import app.news.data.LocalCommittee;
import app.scroll.ViewUtils;
import app.viewmodel.ViewModelFactory2;

import com.airbnb.epoxy.EpoxyControllerAdapter;
import com.airbnb.epoxy.EpoxyModel;

import de.privirel.android.screens.base.activity.FragmentActivity;
import de.privirel.android.screens.committeeinfo.CommitteeInfoController;

import androidx.lifecycle.ViewModel;
import g.z.b0;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.core.os.BundleKt;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;

public final class CommitteeInfoFragment extends BaseFragment {

  public static final Factory Companion = new Factory(null);

  public static final class Factory {
    public Factory(DefaultConstructorMarker marker) {
    }

    @NotNull
    public final CommitteeInfoFragment newInstance(@NotNull String str) {
      if (str != null) {
        CommitteeInfoFragment committeeInfoFragment = new CommitteeInfoFragment();
        Bundle args = BundleKt.bundleOf(new Pair[]{new Pair("arg_committee_id", str)});
        committeeInfoFragment.setArguments(args);
        return committeeInfoFragment;
      }
      Intrinsics.checkParameterIsNotNull(null, "committeeId");
      throw null;
    }
  }

  /**
   * Created along with the fragment, so its adapter already exists when onCreateView hands it to
   * the layout. The callback gets a member index and an image view; the view must be non-null but
   * is otherwise ignored.
   */
  public final CommitteeInfoController controller = new CommitteeInfoController(
      new Function2<Integer, ImageView, Unit>() {
        @Override
        public Unit invoke(Integer num, ImageView imageView) {
          int memberIndex = num.intValue();
          if (imageView == null) {
            Intrinsics.checkParameterIsNotNull(null, "<anonymous parameter 1>");
            throw null;
          }
          // Without a hosting FragmentActivity the callback does nothing; otherwise it shows
          // MemberDetailFragment for that index using the default options.
          FragmentActivity fragmentActivity = getFragmentActivity();
          if (fragmentActivity != null) {
            FragmentActivity.showFragment$default(fragmentActivity, MemberDetailFragment.Companion.newInstance(memberIndex),
                null, false, 0, null, 30, null);
          }

          return Unit.INSTANCE;

        }

      });

  /**
   * Must be injected before onCreate, which throws if it is still null.
   */
  @Inject
  public ViewModelFactory2 vmFactory;

  /**
   * Set in onCreate; onViewCreated and getScreenTitle throw if they run before it is set.
   */
  public CommitteeViewModel viewModel;

  /**
   * Emptied by clearViewCache when the view is destroyed; when null there is nothing to clear.
   */
  public HashMap viewCache6;

  /**
   * Set in onCreateView and read in onViewCreated to reach the list.
   */
  public CommitteeInfoLayout layout;

  @Override
  public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
    if (view == null) {
      Intrinsics.checkParameterIsNotNull(null, "view");
      throw null;
    }

    CommitteeViewModel viewModel = this.viewModel;
    if (viewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }
    // Both subscriptions are collected in disposables. Each new committee updates the controller
    // and also sets the activity title to its short name.
    ViewUtils.addDisposable(disposables, b0.a(viewModel.observeCommittee())
        .subscribe(new Consumer<LocalCommittee>() {
            @Override
            public void accept(LocalCommittee committee) {
              controller.setCommittee(committee);
              setActivityTitle(committee.shortName);
            }
        }));
    ViewUtils.addDisposable(disposables, b0.a(viewModel.observeChairs())
        .subscribe(new Consumer<List<? extends CommitteeMember2>>() {
            @Override
            public void accept(List<? extends CommitteeMember2> committeeMembers) {
              controller.setCommitteeChairmen((List<CommitteeMember2>) committeeMembers);
            }
        }));

    CommitteeInfoLayout layout = this.layout;
    if (layout == null) {
      Intrinsics.throwUninitializedPropertyAccessException("layout");
      throw null;
    }


    RecyclerView list = layout.list;
    if (list == null) {
      Intrinsics.throwUninitializedPropertyAccessException("list");
      throw null;
    }
    // The dividers are transparent, so they work only as gaps whose size depends on the model at
    // each position; showLastDivider gives the final item its gap too.
    list.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
        .colorResId(android.R.color.transparent)
        .sizeProvider(new FlexibleDividerDecoration.SizeProvider() {
          @Override
          public final int dividerSize(int position, RecyclerView view) {
              final EpoxyModel<?> model = controller.getAdapter().getModelAtPosition(position);
              Intrinsics.checkExpressionValueIsNotNull(model, "getModelAtPosition(position)");
              int size;
              // Example: 21 dp after the image model, 16 dp after the description model, and 0
              // after any other model.
              if (model instanceof CommitteeImageModelBase) {
                size = ViewUtils.dip(requireActivity(), 21);
              } else if (model instanceof CommitteeDescriptionModelBase) {
                size = ViewUtils.dip(requireActivity(), 16);
              } else {
                size = 0;
              }

              return size;
          }
      }).showLastDivider().build());
  }

  @NotNull
  @Override
  public String getScreenTitle() {
    String str;
    // Falls back to an empty title when no committee has arrived yet or its short name is null;
    // only a missing view model throws.
    CommitteeViewModel committeeViewModel = viewModel;
    if (committeeViewModel != null) {
      LocalCommittee committee = committeeViewModel.getLastCommittee();
      if (committee != null) {
        str = committee.shortName;
        if (str != null) {
          return str;
        }
      }
      return "";
    }
    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
    throw null;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ViewModelFactory2 factory = this.vmFactory;
    if (factory != null) {
      // Scoped to this fragment, so the same CommitteeViewModel instance is returned again after a
      // configuration change.
      ViewModel model = ViewModelProviders.of(this, factory).get(CommitteeViewModel.class);
      this.viewModel = (CommitteeViewModel) model;
      return;
    }
    Intrinsics.throwUninitializedPropertyAccessException("vmFactory");
    throw null;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
      @Nullable Bundle savedInstanceState) {
    if (layoutInflater == null) {
      Intrinsics.checkParameterIsNotNull(null, "inflater");
      throw null;
    }
    // A null container throws a NullPointerException, so this view must be created with a parent
    // view.
    if (viewGroup == null) {
      Intrinsics.throwNpe();
      throw null;
    }
    // The layout uses the controller's adapter, so models set on the controller appear in this
    // list.
    EpoxyControllerAdapter adapter = controller.getAdapter();

    CommitteeInfoLayout committeeInfoLayout = new CommitteeInfoLayout(viewGroup, adapter);
    layout = committeeInfoLayout;
    return committeeInfoLayout.createView();
  }

  @Override
  public void onToolbarCreated(@NotNull ActionBar actionBar, @NotNull Toolbar toolbar) {
    configureActionBar(actionBar);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Empties viewCache6 once the view is gone.
    clearViewCache();
  }

  @Override
  public void clearViewCache() {
    HashMap hashMap = this.viewCache6;
    if (hashMap != null) {
      hashMap.clear();
    }
  }
}
