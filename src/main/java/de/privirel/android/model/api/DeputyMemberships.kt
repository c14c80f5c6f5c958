/*
 * Binds the mdbStellvertretendesMitgliedGremien XML element to Memberships: its title attribute
 * and every mdbStellvertretendesMitgliedGremium child as a Membership.
 */
package de.privirel.android.model.api

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "mdbStellvertretendesMitgliedGremien")
data class DeputyMemberships(
    @Attribute(name = "title") override val title: String,
    @Element(name = "mdbStellvertretendesMitgliedGremium") override val memberships: MutableList<Membership>
) : Memberships
