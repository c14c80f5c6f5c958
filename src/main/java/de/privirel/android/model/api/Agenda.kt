/*
 * Holds one tagesordnung entry: its date, the active and sitzungsnummer integers, the meeting
 * name, and the sessions found under the diskussionspunkte wrapper.
 */
package de.privirel.android.model.api

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

import org.threeten.bp.LocalDate as e_2

@Xml(name = "tagesordnung")
data class Agenda(
        @PropertyElement(name = "date", converter = DateConverter::class) val date: e_2,
        @PropertyElement(name = "active") val active: Int,
        @PropertyElement(name = "sitzungsnummer") val meetingNumber: Int,
        @PropertyElement(name = "name") val meetingName: String,
        @Element @Path("diskussionspunkte") val sessions: List<Session>)
