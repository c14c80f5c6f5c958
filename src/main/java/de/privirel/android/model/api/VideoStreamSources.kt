/*
 * Holds the <mobilefeed> root as a list of its <group> entries.
 */
package de.privirel.android.model.api

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "mobilefeed")
data class VideoStreamSources(@Element val sources: MutableList<VideoStreamSource>)
