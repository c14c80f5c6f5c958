/*
 * Holds one parsed mdbVorsitzGremien element: its required title attribute and the Membership list
 * taken from its mdbVorsitzGremium children.
 */
package de.privirel.android.model.api

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "mdbVorsitzGremien")
data class ChairmanMemberships(
    @Attribute(name = "title")
    override val title: String,
    @Element(name = "mdbVorsitzGremium")
    override val memberships: List<Membership>
) : Memberships
