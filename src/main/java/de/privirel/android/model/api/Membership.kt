/*
 * Holds one gremium membership: its id comes from an id attribute and its name from a gremiumName
 * child.
 */
package de.privirel.android.model.api

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class Membership(
        @Attribute(name = "id")
        val gremiumId: String,
        @PropertyElement(name = "gremiumName")
        val gremiumName: String
)
