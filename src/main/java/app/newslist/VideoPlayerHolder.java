/*
 * Builds in code the list row that hosts an ExoPlayer PlayerView on a decorative panel background,
 * and keeps the player in a field for the model's bind. createLayout resolves a Context from the
 * Anko parent, creates and stores the player, then reads it back through getPlayerView to attach
 * its constraints. The field must therefore be set before those steps. getPlayerView throws
 * Kotlin's UninitializedPropertyAccessException until the layout has been built.
 */
package app.newslist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.AnkoException;
import org.jetbrains.anko.internals.AnkoInternals;

import de.privirel.android.R;

import app.agenda.list.AnkoHolder;
import app.scroll.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class VideoPlayerHolder extends AnkoHolder {
    public com.google.android.exoplayer2.ui.PlayerView playerView;

    public final com.google.android.exoplayer2.ui.PlayerView getPlayerView() {
        com.google.android.exoplayer2.ui.PlayerView currentPlayerView = this.playerView;
        if (currentPlayerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoPlayer");
        }

        return currentPlayerView;
    }

    public VideoPlayerHolder(ViewGroup parent) {
        super(parent);
    }

    @Override
    public View createLayout(AnkoContext<? extends ViewGroup> ankoContext) {
        Context context;
        if (ankoContext instanceof ViewGroup) {
            context = ((ViewGroup) ankoContext).getContext();
        } else {
            // The parameter is typed AnkoContext, so this branch is reached only for null, which
            // throws with the message null is the wrong parent.
            if (!(ankoContext instanceof AnkoContext)) {
                throw new AnkoException(ankoContext + " is the wrong parent");
            }
            context = ankoContext.getCtx();
        }

        i.a.a.c_2 constraintLayout = new i.a.a.c_2(context);
        constraintLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, constraintLayout.getWrapContent()));
        ViewUtils.setBackgroundColorRes(constraintLayout, R.color.decorative_panel);

        com.google.android.exoplayer2.ui.PlayerView videoView = AnkoInternals.initiateView(constraintLayout.getContext(), com.google.android.exoplayer2.ui.PlayerView.class);
        videoView.setResizeMode(4);
        constraintLayout.addView(videoView);
        // Both player dimensions come from getMatchConstraint, so the constraints and ratio below
        // set the player's size.
        ConstraintLayout.LayoutParams playerParams = new ConstraintLayout.LayoutParams(
                constraintLayout.getMatchConstraint(), constraintLayout.getMatchConstraint());
        playerParams.validate();
        videoView.setLayoutParams(playerParams);
        this.playerView = videoView;

        i.a.a.d_2 constraintSet = new i.a.a.d_2();
        constraintSet.b(constraintLayout);
        // Pairs the player's id with the ratio string 3:2; getPlayerView here relies on the field
        // assigned just above.
        constraintSet.a(getPlayerView().getId(), "3:2");
        com.google.android.exoplayer2.ui.PlayerView videoPlayer = getPlayerView();

        i.a.a.d_2.c_2[] connections = new i.a.a.d_2.c_2[3];
        // Three connections for the player; the first carries an 8 dp value.
        connections[0] = constraintSet.new d_3(constraintSet.n, constraintSet.d, ViewUtils.dp(constraintLayout.getContext(), 8));
        connections[1] = constraintSet.new c_2(constraintSet.r, constraintSet.d);
        connections[2] = constraintSet.new c_2(constraintSet.o, constraintSet.d);
        constraintSet.a(videoPlayer, connections);
        constraintSet.a(constraintLayout);
        constraintLayout.setConstraintSet(null);

        // Same attach choice as at the top: a ViewGroup parent uses addView directly, and other
        // non-null contexts go through AnkoContext.addView with null params.
        if (ankoContext instanceof ViewGroup) {
            ((ViewGroup) ankoContext).addView(constraintLayout);
        } else {
            if (!(ankoContext instanceof AnkoContext)) {
                throw new AnkoException(ankoContext + " is the wrong parent");
            }

            ankoContext.addView(constraintLayout, null);
        }

        return constraintLayout;
    }
}
