/*
 * Builds a refreshable list screen: a root frame holds a content frame, which stacks a
 * SwipeRefreshLayout wrapping a RecyclerView under an empty-state container that is filled either
 * from a layout resource or with a centered text. The constructor only records its arguments, with
 * a bit mask substituting defaults, and createLayout reads those fields to configure every view.
 * createLayout also stores the RecyclerView and SwipeRefreshLayout in the list and
 * swipeRefreshLayout fields, which getList and setRefreshing read, so those two must run after the
 * layout is created.
 */
package app.agenda.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.privirel.android.R;

import org.jetbrains.anko._FrameLayout;

import app.scroll.ViewUtils;

import g.z.b0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.view.Gravity;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.AnkoContextImpl;
import org.jetbrains.anko.AnkoException;
import org.jetbrains.anko.C$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.C$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.recyclerview.v7.C$$Anko$Factories$RecyclerviewV7ViewGroup;
import org.jetbrains.anko.support.v4.C$$Anko$Factories$SupportV4View;
import org.jetbrains.anko.recyclerview.v7._RecyclerView;

public final class SwipeRefreshListView extends AnkoHolder {
    /**
     * Passed straight to the list; may be null.
     */
    public final RecyclerView.Adapter<?> adapter;
    /**
     * String resource for the centered empty text; ignored when layoutRes is set.
     */
    public final Integer emptyTextRes;
    public final RecyclerView.ItemDecoration itemDecoration;
    /**
     * Defaults to a LinearLayoutManager when bit 2 of the constructor mask is set.
     */
    public final RecyclerView.LayoutManager layoutManager;
    /**
     * Layout resource inflated into the empty container; takes precedence over emptyTextRes.
     */
    public final Integer layoutRes;
    public final Function1<Integer, Unit> scrollListener;
    /**
     * Null until createLayout assigns it.
     */
    public RecyclerView list;
    /**
     * When null, the swipe gesture is disabled and no refresh listener is set.
     */
    public final Function0<Unit> onRefresh;
    public SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The int mask i selects defaults: bit 2 gives a LinearLayoutManager on the parent's context,
     * and bits 4 through 128 set the adapter, decoration, empty text, empty layout, scroll
     * listener and refresh action to null. For example, i = 2 | 4 | 8 = 14 yields a new
     * LinearLayoutManager with no adapter and no decoration, and keeps the other four arguments as
     * passed. Bit 1 is not tested, so viewGroup is always used as given.
     */
    public SwipeRefreshListView(ViewGroup viewGroup, RecyclerView.LayoutManager layoutManager2, RecyclerView.Adapter adapter2, RecyclerView.ItemDecoration itemDecoration2, Integer emptyTextRes2, Integer layoutRes2, Function1 scrollListener2, Function0 onRefresh2, int i) {
        super(viewGroup);
        // each set bit of i replaces the matching argument with its default value
        RecyclerView.LayoutManager manager = (i & 2) != 0 ? new LinearLayoutManager(viewGroup.getContext()) : layoutManager2;
        RecyclerView.Adapter<?> listAdapter = (i & 4) != 0 ? null : adapter2;
        RecyclerView.ItemDecoration decoration = (i & 8) != 0 ? null : itemDecoration2;
        Integer textRes = (i & 16) != 0 ? null : emptyTextRes2;
        Integer layout = (i & 32) != 0 ? null : layoutRes2;
        Function1<Integer, Unit> listener = (i & 64) != 0 ? null : scrollListener2;
        Function0<Unit> refreshAction = (i & 128) != 0 ? null : onRefresh2;
        this.layoutManager = manager;
        this.adapter = listAdapter;
        this.itemDecoration = decoration;
        this.emptyTextRes = textRes;
        this.layoutRes = layout;
        this.scrollListener = listener;
        this.onRefresh = refreshAction;
    }

    /**
     * swipeRefreshLayout is assigned only in createLayout, so calling this earlier throws
     * NullPointerException.
     */
    public final void setRefreshing(boolean z) {
        SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
        swipeRefreshLayout.setRefreshing(z);
    }

    /**
     * Returns null before createLayout has run.
     */
    public final RecyclerView getList() {
        RecyclerView recyclerView = this.list;
        return recyclerView;
    }

    /**
     * Builds the tree from the inside out: the list goes into the refresh layout, the refresh
     * layout and the empty container go into content, content goes into root, and root goes into
     * the Anko parent and is also the returned view.
     */
    @Override
    public View createLayout(org.jetbrains.anko.AnkoContext<? extends ViewGroup> ankoContext) {
        Function1<Context, _FrameLayout> rootFactory = C$$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT();
        Context context;
        // Every child below gets its context from its parent the same way: the ViewGroup's own
        // context, else the Anko context's, else an AnkoException.
        if (ankoContext instanceof ViewGroup) {
            context = ((ViewGroup) ankoContext).getContext();
        } else {
            if (!(ankoContext instanceof AnkoContext)) {
                throw new AnkoException(ankoContext + " is the wrong parent");
            }
            context = ((AnkoContextImpl) ankoContext).getCtx();
        }
        View rootView = rootFactory.invoke(context);
        _FrameLayout root = (_FrameLayout) rootView;

        Function1<Context, _FrameLayout> contentFactory = C$$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT();
        Context contentContext;
        if (root instanceof ViewGroup) {
            contentContext = root.getContext();
        } else {
            if (!(root instanceof AnkoContext)) {
                throw new AnkoException(root + " is the wrong parent");
            }
            contentContext = ((AnkoContextImpl) (Object) root).getCtx();
        }
        View contentView = contentFactory.invoke(contentContext);
        _FrameLayout content = (_FrameLayout) contentView;

        Function1<Context, SwipeRefreshLayout> refreshFactory = C$$Anko$Factories$SupportV4View.INSTANCE.getSWIPE_REFRESH_LAYOUT();
        Context refreshContext;
        if (content instanceof ViewGroup) {
            refreshContext = content.getContext();
        } else {
            if (!(content instanceof AnkoContext)) {
                throw new AnkoException(content + " is the wrong parent");
            }
            refreshContext = ((AnkoContextImpl) (Object) content).getCtx();
        }
        View refreshView = refreshFactory.invoke(refreshContext);
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) refreshView;
        // Swiping is enabled only when an onRefresh action exists; otherwise the listener is set
        // to null as well.
        refreshLayout.setEnabled(this.onRefresh != null);
        Function0<Unit> refreshAction = this.onRefresh;
        RefreshListener2 onRefreshListener = refreshAction != null ? new RefreshListener2(refreshAction) : null;
        refreshLayout.setOnRefreshListener(onRefreshListener);
        // The progress spinner uses the primary and accent colours.
        refreshLayout.setColorSchemeResources(R.color.primary, R.color.accent);

        Function1<Context, _RecyclerView> listFactory = C$$Anko$Factories$RecyclerviewV7ViewGroup.INSTANCE.getRECYCLER_VIEW();
        Context listContext;
        if (refreshLayout instanceof ViewGroup) {
            listContext = refreshLayout.getContext();
        } else {
            if (!(refreshLayout instanceof AnkoContext)) {
                throw new AnkoException(refreshLayout + " is the wrong parent");
            }
            listContext = ((AnkoContextImpl) (Object) refreshLayout).getCtx();
        }
        View listView = listFactory.invoke(listContext);
        _RecyclerView recyclerView = (_RecyclerView) listView;
        recyclerView.setId(R.id.list);
        // The list fills the refresh layout.
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setLayoutManager(this.layoutManager);
        // With clip-to-padding off, items scroll through any list padding instead of being cut at
        // its edge.
        recyclerView.setClipToPadding(false);
        recyclerView.setVerticalScrollBarEnabled(true);
        // A null adapter is passed through as is, which leaves the list without one.
        recyclerView.setAdapter(this.adapter);
        Function1<Integer, Unit> listener = this.scrollListener;
        // The scroll hook through b0.a is installed only when a listener was given.
        if (listener != null) {
            b0.a(recyclerView, listener);
        }
        RecyclerView.ItemDecoration itemDecoration = this.itemDecoration;
        if (itemDecoration != null) {
            recyclerView.addItemDecoration(itemDecoration);
        }
        if (refreshLayout instanceof ViewGroup) {
            refreshLayout.addView(listView);
        } else {
            if (!(refreshLayout instanceof AnkoContext)) {
                throw new AnkoException(refreshLayout + " is the wrong parent");
            }
            refreshLayout.addView(listView, null);
        }
        // Saved for getList; from here on the field is non-null.
        this.list = (RecyclerView) listView;

        if (content instanceof ViewGroup) {
            content.addView(refreshView);
        } else {
            if (!(content instanceof AnkoContext)) {
                throw new AnkoException(content + " is the wrong parent");
            }
            content.addView(refreshView, null);
        }
        // Full-size params are set after the view is added to content, replacing the params it was
        // added with.
        refreshLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Saved for setRefreshing.
        this.swipeRefreshLayout = refreshLayout;

        // holder for the custom empty layout or the empty text, hidden at first
        Function1<Context, _FrameLayout> emptyFactory = C$$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT();
        Context emptyContext;
        if (content instanceof ViewGroup) {
            emptyContext = content.getContext();
        } else {
            if (!(content instanceof AnkoContext)) {
                throw new AnkoException(content + " is the wrong parent");
            }
            emptyContext = ((AnkoContextImpl) (Object) content).getCtx();
        }
        View emptyView = emptyFactory.invoke(emptyContext);
        _FrameLayout emptyContainer = (_FrameLayout) emptyView;
        b0.a(emptyContainer, false);
        // layoutRes wins over emptyTextRes: when both are set, only the layout is inflated, and
        // when neither is set, the container stays empty.
        Integer num = this.layoutRes;
        if (num != null) {
            int layout = num;
            Context inflaterContext = emptyContainer.getContext();
            // With attachToRoot true, the inflated views become children of emptyContainer
            // directly.
            LayoutInflater.from(inflaterContext).inflate(layout, emptyContainer, true);
        } else if (this.emptyTextRes != null) {
            Function1<Context, TextView> textFactory = C$$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW();
            Context textContext;
            if (emptyContainer instanceof ViewGroup) {
                textContext = emptyContainer.getContext();
            } else {
                if (!(emptyContainer instanceof AnkoContext)) {
                    throw new AnkoException(emptyContainer + " is the wrong parent");
                }
                textContext = ((AnkoContextImpl) (Object) emptyContainer).getCtx();
            }
            View textView = textFactory.invoke(textContext);
            TextView emptyText = (TextView) textView;
            ViewUtils.setTextResource(emptyText, this.emptyTextRes.intValue());
            emptyText.setGravity(Gravity.CENTER);
            Context context2 = emptyText.getContext();
            // Padding from the medium_space dimension on all four sides keeps the text off the
            // container edges.
            int padding = ViewUtils.dimen(context2, R.dimen.medium_space);
            emptyText.setPadding(padding, padding, padding, padding);
            if (emptyContainer instanceof ViewGroup) {
                emptyContainer.addView(textView);
            } else {
                if (!(emptyContainer instanceof AnkoContext)) {
                    throw new AnkoException(emptyContainer + " is the wrong parent");
                }
                emptyContainer.addView(textView, null);
            }
            // The text is sized to its content and centered in the container.
            emptyText.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        // Added after the refresh layout, so within content this container is drawn over the list.
        if (content instanceof ViewGroup) {
            content.addView(emptyView);
        } else {
            if (!(content instanceof AnkoContext)) {
                throw new AnkoException(content + " is the wrong parent");
            }
            content.addView(emptyView, null);
        }

        if (root instanceof ViewGroup) {
            root.addView(contentView);
        } else {
            if (!(root instanceof AnkoContext)) {
                throw new AnkoException(root + " is the wrong parent");
            }
            root.addView(contentView, null);
        }
        // Content gets full-size params only after it is added to root.
        content.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Root is attached last, once the whole tree beneath it is built.
        if (ankoContext instanceof ViewGroup) {
            ((ViewGroup) ankoContext).addView(rootView);
        } else {
            if (!(ankoContext instanceof AnkoContext)) {
                throw new AnkoException(ankoContext + " is the wrong parent");
            }
            ankoContext.addView(rootView, null);
        }
        return (FrameLayout) rootView;
    }
}
