/*
 * Holds one mdbBeratendesMitgliedGremien element as data: its title attribute and its
 * mdbBeratendesMitglied children as Membership entries, exposed through Memberships.
 */
package de.privirel.android.model.api

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "mdbBeratendesMitgliedGremien")
data class AdvisoryMemberships(@param:Attribute(name = "title") override val title: String,
                               @param:Element(name = "mdbBeratendesMitglied") override val memberships: List<Membership>) : Memberships
