/*
 * Binds a live broadcast row with up to three selectable source frames in an Epoxy list. bind
 * shows the broadcast's image and title and passes b0.a one flag per frame, derived from
 * broadcastsCount. It marks the frame that matches broadcastState as selected and resets the
 * others. It then wires the row and each frame to click handlers built from this model. broadcast
 * and broadcastState are both dereferenced in bind, so they must be set first.
 */
package app.newslist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import de.privirel.android.R;
import de.privirel.android.screens.newslist.BroadcastState;

import app.agenda.list.AnkoHolder;
import app.base.TagBoundEpoxyModel;
import app.scroll.ViewUtils;
import g.z.b0;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class ChannelSelectorModel extends TagBoundEpoxyModel<AnkoHolder> {
    public BroadcastState broadcastState;

    public int broadcastsCount;

    public LiveBroadcast broadcast;

    public Function1<? super NewsSource, Unit> onBroadcastClick;

    public Function1<? super BroadcastState, Unit> onChannelClick;

    @Override
    public AnkoHolder createHolder(ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        return new LiveBroadcastLayout(parent);
    }

    @Override
    public void bind(AnkoHolder layout) {
        Intrinsics.checkParameterIsNotNull(layout, "layout");
        LiveBroadcastLayout view = (LiveBroadcastLayout) layout;

        ImageView imageView = view.imageView;
        b0.a(imageView, broadcast.image, false, null, 6);
        TextView titleText = view.titleText;
        titleText.setText(broadcast.title);

        // Frames 1 and 2 get true only for more than one broadcast, and frame 3 only for more than
        // two: a count of 2 gives true, true, false, and a count of 1 gives false for all three.
        b0.a(view.getSource1Layout(), broadcastsCount > 1);
        b0.a(view.getSource2Layout(), broadcastsCount > 1);
        b0.a(view.getSource3Layout(), broadcastsCount > 2);

        ViewGroup selectedLayout;
        // broadcastState must be non-null here, because a switch on a null enum throws
        // NullPointerException.
        switch (broadcastState)
        {
            case FIRST:
                selectedLayout = view.getSource1Layout();
                break;
            case SECOND:
                selectedLayout = view.getSource2Layout();
                break;
            case THIRD:
                selectedLayout = view.getSource3Layout();
                break;
            default:
                // With null no frame compares equal in the loop below, so every frame is reset to
                // unselected.
                selectedLayout = null;
        }

        Iterable sourceLayouts = view.sourceLayouts;

        // Highlight and check the selected source, reset all others
        for (ViewGroup frame : (Iterable<ViewGroup>) sourceLayouts) {
            if (Intrinsics.areEqual(frame, selectedLayout)) {
                ViewUtils.setBackgroundColorRes(frame, R.color.primary);
                View child = frame.getChildAt(0);
                if (!(child instanceof Checkable)) {
                    child = null;
                }

                Checkable checkable = (Checkable) child;
                if (checkable != null) {
                    checkable.setChecked(true);
                }
            } else {
                ViewUtils.setBackgroundColorRes(frame, R.color.window_background);
                View child = frame.getChildAt(0);
                if (!(child instanceof Checkable)) {
                    child = null;
                }

                Checkable uncheckedCheckable = (Checkable) child;
                if (uncheckedCheckable != null) {
                    uncheckedCheckable.setChecked(false);
                }
            }
        }

        // All four handlers are rebuilt on each bind with this model, so a recycled row calls back
        // into the model bound last.
        ViewUtils.onClick(view.getItemView(), null, new BroadcastClickHandler(this), 1);
        ViewUtils.onClick(view.getSource1Layout(), null, new FirstBroadcastStateHandler(this), 1);
        ViewUtils.onClick(view.getSource2Layout(), null, new SecondBroadcastStateHandler(this), 1);
        ViewUtils.onClick(view.getSource3Layout(), null, new ThirdBroadcastStateHandler(this), 1);
    }

    public final Function1<BroadcastState, Unit> getOnChannelClick() {
        // Unchecked cast of the stored callback to its exact type; the same object is returned.
        return (Function1<BroadcastState, Unit>) onChannelClick;
    }
}
