/*
 * Maps a root element named new to the news entries nested inside its newslist child.
 */
package de.privirel.android.model.api

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "new")
data class NewsList(
    @Element @Path("newslist") val news: List<News>
)
