/*
 * Maps an mdbUebersicht root to the Member entries found as mdb elements under its mdbs child.
 */
package de.privirel.android.model.api

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "mdbUebersicht")
data class MembersList(
        @Element
        @Path("mdbs")
        val members: List<Member>
)
