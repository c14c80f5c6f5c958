/*
 * Builds the view tree for one live-broadcast list item: a cropped image, a styled title, a square
 * play button, three channel selector buttons and a live badge, all children of one root
 * container. createLayout creates each child in turn and keeps the ones needed later in the public
 * fields. It then hands them to a constraint object that reads those fields, so every field has to
 * be assigned before that step runs. addChannelButton fills each channel frame with a radio button
 * whose drawable follows its checked state, and the getters expose the three channel frames.
 */
package app.newslist;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import app.agenda.list.AnkoHolder;
import app.scroll.ViewUtils;
import de.privirel.android.R;

import java.util.List;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.AnkoContextImpl;
import org.jetbrains.anko.AnkoException;
import org.jetbrains.anko.C$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.C$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko._FrameLayout;

/**
 * Every view field stays null until createLayout has run, and the fields are public and writable,
 * so the getters return whatever value is current.
 */
public final class LiveBroadcastLayout extends AnkoHolder {
    public ImageView imageView;
    public TextView titleText;
    public ViewGroup source1Layout;
    public ViewGroup source2Layout;
    public ViewGroup source3Layout;
    /**
     * Holds the three channel frames in the order source1, source2, source3, so index 0 is channel
     * 1 and index 2 is channel 3.
     */
    public List<? extends ViewGroup> sourceLayouts;

    public LiveBroadcastLayout(ViewGroup parent) {
        super(parent);
    }

    /**
     * Adds a radio button to the given container that shows uncheckedRes or checkedRes depending
     * on its checked state, centered in the container. A parent that is neither a ViewGroup nor an
     * AnkoContext throws AnkoException.
     */
    public final void addChannelButton(_FrameLayout parent, int checkedRes, int uncheckedRes) {
        // The context comes from the parent itself when it is a ViewGroup and from the AnkoContext
        // wrapper otherwise. The same check is repeated when the button is attached, and any other
        // parent type throws in both places.
        Context context;
        if (parent instanceof ViewGroup) {
            context = parent.getContext();
        } else if (parent instanceof AnkoContext) {
            context = ((AnkoContextImpl) (Object) parent).getCtx();
        } else {
            throw new AnkoException(parent + " is the wrong parent");
        }
        RadioButton radioButton = C$$Anko$Factories$Sdk27View.INSTANCE.getRADIO_BUTTON().invoke(context);
        radioButton.setBackground(g.z.b0.b(radioButton, R.attr.selectableItemBackgroundBorderless));
        StateListDrawable stateListDrawable = new StateListDrawable();
        // 16842912 is android.R.attr.state_checked
        Context context2 = radioButton.getContext();
        // The negated id matches whenever state_checked is absent. StateListDrawable uses the
        // first entry that matches, so an unchecked button stops at this entry and a checked one
        // falls through to the next.
        stateListDrawable.addState(new int[]{-16842912}, i.a.b.a.a.c(context2, uncheckedRes));
        Context context3 = radioButton.getContext();
        stateListDrawable.addState(new int[]{16842912}, i.a.b.a.a.c(context3, checkedRes));
        radioButton.setButtonDrawable(stateListDrawable);
        // With clicking off, a tap does not toggle the button, so its checked state and drawable
        // change only when code sets them.
        radioButton.setClickable(false);
        if (parent instanceof ViewGroup) {
            parent.addView(radioButton);
        } else if (parent instanceof AnkoContext) {
            parent.addView(radioButton, null);
        } else {
            throw new AnkoException(parent + " is the wrong parent");
        }
        // These params replace whatever addView assigned. -2 is WRAP_CONTENT in both directions
        // and 17 is Gravity.CENTER, so the button sits in the middle of its frame.
        radioButton.setLayoutParams(new FrameLayout.LayoutParams(-2, -2, 17));
    }

    public final ViewGroup getSource1Layout() {
        return this.source1Layout;
    }

    public final ViewGroup getSource2Layout() {
        return this.source2Layout;
    }

    public final ViewGroup getSource3Layout() {
        return this.source3Layout;
    }

    @Override
    public View createLayout(org.jetbrains.anko.AnkoContext<? extends ViewGroup> ankoContext) {
        // Resolve the context of the enclosing view manager
        Context context;
        // Uses the same parent check as addChannelButton; anything other than a ViewGroup or an
        // AnkoContext throws before any view is built.
        if (ankoContext instanceof ViewGroup) {
            context = ((ViewGroup) ankoContext).getContext();
        } else if (ankoContext instanceof AnkoContext) {
            context = ((AnkoContextImpl) ankoContext).getCtx();
        } else {
            throw new AnkoException(ankoContext + " is the wrong parent");
        }
        i.a.a.c_2 root = new i.a.a.c_2(context);
        // -1 is MATCH_PARENT, so the root spans the parent's width, while its height comes from
        // getWrapContent().
        root.setLayoutParams(new ViewGroup.LayoutParams(-1, root.getWrapContent()));
        root.setBackgroundColor(g.z.b0.c(root, R.color.decorative_panel));
        // View.setForeground is only available from API 23, so on older devices the root gets no
        // selectable foreground, only the panel colour.
        if (Build.VERSION.SDK_INT >= 23) {
            root.setForeground(g.z.b0.b(root, R.attr.selectableItemBackground));
        }

        ImageView view = C$$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW().invoke(root.getContext());
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        root.addView(view);
        // Both sizes use the root's match-constraint value, which leaves the image's size to the
        // constraints applied at the end; CENTER_CROP fills that area and cuts off any overflow.
        androidx.constraintlayout.widget.ConstraintLayout.LayoutParams imageParams = new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(root.getMatchConstraint(), root.getMatchConstraint());
        imageParams.validate();
        view.setLayoutParams(imageParams);
        this.imageView = view;

        // TitleStyle supplies the title's background, text and padding. Its width follows the
        // constraints and its height (-2) wraps the text.
        TextView title = ViewUtils.textView(root, TitleStyle.INSTANCE);
        androidx.constraintlayout.widget.ConstraintLayout.LayoutParams titleParams = new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(root.getMatchConstraint(), -2);
        titleParams.validate();
        title.setLayoutParams(titleParams);
        this.titleText = title;

        // The play button is a bluegrey tinted frame, 44 by 44 through ViewUtils.dip, holding a 24
        // by 24 forward icon that gravity 17 centres.
        _FrameLayout playButton = C$$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT().invoke(root.getContext());
        ViewUtils.setTintedBackground(playButton, R.color.bluegrey);
        Context context2;
        if (playButton instanceof ViewGroup) {
            context2 = playButton.getContext();
        } else if (playButton instanceof AnkoContext) {
            context2 = ((AnkoContextImpl) (Object) playButton).getCtx();
        } else {
            throw new AnkoException(playButton + " is the wrong parent");
        }
        ImageView forwardIcon = C$$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW().invoke(context2);
        forwardIcon.setImageResource(R.drawable.ic_forward_white);
        if (playButton instanceof ViewGroup) {
            playButton.addView(forwardIcon);
        } else if (playButton instanceof AnkoContext) {
            playButton.addView(forwardIcon, null);
        } else {
            throw new AnkoException(playButton + " is the wrong parent");
        }
        Context context3 = playButton.getContext();
        int iconWidth = ViewUtils.dip(context3, 24);
        Context context4 = playButton.getContext();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(iconWidth, ViewUtils.dip(context4, 24));
        layoutParams.gravity = 17;
        forwardIcon.setLayoutParams(layoutParams);
        root.addView(playButton);
        androidx.constraintlayout.widget.ConstraintLayout.LayoutParams playParams = new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(ViewUtils.dip(root.getContext(), 44), ViewUtils.dip(root.getContext(), 44));
        playParams.validate();
        playButton.setLayoutParams(playParams);

        // Each channel frame goes through the same steps: fill it with a radio button, add it to
        // the root, size it 44 by 44, then store it in its sourceN field. The "on" drawable goes
        // in as checkedRes and the "off" one as uncheckedRes, matching addChannelButton's argument
        // order.
        _FrameLayout channel1 = C$$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT().invoke(root.getContext());
        addChannelButton(channel1, R.drawable.ic_channel_1_on, R.drawable.ic_channel_1_off);
        root.addView(channel1);
        androidx.constraintlayout.widget.ConstraintLayout.LayoutParams channel1Params = new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(ViewUtils.dip(root.getContext(), 44), ViewUtils.dip(root.getContext(), 44));
        channel1Params.validate();
        channel1.setLayoutParams(channel1Params);
        this.source1Layout = channel1;

        _FrameLayout channel2 = C$$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT().invoke(root.getContext());
        addChannelButton(channel2, R.drawable.ic_channel_2_on, R.drawable.ic_channel_2_off);
        root.addView(channel2);
        androidx.constraintlayout.widget.ConstraintLayout.LayoutParams channel2Params = new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(ViewUtils.dip(root.getContext(), 44), ViewUtils.dip(root.getContext(), 44));
        channel2Params.validate();
        channel2.setLayoutParams(channel2Params);
        this.source2Layout = channel2;

        _FrameLayout channel3 = C$$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT().invoke(root.getContext());
        addChannelButton(channel3, R.drawable.ic_channel_3_on, R.drawable.ic_channel_3_off);
        root.addView(channel3);
        androidx.constraintlayout.widget.ConstraintLayout.LayoutParams channel3Params = new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(ViewUtils.dip(root.getContext(), 44), ViewUtils.dip(root.getContext(), 44));
        channel3Params.validate();
        channel3.setLayoutParams(channel3Params);
        this.source3Layout = channel3;

        // The list is built only after all three fields are set; built earlier, it would hold
        // nulls.
        ViewGroup[] viewGroupArr = new ViewGroup[3];
        viewGroupArr[0] = this.source1Layout;
        viewGroupArr[1] = this.source2Layout;
        viewGroupArr[2] = this.source3Layout;
        this.sourceLayouts = ViewUtils.listOf(viewGroupArr);

        // The live badge has white text at size 18 on the primary colour and passes the live-dot
        // drawable to g.z.b0.a. Through ViewUtils.dip it gets 7 of drawable padding and left
        // padding, 10 on the right and 4 at the top and bottom.
        TextView liveFlag = C$$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(root.getContext());
        liveFlag.setTypeface(ViewUtils.typefaceOf(liveFlag));
        liveFlag.setTextSize(18.0f);
        liveFlag.setTextColor(g.z.b0.c(liveFlag, R.color.white));
        liveFlag.setBackgroundColor(g.z.b0.c(liveFlag, R.color.primary));
        g.z.b0.a(liveFlag, R.drawable.ic_live_dot);
        Context context5 = liveFlag.getContext();
        liveFlag.setCompoundDrawablePadding(ViewUtils.dip(context5, 7));
        Context context6 = liveFlag.getContext();
        ViewUtils.setLeftPadding(liveFlag, ViewUtils.dip(context6, 7));
        Context context7 = liveFlag.getContext();
        ViewUtils.setRightPadding(liveFlag, ViewUtils.dip(context7, 10));
        Context context8 = liveFlag.getContext();
        ViewUtils.setVerticalPadding(liveFlag, ViewUtils.dip(context8, 4));
        liveFlag.setText(R.string.general_live);
        root.addView(liveFlag);

        // This block comes after every child is added and stored because it reads
        // imageView.getId(), titleText.getId() and the view fields directly; run earlier, those
        // fields are null and the calls throw NullPointerException.
        i.a.a.d_2 constraints = new i.a.a.d_2();
        constraints.b(root);
        constraints.a(this.imageView.getId(), "3:2");

        i.a.a.d_2.c_2[] imageConstraints = new i.a.a.d_2.c_2[2];
        imageConstraints[0] = constraints.new d_3(constraints.n, constraints.d, ViewUtils.dip(root.getContext(), 8));
        imageConstraints[1] = constraints.new c_2(constraints.r, constraints.d);
        constraints.a(this.imageView, imageConstraints);

        // The title's entries refer to the image, the play button's to the title, and the badge's
        // below to the image, so each view depends on one already placed.
        i.a.a.d_2.c_2[] titleConstraints = new i.a.a.d_2.c_2[2];
        titleConstraints[0] = constraints.new b(constraints.p, this.imageView);
        titleConstraints[1] = constraints.new b(constraints.o, this.imageView);
        constraints.a(this.titleText, titleConstraints);
        constraints.a(this.titleText.getId(), 0.8f);

        i.a.a.d_2.c_2[] playConstraints = new i.a.a.d_2.c_2[2];
        i.a.a.d_2.a playSides = constraints.new a(constraints.j, constraints.k);
        playConstraints[0] = constraints.new b(playSides, this.titleText);
        playConstraints[1] = constraints.new b(constraints.o, this.titleText);
        constraints.a(playButton, playConstraints);

        // Channel 1's entries refer to the image, channel 2's to channel 1 and channel 3's to
        // channel 2, so the three depend on each other in that order.
        i.a.a.d_2.c_2[] source1Constraints = new i.a.a.d_2.c_2[2];
        source1Constraints[0] = constraints.new b(constraints.p, this.imageView);
        source1Constraints[1] = constraints.new b(constraints.n, this.imageView);
        constraints.a(this.source1Layout, source1Constraints);

        i.a.a.d_2.c_2[] source2Constraints = new i.a.a.d_2.c_2[2];
        source2Constraints[0] = constraints.new b(constraints.p, this.source1Layout);
        i.a.a.d_2.a source2Sides = constraints.new a(constraints.g, constraints.h);
        source2Constraints[1] = constraints.new b(source2Sides, this.source1Layout);
        constraints.a(this.source2Layout, source2Constraints);

        i.a.a.d_2.c_2[] source3Constraints = new i.a.a.d_2.c_2[2];
        source3Constraints[0] = constraints.new b(constraints.p, this.source2Layout);
        i.a.a.d_2.a source3Sides = constraints.new a(constraints.g, constraints.h);
        source3Constraints[1] = constraints.new b(source3Sides, this.source2Layout);
        constraints.a(this.source3Layout, source3Constraints);

        i.a.a.d_2.c_2[] liveConstraints = new i.a.a.d_2.c_2[2];
        liveConstraints[0] = constraints.new b(constraints.q, this.imageView);
        liveConstraints[1] = constraints.new b(constraints.n, this.imageView);
        constraints.a(liveFlag, liveConstraints);

        constraints.a(root);
        root.setConstraintSet(null);
        // The finished root is attached by the same ViewGroup or AnkoContext check and also
        // returned; a context of neither type throws here after the whole tree has been built.
        if (ankoContext instanceof ViewGroup) {
            ((ViewGroup) ankoContext).addView(root);
        } else if (ankoContext instanceof AnkoContext) {
            ankoContext.addView(root, null);
        } else {
            throw new AnkoException(ankoContext + " is the wrong parent");
        }
        return root;
    }
}
