/*
 * Adds nothing to AnkoHolder: the constructor only hands the parent ViewGroup up to it.
 */
package app.members.list;

import android.view.ViewGroup;

import app.agenda.list.AnkoHolder;

/** Base of the members list row layouts: an {@link AnkoHolder} whose view becomes the row. */
public abstract class AnkoLayoutBase extends AnkoHolder {
    public AnkoLayoutBase(ViewGroup parent) {
        super(parent);
    }
}
