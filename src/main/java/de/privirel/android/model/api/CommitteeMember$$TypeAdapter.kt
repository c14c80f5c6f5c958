/*
 * Maps one mdb XML element to a CommitteeMember and writes it back out. Reading collects values
 * into a mutable ValueHolder. Attributes are routed through attributeBinders and child elements
 * through childElementBinders, both filled once in init. The immutable result is built only after
 * the whole element has been consumed. Any attribute, element or text with no binder is skipped or
 * raises an IOException, depending on config.exceptionOnUnreadXml(). Writing walks the same names
 * in a fixed order, with the attribute first.
 */
package de.privirel.android.model.api

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `CommitteeMember$$TypeAdapter` : TypeAdapter<CommitteeMember> {

    /**
     * Keyed by attribute name on the mdb element itself; fraktion is the only entry, so every
     * other attribute falls through to the skip-or-throw branch in fromXml.
     */
    @JvmField
    var attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = HashMap()
    /**
     * Keyed by child tag name; each binder reads that child's text into the holder, and fromXml
     * closes the child afterwards.
     */
    @JvmField
    var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    /**
     * Mutable staging area, because CommitteeMember's properties are read-only and the children
     * may arrive in any order. Strings stay null and id stays 0 until their XML is seen. A
     * repeated element simply overwrites the earlier value.
     */
    class ValueHolder() {
        @JvmField
        var id: Int = 0
        @JvmField
        var image: String? = null
        @JvmField
        var imageLarge: String? = null
        @JvmField
        var party: String? = null
        @JvmField
        var land: String? = null
        @JvmField
        var name: String? = null
        @JvmField
        var role: String? = null
    }

    init {
        // Called with the reader positioned on the fraktion value, so nextAttributeValue consumes
        // exactly that value; for fraktion="X", party becomes "X".
        attributeBinders.put("fraktion", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                value.party = reader.nextAttributeValue()
            }
        })
        // Each child binder first drains the child's own attributes: xmlns ones are always
        // skipped, and others are skipped only when exceptionOnUnreadXml is off. Then it reads the
        // text, since text content can only be read once the attributes are consumed.
        childElementBinders.put("mdbLand", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {

                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (!config.exceptionOnUnreadXml() || attributeName.startsWith("xmlns")) {
                        reader.skipAttributeValue()
                    } else {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    }
                }
                value.land = reader.nextTextContent()
            }
        })

        childElementBinders.put("mdbName", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {

                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (!config.exceptionOnUnreadXml() || attributeName.startsWith("xmlns")) {
                        reader.skipAttributeValue()
                    } else {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    }
                }
                value.name = reader.nextTextContent()
            }
        })

        childElementBinders.put("role", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {

                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (!config.exceptionOnUnreadXml() || attributeName.startsWith("xmlns")) {
                        reader.skipAttributeValue()
                    } else {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    }
                }
                value.role = reader.nextTextContent()
            }
        })

        // Same attribute handling as the string children, but the text is parsed as an Int, e.g.
        // <mdbID>123</mdbID> sets id to 123.
        childElementBinders.put("mdbID", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {

                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (!config.exceptionOnUnreadXml() || attributeName.startsWith("xmlns")) {
                        reader.skipAttributeValue()
                    } else {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    }
                }
                value.id = reader.nextTextContentAsInt()
            }
        })

        childElementBinders.put("mdbFotoURL", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {

                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (!config.exceptionOnUnreadXml() || attributeName.startsWith("xmlns")) {
                        reader.skipAttributeValue()
                    } else {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    }
                }
                value.image = reader.nextTextContent()
            }
        })

        childElementBinders.put("mdbFotoGrossURL", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {

                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (!config.exceptionOnUnreadXml() || attributeName.startsWith("xmlns")) {
                        reader.skipAttributeValue()
                    } else {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    }
                }
                value.imageLarge = reader.nextTextContent()
            }
        })
    }


    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): CommitteeMember {
        // Lives only for this call, so the adapter instance itself keeps no per-document state
        // between reads.
        val result = ValueHolder()

        // Attributes must be drained before any child element or text can be read, which is why
        // this loop comes first.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (attributeBinders.containsKey(attributeName)) {
                attributeBinders[attributeName]?.fromXml(reader, config, result)
            } else {
                // xmlns declarations are tolerated even in strict mode; any other unknown
                // attribute is rejected only when exceptionOnUnreadXml is on.
                if (!config.exceptionOnUnreadXml() || attributeName.startsWith("xmlns")) {
                    reader.skipAttributeValue()
                } else {
                    throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path +
                            " to java class. Have you annotated such a field in your java class to map this xml attribute?" + " " +
                            "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
            }
        }

        // Elements and text content may be interleaved, so keep reading until neither is left
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val childName = reader.nextElementName()
                if (childElementBinders.containsKey(childName)) {
                    // The binder reads only the child's content, so endElement here closes the
                    // child and returns the reader to the mdb level for the next sibling.
                    childElementBinders[childName]?.fromXml(reader, config, result)
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + childName + "> at path '" + reader.path + "'" +
                                " to java class. Have you annotated such a field in your java class to map this xml attribute?" +
                                " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        // Skips the unknown child together with all of its nested content, keeping
                        // the reader in step with the mdb element.
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                // Loose text directly inside mdb has no field to land in, so it is rejected or
                // discarded just like an unknown element.
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + "'" +
                            " to java class. Have you annotated such a field in your java class to map the xml element's text content?" +
                            " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }

        // Each string field is forced with !!, so a missing fraktion attribute or any missing
        // string child makes the read fail with a NullPointerException. A missing mdbID instead
        // yields id 0.
        return CommitteeMember(
                id = result.id,
                name = result.name!!,
                image = result.image!!,
                imageLarge = result.imageLarge!!,
                party = result.party!!,
                land = result.land!!,
                role = result.role!!
        )
    }

    /**
     * Writes nothing at all for a null value. The tag is mdb unless the caller supplies typeName,
     * as a parent adapter would when nesting this element under its own name.
     */
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: CommitteeMember?, typeName: String?) {
        if (value == null) return
        if (typeName == null) {
            writer.beginElement("mdb")
        } else {
            writer.beginElement(typeName)
        }

        // The attribute is written right after beginElement because attributes belong to the open
        // tag and must come before any child element.
        value.party?.let {
            writer.attribute("fraktion", value.party)
        }
        value.land?.let {
            writer.beginElement("mdbLand")
            value.land?.let {
                writer.textContent(value.land)
            }
            writer.endElement()
        }
        value.name?.let {
            writer.beginElement("mdbName")
            value.name?.let {
                writer.textContent(value.name)
            }
            writer.endElement()
        }
        value.role?.let {
            writer.beginElement("role")
            value.role?.let {
                writer.textContent(value.role)
            }
            writer.endElement()
        }
        // Unlike the string children, mdbID has no null guard and is always emitted, including
        // when id is 0.
        writer.beginElement("mdbID")
        writer.textContent(value.id)

        writer.endElement()
        value.image?.let {
            writer.beginElement("mdbFotoURL")
            value.image?.let {
                writer.textContent(value.image)
            }
            writer.endElement()

        }
        value.imageLarge?.let {
            writer.beginElement("mdbFotoGrossURL")
            value.imageLarge?.let {
                writer.textContent(value.imageLarge)
            }
            writer.endElement()
        }
        // Closes the mdb (or typeName) element opened at the top; every child opened above has
        // already been closed by this point.
        writer.endElement()
    }


}
