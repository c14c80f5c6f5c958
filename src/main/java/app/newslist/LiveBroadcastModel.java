/*
 * Subclass of ChannelSelectorModel that adds the bind hooks, equality and id helpers Epoxy uses to
 * track and diff models. handlePreBind and handlePostBind both check that the model's state has
 * not changed since it was added to a controller. The post hook notifies bindListener before that
 * check. equals and hashCode cover broadcastState, broadcastsCount and broadcast, plus only the
 * presence of the two callbacks. A fresh callback instance alone therefore does not count as a
 * change.
 */
package app.newslist;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

public class LiveBroadcastModel
        extends ChannelSelectorModel
        implements GeneratedModel<View>, LiveBroadcastModelBuilder {
    /**
     * Optional; when set, it receives the model, view and adapter position after each bind.
     */
    public OnModelBoundListener<LiveBroadcastModel, View> bindListener;

    @Override
    public void handlePostBind(View object, int position) {
        if (bindListener != null) {
            bindListener.onModelBound(this, object, position);
        }
        // Runs after the listener, so a listener that alters the model is caught with this
        // message.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(View object) {
        super.unbind(object);
    }

    public boolean equals(Object object) {

        if (object == this) return true;
        if (!(object instanceof LiveBroadcastModel)) return false;
        // The base model's equals runs first, then the fields below. The callbacks are compared by
        // presence only; for example, two different non-null lambdas count as equal.
        if (!super.equals(object)) return false;
        LiveBroadcastModel that = (LiveBroadcastModel) object;
        if (that.bindListener != null) {
            return false;
        }
        //noinspection SimplifiableIfStatement
        if ((broadcastState == null ? that.broadcastState != null : !broadcastState.equals(that.broadcastState)))
            return false;
        //noinspection SimplifiableIfStatement
        if (broadcastsCount != that.broadcastsCount) return false;
        //noinspection SimplifiableIfStatement
        if ((broadcast == null ? that.broadcast != null : !broadcast.equals(that.broadcast)))
            return false;
        //noinspection SimplifiableIfStatement
        if ((1 == (that.onBroadcastClick == null ? 1 : 0))
            != (1 == (onBroadcastClick == null ? 1 : 0))) {
            return false;
        }
        //noinspection SimplifiableIfStatement
        if ((1 == (that.onChannelClick == null ? 1 : 0))
            != (1 == (onChannelClick == null ? 1 : 0))) {
            return false;
        }
        // We do not compare view handlers
        return true;
    }

    public int hashCode() {
        // Mixes the same fields with factor 31, and each callback adds 1 when set and 0 when null,
        // matching how equals compares them.
        int result = super.hashCode();
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (broadcastState != null ? broadcastState.hashCode() : 0);
        result = 31 * result + broadcastsCount;
        result = 31 * result + (broadcast != null ? broadcast.hashCode() : 0);
        result = 31 * result + (onBroadcastClick != null ? 1 : 0);
        result = 31 * result + (onChannelClick != null ? 1 : 0);
        // We do not hash view handlers
        return result;
    }

    public String toString() {
        // Lists the three data fields, then appends the base model's text.
        return "LiveBroadcastModel_{"
                + "broadcastState=" + broadcastState
                + ", broadcastsCount=" + broadcastsCount
                + ", broadcast=" + broadcast
                + "}"
                + super.toString();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, View object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public EpoxyModel id(long id) {
        // Returns this so calls can be chained; id(CharSequence) does the same with the narrower
        // LiveBroadcastModel return type.
        super.id(id);
        return this;
    }

    public LiveBroadcastModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The base addTo runs first, then addWithDebugValidation, which the bind-time checks above
        // compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }
}
