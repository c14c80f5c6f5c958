/*
 * Fragment for the news overview, built around one CurrentNewsListController whose three callbacks
 * handle news taps, news-source taps and broadcast selection. Lifecycle order matters here.
 * onCreate obtains the view model. onCreateView builds the refreshable list on the controller's
 * adapter. onViewCreated subscribes to the loading state, the news and the broadcasts and feeds
 * each to the controller. onActivityCreated restores the saved flags and replays the view model's
 * cached news and broadcasts. The selected broadcast and the initialized flag are written by
 * onSaveInstanceState.
 */
package app.newslist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.agenda.list.RefreshableListLayout;
import app.base.ui.AppBarFragment;
import app.committee.ViewState;
import app.livestream2.SpecialEventFragment;
import app.news.data.NewsInContext;
import app.news.data.NewsItem;
import app.news.detail.NewsDetailFragment;
import app.scroll.ViewUtils;
import app.viewmodel.ViewModelFactory;

import de.privirel.android.R;
import de.privirel.android.screens.base.activity.FragmentActivity;
import de.privirel.android.screens.main.MainActivity;
import de.privirel.android.screens.newslist.BroadcastState;
import de.privirel.android.screens.newslist.CurrentNewsListController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import androidx.lifecycle.ViewModelProviders;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;

/**
 * News overview screen. It shows a refreshable list of news and live broadcasts, and taps open a
 * news detail, the melmenia, a committee or a special event.
 */
public final class NewsListFragment extends AppBarFragment {

    /**
     * Injected factory; it must be set before onCreate, which reads it to obtain the view model.
     */
    @Inject public ViewModelFactory vmFactory;

    /**
     * Created in onCreateView; updateTitle, the subscriptions and the divider all use it, so they
     * need the view to exist.
     */
    @NotNull public RefreshableListLayout layout;
    public NewsOverviewViewModel viewModel;

    // State
    public boolean initialized;
    /**
     * Null until it is restored in onActivityCreated or picked through the controller's third
     * callback.
     */
    public BroadcastState selectedBroadcast;
    /**
     * The field initializer creates the controller with three callbacks, so its adapter already
     * exists when onCreateView runs.
     */
    public final CurrentNewsListController newsListController = new CurrentNewsListController(
            item -> {
                NewsItem newsItem = (NewsItem) item;
                if (newsItem == null) {
                    m.s.c.i_2.a("it"); throw null;
                }
                FragmentActivity activity = getFragmentActivity();
                // Opens the detail with the "no_committee" marker; with no FragmentActivity the
                // tap is ignored.
                if (activity != null) {
                    FragmentActivity.showFragment$default(activity,
                            NewsDetailFragment.Factory.newInstance(newsItem.getId(), "no_committee", false),
                            null, false, 0, null, 30, null);
                }
                return kotlin.Unit.INSTANCE;
            },
            newsLocation -> {
                if (newsLocation == null) {
                    m.s.c.i_2.a("redirectLocation"); throw null;
                }
                if (kotlin.jvm.internal.Intrinsics.areEqual(newsLocation, NewsSource.PlenarySource.INSTANCE)) {
                    FragmentActivity activity = getFragmentActivity();
                    // Only a MainActivity host can open the melmenia; under any other activity the
                    // tap does nothing.
                    MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                    if (mainActivity != null) {
                        mainActivity.selectMelmeniaTab();
                    }
                } else if (newsLocation instanceof NewsSource.CommitteeSource) {
                    String id = ((NewsSource.CommitteeSource) newsLocation).committeeId;
                    // Only ids beginning with "a" or "ua" open a committee, and both prefixes are
                    // needed because "ua" does not start with "a". For example, "ua12" opens and
                    // "x5" is ignored.
                    if (id.startsWith("a") || id.startsWith("ua")) {

                        FragmentActivity activity = getFragmentActivity();
                        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                        if (mainActivity != null) {
                            mainActivity.openCommittee(id);
                        }
                    }
                } else if (newsLocation instanceof NewsSource.SpecialEventSource) {

                    FragmentActivity activity = getFragmentActivity();
                    // A special-event source opens that event's broadcast in a
                    // SpecialEventFragment; any other source type does nothing.
                    if (activity != null) {
                        FragmentActivity.showFragment$default(activity,
                                SpecialEventFragment.Factory.newInstance(((NewsSource.SpecialEventSource) newsLocation).broadcast),
                                null, false, 0, null, 30, null);
                    }
                }
                return kotlin.Unit.INSTANCE;
            },
            state -> {
                BroadcastState broadcastState = (BroadcastState) state;
                if (broadcastState == null) {
                    m.s.c.i_2.a("it"); throw null;
                }
                // The controller and the field are kept in step, so onSaveInstanceState and the
                // broadcasts subscriber see the user's choice.
                this.newsListController.setSelectedBroadcast(broadcastState);
                selectedBroadcast = broadcastState;
                return kotlin.Unit.INSTANCE;
            }, null, false, 5, 24, null);

    @Override
    public void updateTitle() {
        super.updateTitle();
        String string = getString(R.string.bottom_nav_news);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) string, "getString(R.string.bottom_nav_news)");
        layout.setTitle(string);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        if (view == null) { m.s.c.i_2.a("view"); throw null; }

        io.reactivex.disposables.Disposable disposable = g.z.b0.a(viewModel.observeLiveBroadcastState())
            .subscribe(it -> {
                // Loading shows the refresh indicator. Error hides it and shows the error. Every
                // other state hides it.
                if (kotlin.jvm.internal.Intrinsics.areEqual(it, ViewState.Loading.INSTANCE)) {
                    layout.setRefreshing(true);
                } else if (it instanceof ViewState.Error) {
                    layout.setRefreshing(false);
                    ViewUtils.showError(this, ((ViewState.Error) it).error);
                } else { // Loaded
                    layout.setRefreshing(false);
                }
            });
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(disposable, "viewModel.observeLoading…          }\n            }");
        ViewUtils.addTo(disposables, disposable);

        disposable = g.z.b0.a(viewModel.observeNews())
        .subscribe(it -> {
            Iterable news = (List) it;
            // Each NewsInContext is unwrapped to its NewsItem; the list is presized from
            // collectionSizeOrDefault, with 10 as the default.
            List<NewsItem> list = new ArrayList(ViewUtils.collectionSizeOrDefault(news, 10));
            for (Object next : (Iterable<Object>) news) {
                list.add(((NewsInContext) next).news);
            }
            newsListController.setNewsList(list);
        });
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(disposable, "viewModel.observeNewsLis…{ it.news }\n            }");
        ViewUtils.addTo(disposables, disposable);

        disposable = g.z.b0.a(viewModel.observeBroadcasts())
        .subscribe(it -> {
            List broadcasts = (List) it;
            // Derives the controller's selection without changing selectedBroadcast. ONLY_ONE with
            // 3 broadcasts gives FIRST. FIRST with 1 broadcast hits the empty branch and stays
            // ONLY_ONE. Null gives FIRST for 2 or more broadcasts and ONLY_ONE otherwise. All
            // other cases keep the stored choice.
            BroadcastState broadcastState = BroadcastState.ONLY_ONE;
            if (selectedBroadcast == BroadcastState.ONLY_ONE && broadcasts.size() > 1) {
                broadcastState = BroadcastState.FIRST;
            } else if (selectedBroadcast != null && selectedBroadcast != BroadcastState.ONLY_ONE && broadcasts.size() < 2) {

            } else {
                broadcastState = selectedBroadcast;
                if (broadcastState == null) {
                    broadcastState = broadcasts.size() > 1 ? BroadcastState.FIRST : BroadcastState.ONLY_ONE;
                }
            }

            newsListController.setSelectedBroadcast(broadcastState);
            newsListController.setLiveBroadcasts(broadcasts);
        });
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(disposable, "viewModel.observeLiveBro…dcasts = it\n            }");
        ViewUtils.addTo(disposables, disposable);

        // The spacing below an item depends on the type of its model
        HorizontalDividerItemDecoration dividerDecoration = new HorizontalDividerItemDecoration.Builder(requireContext())
            .color(0)
            .showLastDivider()
            .sizeProvider((FlexibleDividerDecoration.SizeProvider) (i, parent) -> {
                // Returns the gap below position i in pixels: 0 when no activity is attached, and
                // also 0 when i is out of range, since the model is then null.
                androidx.fragment.app.FragmentActivity activity = getActivity();
                if (activity == null) {
                    return 0;
                }
                com.airbnb.epoxy.EpoxyControllerAdapter adapter = newsListController.getAdapter();
                int itemCount = adapter.getItemCount();
                com.airbnb.epoxy.EpoxyModel currentModel;
                if (i < 0 || itemCount <= i) {
                    currentModel = null;
                } else {
                    currentModel = (com.airbnb.epoxy.EpoxyModel) adapter.getModelAtPosition(i);
                }
                int spacing;

                // NewsItemModel, ShortNewsListItemModel and ChannelSelectorModel get 32dp. A
                // NewsItemDelegate gets 32dp only when a ShortNewsListItemModel follows it,
                // otherwise 16dp. For example, a delegate at 4 followed by a short list at 5 gets
                // 32dp, and a delegate in the last position gets 16dp.
                if (currentModel instanceof NewsItemModel) {
                    spacing = ViewUtils.dip(requireActivity(), 32);
                } else if (currentModel instanceof ShortNewsListItemModel) {
                    spacing = ViewUtils.dip(requireActivity(), 32);
                } else if (currentModel instanceof ChannelSelectorModel) {
                    spacing = ViewUtils.dip(requireActivity(), 32);
                } else if (currentModel instanceof NewsItemDelegate) {
                    // The bound check keeps position i + 1 inside the adapter before its model is
                    // read.
                    if (i < adapter.getItemCount() - 1 && adapter.getModelAtPosition(i + 1) instanceof ShortNewsListItemModel) {
                        spacing = ViewUtils.dip(requireActivity(), 32);
                    } else {
                        spacing = ViewUtils.dip(requireActivity(), 16);
                    }
                } else {
                    spacing = 0;
                }

                return spacing;
        }).build();
        layout.getList().addItemDecoration(dividerDecoration);

        // The refresh in this method runs only while initialized is false; after that, new data
        // comes through the list's refresh callback.
        if (!initialized) {
            viewModel.refresh();
            initialized = true;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here, since onViewCreated (which runs before onActivityCreated) already uses it.
        viewModel = (NewsOverviewViewModel) ViewModelProviders.of(this, vmFactory).get(NewsOverviewViewModel.class);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Missing state keeps the fragment's current values; with no selection yet, ONLY_ONE is selected.
        if (savedInstanceState != null) {
            initialized = savedInstanceState.getBoolean("initialized", false);
        }
        // A bundle without the key yields null and therefore ONLY_ONE, even if the field held
        // another value.
        BroadcastState broadcastState = savedInstanceState != null ? savedInstanceState.getParcelable("selected_broadcast") : selectedBroadcast;
        if (broadcastState == null) {
            broadcastState = BroadcastState.ONLY_ONE;
        }
        selectedBroadcast = broadcastState;

        Iterable lastNews;
        // Cached view-model results go into the controller at once, converted from NewsInContext
        // to NewsItem just as in the news subscription.
        lastNews = viewModel.getLastNews();
        if (lastNews != null) {
            List<NewsItem> list = new ArrayList(ViewUtils.collectionSizeOrDefault(lastNews, 10));
            for (Object next : (Iterable<Object>) lastNews) {
                list.add(((NewsInContext) next).news);
            }
            newsListController.setNewsList(list);
        }

        List<LiveBroadcast> lastBroadcasts = viewModel.getBroadcasts();
        if (lastBroadcasts != null) {
            // Unlike the broadcasts subscription, this sets the list first and then the stored
            // selection, without deriving a new one.
            newsListController.setLiveBroadcasts(lastBroadcasts);
            CurrentNewsListController newsListController = this.newsListController;
            BroadcastState broadcastState2 = selectedBroadcast;
            if (broadcastState2 == null) {
                broadcastState2 = BroadcastState.ONLY_ONE;
            }
            newsListController.setSelectedBroadcast(broadcastState2);
        }

    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        if (outState == null) { m.s.c.i_2.a("outState"); throw null; }

        // These keys must match the ones read back in onActivityCreated.
        outState.putBoolean("initialized", initialized);
        BroadcastState selectedBroadcast = this.selectedBroadcast;
        // A null selection is not written, which reads back as ONLY_ONE.
        if (selectedBroadcast != null) {
            outState.putParcelable("selected_broadcast", selectedBroadcast);
        }
    }

    @Override
    public void onToolbarCreated(@Nullable androidx.appcompat.app.ActionBar supportActionBar, @Nullable Toolbar toolbar) {
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(true);
        }
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(false);
        }
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        if (layoutInflater == null) { m.s.c.i_2.a("inflater"); throw null; }
        // A null container ends in an NPE, so this fragment only works when it is added to a
        // container view.
        if (viewGroup == null) { kotlin.jvm.internal.Intrinsics.throwNpe(); throw null; }

        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity(), "requireActivity()");
        // Orientation 1 is LinearLayoutManager.VERTICAL, and the layout is not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity(), 1, false);
        com.airbnb.epoxy.EpoxyControllerAdapter adapter = newsListController.getAdapter();

        // The list shows the controller's adapter. Its refresh callback asks the view model again,
        // and results arrive through the subscriptions made in onViewCreated.
        layout = new RefreshableListLayout(
                viewGroup,
                layoutManager,
                adapter,
                null,
                null,
                null,
                null,
            () -> {
                viewModel.refresh();
                return kotlin.Unit.INSTANCE;
            }, 0, 376);
        return layout.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view cache is cleared with the view, so no entry outlives the view it came from.
        clearViewCache();
    }

    /**
     * Only cleared in this code; while it is null, clearViewCache does nothing.
     */
    public HashMap viewCache4;

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache4;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
