/*
 * Data model for one XML element named diskussionspunkt. Start time, end time, status and title
 * are required; article id and top are optional and default to null.
 */
package de.privirel.android.model.api

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

import org.threeten.bp.ZonedDateTime as o_2

@Xml(name = "diskussionspunkt")
data class Session(
    @PropertyElement(name = "startzeit", converter = TimestampConverter::class) val startTime: o_2,
    @PropertyElement(name = "endzeit", converter = TimestampConverter::class) val endTime: o_2,
    @PropertyElement(name = "status") val status: String,
    @PropertyElement(name = "titel") val name: String,
    @PropertyElement(name = "articleId") val articleId: Int? = null,
    @PropertyElement(name = "top") val top: String? = null
)
