/*
 * A contract for a membership group; implementers supply both properties.
 */
package de.privirel.android.model.api

/**
 * A titled group of Membership entries, read through getTitle and getMemberships.
 */
interface Memberships {
    val title: String
    val memberships: List<Membership>
}
