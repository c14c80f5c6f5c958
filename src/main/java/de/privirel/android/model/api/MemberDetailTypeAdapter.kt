/*
 * Converts between an mdb XML tree and MemberDetail by looking up child tag names in maps of
 * binders. fromXml creates a fresh ValueHolder and walks the root's children, passing each one to
 * the binder registered for its tag. Nested binders for wrapper tags (mdbInfo,
 * mdbSonstigeWebsites, mdbMitgliedschaften, mdbWahlkreis, mdbMedien, mdbFoto) carry their own maps
 * and descend further. Leaf binders store a text value, or the result of another type adapter,
 * into the holder. When the root's content ends, the holder is copied into a MemberDetail. toXml
 * writes the same hierarchy back from a MemberDetail, while the binder maps are built once in init
 * and shared by all calls.
 */
package de.privirel.android.model.api

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

/**
 * Implements TikXml's TypeAdapter for MemberDetail. The nested website and membership types are
 * handled by whatever adapters the TikXmlConfig returns for their classes, both when reading and
 * when writing.
 */
class `MemberDetail$$TypeAdapter` : TypeAdapter<MemberDetail> {
    /**
     * Expects the reader to be just inside the already opened root element, where its attributes
     * come first. Returns once that element has no more content. It never calls endElement for the
     * root itself, only for the direct children it dispatched, so closing the root is left to the
     * caller.
     */
    @Throws(IOException::class)
    override fun fromXml(xmlReader: XmlReader, xmlConfig: TikXmlConfig): MemberDetail {
        // A new holder per call keeps the parse of one document from affecting another, even
        // though the binder maps are shared. Its nullable fields let elements arrive in any order
        // and make absence detectable when the result is built.
        val valueHolder = ValueHolder()

        // The root maps no attributes, so every attribute is either skipped or rejected. Names
        // starting with xmlns are namespace declarations and are skipped even in strict mode, so a
        // root that declares a namespace still parses.
        while (xmlReader.hasAttribute()) {
            val attrName = xmlReader.nextAttributeName()
            if (xmlConfig.exceptionOnUnreadXml()) {
                if (attrName.startsWith("xmlns")) {
                    xmlReader.skipAttributeValue()
                } else {
                    // Strict mode comes from the TikXmlConfig passed to this call, not from the
                    // adapter. The same adapter instance can therefore be strict in one parse and
                    // lenient in another.
                    throw IOException("Could not map the xml attribute with the name '" + attrName + "' at path " + xmlReader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
            } else {
                xmlReader.skipAttributeValue()
            }
        }

        // Each turn consumes one piece of the root's content: a child element, some text, or the
        // end of content. Reaching the end, handled by the return below, is the only way out other
        // than an exception.
        while (true) {
            if (xmlReader.hasElement()) {
                xmlReader.beginElement()
                val elementName = xmlReader.nextElementName()
                // Lookup is by tag name alone, so children may come in any order. The top-level
                // map holds only mdbInfo and mdbMedien, so a scalar such as mdbVorname placed
                // directly under mdb, outside mdbInfo, finds no binder and counts as unread.
                val boundChildElementBinder = childElementBinders[elementName]
                if (boundChildElementBinder != null) {
                    // The binder writes into the shared holder. For a wrapper such as mdbInfo,
                    // this single call descends through the wrapper's whole subtree before
                    // returning.
                    boundChildElementBinder.fromXml(xmlReader, xmlConfig, valueHolder)
                    // The binder consumes only the element's content. Closing the child here puts
                    // the reader back at the root's level, so the next hasElement check sees the
                    // root's next child rather than a grandchild.
                    xmlReader.endElement()
                } else if (xmlConfig.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + xmlReader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // Lenient mode discards the unknown element with everything inside it.
                    // Children of an unknown wrapper are therefore never offered to any binder,
                    // even if their tags would match one.
                    xmlReader.skipRemainingElement()
                }
            } else if (!xmlReader.hasTextContent()) {
                // No element and no text left means the root's content is over, so the holder is
                // frozen into the result. The !! on firstName, lastName, function, image,
                // imageLarge, party, land and webLink throws a NullPointerException when the
                // document lacked that element. For example, a document with a complete mdbInfo
                // but no mdbMedien gets through every binder and then fails here on image.
                return MemberDetail(
                    id = valueHolder.id,
                    firstName = valueHolder.firstName!!,
                    lastName = valueHolder.lastName!!,
                    nobilityTitle = valueHolder.nobilityTitle,
                    academicTitle = valueHolder.academicTitle,
                    additionalLocation = valueHolder.additionalLocation,
                    function = valueHolder.function!!,
                    image = valueHolder.image!!,
                    imageLarge = valueHolder.imageLarge!!,
                    party = valueHolder.party!!,
                    land = valueHolder.land!!,
                    electoralDistrictNumber = valueHolder.electoralDistrictNumber,
                    electoralDistrictName = valueHolder.electoralDistrictName,
                    mandat = valueHolder.mandat,
                    webLink = valueHolder.webLink!!,
                    bio = valueHolder.bio,
                    otherExperience = valueHolder.otherExperience,
                    website = valueHolder.website,
                    otherWebsites = valueHolder.otherWebsites,
                    chairmanMemberships = valueHolder.chairmanMemberships,
                    viceChairmanMemberships = valueHolder.viceChairmanMemberships,
                    leaderMemberships = valueHolder.leaderMemberships,
                    commonMemberships = valueHolder.commonMemberships,
                    advisoryMemberships = valueHolder.advisoryMemberships,
                    deputyMemberships = valueHolder.deputyMemberships,
                    otherChairmanMemberships = valueHolder.otherChairmanMemberships,
                    otherViceChairmanMemberships = valueHolder.otherViceChairmanMemberships,
                    otherCommonMemberships = valueHolder.otherCommonMemberships,
                    otherDeputyMemberships = valueHolder.otherDeputyMemberships
                )
            } else if (xmlConfig.exceptionOnUnreadXml()) {
                // Text sitting directly under mdb, between or around child elements, has no field
                // to go into. In strict mode this aborts the whole parse.
                throw IOException("Could not map the xml element's text content at path '" + xmlReader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                // Lenient mode drops the text and goes on with the next piece of the root's
                // content.
                xmlReader.skipTextContent()
            }
        }
    }

    /**
     * Writes tag names that match the keys the reader's binders look up, and nests them the same
     * way. Element order differs from the model's property order, which fromXml tolerates because
     * it matches children by name. Scalars are written only when non-null. The wrappers
     * mdbSonstigeWebsites, mdbMitgliedschaften, mdbWahlkreis and mdbMedien/mdbFoto are written
     * unconditionally, and are left empty when their contents are null.
     */
    @Throws(IOException::class)
    override fun toXml(
        xmlWriter: XmlWriter,
        xmlConfig: TikXmlConfig,
        member: MemberDetail?,
        rootElement: String?
    ) {
        // A null member produces no output at all, not even an empty root element.
        if (member == null) return

        // Without an explicit name the root tag is mdb, the same name the class declares in its
        // @Xml annotation. A caller that embeds the member under another tag passes that tag as
        // rootElement.
        if (rootElement == null) {
            xmlWriter.beginElement("mdb")
        } else {
            xmlWriter.beginElement(rootElement)
        }

        // Everything up to the endElement just before mdbMedien sits inside mdbInfo. This includes
        // the nested mdbSonstigeWebsites, mdbMitgliedschaften and mdbWahlkreis wrappers, matching
        // the mdbInfo prefix in the model's @Path values.
        xmlWriter.beginElement("mdbInfo")
        // Each scalar is written as open tag, text, close tag, so the text is the element's only
        // content. That is the shape the reader's leaf binders expect: attributes, if any,
        // followed by one piece of text.
        if (member.lastName != null) {
            xmlWriter.beginElement("mdbZuname")
            if (member.lastName != null) {
                xmlWriter.textContent(member.lastName)
            }
            xmlWriter.endElement()
        }
        if (member.land != null) {
            xmlWriter.beginElement("mdbLand")
            if (member.land != null) {
                xmlWriter.textContent(member.land)
            }
            xmlWriter.endElement()
        }
        if (member.academicTitle != null) {
            xmlWriter.beginElement("mdbAkademischerTitel")
            if (member.academicTitle != null) {
                xmlWriter.textContent(member.academicTitle)
            }
            xmlWriter.endElement()
        }
        if (member.webLink != null) {
            xmlWriter.beginElement("mdbBioURL")
            if (member.webLink != null) {
                xmlWriter.textContent(member.webLink)
            }
            xmlWriter.endElement()
        }
        // mdbID is written unconditionally because id is an Int with no absent state. A member
        // parsed from a document without mdbID has id 0, so it is written back out as mdbID 0.
        xmlWriter.beginElement("mdbID")
        xmlWriter.textContent(member.id)
        xmlWriter.endElement()
        if (member.website != null) {
            xmlWriter.beginElement("mdbHomepageURL")
            if (member.website != null) {
                xmlWriter.textContent(member.website)
            }
            xmlWriter.endElement()
        }
        if (member.nobilityTitle != null) {
            xmlWriter.beginElement("mdbAdelstitel")
            if (member.nobilityTitle != null) {
                xmlWriter.textContent(member.nobilityTitle)
            }
            xmlWriter.endElement()
        }
        // The list wrapper is emitted even when otherWebsites is null, and is then empty. Reading
        // it back leaves otherWebsites null, because the reader creates the list only when an
        // mdbSonstigeWebsite child arrives. Each entry is written by the MembersWebsite adapter
        // under mdbSonstigeWebsite, the single tag the reader's inner map knows.
        xmlWriter.beginElement("mdbSonstigeWebsites")
        if (member.otherWebsites != null) {
            for (membersWebsite in member.otherWebsites) {
                xmlConfig.getTypeAdapter(MembersWebsite::class.java)
                    .toXml(xmlWriter, xmlConfig, membersWebsite, "mdbSonstigeWebsite")
            }
        }
        xmlWriter.endElement()


        // Each membership group is delegated to its own type adapter under an explicit tag name.
        // These names must stay identical to the keys in the reader's mdbMitgliedschaften map, or
        // a written group would be unread when parsed again. Null groups are omitted, leaving an
        // empty mdbMitgliedschaften when all ten are null.
        xmlWriter.beginElement("mdbMitgliedschaften")
        if (member.otherViceChairmanMemberships != null) {
            xmlConfig.getTypeAdapter(OtherViceChairmanMemberships::class.java).toXml(
                xmlWriter,
                xmlConfig,
                member.otherViceChairmanMemberships,
                "mdbStellvVorsitzSonstigeGremien"
            )
        }
        if (member.otherDeputyMemberships != null) {
            xmlConfig.getTypeAdapter(OtherDeputyMemberships::class.java).toXml(
                xmlWriter,
                xmlConfig,
                member.otherDeputyMemberships,
                "mdbStellvertretendesMitgliedSonstigeGremien"
            )
        }
        if (member.leaderMemberships != null) {
            xmlConfig.getTypeAdapter(LeaderMemberships::class.java).toXml(
                xmlWriter,
                xmlConfig,
                member.leaderMemberships,
                "mdbObleuteGremien"
            )
        }
        if (member.commonMemberships != null) {
            xmlConfig.getTypeAdapter(CommonMemberships::class.java).toXml(
                xmlWriter,
                xmlConfig,
                member.commonMemberships,
                "mdbOrdentlichesMitgliedGremien"
            )
        }
        if (member.deputyMemberships != null) {
            xmlConfig.getTypeAdapter(DeputyMemberships::class.java).toXml(
                xmlWriter,
                xmlConfig,
                member.deputyMemberships,
                "mdbStellvertretendesMitgliedGremien"
            )
        }
        if (member.otherChairmanMemberships != null) {
            xmlConfig.getTypeAdapter(OtherChairmanMemberships::class.java).toXml(
                xmlWriter,
                xmlConfig,
                member.otherChairmanMemberships,
                "mdbVorsitzSonstigeGremien"
            )
        }
        if (member.advisoryMemberships != null) {
            xmlConfig.getTypeAdapter(AdvisoryMemberships::class.java).toXml(
                xmlWriter,
                xmlConfig,
                member.advisoryMemberships,
                "mdbBeratendesMitgliedGremien"
            )
        }
        if (member.otherCommonMemberships != null) {
            xmlConfig.getTypeAdapter(OtherCommonMemberships::class.java).toXml(
                xmlWriter,
                xmlConfig,
                member.otherCommonMemberships,
                "mdbOrdentlichesMitgliedSonstigeGremien"
            )
        }
        if (member.chairmanMemberships != null) {
            xmlConfig.getTypeAdapter(ChairmanMemberships::class.java).toXml(
                xmlWriter,
                xmlConfig,
                member.chairmanMemberships,
                "mdbVorsitzGremien"
            )
        }
        if (member.viceChairmanMemberships != null) {
            xmlConfig.getTypeAdapter(ViceChairmanMemberships::class.java).toXml(
                xmlWriter,
                xmlConfig,
                member.viceChairmanMemberships,
                "mdbStellvertretenderVorsitzGremien"
            )
        }
        // Closes mdbMitgliedschaften only; the writer is still inside mdbInfo for the district
        // wrapper and the scalars after it.
        xmlWriter.endElement()


        // District number and name live one level deeper than the other scalars, matching the
        // model's @Path mdbInfo/mdbWahlkreis. The wrapper is written even when both values are
        // null.
        xmlWriter.beginElement("mdbWahlkreis")
        if (member.electoralDistrictNumber != null) {
            xmlWriter.beginElement("mdbWahlkreisNummer")
            if (member.electoralDistrictNumber != null) {
                xmlWriter.textContent(member.electoralDistrictNumber)
            }
            xmlWriter.endElement()
        }
        if (member.electoralDistrictName != null) {
            xmlWriter.beginElement("mdbWahlkreisName")
            if (member.electoralDistrictName != null) {
                xmlWriter.textContent(member.electoralDistrictName)
            }
            xmlWriter.endElement()
        }
        // Closes mdbWahlkreis, so the scalars that follow land directly under mdbInfo again, where
        // the reader's mdbInfo map expects them.
        xmlWriter.endElement()
        if (member.function != null) {
            xmlWriter.beginElement("mdbBeruf")
            if (member.function != null) {
                xmlWriter.textContent(member.function)
            }
            xmlWriter.endElement()
        }
        if (member.party != null) {
            xmlWriter.beginElement("mdbFraktion")
            if (member.party != null) {
                xmlWriter.textContent(member.party)
            }
            xmlWriter.endElement()
        }
        if (member.otherExperience != null) {
            xmlWriter.beginElement("mdbVeroeffentlichungspflichtigeAngaben")
            if (member.otherExperience != null) {
                xmlWriter.textContent(member.otherExperience)
            }
            xmlWriter.endElement()
        }
        if (member.additionalLocation != null) {
            xmlWriter.beginElement("mdbOrtszusatz")
            if (member.additionalLocation != null) {
                xmlWriter.textContent(member.additionalLocation)
            }
            xmlWriter.endElement()
        }
        if (member.firstName != null) {
            xmlWriter.beginElement("mdbVorname")
            if (member.firstName != null) {
                xmlWriter.textContent(member.firstName)
            }
            xmlWriter.endElement()
        }
        if (member.bio != null) {
            xmlWriter.beginElement("mdbBiografischeInformationen")
            if (member.bio != null) {
                xmlWriter.textContent(member.bio)
            }
            xmlWriter.endElement()
        }
        if (member.mandat != null) {
            xmlWriter.beginElement("mdbGewaehlt")
            if (member.mandat != null) {
                xmlWriter.textContent(member.mandat)
            }
            xmlWriter.endElement()
        }
        // Closes mdbInfo, which was opened before mdbZuname. mdbMedien is therefore a sibling of
        // mdbInfo under the root, as the reader's top-level map requires.
        xmlWriter.endElement()


        // Photo URLs sit two levels down, in mdbMedien/mdbFoto, as the model's @Path says. The
        // first endElement below closes mdbFoto, and the second closes mdbMedien.
        xmlWriter.beginElement("mdbMedien")
        xmlWriter.beginElement("mdbFoto")
        if (member.image != null) {
            xmlWriter.beginElement("mdbFotoURL")
            if (member.image != null) {
                xmlWriter.textContent(member.image)
            }
            xmlWriter.endElement()
        }
        if (member.imageLarge != null) {
            xmlWriter.beginElement("mdbFotoGrossURL")
            if (member.imageLarge != null) {
                xmlWriter.textContent(member.imageLarge)
            }
            xmlWriter.endElement()
        }
        xmlWriter.endElement()
        xmlWriter.endElement()

        // Closes the root element opened with either mdb or rootElement. With this call, every
        // beginElement above has a matching endElement.
        xmlWriter.endElement()
    }

    /**
     * Maps each direct child tag of the root to the binder that reads it. It is declared before
     * the init block, so it is already an empty map when init fills it. Kotlin runs property
     * initializers and init blocks in source order, so moving this line below init would leave the
     * map unset when init tries to use it.
     */
    var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder?>> = HashMap()

    /**
     * A mutable, all-nullable copy of MemberDetail's fields for a single fromXml call. After
     * parsing, null means the element never appeared. A repeated scalar or membership element
     * overwrites its earlier value, while repeated website entries append.
     */
    class ValueHolder {
        // Stays 0 when mdbID is absent, because MemberDetail.id is a non-null Int that fromXml
        // copies without a presence check.
        var id: Int = 0
        var firstName: String? = null
        var lastName: String? = null
        var nobilityTitle: String? = null
        var academicTitle: String? = null
        var additionalLocation: String? = null
        var function: String? = null
        var image: String? = null
        var imageLarge: String? = null
        var party: String? = null
        var land: String? = null
        var electoralDistrictNumber: String? = null
        var electoralDistrictName: String? = null
        var mandat: String? = null
        var webLink: String? = null
        var bio: String? = null
        var otherExperience: String? = null
        var website: String? = null
        // Created by the mdbSonstigeWebsite binder on the first entry. It remains null if the
        // wrapper is missing or has no entries.
        var otherWebsites: MutableList<MembersWebsite>? = null
        var chairmanMemberships: ChairmanMemberships? = null
        var viceChairmanMemberships: ViceChairmanMemberships? = null
        var leaderMemberships: LeaderMemberships? = null
        var commonMemberships: CommonMemberships? = null
        var advisoryMemberships: AdvisoryMemberships? = null
        var deputyMemberships: DeputyMemberships? = null
        var otherChairmanMemberships: OtherChairmanMemberships? = null
        var otherViceChairmanMemberships: OtherViceChairmanMemberships? = null
        var otherCommonMemberships: OtherCommonMemberships? = null
        var otherDeputyMemberships: OtherDeputyMemberships? = null
    }

    /**
     * Builds the binder tree once, mirroring the document layout. mdbInfo and mdbMedien sit at the
     * top, with mdbSonstigeWebsites, mdbMitgliedschaften and mdbWahlkreis under mdbInfo, and
     * mdbFoto under mdbMedien. The leaf binders are the ones that assign to ValueHolder fields.
     */
    init {
        // A nested binder stands for a wrapper element. Its children are looked up in the nested
        // binder's own childElementBinders map, which the init block below fills.
        childElementBinders["mdbInfo"] = object : NestedChildElementBinder<ValueHolder?>(false) {
            init {
                // Inside this anonymous object, childElementBinders resolves to the nested
                // binder's own map, not the adapter's property. The puts that follow therefore
                // register children of mdbInfo, and none of those tags is recognized directly
                // under mdb.
                childElementBinders = HashMap()
                // Each scalar leaf binder below takes the same two steps: consume the element's
                // attributes, then read its text as the value. The attributes must be consumed
                // first, because the reader delivers them before the element's content.
                childElementBinders["mdbZuname"] = object : ChildElementBinder<ValueHolder?> {
                    @Throws(IOException::class)
                    override fun fromXml(
                        xmlReader: XmlReader,
                        xmlConfig: TikXmlConfig,
                        valueHolder: ValueHolder?
                    ) {
                        // Same attribute rule as on the root. Namespace declarations are skipped,
                        // while any other attribute throws in strict mode and is skipped
                        // otherwise. The message is shorter than the root's but still carries the
                        // reader's path.
                        while (xmlReader.hasAttribute()) {
                            val attrName = xmlReader.nextAttributeName()
                            if (xmlConfig.exceptionOnUnreadXml()) {
                                if (attrName.startsWith("xmlns")) {
                                    xmlReader.skipAttributeValue()
                                } else {
                                    throw IOException("Unread attribute '" + attrName + "' at path " + xmlReader.path)
                                }
                            } else {
                                xmlReader.skipAttributeValue()
                            }
                        }

                        // A second mdbZuname in the same mdbInfo replaces the first, so the last
                        // one in the document wins.
                        valueHolder!!.lastName = xmlReader.nextTextContent()
                    }
                }
                childElementBinders["mdbLand"] = object : ChildElementBinder<ValueHolder?> {
                    @Throws(IOException::class)
                    override fun fromXml(
                        xmlReader: XmlReader,
                        xmlConfig: TikXmlConfig,
                        valueHolder: ValueHolder?
                    ) {
                        while (xmlReader.hasAttribute()) {
                            val attrName = xmlReader.nextAttributeName()
                            if (xmlConfig.exceptionOnUnreadXml()) {
                                if (attrName.startsWith("xmlns")) {
                                    xmlReader.skipAttributeValue()
                                } else {
                                    throw IOException("Unread attribute '" + attrName + "' at path " + xmlReader.path)
                                }
                            } else {
                                xmlReader.skipAttributeValue()
                            }
                        }

                        // Required: if no mdbLand arrives, fromXml's construction step throws on
                        // land after the rest of the document has been read.
                        valueHolder!!.land = xmlReader.nextTextContent()
                    }
                }
                childElementBinders["mdbAkademischerTitel"] = object : ChildElementBinder<ValueHolder?> {
                    @Throws(IOException::class)
                    override fun fromXml(
                        xmlReader: XmlReader,
                        xmlConfig: TikXmlConfig,
                        valueHolder: ValueHolder?
                    ) {
                        while (xmlReader.hasAttribute()) {
                            val attrName = xmlReader.nextAttributeName()
                            if (xmlConfig.exceptionOnUnreadXml()) {
                                if (attrName.startsWith("xmlns")) {
                                    xmlReader.skipAttributeValue()
                                } else {
                                    throw IOException("Unread attribute '" + attrName + "' at path " + xmlReader.path)
                                }
                            } else {
                                xmlReader.skipAttributeValue()
                            }
                        }

                        // Optional: without mdbAkademischerTitel this stays null, and MemberDetail
                        // gets a null academicTitle with no error.
                        valueHolder!!.academicTitle = xmlReader.nextTextContent()
                    }
                }
                childElementBinders["mdbBioURL"] = object : ChildElementBinder<ValueHolder?> {
                    @Throws(IOException::class)
                    override fun fromXml(
                        xmlReader: XmlReader,
                        xmlConfig: TikXmlConfig,
                        valueHolder: ValueHolder?
                    ) {
                        while (xmlReader.hasAttribute()) {
                            val attrName = xmlReader.nextAttributeName()
                            if (xmlConfig.exceptionOnUnreadXml()) {
                                if (attrName.startsWith("xmlns")) {
                                    xmlReader.skipAttributeValue()
                                } else {
                                    throw IOException("Unread attribute '" + attrName + "' at path " + xmlReader.path)
                                }
                            } else {
                                xmlReader.skipAttributeValue()
                            }
                        }

                        // Required: webLink is asserted non-null when MemberDetail is built, so a
                        // missing mdbBioURL fails there.
                        valueHolder!!.webLink = xmlReader.nextTextContent()
                    }
                }
                childElementBinders["mdbID"] = object : ChildElementBinder<ValueHolder?> {
                    @Throws(IOException::class)
                    override fun fromXml(
                        xmlReader: XmlReader,
                        xmlConfig: TikXmlConfig,
                        valueHolder: ValueHolder?
                    ) {
                        while (xmlReader.hasAttribute()) {
                            val attrName = xmlReader.nextAttributeName()
                            if (xmlConfig.exceptionOnUnreadXml()) {
                                if (attrName.startsWith("xmlns")) {
                                    xmlReader.skipAttributeValue()
                                } else {
                                    throw IOException("Unread attribute '" + attrName + "' at path " + xmlReader.path)
                                }
                            } else {
                                xmlReader.skipAttributeValue()
                            }
                        }

                        // Read through nextTextContentAsInt rather than as a String, matching the
                        // Int type of id. toXml writes it back with textContent given the Int.
                        valueHolder!!.id = xmlReader.nextTextContentAsInt()
                    }
                }
                childElementBinders["mdbHomepageURL"] = object : ChildElementBinder<ValueHolder?> {
                    @Throws(IOException::class)
                    override fun fromXml(
                        xmlReader: XmlReader,
                        xmlConfig: TikXmlConfig,
                        valueHolder: ValueHolder?
                    ) {
                        while (xmlReader.hasAttribute()) {
                            val attrName = xmlReader.nextAttributeName()
                            if (xmlConfig.exceptionOnUnreadXml()) {
                                if (attrName.startsWith("xmlns")) {
                                    xmlReader.skipAttributeValue()
                                } else {
                                    throw IOException("Unread attribute '" + attrName + "' at path " + xmlReader.path)
                                }
                            } else {
                                xmlReader.skipAttributeValue()
                            }
                        }

                        // Optional: toXml omits mdbHomepageURL when website is null, so a parse
                        // and write round trip keeps the element absent.
                        valueHolder!!.website = xmlReader.nextTextContent()
                    }
                }
                childElementBinders["mdbAdelstitel"] = object : ChildElementBinder<ValueHolder?> {
                    @Throws(IOException::class)
                    override fun fromXml(
                        xmlReader: XmlReader,
                        xmlConfig: TikXmlConfig,
                        valueHolder: ValueHolder?
                    ) {
                        while (xmlReader.hasAttribute()) {
                            val attrName = xmlReader.nextAttributeName()
                            if (xmlConfig.exceptionOnUnreadXml()) {
                                if (attrName.startsWith("xmlns")) {
                                    xmlReader.skipAttributeValue()
                                } else {
                                    throw IOException("Unread attribute '" + attrName + "' at path " + xmlReader.path)
                                }
                            } else {
                                xmlReader.skipAttributeValue()
                            }
                        }

                        // Optional and independent of academicTitle; either title, both or neither
                        // may be present.
                        valueHolder!!.nobilityTitle = xmlReader.nextTextContent()
                    }
                }
                // The list wrapper gets a map with a single entry. Each mdbSonstigeWebsite child
                // becomes one list element, and any other child of the wrapper counts as unread.
                childElementBinders["mdbSonstigeWebsites"] = object : NestedChildElementBinder<ValueHolder?>(false) {
                    init {
                        childElementBinders = HashMap()
                        childElementBinders["mdbSonstigeWebsite"] = object : ChildElementBinder<ValueHolder?> {
                            @Throws(IOException::class)
                            override fun fromXml(
                                xmlReader: XmlReader,
                                xmlConfig: TikXmlConfig,
                                valueHolder: ValueHolder?
                            ) {
                                // No attribute loop here, because the MembersWebsite adapter
                                // receives the reader at the start of the element and consumes
                                // attributes and content itself. For example, two
                                // mdbSonstigeWebsite children give a list of size 1 after the
                                // first and size 2 after the second, while a wrapper with none
                                // leaves the list null.
                                if (valueHolder!!.otherWebsites == null) valueHolder.otherWebsites =
                                    ArrayList()
                                valueHolder.otherWebsites!!.add(
                                    xmlConfig.getTypeAdapter(MembersWebsite::class.java).fromXml(
                                        xmlReader, xmlConfig
                                    )
                                )
                            }
                        }
                    }
                }
                childElementBinders["mdbBeruf"] = object : ChildElementBinder<ValueHolder?> {
                    @Throws(IOException::class)
                    override fun fromXml(
                        xmlReader: XmlReader,
                        xmlConfig: TikXmlConfig,
                        valueHolder: ValueHolder?
                    ) {
                        while (xmlReader.hasAttribute()) {
                            val attrName = xmlReader.nextAttributeName()
                            if (xmlConfig.exceptionOnUnreadXml()) {
                                if (attrName.startsWith("xmlns")) {
                                    xmlReader.skipAttributeValue()
                                } else {
                                    throw IOException("Unread attribute '" + attrName + "' at path " + xmlReader.path)
                                }
                            } else {
                                xmlReader.skipAttributeValue()
                            }
                        }

                        // Required, stored as the function field; a missing mdbBeruf makes the
                        // construction step in fromXml throw.
                        valueHolder!!.function = xmlReader.nextTextContent()
                    }
                }
                childElementBinders["mdbFraktion"] = object : ChildElementBinder<ValueHolder?> {
                    @Throws(IOException::class)
                    override fun fromXml(
                        xmlReader: XmlReader,
                        xmlConfig: TikXmlConfig,
                        valueHolder: ValueHolder?
                    ) {
                        while (xmlReader.hasAttribute()) {
                            val attrName = xmlReader.nextAttributeName()
                            if (xmlConfig.exceptionOnUnreadXml()) {
                                if (attrName.startsWith("xmlns")) {
                                    xmlReader.skipAttributeValue()
                                } else {
                                    throw IOException("Unread attribute '" + attrName + "' at path " + xmlReader.path)
                                }
                            } else {
                                xmlReader.skipAttributeValue()
                            }
                        }

                        // Required, like the other non-nullable Strings of MemberDetail; its
                        // absence is detected only after parsing finishes.
                        valueHolder!!.party = xmlReader.nextTextContent()
                    }
                }
                childElementBinders["mdbVeroeffentlichungspflichtigeAngaben"] = object : ChildElementBinder<ValueHolder?> {
                    @Throws(IOException::class)
                    override fun fromXml(
                        xmlReader: XmlReader,
                        xmlConfig: TikXmlConfig,
                        valueHolder: ValueHolder?
                    ) {
                        while (xmlReader.hasAttribute()) {
                            val attrName = xmlReader.nextAttributeName()
                            if (xmlConfig.exceptionOnUnreadXml()) {
                                if (attrName.startsWith("xmlns")) {
                                    xmlReader.skipAttributeValue()
                                } else {
                                    throw IOException("Unread attribute '" + attrName + "' at path " + xmlReader.path)
                                }
                            } else {
                                xmlReader.skipAttributeValue()
                            }
                        }

                        // Optional: the text is stored as one String, with no further structure
                        // taken from it.
                        valueHolder!!.otherExperience = xmlReader.nextTextContent()
                    }
                }
                // Ten entries, one per membership group. Each entry hands the element to the type
                // adapter the config returns for that group's class, and stores the result. These
                // tag names must stay in step with the names toXml writes for the same groups.
                childElementBinders["mdbMitgliedschaften"] = object : NestedChildElementBinder<ValueHolder?>(false) {
                    init {
                        childElementBinders = HashMap()
                        childElementBinders["mdbStellvVorsitzSonstigeGremien"] =
                            object : ChildElementBinder<ValueHolder?> {
                                @Throws(IOException::class)
                                override fun fromXml(
                                    xmlReader: XmlReader,
                                    xmlConfig: TikXmlConfig,
                                    valueHolder: ValueHolder?
                                ) {
                                    // Delegated binders skip the attribute loop because the
                                    // group's adapter reads attributes and children itself. A
                                    // second element with the same tag replaces the earlier group
                                    // rather than merging with it.
                                    valueHolder!!.otherViceChairmanMemberships =
                                        xmlConfig.getTypeAdapter(OtherViceChairmanMemberships::class.java)
                                            .fromXml(xmlReader, xmlConfig)
                                }
                            }
                        childElementBinders["mdbStellvertretendesMitgliedSonstigeGremien"] =
                            object : ChildElementBinder<ValueHolder?> {
                                @Throws(IOException::class)
                                override fun fromXml(
                                    xmlReader: XmlReader,
                                    xmlConfig: TikXmlConfig,
                                    valueHolder: ValueHolder?
                                ) {
                                    valueHolder!!.otherDeputyMemberships =
                                        xmlConfig.getTypeAdapter(OtherDeputyMemberships::class.java)
                                            .fromXml(xmlReader, xmlConfig)
                                }
                            }
                        childElementBinders["mdbObleuteGremien"] = object : ChildElementBinder<ValueHolder?> {
                            @Throws(IOException::class)
                            override fun fromXml(
                                xmlReader: XmlReader,
                                xmlConfig: TikXmlConfig,
                                valueHolder: ValueHolder?
                            ) {
                                // The adapter is requested from xmlConfig each time an element of
                                // this tag arrives, so which adapter is used depends on the config
                                // given to that parse.
                                valueHolder!!.leaderMemberships =
                                    xmlConfig.getTypeAdapter(LeaderMemberships::class.java)
                                        .fromXml(xmlReader, xmlConfig)
                            }
                        }
                        childElementBinders["mdbOrdentlichesMitgliedGremien"] =
                            object : ChildElementBinder<ValueHolder?> {
                                @Throws(IOException::class)
                                override fun fromXml(
                                    xmlReader: XmlReader,
                                    xmlConfig: TikXmlConfig,
                                    valueHolder: ValueHolder?
                                ) {
                                    valueHolder!!.commonMemberships =
                                        xmlConfig.getTypeAdapter(CommonMemberships::class.java)
                                            .fromXml(xmlReader, xmlConfig)
                                }
                            }
                        childElementBinders["mdbStellvertretendesMitgliedGremien"] =
                            object : ChildElementBinder<ValueHolder?> {
                                @Throws(IOException::class)
                                override fun fromXml(
                                    xmlReader: XmlReader,
                                    xmlConfig: TikXmlConfig,
                                    valueHolder: ValueHolder?
                                ) {
                                    // Stores into deputyMemberships. The two tags with Sonstige in
                                    // their names fill the separate otherDeputyMemberships,
                                    // otherChairmanMemberships, otherViceChairmanMemberships and
                                    // otherCommonMemberships fields instead.
                                    valueHolder!!.deputyMemberships =
                                        xmlConfig.getTypeAdapter(DeputyMemberships::class.java)
                                            .fromXml(xmlReader, xmlConfig)
                                }
                            }
                        childElementBinders["mdbVorsitzSonstigeGremien"] =
                            object : ChildElementBinder<ValueHolder?> {
                                @Throws(IOException::class)
                                override fun fromXml(
                                    xmlReader: XmlReader,
                                    xmlConfig: TikXmlConfig,
                                    valueHolder: ValueHolder?
                                ) {
                                    valueHolder!!.otherChairmanMemberships =
                                        xmlConfig.getTypeAdapter(OtherChairmanMemberships::class.java)
                                            .fromXml(xmlReader, xmlConfig)
                                }
                            }
                        childElementBinders["mdbBeratendesMitgliedGremien"] =
                            object : ChildElementBinder<ValueHolder?> {
                                @Throws(IOException::class)
                                override fun fromXml(
                                    xmlReader: XmlReader,
                                    xmlConfig: TikXmlConfig,
                                    valueHolder: ValueHolder?
                                ) {
                                    valueHolder!!.advisoryMemberships =
                                        xmlConfig.getTypeAdapter(AdvisoryMemberships::class.java)
                                            .fromXml(xmlReader, xmlConfig)
                                }
                            }
                        childElementBinders["mdbOrdentlichesMitgliedSonstigeGremien"] =
                            object : ChildElementBinder<ValueHolder?> {
                                @Throws(IOException::class)
                                override fun fromXml(
                                    xmlReader: XmlReader,
                                    xmlConfig: TikXmlConfig,
                                    valueHolder: ValueHolder?
                                ) {
                                    valueHolder!!.otherCommonMemberships =
                                        xmlConfig.getTypeAdapter(OtherCommonMemberships::class.java)
                                            .fromXml(xmlReader, xmlConfig)
                                }
                            }
                        childElementBinders["mdbVorsitzGremien"] = object : ChildElementBinder<ValueHolder?> {
                            @Throws(IOException::class)
                            override fun fromXml(
                                xmlReader: XmlReader,
                                xmlConfig: TikXmlConfig,
                                valueHolder: ValueHolder?
                            ) {
                                // The plain mdbVorsitzGremien tag fills chairmanMemberships.
                                // mdbVorsitzSonstigeGremien, registered above, fills
                                // otherChairmanMemberships.
                                valueHolder!!.chairmanMemberships =
                                    xmlConfig.getTypeAdapter(ChairmanMemberships::class.java)
                                        .fromXml(xmlReader, xmlConfig)
                            }
                        }
                        childElementBinders["mdbStellvertretenderVorsitzGremien"] =
                            object : ChildElementBinder<ValueHolder?> {
                                @Throws(IOException::class)
                                override fun fromXml(
                                    xmlReader: XmlReader,
                                    xmlConfig: TikXmlConfig,
                                    valueHolder: ValueHolder?
                                ) {
                                    valueHolder!!.viceChairmanMemberships =
                                        xmlConfig.getTypeAdapter(ViceChairmanMemberships::class.java)
                                            .fromXml(xmlReader, xmlConfig)
                                }
                            }
                    }
                }
                childElementBinders["mdbOrtszusatz"] = object : ChildElementBinder<ValueHolder?> {
                    @Throws(IOException::class)
                    override fun fromXml(
                        xmlReader: XmlReader,
                        xmlConfig: TikXmlConfig,
                        valueHolder: ValueHolder?
                    ) {
                        while (xmlReader.hasAttribute()) {
                            val attrName = xmlReader.nextAttributeName()
                            if (xmlConfig.exceptionOnUnreadXml()) {
                                if (attrName.startsWith("xmlns")) {
                                    xmlReader.skipAttributeValue()
                                } else {
                                    throw IOException("Unread attribute '" + attrName + "' at path " + xmlReader.path)
                                }
                            } else {
                                xmlReader.skipAttributeValue()
                            }
                        }

                        // Optional: read with the same scalar steps as the required fields; only
                        // MemberDetail's nullable type lets it stay absent.
                        valueHolder!!.additionalLocation = xmlReader.nextTextContent()
                    }
                }
                childElementBinders["mdbVorname"] = object : ChildElementBinder<ValueHolder?> {
                    @Throws(IOException::class)
                    override fun fromXml(
                        xmlReader: XmlReader,
                        xmlConfig: TikXmlConfig,
                        valueHolder: ValueHolder?
                    ) {
                        while (xmlReader.hasAttribute()) {
                            val attrName = xmlReader.nextAttributeName()
                            if (xmlConfig.exceptionOnUnreadXml()) {
                                if (attrName.startsWith("xmlns")) {
                                    xmlReader.skipAttributeValue()
                                } else {
                                    throw IOException("Unread attribute '" + attrName + "' at path " + xmlReader.path)
                                }
                            } else {
                                xmlReader.skipAttributeValue()
                            }
                        }

                        // Required: together with lastName, this must be present for fromXml to
                        // build a MemberDetail.
                        valueHolder!!.firstName = xmlReader.nextTextContent()
                    }
                }
                childElementBinders["mdbBiografischeInformationen"] = object : ChildElementBinder<ValueHolder?> {
                    @Throws(IOException::class)
                    override fun fromXml(
                        xmlReader: XmlReader,
                        xmlConfig: TikXmlConfig,
                        valueHolder: ValueHolder?
                    ) {
                        while (xmlReader.hasAttribute()) {
                            val attrName = xmlReader.nextAttributeName()
                            if (xmlConfig.exceptionOnUnreadXml()) {
                                if (attrName.startsWith("xmlns")) {
                                    xmlReader.skipAttributeValue()
                                } else {
                                    throw IOException("Unread attribute '" + attrName + "' at path " + xmlReader.path)
                                }
                            } else {
                                xmlReader.skipAttributeValue()
                            }
                        }

                        // Optional biography text, read whole as one String; a repeated element
                        // replaces the earlier one.
                        valueHolder!!.bio = xmlReader.nextTextContent()
                    }
                }
                // District number and name are children of mdbWahlkreis, so they are registered in
                // this wrapper's map. An mdbWahlkreisNummer placed directly under mdbInfo would
                // find no binder and count as unread.
                childElementBinders["mdbWahlkreis"] = object : NestedChildElementBinder<ValueHolder?>(false) {
                    init {
                        childElementBinders = HashMap()
                        childElementBinders["mdbWahlkreisNummer"] = object : ChildElementBinder<ValueHolder?> {
                            @Throws(IOException::class)
                            override fun fromXml(
                                xmlReader: XmlReader,
                                xmlConfig: TikXmlConfig,
                                valueHolder: ValueHolder?
                            ) {
                                while (xmlReader.hasAttribute()) {
                                    val attrName = xmlReader.nextAttributeName()
                                    if (xmlConfig.exceptionOnUnreadXml()) {
                                        if (attrName.startsWith("xmlns")) {
                                            xmlReader.skipAttributeValue()
                                        } else {
                                            throw IOException("Unread attribute '" + attrName + "' at path " + xmlReader.path)
                                        }
                                    } else {
                                        xmlReader.skipAttributeValue()
                                    }
                                }

                                // Kept as a String rather than parsed as a number, so whatever
                                // text the element holds is stored unchanged and written back
                                // unchanged by toXml.
                                valueHolder!!.electoralDistrictNumber = xmlReader.nextTextContent()
                            }
                        }
                        childElementBinders["mdbWahlkreisName"] = object : ChildElementBinder<ValueHolder?> {
                            @Throws(IOException::class)
                            override fun fromXml(
                                xmlReader: XmlReader,
                                xmlConfig: TikXmlConfig,
                                valueHolder: ValueHolder?
                            ) {
                                while (xmlReader.hasAttribute()) {
                                    val attrName = xmlReader.nextAttributeName()
                                    if (xmlConfig.exceptionOnUnreadXml()) {
                                        if (attrName.startsWith("xmlns")) {
                                            xmlReader.skipAttributeValue()
                                        } else {
                                            throw IOException("Unread attribute '" + attrName + "' at path " + xmlReader.path)
                                        }
                                    } else {
                                        xmlReader.skipAttributeValue()
                                    }
                                }

                                // Optional, like the number. Both stay null when mdbWahlkreis is
                                // missing, and toXml then writes an empty mdbWahlkreis.
                                valueHolder!!.electoralDistrictName = xmlReader.nextTextContent()
                            }
                        }
                    }
                }
                childElementBinders["mdbGewaehlt"] = object : ChildElementBinder<ValueHolder?> {
                    @Throws(IOException::class)
                    override fun fromXml(
                        xmlReader: XmlReader,
                        xmlConfig: TikXmlConfig,
                        valueHolder: ValueHolder?
                    ) {
                        while (xmlReader.hasAttribute()) {
                            val attrName = xmlReader.nextAttributeName()
                            if (xmlConfig.exceptionOnUnreadXml()) {
                                if (attrName.startsWith("xmlns")) {
                                    xmlReader.skipAttributeValue()
                                } else {
                                    throw IOException("Unread attribute '" + attrName + "' at path " + xmlReader.path)
                                }
                            } else {
                                xmlReader.skipAttributeValue()
                            }
                        }

                        // Optional text stored as mandat; toXml writes it back as mdbGewaehlt only
                        // when it is non-null.
                        valueHolder!!.mandat = xmlReader.nextTextContent()
                    }
                }
            }
        }
        // The second top-level wrapper beside mdbInfo. It holds only mdbFoto, which holds the two
        // photo URLs, so both photo binders sit two maps below the adapter's own.
        childElementBinders["mdbMedien"] = object : NestedChildElementBinder<ValueHolder?>(false) {
            init {
                childElementBinders = HashMap()
                // The same shadowing applies at each level: here childElementBinders is mdbFoto's
                // own map, separate from mdbMedien's map and from the adapter's.
                childElementBinders["mdbFoto"] = object : NestedChildElementBinder<ValueHolder?>(false) {
                    init {
                        childElementBinders = HashMap()
                        childElementBinders["mdbFotoURL"] = object : ChildElementBinder<ValueHolder?> {
                            @Throws(IOException::class)
                            override fun fromXml(
                                xmlReader: XmlReader,
                                xmlConfig: TikXmlConfig,
                                valueHolder: ValueHolder?
                            ) {
                                while (xmlReader.hasAttribute()) {
                                    val attrName = xmlReader.nextAttributeName()
                                    if (xmlConfig.exceptionOnUnreadXml()) {
                                        if (attrName.startsWith("xmlns")) {
                                            xmlReader.skipAttributeValue()
                                        } else {
                                            throw IOException("Unread attribute '" + attrName + "' at path " + xmlReader.path)
                                        }
                                    } else {
                                        xmlReader.skipAttributeValue()
                                    }
                                }

                                // Required: image and imageLarge are both asserted non-null when
                                // MemberDetail is built. A document without mdbMedien/mdbFoto
                                // therefore fails there even when mdbInfo is complete.
                                valueHolder!!.image = xmlReader.nextTextContent()
                            }
                        }
                        childElementBinders["mdbFotoGrossURL"] =
                            object : ChildElementBinder<ValueHolder?> {
                                @Throws(IOException::class)
                                override fun fromXml(
                                    xmlReader: XmlReader,
                                    xmlConfig: TikXmlConfig,
                                    valueHolder: ValueHolder?
                                ) {
                                    while (xmlReader.hasAttribute()) {
                                        val attrName = xmlReader.nextAttributeName()
                                        if (xmlConfig.exceptionOnUnreadXml()) {
                                            if (attrName.startsWith("xmlns")) {
                                                xmlReader.skipAttributeValue()
                                            } else {
                                                throw IOException("Unread attribute '" + attrName + "' at path " + xmlReader.path)
                                            }
                                        } else {
                                            xmlReader.skipAttributeValue()
                                        }
                                    }

                                    // Last leaf of the tree. After mdbFoto and mdbMedien close,
                                    // the root loop finds no further children and builds the
                                    // result from the holder.
                                    valueHolder!!.imageLarge = xmlReader.nextTextContent()
                                }
                            }
                    }
                }
            }
        }
    }
}
