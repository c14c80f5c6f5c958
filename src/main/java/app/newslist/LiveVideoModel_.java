/*
 * Epoxy model that extends VideoPlayerModel with bind-time checks, an optional bound listener, and
 * the equality and hashing the Epoxy diff uses to compare models. addTo registers the model with
 * debug validation. handlePreBind and handlePostBind then both confirm that the model was not
 * changed since it was added.
 */
package app.newslist;

import android.view.View;

import de.privirel.android.model.repository.MediaPlayerManager;

/**
 * Generated Epoxy model for {@link LiveVideoModel}.
 */
public class LiveVideoModel_ extends VideoPlayerModel implements com.airbnb.epoxy.GeneratedModel, ItemMarker {
    /**
     * Optional callback run from handlePostBind with this model, its view and its adapter
     * position.
     */
    public com.airbnb.epoxy.OnModelBoundListener<LiveVideoModel_, View> onModelBoundListener;

    @Override
    public void handlePostBind(Object o, int position) {
        View view = (View) o;
        // The listener runs before the validation, so a listener that changes the model's fields
        // makes that validation fail.
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, view, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(View o) {
        super.unbind(o);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LiveVideoModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        LiveVideoModel_ other = (LiveVideoModel_) o;
        if (1 != (other.onModelBoundListener == null ? 1 : 0)) {
            return false;
        }
        MediaPlayerManager mediaManager = this.mediaManager;
        // Null-safe comparison: two null managers are equal, but one null and one set are not.
        if (mediaManager != null ? !mediaManager.equals(other.mediaManager) : other.mediaManager != null) {
            return false;
        }
        if (rebindFlag != other.rebindFlag) {
            return false;
        }
        // Only whether each fullscreen click listener is set counts, so two different non-null
        // listeners compare equal, matching the 1-or-0 term in hashCode.
        return (onFullscreenClick == null ? 1 : 0) == (other.onFullscreenClick == null ? 1 : 0);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode() * 31;
        MediaPlayerManager mediaManager = this.mediaManager;
        // The zero terms hold fixed slots that add nothing, and the click listener adds only 1 or 0, so
        // models that are equal here also hash equally.
        return ((((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (mediaManager != null ? mediaManager.hashCode() : 0)) * 31 + (rebindFlag ? 1 : 0))
                * 31 + (onFullscreenClick != null ? 1 : 0);
    }

    @Override
    public String toString() {
        return h.c.a.a.a.a("LiveVideoModel_{mediaManager=").append(mediaManager).append(", rebindFlag=").append(rebindFlag).append("}")
                .append(super.toString()).toString();
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object o, int position) {
        View view = (View) o;
        // Runs before the view is bound, so a field changed after addTo is reported here rather
        // than shown on screen.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Returns LiveVideoModel_ instead of EpoxyModel, so chained calls keep the concrete model
     * type.
     */
    public LiveVideoModel_ id(CharSequence sequence) {
        super.id(sequence);
        return this;
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        // addWithDebugValidation runs after super.addTo and records the state that the pre-bind
        // and post-bind validations later compare against.
        addWithDebugValidation(controller);
    }
}
