/*
 * Binds the element mdbOrdentlichesMitgliedSonstigeGremien, with its title attribute and every
 * repeated mdbOrdentlichesMitgliedSonstigesGremium child, to a Memberships implementation.
 */
package de.privirel.android.model.api

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "mdbOrdentlichesMitgliedSonstigeGremien")
data class OtherCommonMemberships(
    @Attribute(name = "title") override val title: String,
    @Element(name = "mdbOrdentlichesMitgliedSonstigesGremium") override val memberships: List<Membership>
) : Memberships
