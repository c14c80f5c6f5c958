/*
 * Binds the mdbObleuteGremien XML element to Memberships: its title attribute and each
 * mdbObleuteGremium child as a Membership.
 */
package de.privirel.android.model.api

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "mdbObleuteGremien")
data class LeaderMemberships(
    @Attribute(name = "title") override val title: String,
    @Element(name = "mdbObleuteGremium") override val memberships: MutableList<Membership>
) : Memberships
