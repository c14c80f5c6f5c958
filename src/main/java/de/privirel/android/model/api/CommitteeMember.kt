/*
 * An immutable model of one mdb element: fraktion is read as an attribute and the other fields as
 * child elements. A missing string value makes the adapter's read fail.
 */
package de.privirel.android.model.api

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "mdb")
data class CommitteeMember(
        @PropertyElement(name = "mdbID") val id: Int,
        @PropertyElement(name = "mdbName") val name: String,
        @PropertyElement(name = "mdbFotoURL") val image: String,
        @PropertyElement(name = "mdbFotoGrossURL") val imageLarge: String,
        @Attribute(name = "fraktion") val party: String,
        @PropertyElement(name = "mdbLand") val land: String,
        @PropertyElement(name = "role") val role: String
)
