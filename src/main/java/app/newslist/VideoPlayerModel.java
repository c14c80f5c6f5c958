/*
 * Binds a shared MediaPlayerManager to a VideoPlayerHolder row in an Epoxy list and wires the
 * player's fullscreen button. bind hands the holder's PlayerView to the manager. It then finds
 * exo_fullscreen_button inside that view and attaches a FullscreenClickHandler built from this
 * model. mediaManager must be set first, or bind throws UninitializedPropertyAccessException.
 */
package app.newslist;

import android.view.View;
import android.view.ViewGroup;

import de.privirel.android.R;
import de.privirel.android.model.repository.MediaPlayerManager;

import app.agenda.list.AnkoHolder;
import app.base.TagBoundEpoxyModel;
import app.scroll.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public class VideoPlayerModel extends TagBoundEpoxyModel<AnkoHolder> {
    public VideoPlayerModel() {
        this.showFullscreenButton = true;
    }

    public MediaPlayerManager mediaManager;

    public Function0<Unit> onFullscreenClick;

    public boolean showFullscreenButton;

    /**
     * Flipped by the controller to make Epoxy rebind the view with the same manager.
     */
    public boolean rebindFlag;

    @Override
    public AnkoHolder createHolder(ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        return new VideoPlayerHolder(parent);
    }

    @Override
    public void bind(AnkoHolder layout) {
        Intrinsics.checkParameterIsNotNull(layout, "layout");

        VideoPlayerHolder view = (VideoPlayerHolder) layout;
        if (mediaManager == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("mediaManager");
        }
        else
        {
            mediaManager.setPlayerView(view.getPlayerView(), false);
            View fullscreenButton = view.getPlayerView().findViewById(R.id.exo_fullscreen_button);
            // Rebuilt on each bind with this model, so the button reports to the model bound last.
            ViewUtils.onClick(fullscreenButton, null, new FullscreenClickHandler(this), 1);
        }
    }
}
