package de.privirel.android.model.api;

import java.util.List;

/**
 * A titled group of Membership entries, read through getTitle and getMemberships.
 */
public interface Memberships {
    String getTitle();
    List<Membership> getMemberships();
}
