/*
 * Builds in code, through Anko, the view tree for one fullscreen video slot, and keeps a reference
 * to the PlayerView inside it. createLayout resolves a Context from the given parent, creates the
 * frame and the player, stores the player, and attaches the frame to that parent. getPlayer may
 * only be called after createLayout has run, since the field stays unset until then.
 */
package app.ui.fullscreen;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.agenda.list.AnkoHolder;

import com.google.android.exoplayer2.ui.PlayerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.AnkoContextImpl;
import org.jetbrains.anko.AnkoException;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko.internals.AnkoInternals;
import org.jetbrains.anko.C$$Anko$Factories$Sdk27ViewGroup;

/**
 * Holder whose layout is a full-size frame containing one PlayerView, which getPlayer exposes.
 */
public final class VideoPlayerHolder extends AnkoHolder {

    public PlayerView player;

    public VideoPlayerHolder(ViewGroup parent) {
        super(parent);
    }

    @Override
    public View createLayout(AnkoContext<? extends ViewGroup> ankoContext) {
        Function1<Context, _FrameLayout> factory = C$$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT();
        // Anko accepts either a ViewGroup or an AnkoContext as the parent
        Context context;
        if (ankoContext instanceof ViewGroup) {
            context = ((ViewGroup) ankoContext).getContext();
        } else if (ankoContext instanceof AnkoContext) {
            context = ((AnkoContextImpl<?>) ankoContext).getCtx();
        } else {
            throw new AnkoException(ankoContext + " is the wrong parent");
        }
        _FrameLayout layout = factory.invoke(context);
        layout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The PlayerView is created with the frame's context, added to the frame, and only then
        // given its FrameLayout params, so its params match its actual parent type.
        PlayerView playerView = (PlayerView) AnkoInternals.INSTANCE.initiateView(layout.getContext(), PlayerView.class);
        playerView.setResizeMode(4);
        layout.addView(playerView);
        playerView.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        // This assignment is what lets getPlayer succeed; until it runs, the field is null.
        player = playerView;
        // The frame is attached to the same kind of parent that supplied the context, repeating
        // the type check and rejecting any other parent with AnkoException.
        if (ankoContext instanceof ViewGroup) {
            ((ViewGroup) ankoContext).addView(layout);
        } else if (ankoContext instanceof AnkoContext) {
            ankoContext.addView(layout, null);
        } else {
            throw new AnkoException(ankoContext + " is the wrong parent");
        }
        // The frame, not the player, is returned as the holder's root view.
        return layout;
    }

    public final PlayerView getPlayer() {
        PlayerView player = this.player;
        // An unset field throws UninitializedPropertyAccessException naming "player" instead of
        // returning null.
        if (player != null) {
            return player;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
    }
}
