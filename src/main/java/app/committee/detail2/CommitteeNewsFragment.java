/*
 * Shows a committee's news list in a pull-to-refresh layout, driven by a CommitteeDetailPresenter
 * view model. onCreate gets the presenter from the injected factory and replays its last news.
 * onCreateView builds the list layout around the news controller's adapter. onViewCreated
 * subscribes to the presenter's state, detail, news and video-url streams, adds each subscription
 * to the inherited disposables, and starts the first load only once. The presenter must be set
 * before any view callback runs, because each access throws if it is missing. The initialized flag
 * is kept in the saved state, so a recreated fragment does not load again.
 */
package app.committee.detail2;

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
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.agenda.list.AppBarScreenLayout;
import app.agenda.list.RefreshableListLayout;
import app.base.ui.BaseFragment;
import app.committee.ViewState;
import app.committee.detail.CommitteeMembersFragment;
import app.committee2.CommitteeInfoFragment;
import app.news.data.LocalCommittee;
import app.news.data.NewsInContext;
import app.news.data.NewsItem;
import app.news.detail.NewsDetailFragment;
import app.newslist.NewsItemDelegate;
import app.newslist.NewsItemModel;
import app.newslist.VideoPlayerModel;
import app.ui.fullscreen.FullscreenVideoFragment;
import app.scroll.ViewUtils;
import app.viewmodel.ViewModelFactory2;

import com.airbnb.epoxy.EpoxyControllerAdapter;

import de.privirel.android.R;
import de.privirel.android.model.repository.MediaPlayerManager;
import de.privirel.android.screens.base.activity.FragmentActivity;
import de.privirel.android.screens.newslist.CurrentNewsListController;
import de.privirel.android.screens.video.FullscreenVideoActivity;

import g.z.b0;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelProviders;
import androidx.core.os.BundleKt;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;

public final class CommitteeNewsFragment extends BaseFragment {

    public static final Companion Companion = new Companion(null);
    /**
     * Must be injected before onCreate, which throws if it is still null.
     */
    @Inject
    public ViewModelFactory2 viewModelFactory;
    /**
     * Assigned in onCreate; every read before that throws.
     */
    public CommitteeDetailPresenter viewModel;
    /**
     * Created in onCreateView; onStart and the subscriptions in onViewCreated throw if it was
     * never created.
     */
    public RefreshableListLayout layout;
    /**
     * True once the first subscribeState call has been made; onCreate restores it so recreation
     * skips the initial load.
     */
    public boolean initialized;
    /**
     * Built once per fragment instance, not per view, so every new layout reuses its adapter.
     */
    public final CurrentNewsListController newsListController;
    /**
     * The media player currently observing this fragment's lifecycle, kept so the next news
     * emission can detach it before attaching another.
     */
    public LifecycleObserver currentMediaPlayer;

    /**
     * The controller gets two callbacks: the first opens news detail for a clicked item, and the
     * second marks that playback was requested.
     */
    public CommitteeNewsFragment() {
        this.newsListController =
                new CurrentNewsListController(new Function1() {
                    @Override
                    public Object invoke(Object p1) {
                        NewsItem item = (NewsItem) p1;
                        Intrinsics.checkParameterIsNotNull(item, "it");
                        FragmentActivity activity = CommitteeNewsFragment.this
                                .getFragmentActivity();
                        // When the host is not a FragmentActivity the click is ignored, though
                        // Unit is still returned.
                        if (activity != null) {
                            CommitteeDetailPresenter presenter = CommitteeNewsFragment.this.viewModel;
                            if (presenter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            // Opens the detail screen with the item's id and the presenter's
                            // committee id; no name is passed as the second argument.
                            FragmentActivity.showFragment(activity,
                                    NewsDetailFragment.newInstance(
                                            item.getId(),
                                            presenter.getCommitteeId(),
                                            false), null, false, 0, null, 30,
                                    null);
                        }
                        return Unit.INSTANCE;
                    }
                },
                        null,
                        null,
                        new Function0() {
                            @Override
                            public Object invoke() {
                                CommitteeDetailPresenter presenter = CommitteeNewsFragment.this.viewModel;
                                if (presenter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                // Records that playback was requested; onResume sets it back to
                                // false.
                                presenter.setPlaybackRequested(true);
                                return Unit.INSTANCE;
                            }
                        },
                        false,
                        0,
                        38,
                        null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // The layout is built from the container, so a null container throws NullPointerException.
        if (container == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        androidx.fragment.app.FragmentActivity hostActivity = requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(hostActivity, "requireActivity()");
        // Orientation 1 is LinearLayoutManager's vertical orientation, and the layout is not
        // reversed.
        LinearLayoutManager layoutManager =
                new LinearLayoutManager(hostActivity, 1, false);
        EpoxyControllerAdapter adapter = this.newsListController.getAdapter();
        // Pull-to-refresh calls subscribeState again, the same call that starts the first load in
        // onViewCreated.
        Function0 refreshAction = new Function0() {
            @Override
            public Object invoke() {
                CommitteeDetailPresenter presenter = CommitteeNewsFragment.this.viewModel;
                if (presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                presenter.subscribeState();
                return Unit.INSTANCE;
            }
        };
        // Wraps the controller's adapter, so the news set through showNewsList appears in this
        // list.
        this.layout =
                new RefreshableListLayout(container, layoutManager,
                        adapter,
                        null,
                        null,
                        null,
                        null,
                        refreshAction,
                        R.style.ExpandedToolbarSmallTitle,
                        120);
        // The view returned here is the one onViewCreated and onStart later reach through
        // this.layout.
        return this.layout.createView();
    }

    @Override
    public void onStart() {
        super.onStart();
        AppBarScreenLayout appBarLayout = this.layout;
        if (appBarLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layout");
            throw null;
        }
        CommitteeDetailPresenter presenter = this.viewModel;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Until a committee detail has arrived the title is an empty string; the detail
        // subscription replaces it later.
        LocalCommittee detail = presenter.getLastDetail();
        String title;
        if (detail == null || (title = detail.name) == null) {
            title = "";
        }
        appBarLayout.setTitle(title);
    }

    @Override
    public void onResume() {
        super.onResume();
        CommitteeDetailPresenter presenter = this.viewModel;
        if (presenter != null) {
            // Clears the playback request set by the video callback, then has the controller
            // prepare its video player again.
            presenter.setPlaybackRequested(false);
            this.newsListController.prepareVideoPlayer();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    /**
     * Uses the same fallback as onStart: the committee name when it is known, otherwise an empty
     * string.
     */
    @Override
    public String getScreenTitle() {
        CommitteeDetailPresenter presenter = this.viewModel;
        if (presenter != null) {
            LocalCommittee detail = presenter.getLastDetail();
            if (detail != null) {
                String name = detail.name;
                if (name != null) {
                    return name;
                }
            }

            return "";
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // Each of the four subscriptions below goes into the inherited disposables and reads
        // this.viewModel again, throwing if it is unset.
        CompositeDisposable disposables = this.disposables;
        CommitteeDetailPresenter presenter = this.viewModel;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        Disposable loadingDisposable = b0.a(presenter.observeState())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object p1) {
                        ViewState state = (ViewState) p1;
                        RefreshableListLayout listLayout = CommitteeNewsFragment.this.layout;
                        if (listLayout == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("layout");
                            throw null;
                        }
                        // Loading shows the refresh spinner; Error hides it and shows the error;
                        // any other state only hides it.
                        if (Intrinsics.areEqual(state, ViewState.Loading.INSTANCE)) {
                            listLayout.setRefreshing(true);
                        } else if (state instanceof ViewState.Error) {
                            listLayout.setRefreshing(false);
                            ViewUtils.showError(CommitteeNewsFragment.this,
                                    ((ViewState.Error) state).error);
                        } else {
                            listLayout.setRefreshing(false);
                        }
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(loadingDisposable,
                "viewModel.observeLoading\u2026          }\n            }");
        ViewUtils.addTo(disposables, loadingDisposable);

        disposables = this.disposables;
        presenter = this.viewModel;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        loadingDisposable = b0.a(presenter.observeDetail())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object p1) {
                        LocalCommittee it = (LocalCommittee) p1;
                        // it.name is passed as is to both the activity title and the layout title,
                        // without the empty-string fallback used in onStart.
                        setActivityTitle(it.name);
                        RefreshableListLayout listLayout = CommitteeNewsFragment.this.layout;
                        if (listLayout == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("layout");
                            throw null;
                        }
                        listLayout.setTitle(it.name);
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(loadingDisposable,
                "viewModel.observeCommitt\u2026le(it.name)\n            }");
        ViewUtils.addTo(disposables, loadingDisposable);

        disposables = this.disposables;
        presenter = this.viewModel;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        loadingDisposable = b0.a(presenter.observeNews())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object p1) {
                        NewsWithLivePlayer news = (NewsWithLivePlayer) p1;
                        Intrinsics.checkExpressionValueIsNotNull(news, "news");
                        // The items are rendered first; then the lifecycle observer is swapped, so
                        // only the latest player receives this fragment's lifecycle events.
                        CommitteeNewsFragment.this.showNewsList(news);
                        // The previous player is detached even when the new emission carries no
                        // player.
                        LifecycleObserver previousPlayer = CommitteeNewsFragment.this.currentMediaPlayer;
                        if (previousPlayer != null) {
                            CommitteeNewsFragment.this.getLifecycle().removeObserver(previousPlayer);
                        }

                        MediaPlayerManager mediaPlayer = news.getMediaPlayer();
                        if (mediaPlayer != null) {
                            // The player is remembered for the next detach and brought to the
                            // foreground right away.
                            CommitteeNewsFragment.this.getLifecycle().addObserver(mediaPlayer);
                            CommitteeNewsFragment.this.currentMediaPlayer = mediaPlayer;
                            mediaPlayer.goToForeground();
                        }

                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(loadingDisposable,
                "viewModel.observeNewsLis\u2026          }\n            }");
        ViewUtils.addTo(disposables, loadingDisposable);

        disposables = this.disposables;
        presenter = this.viewModel;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        loadingDisposable = b0.a(presenter.observeUrl())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object p1) {
                        String url = (String) p1;
                        Fragment fragment = CommitteeNewsFragment.this;
                        FullscreenVideoFragment.Companion videoFactory = FullscreenVideoFragment.Companion;
                        Intrinsics.checkExpressionValueIsNotNull(url, "it");
                        // Each emitted url opens FullscreenVideoActivity; only the
                        // fragment-arguments extra carries the url, and the fragment-name extra is
                        // set to null.
                        Bundle videoArguments = videoFactory.createArguments(url);
                        androidx.fragment.app.FragmentActivity hostActivity = fragment.getActivity();
                        Intent fullscreenVideoActivity =
                                b0.a(new Intent(hostActivity, FullscreenVideoActivity.class), false);
                        FragmentActivity.Companion.getExtraFragmentName();
                        fullscreenVideoActivity.putExtra("fragment_name", (String) null);
                        FragmentActivity.Companion.getExtraFragmentArguments();
                        fullscreenVideoActivity.putExtra("fragment_arguments", videoArguments);
                        fragment.startActivity(fullscreenVideoActivity);
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(loadingDisposable,
                "viewModel.observeFullscr\u2026uments(it))\n            }");
        ViewUtils.addTo(disposables, loadingDisposable);

        // divider offset: 32dp after news and video models, 16dp after delegate items, none otherwise
        HorizontalDividerItemDecoration divider = new HorizontalDividerItemDecoration.Builder(getContext())
                .color(0).showLastDivider().sizeProvider(new FlexibleDividerDecoration.SizeProvider() {
                    @Override
                    public final int dividerSize(int position, RecyclerView rv) {
                        EpoxyControllerAdapter adapter = newsListController.getAdapter();
                        int offset = 0;
                        // Negative positions, such as RecyclerView's -1 for no position, get no
                        // gap.
                        if (position >= 0) {
                            if (!(adapter.getModelAtPosition(position) instanceof NewsItemModel)
                                    && !(adapter.getModelAtPosition(position) instanceof VideoPlayerModel)) {
                                if (adapter.getModelAtPosition(position) instanceof NewsItemDelegate) {
                                    androidx.fragment.app.FragmentActivity activity = requireActivity();
                                    Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
                                    offset = ViewUtils.dpToPx(activity, 16);
                                }
                            } else {
                                androidx.fragment.app.FragmentActivity activity = requireActivity();
                                Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
                                offset = ViewUtils.dpToPx(activity, 32);
                            }
                        }
                        return offset;
                    }
                }).build();
        RefreshableListLayout listLayout = this.layout;
        if (listLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layout");
            throw null;
        }
        // The decoration is attached to the list of the layout created in this view's
        // onCreateView.
        listLayout.getList().addItemDecoration(divider);
        // The load starts only on the first view creation, or after restoring a fragment whose
        // saved flag is still false; later views only resubscribe.
        if (!this.initialized) {
            presenter = this.viewModel;
            if (presenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            presenter.subscribeState();
            this.initialized = true;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkParameterIsNotNull(outState, "outState");
        // Read back in onCreate so a recreated fragment skips the initial subscribeState.
        outState.putBoolean("initialized", this.initialized);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelFactory2 factory = this.viewModelFactory;
        if (factory != null) {
            // The presenter is scoped to this fragment, so the same instance, along with its last
            // detail and news, survives configuration changes.
            ViewModel model = ViewModelProviders.of(this, factory).get(CommitteeDetailPresenter.class);
            Intrinsics.checkExpressionValueIsNotNull(model,
                    "ViewModelProviders.of(th\u2026ctory).get(T::class.java)");
            this.viewModel = (CommitteeDetailPresenter) model;
            CommitteeDetailPresenter presenter = this.viewModel;
            if (presenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            } else {
                // Cached news goes to the controller before any view exists, so the adapter
                // already holds it when onCreateView attaches it.
                NewsWithLivePlayer lastNews = presenter.getLastNews();
                if (lastNews != null) {
                    this.showNewsList(lastNews);
                }

                // Without saved state, for example on first creation, the flag starts false so
                // onViewCreated starts the load.
                this.initialized = savedInstanceState != null ? savedInstanceState.getBoolean("initialized", false) : false;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("vmFactory");
            throw null;
        }
    }

    @Override
    public void onToolbarCreated(ActionBar supportActionBar,
                                 Toolbar toolbar) {
        this.configureActionBar(supportActionBar);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu,
                                    MenuInflater inflater) {
        Intrinsics.checkParameterIsNotNull(menu, "menu");
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        inflater.inflate(R.menu.committee_news, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        boolean handled;
        CommitteeDetailPresenter presenter;
        // Both menu entries open a screen for this committee's id and report the item as handled
        // even without a FragmentActivity host; any other id returns false.
        switch (item.getItemId()) {
            case R.id.menu_committee_info:
                FragmentActivity infoActivity = this.getFragmentActivity();
                if (infoActivity != null) {
                    CommitteeInfoFragment.Factory infoFactory = CommitteeInfoFragment.Companion;
                    presenter = this.viewModel;
                    if (presenter != null) {
                        CommitteeInfoFragment infoFragment = infoFactory.newInstance(presenter.getCommitteeId());
                        // The class name goes to showFragment as its second argument, unlike the
                        // news detail call, which passes null.
                        String infoName = CommitteeInfoFragment.class.getName();
                        Intrinsics.checkExpressionValueIsNotNull(infoName, "CommitteeInfoFragment::class.java.name");
                        FragmentActivity.showFragment(infoActivity, infoFragment, infoName, false, 0, null, 28, null);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }

                handled = true;
                return handled;
            case R.id.menu_committee_members:
                FragmentActivity membersActivity = this.getFragmentActivity();
                if (membersActivity != null) {
                    CommitteeMembersFragment.Companion membersFactory = CommitteeMembersFragment.Companion;
                    presenter = this.viewModel;
                    if (presenter != null) {
                        CommitteeMembersFragment membersFragment = membersFactory.newInstance(presenter.getCommitteeId());
                        String membersName = CommitteeMembersFragment.class.getName();
                        Intrinsics.checkExpressionValueIsNotNull(membersName, "CommitteeMembersListFragment::class.java.name");
                        FragmentActivity.showFragment(membersActivity, membersFragment, membersName, false, 0, null, 28, null);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }

                handled = true;
                return handled;
            default:
                handled = false;
                return handled;
        }
    }

    /**
     * Unwraps each NewsInContext to its NewsItem, keeping their order, and passes that list and
     * the emission's media player to the controller; it is called from onCreate with cached news
     * and from the news subscription.
     */
    public final void showNewsList(NewsWithLivePlayer newsWithLivePlayer) {
        CurrentNewsListController controller = this.newsListController;
        Iterable newsInContext = newsWithLivePlayer.news;
        // The size hint only sets the list's initial capacity, with 10 passed as the default; the
        // contents are not affected.
        ArrayList newsItems = new ArrayList<>(ViewUtils.collectionSizeOrDefault(newsInContext, 10));
        for (NewsInContext entry : (Iterable<NewsInContext>) newsInContext) {
            newsItems.add(entry.news);
        }

        controller.setNewsList(newsItems);
        this.newsListController.setLiveMediaPlayerManager(newsWithLivePlayer.mediaPlayer);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // viewCache14 is cleared after the base class tears down the view; a null map is skipped.
        this.clearViewCache();
    }

    public HashMap viewCache14;

    @Override
    public void clearViewCache() {
        HashMap viewCache = this.viewCache14;
        if (viewCache != null) {
            viewCache.clear();
        }

    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Stores the id under arg_committee_id, the key CommitteeIdProvider reads back with an
         * empty-string default.
         */
        public final CommitteeNewsFragment newInstance(String committeeId) {
            // A null id is rejected before the fragment is created.
            Intrinsics.checkParameterIsNotNull(committeeId, "committeeId");
            CommitteeNewsFragment fragment = new CommitteeNewsFragment();
            fragment.setArguments(BundleKt.bundleOf(new Pair[]{new Pair("arg_committee_id", committeeId)}));
            return fragment;
        }

    }
}
