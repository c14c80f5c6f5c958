/*
 * Main screen that hosts one fragment at a time under a bottom navigation bar and swaps it when a
 * tab is picked. createContentView builds the VideoBottomNavLayout, and onCreate needs that layout
 * to exist once super.onCreate returns. onCreate then subscribes to tab selections and to the
 * active-broadcast stream, both added to the base class's composite disposable. Back presses on an
 * empty back stack and the show_melmenia extra both work only by setting the bar's selected item,
 * which the selection subscription turns into a fragment swap.
 */
package de.privirel.android.screens.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import app.base.ui.BaseFragment;
import app.committee.detail2.CommitteeNewsFragment;
import app.screens.committee.CommitteesFragment;
import app.broadcasts.ActiveBroadcasts;
import app.broadcasts.ActiveBroadcastsViewModel;
import app.broadcasts.VideoBottomNavLayout;
import app.members.list.MembersListFragment;
import app.screens.more.MoreFragment;
import app.newslist.NewsListFragment;
import app.livestream.MelmeniaFragment;
import app.scroll.ViewUtils;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.privirel.android.R;
import de.privirel.android.screens.base.activity.FragmentActivity;

import g.n.a.j_2;
import androidx.lifecycle.ViewModel;
import g.z.b0;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;

import m.s.c.i_2;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelProviders;
import androidx.fragment.app.FragmentTransaction;
import com.jakewharton.rxbinding3.material.RxBottomNavigationView;

public final class MainActivity extends FragmentActivity {

    public static final Companion Companion = new Companion(null);

    /**
     * Set in onCreate from the view model factory; the broadcast subscription reads it and throws
     * if it is still unset.
     */
    public ActiveBroadcastsViewModel mainViewModel;
    /**
     * Created by createContentView; every accessor below throws if it is read before that.
     */
    public VideoBottomNavLayout layout;

    /**
     * Returned by getDefaultFragmentName, so the news list is the start fragment, matching the
     * news tab that onBackPressed falls back to.
     */
    public final String defaultFragmentName = NewsListFragment.class.getName();

    @Override
    public View createContentView() {
        // The layout wraps the window's content container, and hasBottomNav decides whether the
        // bar is part of the built view.
        View findViewById = findViewById(android.R.id.content);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(android.R.id.content)");
        ViewGroup contentView = (ViewGroup) findViewById;
        boolean hasBottomNav = hasBottomNav();
        this.layout = new VideoBottomNavLayout(contentView, hasBottomNav);
        return this.layout.createView();
    }

    public final VideoBottomNavLayout getLayout() {
        VideoBottomNavLayout currentLayout = this.layout;
        if(currentLayout != null) {
            return currentLayout;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("layout");
            throw null;
        }
    }

    /**
     * Only changes the bar's selection; once onCreate has subscribed, that selection is what swaps
     * in a new MelmeniaFragment.
     */
    public final void selectMelmeniaTab() {
        VideoBottomNavLayout currentLayout = this.layout;
        if(currentLayout != null) {
            currentLayout.getBottomNavigation().setSelectedItemId(R.id.tab_melmenia);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("layout");
            throw null;
        }
    }

    /**
     * A null id ends in a throw; otherwise the committee's news fragment is shown through the
     * shared showFragment helper.
     */
    public final void openCommittee(String committeeId) {
        if(committeeId == null) {
            i_2.a("committeeId");
            throw null;
        } else {
            FragmentActivity.showFragment(this, CommitteeNewsFragment.Companion.newInstance(committeeId), null, false, 0, null, 30, null);
        }
    }

    /**
     * While back stack entries exist, super handles the press. With none left, any tab other than
     * news is switched to news and the press is consumed. Example: on the committees tab with an
     * empty stack, the first press selects news and the second reaches super.
     */
    @Override
    public void onBackPressed() {
        g.n.a.i_2 fragmentManager = this.l();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        ArrayList<g.n.a.a> backStack = ((j_2)fragmentManager).m;
        // A missing list counts as zero entries, so the tab fallback below still applies.
        int backStackEntryCount = backStack != null ? backStack.size() : 0;
        if(backStackEntryCount == 0) {
            VideoBottomNavLayout currentLayout = this.layout;
            if(currentLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layout");
                throw null;
            }

            // Go back to the news tab before leaving the app
            if(currentLayout.getBottomNavigation().getSelectedItemId() != R.id.tab_news) {
                currentLayout = this.layout;
                if(currentLayout != null) {
                    currentLayout.getBottomNavigation().setSelectedItemId(R.id.tab_news);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("layout");
                    throw null;
                }
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Obtained with this activity as owner and the injected factory, so the same view model
        // survives configuration changes of this activity.
        ViewModel viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(ActiveBroadcastsViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(th\u2026ctory).get(T::class.java)");
        this.mainViewModel = (ActiveBroadcastsViewModel)viewModel;

        io.reactivex.disposables.CompositeDisposable disposables = getCompositeDisposable();
        // This check passes only if createContentView already ran inside super.onCreate.
        VideoBottomNavLayout currentLayout = this.layout;
        if(currentLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layout");
            throw null;
        }
        BottomNavigationView bottomNavigation = currentLayout.getBottomNavigation();
        if(bottomNavigation == null) {
            i_2.a("$this$itemSelections");
            throw null;
        }
        // itemSelections emits the current selection on subscribe. skip(1) drops that emission, so
        // the default fragment is not replaced at startup and only later picks swap fragments.
        io.reactivex.disposables.Disposable tabSelections = RxBottomNavigationView.itemSelections(bottomNavigation).skip(1L).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                MenuItem it = (MenuItem) o;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                BaseFragment fragment;
                switch(it.getItemId()) {
                    case R.id.tab_committees:
                        fragment = new CommitteesFragment();
                        break;
                    case R.id.tab_more:
                        fragment = new MoreFragment();
                        break;
                    case R.id.tab_mps:
                        fragment = new MembersListFragment();
                        break;
                    case R.id.tab_news:
                        fragment = new NewsListFragment();
                        break;
                    case R.id.tab_melmenia:
                        fragment = new MelmeniaFragment();
                        break;
                    // A menu item without a case here makes the tap throw
                    // IllegalArgumentException, so a new tab needs a matching branch.
                    default:
                        throw new IllegalArgumentException(h.c.a.a.a.a("Not implemented yet: ").append(it.getItemId())
                                .toString());
                }

                // Clear the back stack before switching tabs
                j_2 fragmentManager = (j_2)MainActivity.this.l();
                fragmentManager.f();
                fragmentManager.a(null, -1, 1);
                // Each pick builds a fresh fragment instance and shows it with a fade transition.
                FragmentActivity.showFragment(MainActivity.this, fragment, null, false, FragmentTransaction.TRANSIT_FRAGMENT_FADE, null, 18, null);
            }
        });
        Intrinsics.checkNotNullExpressionValue(tabSelections, "layout.bottomNavigation.\u2026GMENT_FADE)\n            }");
        // Both subscriptions go into the base class's composite disposable, which therefore
        // decides when they end.
        ViewUtils.addDisposable(disposables, tabSelections);

        io.reactivex.disposables.CompositeDisposable broadcastDisposables = getCompositeDisposable();
        ActiveBroadcastsViewModel mainViewModel = this.mainViewModel;
        if(mainViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
            throw null;
        }
        // Each emission updates all three badges from the same status object, so the badges are
        // set together from one snapshot.
        io.reactivex.disposables.Disposable broadcastUpdates = b0.a(mainViewModel.activeBroadcasts()).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                ActiveBroadcasts status = (ActiveBroadcasts) o;
                if(status == null) {
                    i_2.a("status");
                    throw null;
                }
                View melmeniaLiveBadge = MainActivity.this.getLayout().melmeniaLiveBadge;
                if(melmeniaLiveBadge == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("melmeniaLiveBadge");
                    throw null;
                }
                // Each badge follows one flag: the melmenia badge follows melmenia, the committees
                // badge follows committee, and the news badge follows specialEvent.
                b0.a(melmeniaLiveBadge, status.melmenia);
                View committeesLiveBadge = MainActivity.this.getLayout().committeesLiveBadge;
                if(committeesLiveBadge == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("committeesLiveBadge");
                    throw null;
                }
                b0.a(committeesLiveBadge, status.committee);
                View newsLiveBadge = MainActivity.this.getLayout().newsLiveBadge;
                if(newsLiveBadge == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("newsLiveBadge");
                    throw null;
                }
                b0.a(newsLiveBadge, status.specialEvent);
            }
        });
        Intrinsics.checkNotNullExpressionValue(broadcastUpdates, "mainViewModel.observePle\u2026pecialEvent\n            }");
        ViewUtils.addDisposable(broadcastDisposables, broadcastUpdates);

        // The extra is checked after both subscriptions exist, so selecting the melmenia tab here
        // reaches the selection subscription rather than being the skipped first emission.
        Intent intent = this.getIntent();
        if(intent != null && intent.getBooleanExtra("show_melmenia", false)) {
            this.selectMelmeniaTab();
        }
    }

    /**
     * Handles a show_melmenia intent delivered to an instance that is already running, switching
     * tabs the same way onCreate does.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if(intent != null && intent.getBooleanExtra("show_melmenia", false)) {
            this.selectMelmeniaTab();
        }
    }

    @Override
    public String getDefaultFragmentName() {
        return this.defaultFragmentName;
    }

    /** Java-static form of Companion.createIntent, for Kotlin callers (the Companion class hides the field there). */
    public static Intent createIntent(Context context) {
        return Companion.createIntent(context);
    }

    /**
     * Holds the intent factory; the constructor that takes a marker argument is used to build the
     * static Companion field.
     */
    public static final class Companion {

        /**
         * Builds the intent that opens the app on the melmenia tab through the show_melmenia extra.
         */
        public final Intent createIntent(Context context) {
            // A null context ends in a throw before any Intent is built.
            if(context == null) {
                i_2.a("context");
                throw null;
            } else {
                // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
                Intent intent = (new Intent(context, MainActivity.class)).putExtra("show_melmenia", true).addFlags(335544320);
                Intrinsics.checkNotNullExpressionValue(intent, "Intent(context, MainActi\u2026t.FLAG_ACTIVITY_NEW_TASK)");
                return intent;
            }
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker constructorMarker) {
        }
    }
}
