/*
 * Holds one stream element's bandwidth and href attributes as strings, both required.
 */
package de.privirel.android.model.api

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "stream")
data class VideoStream(
        @Attribute(name = "bandwidth")
        val bandwidth : String,
        @Attribute(name = "href")
        val url : String
)
