/*
 * Holds the whole text content of an <ausschussStellvertretendeVorsitzId> element as an id string.
 */
package de.privirel.android.model.api

import com.tickaroo.tikxml.annotation.TextContent
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "ausschussStellvertretendeVorsitzId")
data class ViceChairmanId(@TextContent val id: String)
