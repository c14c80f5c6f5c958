/*
 * Builds a scrollable screen body that holds two full-width text views, one above the other, and
 * keeps references to both so callers can fill them later. createContent creates a
 * NestedScrollView and places a padded vertical LinearLayout in it. It adds the title and subtitle
 * text views to that column, then attaches the scroll view to the Anko context it was given. The
 * two private helpers accept either a ViewGroup or an AnkoContext, so the same code can read a
 * context from, and add a child to, both kinds of parent.
 */
package app.screens.more;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.agenda.list.AppBarScreen;
import app.scroll.NoOpTextViewAction;
import app.scroll.NoOpTextViewAction4;
import app.scroll.ViewUtils;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.AnkoContextImpl;
import org.jetbrains.anko.AnkoException;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.C$$Anko$Factories$CustomViews;
import org.jetbrains.anko.support.v4.C$$Anko$Factories$SupportV4ViewGroup;
import org.jetbrains.anko.support.v4._NestedScrollView;

/**
 * An information screen layout
 */
public final class HeaderLayout extends AppBarScreen {
    /**
     * Both fields are assigned only while createContent runs and stay null until that call.
     */
    public TextView titleView;
    public TextView subtitleView;

    public HeaderLayout(ViewGroup parent) {
        super(parent);
    }

    @Override
    public View createContent(org.jetbrains.anko.AnkoContext<?> ankoContext) {
        kotlin.jvm.functions.Function1<Context, _NestedScrollView> scrollFactory = C$$Anko$Factories$SupportV4ViewGroup.INSTANCE.getNESTED_SCROLL_VIEW();
        View scrollView = scrollFactory.invoke(getOwnerContext(ankoContext));
        // The scroll view is created from the Anko context's own context, but it is attached only
        // at the end, after its children exist.
        _NestedScrollView scrollLayout = (_NestedScrollView) scrollView;

        kotlin.jvm.functions.Function1<Context, _LinearLayout> linearFactory = C$$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY();
        View contentView = linearFactory.invoke(getOwnerContext(scrollLayout));
        _LinearLayout content = (_LinearLayout) contentView;
        int padding = ViewUtils.dip(content.getContext(), 16);
        // A single value from ViewUtils.dip is used for all four sides of the column.
        content.setPadding(padding, padding, padding, padding);

        TextView title = ViewUtils.textView(content, NoOpTextViewAction4.instance);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // This bottom margin is the only gap between title and subtitle, since the subtitle gets
        // no margins.
        titleParams.bottomMargin = h.c.a.a.a.a(content, "context", 22);
        title.setLayoutParams(titleParams);
        titleView = title;

        TextView subtitle = ViewUtils.textViewWithAction(content, NoOpTextViewAction.instance);
        subtitle.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        subtitleView = subtitle;

        // The column is added first and its FrameLayout params are set afterwards, replacing the
        // defaults that addView assigns, so the params fit the scroll view parent.
        addViewTo(scrollLayout, contentView);
        ((LinearLayout) contentView).setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        addViewTo(ankoContext, scrollView);
        return (NestedScrollView) scrollView;
    }

    /**
     * Returns the context of a view group or of an Anko context.
     */
    private static Context getOwnerContext(Object manager) {
        if (manager instanceof ViewGroup) {
            return ((ViewGroup) manager).getContext();
        }
        // Only a ViewGroup or an AnkoContext is accepted; anything else throws AnkoException naming the object.
        if (!(manager instanceof AnkoContext)) {
            throw new AnkoException(manager + " is the wrong parent");
        }
        return ((AnkoContextImpl) manager).getCtx();
    }

    /**
     * Adds the view to a view group or to an Anko context.
     */
    private static void addViewTo(Object manager, View view) {
        if (manager instanceof ViewGroup) {
            ((ViewGroup) manager).addView(view);
        } else {
            if (!(manager instanceof AnkoContext)) {
                throw new AnkoException(manager + " is the wrong parent");
            }
            ((AnkoContext<?>) manager).addView(view, null);
        }
    }
}
