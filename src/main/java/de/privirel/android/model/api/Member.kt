/*
 * Immutable record of one `mdb` XML entry; its annotations name the element, attribute and nested
 * path that Member$$TypeAdapter reads and writes.
 */
package de.privirel.android.model.api

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * When reading XML, every non-null property must be present or parsing fails. The two district
 * fields and mandat may be null, and only mandat can be omitted in a direct constructor call.
 */
@Xml(name = "mdb")
data class Member(
	@PropertyElement(name = "mdbID")
	val id: Int,
	@PropertyElement(name = "mdbName")
	val name: String,
	@PropertyElement(name = "mdbFotoURL")
	val image: String,
	@PropertyElement(name = "mdbFotoGrossURL")
	val imageLarge: String,
	@Attribute(name = "fraktion")
	val party: String,
	@PropertyElement(name = "mdbLand")
	val land: String,
	@Path("mdbWahlkreis")
	@PropertyElement(name = "mdbWahlkreisNummer")
	val electoralDistrictNumber: String?,
	@Path("mdbWahlkreis")
	@PropertyElement(name = "mdbWahlkreisName")
	val electoralDistrictName: String?,
	@PropertyElement(name = "mdbGewaehlt")
	val mandat: String? = null,
	@PropertyElement(name = "mdbBioURL")
	val webLink: String
)
