/*
 * Maps an `mdb` XML element to a Member and back through TikXml. The constructor fills two lookup
 * tables, one keyed by attribute name and one by child-element name. fromXml walks the element's
 * attributes and then its children, hands each known name to its binder, and the binder stores the
 * text in a mutable ValueHolder. Once no child element or text remains, the holder becomes an
 * immutable Member. toXml writes the same names in a fixed order and skips null properties, except
 * for the always-written mdbID and mdbWahlkreis.
 */
package de.privirel.android.model.api

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

/**
 * TikXml type adapter that reads and writes [Member] as `mdb` elements.
 */
class `Member$$TypeAdapter` : TypeAdapter<Member> {

	/**
	 * Binders for attributes of the mdb element itself, looked up by exact attribute name in
	 * fromXml; only `fraktion` is registered.
	 */
	val attributeBinders = HashMap<String, AttributeBinder<ValueHolder>>()

	/**
	 * Binders for direct child elements, keyed by tag name; a tag missing from this map is
	 * rejected or skipped, depending on exceptionOnUnreadXml.
	 */
	val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

	init {
		// Called while the reader sits on the `fraktion` attribute, so it must consume exactly
		// that attribute's value.
		attributeBinders["fraktion"] = object : AttributeBinder<ValueHolder> {
			@Throws(IOException::class)
			override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, value: ValueHolder) {
				value.party = reader.nextAttributeValue()
			}
		}

		childElementBinders["mdbLand"] = object : ChildElementBinder<ValueHolder> {
			@Throws(IOException::class)
			override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, value: ValueHolder) {
				// Attributes on a child element are never mapped. With exceptionOnUnreadXml on,
				// any non-xmlns attribute aborts parsing; otherwise each one is skipped so the
				// reader reaches the text content. Every child binder below repeats this pattern.
				while (reader.hasAttribute()) {
					val unreadXmlAttributeName = reader.nextAttributeName()
					if (typeAdapterConfig.exceptionOnUnreadXml() && !unreadXmlAttributeName.startsWith("xmlns")) {
						throw IOException("Unread attribute '$unreadXmlAttributeName' at path " + reader.path)
					} else {
						reader.skipAttributeValue()
					}
				}
				// Each binder simply assigns, so a repeated mdbLand element overwrites the earlier
				// value.
				value.land = reader.nextTextContent()
			}
		}

		childElementBinders["mdbName"] = object : ChildElementBinder<ValueHolder> {
			@Throws(IOException::class)
			override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, value: ValueHolder) {
				while (reader.hasAttribute()) {
					val unreadXmlAttributeName = reader.nextAttributeName()
					if (typeAdapterConfig.exceptionOnUnreadXml() && !unreadXmlAttributeName.startsWith("xmlns")) {
						throw IOException("Unread attribute '$unreadXmlAttributeName' at path " + reader.path)
					} else {
						reader.skipAttributeValue()
					}
				}
				value.name = reader.nextTextContent()
			}
		}

		childElementBinders["mdbBioURL"] = object : ChildElementBinder<ValueHolder> {
			@Throws(IOException::class)
			override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, value: ValueHolder) {
				while (reader.hasAttribute()) {
					val unreadXmlAttributeName = reader.nextAttributeName()
					if (typeAdapterConfig.exceptionOnUnreadXml() && !unreadXmlAttributeName.startsWith("xmlns")) {
						throw IOException("Unread attribute '$unreadXmlAttributeName' at path " + reader.path)
					} else {
						reader.skipAttributeValue()
					}
				}
				value.webLink = reader.nextTextContent()
			}
		}

		childElementBinders["mdbID"] = object : ChildElementBinder<ValueHolder> {
			@Throws(IOException::class)
			override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, value: ValueHolder) {
				while (reader.hasAttribute()) {
					val unreadXmlAttributeName = reader.nextAttributeName()
					if (typeAdapterConfig.exceptionOnUnreadXml() && !unreadXmlAttributeName.startsWith("xmlns")) {
						throw IOException("Unread attribute '$unreadXmlAttributeName' at path " + reader.path)
					} else {
						reader.skipAttributeValue()
					}
				}
				// The text is parsed as an Int; if mdbID is absent, id keeps the ValueHolder
				// default of 0.
				value.id = reader.nextTextContentAsInt()
			}
		}

		childElementBinders["mdbFotoURL"] = object : ChildElementBinder<ValueHolder> {
			@Throws(IOException::class)
			override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, value: ValueHolder) {
				while (reader.hasAttribute()) {
					val unreadXmlAttributeName = reader.nextAttributeName()
					if (typeAdapterConfig.exceptionOnUnreadXml() && !unreadXmlAttributeName.startsWith("xmlns")) {
						throw IOException("Unread attribute '$unreadXmlAttributeName' at path " + reader.path)
					} else {
						reader.skipAttributeValue()
					}
				}
				value.image = reader.nextTextContent()
			}
		}

		// mdbWahlkreis holds no text of its own. This binder resolves its inner children through
		// its own map, so the two district fields are read one level deeper, matching the @Path
		// annotation on Member.
		childElementBinders["mdbWahlkreis"] = object : NestedChildElementBinder<ValueHolder>(false) {
			init {
				childElementBinders = HashMap()
				childElementBinders["mdbWahlkreisNummer"] = object : ChildElementBinder<ValueHolder> {
					@Throws(IOException::class)
					override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, value: ValueHolder) {
						while (reader.hasAttribute()) {
							val unreadXmlAttributeName = reader.nextAttributeName()
							if (typeAdapterConfig.exceptionOnUnreadXml() && !unreadXmlAttributeName.startsWith("xmlns")) {
								throw IOException("Unread attribute '$unreadXmlAttributeName' at path " + reader.path)
							} else {
								reader.skipAttributeValue()
							}
						}
						// The text is stored exactly as read, unlike mdbID, which is converted to
						// an Int.
						value.electoralDistrictNumber = reader.nextTextContent()
					}
				}

				childElementBinders["mdbWahlkreisName"] = object : ChildElementBinder<ValueHolder> {
					@Throws(IOException::class)
					override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, value: ValueHolder) {
						while (reader.hasAttribute()) {
							val unreadXmlAttributeName = reader.nextAttributeName()
							if (typeAdapterConfig.exceptionOnUnreadXml() && !unreadXmlAttributeName.startsWith("xmlns")) {
								throw IOException("Unread attribute '$unreadXmlAttributeName' at path " + reader.path)
							} else {
								reader.skipAttributeValue()
							}
						}
						value.electoralDistrictName = reader.nextTextContent()
					}
				}
			}
		}

		childElementBinders["mdbGewaehlt"] = object : ChildElementBinder<ValueHolder> {
			@Throws(IOException::class)
			override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, value: ValueHolder) {
				while (reader.hasAttribute()) {
					val unreadXmlAttributeName = reader.nextAttributeName()
					if (typeAdapterConfig.exceptionOnUnreadXml() && !unreadXmlAttributeName.startsWith("xmlns")) {
						throw IOException("Unread attribute '$unreadXmlAttributeName' at path " + reader.path)
					} else {
						reader.skipAttributeValue()
					}
				}
				// mandat stays null when mdbGewaehlt is absent, which Member permits.
				value.mandat = reader.nextTextContent()
			}
		}

		childElementBinders["mdbFotoGrossURL"] = object : ChildElementBinder<ValueHolder> {
			@Throws(IOException::class)
			override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, value: ValueHolder) {
				while (reader.hasAttribute()) {
					val unreadXmlAttributeName = reader.nextAttributeName()
					if (typeAdapterConfig.exceptionOnUnreadXml() && !unreadXmlAttributeName.startsWith("xmlns")) {
						throw IOException("Unread attribute '$unreadXmlAttributeName' at path " + reader.path)
					} else {
						reader.skipAttributeValue()
					}
				}
				value.imageLarge = reader.nextTextContent()
			}
		}
	}

	@Throws(IOException::class)
	override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig): Member {
		// One holder per call collects values in whatever order the XML supplies them, because
		// Member's constructor needs them all at once.
		val value = ValueHolder()
		while (reader.hasAttribute()) {
			val nextAttributeName = reader.nextAttributeName()
			val attributeBinder = attributeBinders[nextAttributeName]
			if (attributeBinder != null) {
				attributeBinder.fromXml(reader, typeAdapterConfig, value)
			} else {
				// xmlns attributes are exempt from the strict check, so namespace declarations
				// never cause a failure.
				if (typeAdapterConfig.exceptionOnUnreadXml() && !nextAttributeName.startsWith("xmlns")) {
					throw IOException("Could not map the xml attribute with the name '$nextAttributeName' at path " + reader.path +
					" to java class. Have you annotated such a field in your java class to map this xml attribute?" +
					" Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				} else {
					reader.skipAttributeValue()
				}
			}
		}

		// Repeats until the element has neither a child element nor text left; each pass consumes
		// one child or one run of text.
		while (true) {
			when {
				reader.hasElement() -> {
					reader.beginElement()
					val nextElementName = reader.nextElementName()
					val childElementBinder = childElementBinders[nextElementName]
					if (childElementBinder != null) {
						childElementBinder.fromXml(reader, typeAdapterConfig, value)
							// Closes the child element the binder just read, so the next pass
							// starts at the following sibling.
							reader.endElement()
					} else {
						if (typeAdapterConfig.exceptionOnUnreadXml()) {
							throw IOException("Could not map the xml element with the tag name <$nextElementName" + "> at path '" + reader.path +
									"' to java class. Have you annotated such a field in your java class" +
											" to map this xml attribute? Otherwise you can turn this error message off" +
											" with TikXml.Builder().exceptionOnUnreadXml(false).build().")
						} else {
							// Skips the unknown element together with all of its content.
							reader.skipRemainingElement()
						}
					}
				}
				// Loose text directly inside mdb has no target field.
				reader.hasTextContent() -> {
					if (typeAdapterConfig.exceptionOnUnreadXml()) {
						throw IOException("Could not map the xml element's text content at path '" + reader.path +
								" to java class. Have you annotated such a field in your java class to map the xml" +
								" element's text content? Otherwise you can turn this error message off with " +
								"TikXml.Builder().exceptionOnUnreadXml(false).build().")

					} else {
						reader.skipTextContent()
					}
				}
				else -> {
					// name, image, imageLarge, party, land and webLink are required. If any of
					// them never appeared, `!!` throws a NullPointerException instead of
					// returning. The two district fields and mandat may stay null.
					return Member(
							id = value.id,
							name = value.name!!,
							image = value.image!!,
							imageLarge = value.imageLarge!!,
							party = value.party!!,
							land = value.land!!,
							electoralDistrictNumber = value.electoralDistrictNumber,
							electoralDistrictName = value.electoralDistrictName,
							mandat = value.mandat,
							webLink = value.webLink!!
					)
				}
			}
		}
	}

	@Throws(IOException::class)
	override fun toXml(writer: XmlWriter, typeAdapterConfig: TikXmlConfig, value: Member?, tag: String?) {
		// A null Member writes nothing, not even an empty element.
		if (value != null) {
			// A caller-supplied tag replaces the default `mdb` element name; the children keep
			// their fixed names.
			if (tag == null) {
				writer.beginElement("mdb")
			} else {
				writer.beginElement(tag)
			}
			if (value.party != null) {
				// Written right after beginElement, before any child is opened, so the attribute
				// attaches to the outer element.
				writer.attribute("fraktion", value.party)
			}
			if (value.land != null) {
				writer.beginElement("mdbLand")
				if (value.land != null) {
					writer.textContent(value.land)
				}
				writer.endElement()
			}
			if (value.name != null) {
				writer.beginElement("mdbName")
				if (value.name != null) {
					writer.textContent(value.name)
				}
				writer.endElement()
			}
			if (value.webLink != null) {
				writer.beginElement("mdbBioURL")
				if (value.webLink != null) {
					writer.textContent(value.webLink)
				}
				writer.endElement()
			}
			// Written unconditionally because id is a non-null Int; a member read without mdbID
			// therefore comes back out with the value 0.
			writer.beginElement("mdbID")
			writer.textContent(value.id)
			writer.endElement()
			if (value.image != null) {
				writer.beginElement("mdbFotoURL")
				if (value.image != null) {
					writer.textContent(value.image)
				}
				writer.endElement()
			}
			// The wrapper is always written. A Member with both district fields null yields an
			// empty mdbWahlkreis, which fromXml reads back as both fields null.
			writer.beginElement("mdbWahlkreis")
			if (value.electoralDistrictNumber != null) {
				writer.beginElement("mdbWahlkreisNummer")
				if (value.electoralDistrictNumber != null) {
					writer.textContent(value.electoralDistrictNumber)
				}
				writer.endElement()
			}
			if (value.electoralDistrictName != null) {
				writer.beginElement("mdbWahlkreisName")
				if (value.electoralDistrictName != null) {
					writer.textContent(value.electoralDistrictName)
				}
				writer.endElement()
			}
			writer.endElement()
			if (value.mandat != null) {
				writer.beginElement("mdbGewaehlt")
				if (value.mandat != null) {
					writer.textContent(value.mandat)
				}
				writer.endElement()
			}
			if (value.imageLarge != null) {
				writer.beginElement("mdbFotoGrossURL")
				if (value.imageLarge != null) {
					writer.textContent(value.imageLarge)
				}
				writer.endElement()
			}
			// Closes the outer element opened with either `mdb` or the given tag.
			writer.endElement()
		}
	}

	/**
	 * Mutable scratch copy of Member's properties; the nullable fields show which elements were
	 * seen before the Member is built.
	 */
	class ValueHolder {
		var id: Int = 0
		var name: String? = null
		var image: String? = null
		var imageLarge: String? = null
		var party: String? = null
		var land: String? = null
		var electoralDistrictNumber: String? = null
		var electoralDistrictName: String? = null
		var mandat: String? = null
		var webLink: String? = null
	}
}
