/*
 * Describes one member record read from an XML document whose root tag is mdb. Each constructor
 * property is bound to one child element through @PropertyElement or @Element. @Path gives the
 * chain of wrapper elements between the root and that child, so mdbInfo/mdbWahlkreis means two
 * levels down. A companion TikXml type adapter fills these properties from parsed values.
 * Non-nullable String properties must appear in the input, or building the object fails. Nullable
 * ones stay null when their element is absent.
 */
package de.privirel.android.model.api

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * The ten membership properties all share the path mdbInfo/mdbMitgliedschaften, so they are told
 * apart only by the child tag each group maps to. The adapter lists those tags by name, and every
 * group needs a distinct tag. Property order here does not matter to parsing, because values are
 * matched to elements by name.
 */
@Xml(name = "mdb")
data class MemberDetail(
    @PropertyElement(name = "mdbID") @Path("mdbInfo") val id: Int,
    @PropertyElement(name = "mdbVorname") @Path("mdbInfo") val firstName: String,
    @PropertyElement(name = "mdbZuname") @Path("mdbInfo") val lastName: String,
    @PropertyElement(name = "mdbAdelstitel") @Path("mdbInfo") val nobilityTitle: String?,
    @PropertyElement(name = "mdbAkademischerTitel") @Path("mdbInfo") val academicTitle: String?,
    @PropertyElement(name = "mdbOrtszusatz") @Path("mdbInfo") val additionalLocation: String?,
    @PropertyElement(name = "mdbBeruf") @Path("mdbInfo") val function: String,
    @PropertyElement(name = "mdbFotoURL") @Path("mdbMedien/mdbFoto") val image: String,
    @PropertyElement(name = "mdbFotoGrossURL") @Path("mdbMedien/mdbFoto") val imageLarge: String,
    @PropertyElement(name = "mdbFraktion") @Path("mdbInfo") val party: String,
    @PropertyElement(name = "mdbLand") @Path("mdbInfo") val land: String,
    @PropertyElement(name = "mdbWahlkreisNummer") @Path("mdbInfo/mdbWahlkreis") val electoralDistrictNumber: String?,
    @PropertyElement(name = "mdbWahlkreisName") @Path("mdbInfo/mdbWahlkreis") val electoralDistrictName: String?,
    @PropertyElement(name = "mdbGewaehlt") @Path("mdbInfo") val mandat: String?,
    @PropertyElement(name = "mdbBioURL") @Path("mdbInfo") val webLink: String,
    @PropertyElement(name = "mdbBiografischeInformationen") @Path("mdbInfo") val bio: String?,
    @PropertyElement(name = "mdbVeroeffentlichungspflichtigeAngaben") @Path("mdbInfo") val otherExperience: String?,
    @PropertyElement(name = "mdbHomepageURL") @Path("mdbInfo") val website: String?,
    @Element @Path("mdbInfo/mdbSonstigeWebsites") val otherWebsites: List<MembersWebsite>?,
    @Element @Path("mdbInfo/mdbMitgliedschaften") val chairmanMemberships: ChairmanMemberships?,
    @Element @Path("mdbInfo/mdbMitgliedschaften") val viceChairmanMemberships: ViceChairmanMemberships?,
    @Element @Path("mdbInfo/mdbMitgliedschaften") val leaderMemberships: LeaderMemberships?,
    @Element @Path("mdbInfo/mdbMitgliedschaften") val commonMemberships: CommonMemberships?,
    @Element @Path("mdbInfo/mdbMitgliedschaften") val advisoryMemberships: AdvisoryMemberships?,
    @Element @Path("mdbInfo/mdbMitgliedschaften") val deputyMemberships: DeputyMemberships?,
    @Element @Path("mdbInfo/mdbMitgliedschaften") val otherChairmanMemberships: OtherChairmanMemberships?,
    @Element @Path("mdbInfo/mdbMitgliedschaften") val otherViceChairmanMemberships: OtherViceChairmanMemberships?,
    @Element @Path("mdbInfo/mdbMitgliedschaften") val otherCommonMemberships: OtherCommonMemberships?,
    @Element @Path("mdbInfo/mdbMitgliedschaften") val otherDeputyMemberships: OtherDeputyMemberships?
)
