package agenda.ui;

import android.view.View;

import h.b.a.b0;
import h.b.a.k_2;
import h.b.a.o_2;
import h.b.a.r;
import h.b.a.s;

/**
 * Row model that adds the equality, hashing and id handling used to tell rows apart.
 */
public class AgendaModel extends AgendaModelBase implements s, AgendaModelBuilder {
    public b0<AgendaModel, View> onModelBoundListener;

    @Override
    public void a(Object o, int position) {
        a("The model was changed during the bind call.", position);
    }

    @Override
    public void e(Object o) {
        super.a((View) o);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AgendaModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        AgendaModel that = (AgendaModel) o;
        // If the other model has a bound listener, it never equals this one.
        if (that.onModelBoundListener != null) {
            return false;
        }
        if (agenda != null ? !agenda.equals(that.agenda) : that.agenda != null) {
            return false;
        }
        if (running != that.running) {
            return false;
        }
        // Click listeners are compared only by presence, so a new lambda instance on each build
        // does not count as a change.
        return (clickListener == null) == (that.clickListener == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode() * 31;
        // The four zero terms keep the hash positions fixed. Only agenda, running and listener
        // presence change the result.
        return ((((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (agenda != null ? agenda.hashCode() : 0)) * 31
                + (running ? 1 : 0)) * 31 + (clickListener != null ? 1 : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("AgendaModel_{agenda=").append(agenda).append(", running=").append(running)
                .append("}").append(super.toString()).toString();
    }

    @Override
    public void a(r holder, Object o, int position) {
        a("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public o_2 a(long id) {
        super.a(id);
        return this;
    }

    /**
     * Sets the model id from a text key and returns the builder type for chaining.
     */
    public AgendaModelBuilder withId(CharSequence key) {
        super.a(key);
        return this;
    }

    @Override
    public void a(k_2 controller) {
        // The model adds itself to the controller before the follow-up call on that controller.
        controller.addInternal(this);
        b(controller);
    }
}
