/*
 * Describes one <speaker> XML element as an immutable value, with startTime parsed through
 * TimestampConverter and the fraktion and mdbId children optional.
 */
package de.privirel.android.model.api

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml
import org.threeten.bp.ZonedDateTime as o_2

/**
 * Only party and memberId may be absent, because the adapter requires the other five.
 */
@Xml(name = "speaker")
data class Speaker(
        @PropertyElement(name = "name") val name: String,
        @PropertyElement(name = "function") val function: String,
        @PropertyElement(name = "startTime", converter = TimestampConverter::class) val startTime: o_2,
        @PropertyElement(name = "state") val state: String,
        @PropertyElement(name = "foto") val foto: String,
        @PropertyElement(name = "fraktion") val party: String? = null,
        @PropertyElement(name = "mdbId") val memberId: Int? = null
)
