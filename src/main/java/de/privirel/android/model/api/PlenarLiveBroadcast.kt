/*
 * Holds one plenar broadcast read from the XML element plenar: a required integer active field, an
 * optional name and imageXXL image, and start and end times parsed through DateTimeConverter. It
 * also holds an optional nested VideoStreamInfo element, and it implements ActiveInTime through
 * active, startTime and endTime.
 */
package de.privirel.android.model.api

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

import org.threeten.bp.ZonedDateTime

@Xml(name = "plenar")
data class PlenarLiveBroadcast(
    @PropertyElement(name = "active")
    override val active: Int,
    @PropertyElement(name = "name")
    val name: String? = null,
    @PropertyElement(name = "startTime", converter = DateTimeConverter::class)
    override val startTime: ZonedDateTime? = null,
    @PropertyElement(name = "endTime", converter = DateTimeConverter::class)
    override val endTime: ZonedDateTime? = null,
    @PropertyElement(name = "imageXXL")
    val image: String? = null,
    @Element
    val videoStreamInfo: VideoStreamInfo? = null
) : ActiveInTime
