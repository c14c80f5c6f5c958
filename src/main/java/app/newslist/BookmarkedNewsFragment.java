/*
 * Shows the user's saved news articles as a list screen. onCreate gets the view model through the
 * injected factory and gives the list controller any list the view model kept from an earlier
 * subscription. onCreateView builds the layout around the controller's adapter. onViewCreated adds
 * spacing between items and subscribes to bookmark updates; each list goes to the controller, and
 * the list view and the empty-state view get opposite flags. A tapped item reaches
 * BookmarkClickHandler, which opens that article's detail screen.
 */
package app.newslist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import app.base.ui.BaseFragment;
import app.news.data.BookmarkedNews;
import app.news.data.NewsItem;
import app.news.detail.NewsDetailFragment;
import app.scroll.ViewUtils;
import app.viewmodel.ViewModelFactory2;

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import de.privirel.android.R;
import de.privirel.android.screens.base.activity.FragmentActivity;
import de.privirel.android.screens.newslist.BookmarkedNewsListController;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BookmarkedNewsFragment extends BaseFragment {

    /**
     * Must be injected before onCreate runs, because onCreate throws an uninitialized-property
     * exception when it is still null.
     */
    @Inject
    public ViewModelFactory2 vmFactory;

    /**
     * Assigned in onCreate; onViewCreated throws if it reads this field before then.
     */
    public BookmarkedNewsViewModel viewModel;
    /**
     * Assigned in onCreateView; onViewCreated and the subscription callback throw if they read it
     * earlier, so the lifecycle order matters.
     */
    public BookmarkedNewsLayout layout;
    /**
     * Built once per fragment instance in the constructor, so the same controller and adapter are
     * reused whenever the view is rebuilt.
     */
    public final BookmarkedNewsListController controller;

    public BookmarkedNewsFragment() {
        this.controller = new BookmarkedNewsListController(new BookmarkClickHandler());
    }

    @Override
    public String getScreenTitle() {
        String string = getString(R.string.other_saved_articles);
        return string;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewModelFactory2 factory = this.vmFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vmFactory");
            throw null;
        }
        // ViewModelProviders scopes the model to this fragment, so a fragment recreated after a
        // configuration change gets the same instance back.
        ViewModel model = ViewModelProviders.of(this, factory).get(BookmarkedNewsViewModel.class);

        this.viewModel = (BookmarkedNewsViewModel) model;
        BookmarkedNewsViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The view model stores the last list its stream emitted, so a recreated fragment can fill
        // the list before the new subscription emits; null means nothing has been emitted yet, and
        // the controller is left as it is.
        List<BookmarkedNews> bookmarkedNews = viewModel.getBookmarkedNews();
        if (bookmarkedNews != null) {
            this.controller.setNewsList(bookmarkedNews);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout needs a parent group, so a null container ends in a NullPointerException.
        if (container == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The RecyclerView that the layout builds shows the controller's adapter, so calls to
        // setNewsList change what this screen shows.
        BookmarkedNewsLayout layout = new BookmarkedNewsLayout(container, this.controller.getAdapter());
        this.layout = layout;
        return layout.createView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Color 0 is a fully transparent ARGB value, so the dividers act only as empty space;
        // showLastDivider adds that space after the last item as well.
        HorizontalDividerItemDecoration.Builder builder =
                new HorizontalDividerItemDecoration.Builder(getContext()).color(0).showLastDivider();
        androidx.fragment.app.FragmentActivity activity = requireActivity();
        // 16 dp is converted to pixels for the current activity, so the gap is the same on every
        // screen density.
        HorizontalDividerItemDecoration decoration = builder.size(ViewUtils.dip(activity, 16)).build();
        BookmarkedNewsLayout bookmarkedNewsLayout = this.layout;
        if (bookmarkedNewsLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layout");
            throw null;
        }
        // Requires onCreateView to have stored the layout first.
        bookmarkedNewsLayout.getList().addItemDecoration(decoration);
        CompositeDisposable disposables = this.disposables;
        BookmarkedNewsViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Every emission replaces the controller's whole list rather than merging it.
        Disposable subscribe = g.z.b0.a(viewModel.observeBookmarkedNews())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) {
                        List<BookmarkedNews> news = (List<BookmarkedNews>) o;
                        controller.setNewsList(news);
                        BookmarkedNewsLayout layout = BookmarkedNewsFragment.this.layout;
                        if (layout == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("layout");
                            throw null;
                        }
                        // The list and the empty view get opposite flags from isEmpty(); for
                        // example, an empty list gives the list false and the empty view true.
                        g.z.b0.a(layout.getList(), !news.isEmpty());
                        View emptyView = layout.emptyView;
                        if (emptyView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("emptyView");
                            throw null;
                        }
                        g.z.b0.a(emptyView, news.isEmpty());
                    }
                });
        // Collected in the inherited CompositeDisposable, so disposing that container also ends
        // this subscription.
        ViewUtils.plusAssign(disposables, subscribe);
    }

    @Override
    public void onToolbarCreated(ActionBar actionBar, Toolbar toolbar) {
        configureActionBar(actionBar);
    }

    /**
     * Click callback handed to the controller; it receives the tapped item as a NewsItem and
     * returns Unit as Function1 requires.
     */
    final class BookmarkClickHandler extends Lambda implements Function1 {
        BookmarkClickHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            NewsItem bookmarkedNews = (NewsItem) obj;
            FragmentActivity activity = BookmarkedNewsFragment.this.getFragmentActivity();
            // When no FragmentActivity is available, the tap is ignored.
            if (activity != null) {
                // The detail screen is created for the item's id together with the literal
                // "no_committee" and true; the remaining arguments are passed unchanged.
                FragmentActivity.navigate(activity,
                        NewsDetailFragment.Factory.newInstance(bookmarkedNews.getId(), "no_committee", true),
                        null, false, 0, null, 30, null);
            }
            return Unit.INSTANCE;
        }
    }
}
