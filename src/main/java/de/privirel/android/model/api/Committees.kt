/*
 * Root model for ausschuesseUebersicht, with its committees read from the ausschuss elements
 * inside ausschuesse.
 */
package de.privirel.android.model.api

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "ausschuesseUebersicht")
data class Committees(
    @Element @Path("ausschuesse") val committees: List<Committee>
)
