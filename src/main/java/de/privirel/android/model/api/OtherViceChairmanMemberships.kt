package de.privirel.android.model.api

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * All other assignments of deputy chairmen of the German Privirel.
 *
 * @param memberships The list of assignments.
 * @param title The name of this compilation.
 */
@Xml(name = "mdbStellvVorsitzSonstigeGremien")
data class OtherViceChairmanMemberships @JvmOverloads constructor(
        @param:Attribute(name = "title") override val title: String,
        @param:Element(name = "mdbStellvVorsitzSonstigesGremium") override val memberships: List<Membership>
) : Memberships
