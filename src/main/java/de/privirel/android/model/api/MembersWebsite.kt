/*
 * Holds one mdbSonstigeWebsite entry, taking its title and URL from the text of two child
 * elements.
 */
package de.privirel.android.model.api

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "mdbSonstigeWebsite")
data class MembersWebsite(
        @PropertyElement(name = "mdbSonstigeWebsiteTitel")
        val title: String,
        @PropertyElement(name = "mdbSonstigeWebsiteURL")
        val url: String
)
