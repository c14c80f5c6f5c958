/*
 * Builds a screen split vertically into a logo area and a scrollable menu of five tappable rows
 * with dividers between them. createLayout makes a full-size vertical root, puts a padded frame
 * holding the bottom-aligned logo in its upper part and a NestedScrollView holding the menu column
 * below, then attaches the root to the Anko context. createMenuItem builds each icon-and-title row
 * and createDivider each separator line. Both append directly to the column passed in, so the
 * order of calls fixes the on-screen order. The public item fields keep the rows so that click
 * handlers can be attached after createLayout returns.
 */
package app.screens.more;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import app.agenda.list.AnkoHolder;
import app.scroll.ViewUtils;

import de.privirel.android.R;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.AnkoContextImpl;
import org.jetbrains.anko.AnkoException;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko._LinearLayout;

import g.z.b0;
import android.view.Gravity;
import org.jetbrains.anko.C$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.C$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.C$$Anko$Factories$CustomViews;
import org.jetbrains.anko.support.v4.C$$Anko$Factories$SupportV4ViewGroup;
import org.jetbrains.anko.support.v4._NestedScrollView;

/**
 * Layout with a logo on top and a list of menu entries below it.
 */
public final class SettingsScreenLayout extends AnkoHolder {
    /**
     * Each of these five fields is assigned in createLayout and stays null until that call.
     */
    public View savedArticlesItem;
    public View settingsItem;
    public View aboutItem;
    public View dataProtectionItem;
    public View impressumItem;

    public SettingsScreenLayout(ViewGroup parent) {
        super(parent);
    }

    @Override
    public View createLayout(org.jetbrains.anko.AnkoContext<? extends ViewGroup> ctx) {
        kotlin.jvm.functions.Function1<Context, _LinearLayout> rootFactory = C$$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY();
        View rootView = rootFactory.invoke(getOwnerContext(ctx));
        _LinearLayout root = (_LinearLayout) rootView;
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        kotlin.jvm.functions.Function1<Context, _FrameLayout> frameFactory = C$$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT();
        View frameView = frameFactory.invoke(getOwnerContext(root));
        _FrameLayout frameLayout = (_FrameLayout) frameView;
        int padding = ViewUtils.dip(frameLayout.getContext(), 16);
        frameLayout.setPadding(padding, padding, padding, padding);

        kotlin.jvm.functions.Function1<Context, ImageView> imageFactory = C$$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW();
        View logoView = imageFactory.invoke(getOwnerContext(frameLayout));
        ImageView logo = (ImageView) logoView;
        logo.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // Adjusting view bounds lets the logo's height follow its scaled aspect ratio within the
        // wrap-content height set below.
        logo.setAdjustViewBounds(true);
        logo.setImageResource(R.drawable.img_privirel_logo);
        addViewTo(frameLayout, logoView);
        FrameLayout.LayoutParams logoParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Gravity.BOTTOM
        logoParams.gravity = 80;
        logoView.setLayoutParams(logoParams);

        // The root has only two children, each with height 0 and a weight, so they share its full
        // height by weight. The logo frame gets 0.25, a quarter, and the scroll view gets 0.75,
        // the other three quarters. Setting the params after addView replaces the defaults
        // assigned there.
        addViewTo(root, frameView);
        ((FrameLayout) frameView).setLayoutParams(new LinearLayout.LayoutParams(-1, 0, 0.25F));

        kotlin.jvm.functions.Function1<Context, _NestedScrollView> scrollFactory = C$$Anko$Factories$SupportV4ViewGroup.INSTANCE.getNESTED_SCROLL_VIEW();
        View scrollView = scrollFactory.invoke(getOwnerContext(root));
        _NestedScrollView nestedScrollView = (_NestedScrollView) scrollView;
        // Fill viewport stretches the menu column to the scroll view's height when the menu is
        // shorter, which gives the column's vertical centring gravity room to take effect.
        nestedScrollView.setFillViewport(true);

        kotlin.jvm.functions.Function1<Context, _LinearLayout> menuFactory = C$$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY();
        View menuView = menuFactory.invoke(getOwnerContext(nestedScrollView));
        _LinearLayout menu = (_LinearLayout) menuView;
        menu.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Gravity.CENTER_VERTICAL
        menu.setGravity(Gravity.CENTER_VERTICAL);
        // Rows and dividers alternate, giving five rows and four dividers, with no divider before
        // the first row or after the last.
        savedArticlesItem = createMenuItem(menu, R.drawable.ic_bookmark_off, R.string.other_saved_articles);
        createDivider(menu);
        settingsItem = createMenuItem(menu, R.drawable.ic_settings, R.string.other_settings);
        createDivider(menu);
        aboutItem = createMenuItem(menu, R.drawable.ic_about, R.string.other_about);
        createDivider(menu);
        dataProtectionItem = createMenuItem(menu, R.drawable.ic_protection, R.string.other_data_protection);
        createDivider(menu);
        impressumItem = createMenuItem(menu, R.drawable.ic_contact, R.string.other_impressum);
        addViewTo(nestedScrollView, menuView);

        addViewTo(root, scrollView);
        ((NestedScrollView) scrollView).setLayoutParams(new LinearLayout.LayoutParams(-1, 0, 0.75F));

        addViewTo(ctx, rootView);
        return (LinearLayout) rootView;
    }

    /**
     * Creates a menu item and returns its row view
     */
    public final LinearLayout createMenuItem(_LinearLayout parent, int iconResource, int titleResource) {
        // The row is a horizontal linear layout: a fixed-width icon cell on the left, then the
        // title taking the remaining width.
        kotlin.jvm.functions.Function1<Context, _LinearLayout> rowFactory = C$$Anko$Factories$Sdk27ViewGroup.INSTANCE.getLINEAR_LAYOUT();
        View rowView = rowFactory.invoke(getOwnerContext(parent));
        _LinearLayout row = (_LinearLayout) rowView;
        // Gravity.CENTER_VERTICAL
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setBackground(b0.b(row, androidx.appcompat.R.attr.selectableItemBackground));

        kotlin.jvm.functions.Function1<Context, ImageView> iconFactory = C$$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW();
        View iconView = iconFactory.invoke(getOwnerContext(row));
        ((ImageView) iconView).setImageResource(iconResource);
        addViewTo(row, iconView);
        int iconWidth = h.c.a.a.a.a(row, "context", 75);
        iconView.setLayoutParams(new LinearLayout.LayoutParams(iconWidth, -2));

        // Width 0 with weight 1.0 makes the title fill all the width left after the icon cell, and
        // TextSizeSetter sets its text size.
        ViewUtils.textViewWithText(row, titleResource, TextSizeSetter.instance).setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0F));

        addViewTo(parent, rowView);
        LinearLayout layout = (LinearLayout) rowView;
        // The row height is fixed from the value 56, while the row's width matches the column, and
        // the row is returned so the caller can keep it.
        int rowHeight = h.c.a.a.a.a(parent, "context", 56);
        layout.setLayoutParams(new LinearLayout.LayoutParams(-1, rowHeight));
        return layout;
    }

    /**
     * Creates a divider line and attaches it to its parent.
     */
    public final void createDivider(_LinearLayout parent) {
        kotlin.jvm.functions.Function1<Context, View> viewFactory = C$$Anko$Factories$Sdk27View.INSTANCE.getVIEW();
        View divider = viewFactory.invoke(getOwnerContext(parent));
        ViewUtils.setBackgroundColorResource(divider, R.color.dark);
        addViewTo(parent, divider);
        int height = h.c.a.a.a.a(parent, "context", 1);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, height);
        // The left margin is computed from the same 75 as the icon cell width in createMenuItem,
        // so the line is indented to the title column rather than spanning the icon.
        params.leftMargin = h.c.a.a.a.a(parent, "context", 75);
        params.rightMargin = h.c.a.a.a.a(parent, "context", 16);
        divider.setLayoutParams(params);
    }

    /**
     * Returns the context of a view group or of an Anko context.
     */
    private static Context getOwnerContext(Object manager) {
        // Only a ViewGroup or an AnkoContext is accepted; anything else throws AnkoException naming the object.
        if (manager instanceof ViewGroup) {
            return ((ViewGroup) manager).getContext();
        }
        if (!(manager instanceof AnkoContext)) {
            throw new AnkoException(manager + " is the wrong parent");
        }
        return ((AnkoContextImpl) manager).getCtx();
    }

    /**
     * Adds the view to a view group or to an Anko context.
     */
    private static void addViewTo(Object manager, View view) {
        // A ViewGroup gets a plain addView and an AnkoContext gets addView with null params; any
        // other object throws AnkoException naming it.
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
