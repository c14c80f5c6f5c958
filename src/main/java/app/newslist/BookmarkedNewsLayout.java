/*
 * Builds the content of the bookmarks screen in code with Anko: a FrameLayout that holds a
 * centered empty-state text and a vertical RecyclerView bound to the adapter passed in.
 * createContent stores the list and the empty-state view in fields as it creates them, so getList
 * and the fragment's reads of emptyView only work after createContent has run. Each place that
 * needs a parent accepts either a ViewGroup or an AnkoContext and throws AnkoException for
 * anything else.
 */
package app.newslist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.agenda.list.AppBarScreen;
import app.scroll.ViewUtils;

import de.privirel.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.AnkoContextImpl;
import org.jetbrains.anko.AnkoException;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko.recyclerview.v7.C$$Anko$Factories$RecyclerviewV7ViewGroup;
import org.jetbrains.anko.recyclerview.v7._RecyclerView;
import org.jetbrains.anko.C$$Anko$Factories$Sdk27ViewGroup;

public final class BookmarkedNewsLayout extends AppBarScreen {

    /**
     * Supplied by the caller and set on the RecyclerView; the items come from whoever owns this
     * adapter.
     */
    public final RecyclerView.Adapter<?> adapter;

    /**
     * Set in createContent; read through getList, which throws while it is still null.
     */
    public RecyclerView list;

    /**
     * Empty-state text, set in createContent; the fragment switches it against the list.
     */
    public View emptyView;

    public BookmarkedNewsLayout(ViewGroup parent, RecyclerView.Adapter<?> adapter) {
        super(parent);
        this.adapter = adapter;
    }

    @Override
    public View createContent(AnkoContext<?> ankoContext) {
        Function1<Context, _FrameLayout> frameLayoutFactory = C$$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT();
        Context context;
        // The context comes from the parent: a ViewGroup's own context, otherwise the ctx of the
        // Anko context; any other parent throws AnkoException.
        if (ankoContext instanceof ViewGroup) {
            context = ((ViewGroup) ankoContext).getContext();
        } else {
            if (!(ankoContext instanceof AnkoContext)) {
                throw new AnkoException(ankoContext + " is the wrong parent");
            }
            context = ((AnkoContextImpl<?>) ankoContext).getCtx();
        }
        View view = frameLayoutFactory.invoke(context);
        _FrameLayout layout = (_FrameLayout) view;

        // Styled by EmptyTextStyle, which sets an 18 sp text size.
        View emptyText = ViewUtils.textView(layout, R.string.other_bookmarks_empty, EmptyTextStyle.INSTANCE);
        Context layoutContext = layout.getContext();
        // 192 dp wide with wrap-content height (-2); gravity 17 is Gravity.CENTER, so the text
        // sits in the middle of the frame.
        int width = ViewUtils.dip(layoutContext, 192);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, -2);
        layoutParams.gravity = 17;
        emptyText.setLayoutParams(layoutParams);
        this.emptyView = emptyText;

        Function1<Context, _RecyclerView> recyclerViewFactory =
                C$$Anko$Factories$RecyclerviewV7ViewGroup.INSTANCE.getRECYCLER_VIEW();
        Context listContext;
        // The frame is a FrameLayout and so a ViewGroup, so this check takes its own context.
        if (layout instanceof ViewGroup) {
            listContext = layout.getContext();
        } else {
            if (!(layout instanceof AnkoContext)) {
                throw new AnkoException(layout + " is the wrong parent");
            }
            listContext = ((AnkoContextImpl<?>) (Object) layout).getCtx();
        }
        View listView = recyclerViewFactory.invoke(listContext);
        _RecyclerView recyclerView = (_RecyclerView) listView;
        // Giving the list an id lets Android save and restore its scroll state.
        recyclerView.setId(R.id.list);
        g.z.b0.a(recyclerView, false);
        // Adapter changes do not change the RecyclerView's own size, so it can skip measuring
        // itself again when items change.
        recyclerView.setHasFixedSize(true);
        Context recyclerContext = recyclerView.getContext();
        ViewUtils.applyPadding(recyclerView, ViewUtils.dip(recyclerContext, 16));
        // With clipToPadding off, items scroll through the padding set on the line before instead
        // of being cut off at its edge.
        recyclerView.setClipToPadding(false);
        // Orientation 1 is vertical, and false keeps the normal order rather than reversing it.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        recyclerView.setAdapter(this.adapter);

        // Added after the empty text, so in the FrameLayout the list is drawn above it.
        if (layout instanceof ViewGroup) {
            layout.addView(listView);
        } else {
            if (!(layout instanceof AnkoContext)) {
                throw new AnkoException(layout + " is the wrong parent");
            }
            ((AnkoContext<?>) layout).addView(listView, null);
        }

        this.list = (RecyclerView) listView;

        // The finished frame is attached to the Anko parent given to this method, with the same
        // parent-type check as above.
        if (ankoContext instanceof ViewGroup) {
            ((ViewGroup) ankoContext).addView(view);
        } else {
            if (!(ankoContext instanceof AnkoContext)) {
                throw new AnkoException(ankoContext + " is the wrong parent");
            }
            ankoContext.addView(view, null);
        }
        return (FrameLayout) view;
    }

    /**
     * Throws an uninitialized-property exception when createContent has not run yet.
     */
    public final RecyclerView getList() {
        RecyclerView recyclerView = this.list;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("list");
            throw null;
        }
        return recyclerView;
    }

    /**
     * Shared and stateless, so one instance can style every empty-text view it is given.
     */
    public static final class EmptyTextStyle extends Lambda implements Function1 {
        public static final EmptyTextStyle INSTANCE = new EmptyTextStyle();

        public EmptyTextStyle() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            TextView view = (TextView) o;
            view.setTextSize(18.0F);
            return Unit.INSTANCE;
        }
    }
}
