/*
 * Declares the immutable news article model and its XML mapping. Each constructor parameter is
 * bound to a child element of newsdetails, the date is handled by DateConverter, and politikfeld
 * entries are read from inside a politikfelder wrapper.
 */
package de.privirel.android.model.api

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

import org.threeten.bp.LocalDate as e_2

/**
 * title and text are non-null, so a newsdetails element lacking either cannot be turned into a
 * NewsDetail.
 */
@Xml(name = "newsdetails")
data class NewsDetail(
        @param:PropertyElement(name = "articleId") val id: Int,
        @param:PropertyElement(name = "date",
                converter = DateConverter::class) val publishedDate: e_2?,
        @param:PropertyElement(name = "title") val title: String,
        @param:PropertyElement(name = "text") val text: String,
        @param:PropertyElement(name = "imageURL") val image: String?,
        @param:PropertyElement(name = "imageGrossURL") val imageLarge: String?,
        @param:PropertyElement(name = "imageCopyright") val imageCopyright: String?,
        @param:PropertyElement(name = "sourceURL") val webLink: String?,
        @param:Element val videoStreamInfo: VideoStreamInfo? = null,
        @param:Element @param:Path("politikfelder") val politicalFields: List<PoliticalField>?
)
