/*
 * Maps an mdbStellvertretenderVorsitzGremien element to its title attribute and its list of
 * mdbStellvertretenderVorsitzGremium child memberships, exposed through the Memberships interface.
 */
package de.privirel.android.model.api

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "mdbStellvertretenderVorsitzGremien")
data class ViceChairmanMemberships(@Attribute(name = "title")
                                   override val title: String,
                                   @Element(name = "mdbStellvertretenderVorsitzGremium")
                                   override val memberships: List<Membership>) : Memberships
