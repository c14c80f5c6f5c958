/*
 * Holds one committee parsed from an ausschuss element: id from an attribute, other values from
 * child element text; live may be null.
 */
package de.privirel.android.model.api

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "ausschuss")
data class Committee(
    @Attribute(name = "id")
    val id: String,
    @PropertyElement(name = "ausschussName")
    val name: String,
    @PropertyElement(name = "ausschussKurzName")
    val shortName: String,
    @PropertyElement(name = "ausschussTeaser")
    val teaser: String,
    @PropertyElement(name = "live")
    val live: Int? = 0
)
