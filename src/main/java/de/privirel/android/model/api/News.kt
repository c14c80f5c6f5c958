/*
 * Models one news entry of a `news` XML element; the annotations map the articleId attribute, the
 * child elements and the political fields inside the politikfelder wrapper onto constructor
 * properties, and News$$TypeAdapter in the same package reads and writes exactly this shape.
 */
package de.privirel.android.model.api

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

import org.threeten.bp.LocalDate as e_2

/**
 * A news entry as read from a `news` XML element.
 */
@Xml(
    name = "news"
)
/**
 * Only title and teaser are non-null strings, and id and startTeaser are plain Int, so every
 * reader must supply a value for these four, while all other properties may be null and only
 * videoStreamInfo has a default.
 */
data class News(
    @Attribute(name = "articleId")
    val id: Int,
    @PropertyElement(name = "title")
    val title: String,
    @PropertyElement(name = "teaser")
    val teaser: String,
    @PropertyElement(name = "imageURL")
    val image: String?,
    @PropertyElement(name = "imageGrossURL")
    val imageLarge: String?,
    @PropertyElement(name = "imageCopyright")
    val imageCopyright: String?,
    @PropertyElement(name = "date", converter = DateConverter::class)
    val publishedDate: e_2?,
    @PropertyElement(name = "startteaser")
    val startTeaser: Int,
    @PropertyElement(name = "detailsXML")
    val detailsLink: String?,
    @Element
    val videoStreamInfo: VideoStreamInfo? = null,
    @Path("politikfelder")
    @Element
    val politicalFields: List<PoliticalField>?,
    @PropertyElement(name = "kurzmeldung")
    val shortNews: Int?
)
