/*
 * Holds one <group> element: its type attribute and its <stream> children as VideoStream items.
 */
package de.privirel.android.model.api

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "group")
data class VideoStreamSource(
    @Attribute(name = "type") val type: String,
    @Element val streams: MutableList<VideoStream>
)
