/*
 * Describes one committee detail record as TikXml maps it from XML. Text properties and a chairman
 * id come from direct child elements, and three lists are gathered from items nested under wrapper
 * elements.
 */
package de.privirel.android.model.api

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * This is the root tag the adapter writes when the caller gives no name override.
 */
@Xml(name = "ausschussDetail")
data class CommitteeDetail(
    @PropertyElement(name = "ausschussBildURL")
    val image: String,
    @PropertyElement(name = "ausschussBildGrossURL")
    val imageLarge: String,
    @PropertyElement(name = "ausschussAufgabe")
    val description: String,
    @PropertyElement(name = "ausschussVorsitzId")
    val chairmanId: Int,
    @Element
    @Path("ausschussStellvertretendeVorsitz")
    val viceChairmen: List<ViceChairmanId>?,
    @Element
    @Path("ausschussMitglieder")
    val members: List<CommitteeMember>,
    @Element
    @Path("newslist")
    val news: List<News>
)
