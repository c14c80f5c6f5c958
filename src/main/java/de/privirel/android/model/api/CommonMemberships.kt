/*
 * Binds the mdbOrdentlichesMitgliedGremien XML element to Memberships: its title attribute plus
 * each mdbOrdentlichesMitgliedGremium child as a Membership.
 */
package de.privirel.android.model.api

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "mdbOrdentlichesMitgliedGremien")
data class CommonMemberships(
    @Attribute(name = "title") override val title: String,
    @Element(name = "mdbOrdentlichesMitgliedGremium") override val memberships: MutableList<Membership>
) : Memberships
