/*
 * Shows the committee list screen: a refreshable RecyclerView driven by a CommitteesController and
 * fed from a CommitteesViewModel. onCreate gets the view model through the injected factory,
 * builds the controller with a selection callback and seeds it with any cached committees.
 * onCreateView builds the list layout with pull-to-refresh wired to loadCommittees. onViewCreated
 * subscribes to loading state and committee updates, adds two divider decorations and starts the
 * first load. The initialized flag, kept in the saved state bundle, stops that first load
 * repeating. Choosing a committee opens CommitteeNewsFragment for its id.
 */
package app.screens.committee;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.agenda.list.AppBarScreenLayout;
import app.agenda.list.RefreshableListLayout;
import app.base.TitleModelBase;
import app.base.ui.BaseFragment;
import app.committee.ViewState;
import app.news.data.CommitteeSummary;
import app.committee.detail2.CommitteeNewsFragment;
import app.scroll.ViewUtils;
import app.viewmodel.ViewModelFactory2;

import de.privirel.android.screens.base.activity.FragmentActivity;
import de.privirel.android.screens.committeeslist.CommitteesController;

import androidx.lifecycle.ViewModel;
import g.z.b0;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyControllerAdapter;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import m.s.c.i_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelProviders;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;

public final class CommitteesFragment extends BaseFragment {

	/**
	 * Injected before onCreate runs. onCreate throws if it is still null.
	 */
	@Inject
	public ViewModelFactory2 viewModelFactory;

	/**
	 * Created in onCreateView. onResume, onViewCreated and the subscription callbacks all read it
	 * and throw if it is unset.
	 */
	public RefreshableListLayout layout;

	/**
	 * Only ever cleared, by clearViewCache. Nothing shown puts entries in it.
	 */
	public HashMap savedViews;

	/**
	 * Created in onCreate, so onCreateView and onViewCreated depend on onCreate having run first.
	 */
	public CommitteesController controller;

	public CommitteesViewModel viewModel;
	/**
	 * Becomes true once the first loadCommittees call has been made. onCreate restores it from the
	 * saved state.
	 */
	public boolean initialized;

	@Override
	public void onResume() {
		super.onResume();
		AppBarScreenLayout hostedLayout = this.layout;
		if (hostedLayout == null) {
			Intrinsics.throwUninitializedPropertyAccessException("layout");
			throw null;
		}
		// The title is set again on every resume, from the string resource.
		String title = this.getString(de.privirel.android.R.string.committees_title);
		Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.committees_title)");
		hostedLayout.setTitle(title);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		if (view == null) {
			i_2.a("view");
			throw null;
		}
		// Both subscriptions below are added to the inherited disposables container.
		io.reactivex.disposables.CompositeDisposable disposables = this.disposables;
		CommitteesViewModel saveViewCreated = this.viewModel;
		if (saveViewCreated == null) {
			Intrinsics.throwUninitializedPropertyAccessException("viewModel");
			throw null;
		}
		io.reactivex.disposables.Disposable observerField = b0.a(saveViewCreated.observeLoading())
				.subscribe(new io.reactivex.functions.Consumer() {
					@Override
					public void accept(Object element) {
						ViewState state = (ViewState) element;
						// Loading shows the refresh spinner. An error hides it and reports the
						// error, and any other state just hides it.
						if (Intrinsics.areEqual(state, ViewState.Loading.INSTANCE)) {
                            requireLayout(CommitteesFragment.this).setRefreshing(true);
						} else if (state instanceof ViewState.Error) {
                            requireLayout(CommitteesFragment.this).setRefreshing(false);
							ViewUtils.showError(CommitteesFragment.this,
									((ViewState.Error) state).error);
						} else {
                            requireLayout(CommitteesFragment.this).setRefreshing(false);
						}
					}
				});
		Intrinsics.checkNotNullExpressionValue(observerField,
				"viewModel.observeLoading…          }\n            }");
		ViewUtils.addDisposable(disposables, observerField);
		io.reactivex.disposables.CompositeDisposable supportItem = this.disposables;
		CommitteesViewModel inactiveState = this.viewModel;
        if (inactiveState == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
		io.reactivex.disposables.Disposable committeesObserver = b0.a(inactiveState.observeCommittees())
				.subscribe(new io.reactivex.functions.Consumer() {
                    @Override
					public void accept(Object element) {
						// Each emission replaces the controller's whole list with the new one.
						List committees = (List) element;
                        CommitteesController adjacentController
                                = requireController(CommitteesFragment.this);
						Intrinsics.checkNotNullExpressionValue(committees, "committees");
                        adjacentController.setCommittees(committees);
					}
				});
		Intrinsics.checkNotNullExpressionValue(committeesObserver,
				"viewModel.observeCommitt… committees\n            }");
		ViewUtils.addDisposable(supportItem, committeesObserver);

        RefreshableListLayout expectedItem = this.layout;
        if (expectedItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layout");
            throw null;
        }

		// First decoration: transparent (colour 0) dividers, including one after the last item.
		// Their height comes from the size provider below.
		expectedItem.getList().addItemDecoration(new HorizontalDividerItemDecoration.Builder(this.getContext())
				.color(0).showLastDivider().sizeProvider(new FlexibleDividerDecoration.SizeProvider() {
					@Override
					public final int dividerSize(int position, RecyclerView recyclerView) {
						EpoxyControllerAdapter adapter = requireController(CommitteesFragment.this).getAdapter();
						Intrinsics.checkNotNullExpressionValue(adapter, "controller.adapter");
						int itemCount = adapter.getItemCount();
						// The height is 9dp below a TitleModelBase and 0 elsewhere. For example, a
						// title at position 0 gets a 9dp gap under it, and a committee row at
						// position 1 gets none.
						int innerCheck = 0;
						if (position >= 0 && itemCount >= position
								&& requireController(CommitteesFragment.this).getAdapter().getModelAtPosition(position)
								instanceof TitleModelBase) {
							androidx.fragment.app.FragmentActivity requireActivity = CommitteesFragment.this.requireActivity();
							Intrinsics.checkNotNullExpressionValue(requireActivity,
									"requireActivity()");
							innerCheck = ViewUtils.dip(requireActivity, 9);
						}

						return innerCheck;
					}
				}).build());

		RefreshableListLayout dividerLayout = this.layout;
		if (dividerLayout == null) {
			Intrinsics.throwUninitializedPropertyAccessException("layout");
			throw null;
		}
		RecyclerView list = dividerLayout.getList();
		// Second decoration: 1dp lines in the dark colour with a 16dp margin. The visibility
		// provider decides which ones are hidden.
		HorizontalDividerItemDecoration.Builder builder = new HorizontalDividerItemDecoration.Builder(this.getContext()).colorResId(de.privirel.android.R.color.dark);
		androidx.fragment.app.FragmentActivity activity = this.requireActivity();
		Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
		FlexibleDividerDecoration.Builder sizedBuilder = builder.margin(ViewUtils.dip(activity, 16));
		androidx.fragment.app.FragmentActivity activity2 = this.requireActivity();
		Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity()");
		list.addItemDecoration(((HorizontalDividerItemDecoration.Builder) sizedBuilder.size(ViewUtils.dip(activity2, 1))).visibilityProvider(new FlexibleDividerDecoration.VisibilityProvider() {
			@Override
			public final boolean shouldHideDivider(int position, RecyclerView recyclerView) {
                EpoxyControllerAdapter adapter
                        = requireController(CommitteesFragment.this).getAdapter();
				Intrinsics.checkNotNullExpressionValue(adapter, "controller.adapter");
				int itemCount = adapter.getItemCount();
				// Starts as hidden. Only the case checked below turns a line on.
				boolean nextItem = true;
				// no divider between two neighbouring committee items
				if (position >= 0 && itemCount >= position
						&& requireController(CommitteesFragment.this).getAdapter().getModelAtPosition(position)
						instanceof CommitteeItem) {
					// The line shows only when a committee row is followed by another committee
					// row. For rows title(0), committee(1), committee(2), title(3), only position
					// 1 gets a line: position 2 is followed by a title and position 0 is not a
					// committee.
					int nextPosition = position + 1;
					EpoxyControllerAdapter nextAdapter = requireController(CommitteesFragment.this).getAdapter();
					Intrinsics.checkNotNullExpressionValue(nextAdapter, "controller.adapter");
					if (nextPosition < nextAdapter.getItemCount()
							&& requireController(CommitteesFragment.this).getAdapter().getModelAtPosition(nextPosition)
							instanceof CommitteeItem) {
						nextItem = false;
					}
				}
				return nextItem;
			}
		}).build());

		// Loads once per fragment state. A recreated view in the same instance skips this because
		// the field stays true, and a restored fragment skips it through the saved flag.
		if (!this.initialized) {
			CommitteesViewModel loadViewModel = this.viewModel;
			if (loadViewModel == null) {
				Intrinsics.throwUninitializedPropertyAccessException("viewModel");
				throw null;
			}

			loadViewModel.loadCommittees();
			this.initialized = true;
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		if (outState == null) {
			i_2.a("outState");
			throw null;
		}

		// Stores the flag so a recreated fragment's onCreate does not trigger another initial
		// load.
		outState.putBoolean("initialized", this.initialized);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewModelFactory2 worker = this.viewModelFactory;
		if (worker == null) {
			Intrinsics.throwUninitializedPropertyAccessException("vmFactory");
			throw null;
		}
		// The view model comes from ViewModelProviders scoped to this fragment, so a fragment
		// recreated after a configuration change gets the same instance back with its cached list.
		ViewModel provider = ViewModelProviders.of(this, worker).get(CommitteesViewModel.class);
		Intrinsics.checkNotNullExpressionValue(provider, "ViewModelProviders.of(th…ctory).get(T::class.java)");
		this.viewModel = (CommitteesViewModel) provider;
		Context context = this.getContext();
		if (context == null) {
			Intrinsics.throwNpe();
			throw null;
		}
		Intrinsics.checkNotNullExpressionValue(context, "context!!");
		OnCommitteeSelected listener = new OnCommitteeSelected();
		this.controller = new CommitteesController(context, listener);
        CommitteesViewModel cViewModel = this.viewModel;
        if (cViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

		// Seeds the controller with the last list the view model received, so rows can show before
		// the observers in onViewCreated emit. null means nothing has been received yet.
		List<CommitteeSummary> list = cViewModel.getCommittees();
		if (list != null) {
			CommitteesController saveWorker = this.controller;
			if (saveWorker == null) {
				Intrinsics.throwUninitializedPropertyAccessException("controller");
				throw null;
			}

			saveWorker.setCommittees(list);
		}

		// Without saved state the flag starts false, so a fresh fragment loads once.
		this.initialized = savedInstanceState != null ? savedInstanceState.getBoolean("initialized", false)
				: false;
	}

	/**
	 * Static accessor used by the anonymous callbacks. It throws the uninitialized-property
	 * exception rather than returning null.
	 */
	public static final CommitteesController requireController(CommitteesFragment fragment) {
		CommitteesController controller = fragment.controller;
		if (controller == null) {
			Intrinsics.throwUninitializedPropertyAccessException("controller");
			throw null;
		}

		return controller;
	}

	@Override
	public void onToolbarCreated(androidx.appcompat.app.ActionBar actionBar, Toolbar toolbar) {
		if (actionBar != null) {
			// This is a top-level screen, so no up arrow is shown.
			actionBar.setDisplayHomeAsUpEnabled(false);
		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (inflater == null) {
			i_2.a("inflater");
			throw null;
		}
		// container must be non-null, because it is passed on to RefreshableListLayout.
		if (container == null) {
			Intrinsics.throwNpe();
			throw null;
		}
		Intrinsics.checkNotNullExpressionValue(this.requireActivity(), "requireActivity()");
		// Orientation 1 is vertical, and the list is not reversed.
		LinearLayoutManager manager = new LinearLayoutManager(this.requireActivity(), 1, false);
		EpoxyController controller = this.controller;
		if (controller == null) {
			Intrinsics.throwUninitializedPropertyAccessException("controller");
			throw null;
		}
		EpoxyControllerAdapter adapter = controller.getAdapter();
		// Pull-to-refresh callback. Every swipe calls loadCommittees again, regardless of
		// initialized.
		final class OnRefresh extends Lambda implements kotlin.jvm.functions.Function0 {
			@Override
			public Object invoke() {
				CommitteesViewModel viewModel = CommitteesFragment.this.viewModel;
				if (viewModel == null) {
					Intrinsics.throwUninitializedPropertyAccessException("viewModel");
					throw null;
				}
				viewModel.loadCommittees();
				return Unit.INSTANCE;
			}

			OnRefresh() {
				super(0);
			}
		}
		OnRefresh function = new OnRefresh();
        // The layout takes the container, layout manager, Epoxy adapter and refresh callback. Its
        // root view becomes the fragment's view.
        RefreshableListLayout listLayout = new RefreshableListLayout(container,
                manager, adapter, null, null, null, null, function, 0, 376);
        layout = listLayout;
        return listLayout.getRootView();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		this.clearViewCache();
	}

	@Override
	public void clearViewCache() {
		if (this.savedViews != null) {
			this.savedViews.clear();
		}

	}

	public static final RefreshableListLayout requireLayout(CommitteesFragment fragment) {
		RefreshableListLayout layout = fragment.layout;
		if (layout == null) {
			Intrinsics.throwUninitializedPropertyAccessException("layout");
			throw null;
		}

		return layout;
	}

	/**
	 * Click callback given to the controller. It takes a non-null committee id and switches to a
	 * CommitteeNewsFragment for it. Nothing happens if getFragmentActivity returns null.
	 */
	final class OnCommitteeSelected extends Lambda implements kotlin.jvm.functions.Function1 {
		@Override
		public Object invoke(Object committeeId) {
			String committeeId2 = (String) committeeId;
			if (committeeId2 == null) {
				i_2.a("committeeId");
				throw null;
			}
            FragmentActivity activity2 = CommitteesFragment.this.getFragmentActivity();
            if (activity2 != null) {
                FragmentActivity.switchScreen$default(activity2,
                        CommitteeNewsFragment.Companion.newInstance(committeeId2),
                        null, false, 0, null, 30, null);
            }
            return Unit.INSTANCE;
		}

		OnCommitteeSelected() {
			super(1);
		}
	}
}
