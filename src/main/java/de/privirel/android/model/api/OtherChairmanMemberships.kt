/*
 * Binds the element mdbVorsitzSonstigeGremien, with its title attribute and repeated
 * mdbVorsitzSonstigesGremium children, as a Memberships implementation.
 */
package de.privirel.android.model.api

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "mdbVorsitzSonstigeGremien")
data class OtherChairmanMemberships(
    @Attribute(name = "title") override val title: String,
    @Element(name = "mdbVorsitzSonstigesGremium") override val memberships: List<Membership>
) : Memberships
