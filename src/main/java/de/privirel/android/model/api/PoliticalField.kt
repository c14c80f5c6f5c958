/*
 * Holds a politikfeld element whose only value is its text.
 */
package de.privirel.android.model.api

import com.tickaroo.tikxml.annotation.TextContent
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "politikfeld")
data class PoliticalField(@TextContent val name: String)
