/*
 * Converts OtherCommonMemberships to and from XML with TikXml, with the same structure used for
 * the chairman memberships but different tag names. init registers a title attribute binder and a
 * child binder for mdbOrdentlichesMitgliedSonstigesGremium, which hands each child to the
 * Membership adapter from the config. fromXml fills a fresh ValueHolder from attributes and then
 * from children, and builds the data class once the element's content is used up. toXml writes
 * that structure back with the same names. Unmapped input throws IOException under
 * exceptionOnUnreadXml and is skipped otherwise.
 */
package de.privirel.android.model.api

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `OtherCommonMemberships$$TypeAdapter` : TypeAdapter<OtherCommonMemberships> {

    /**
     * Maps an attribute name to its binder; only title is registered.
     */
    @JvmField
    var attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = mutableMapOf()
    /**
     * Maps a child tag to its binder; only the membership tag is registered, so any other tag is
     * unread XML.
     */
    @JvmField
    var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = mutableMapOf()

    /**
     * Holds values for one parse; null marks that nothing was read for a field.
     */
    class ValueHolder {
        @JvmField
        var title: String? = null
        @JvmField
        var memberships: MutableList<Membership>? = null
    }

    init {
        attributeBinders["title"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                // A repeated title attribute overwrites the earlier value.
                value.title = reader.nextAttributeValue()
            }
        }
        childElementBinders["mdbOrdentlichesMitgliedSonstigesGremium"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                // The list is created lazily on the first membership child.
                if (value.memberships == null) {
                    value.memberships = mutableListOf()
                }
                // Each membership element adds one entry, in document order.
                value.memberships!!.add(config.getTypeAdapter(Membership::class.java).fromXml(reader, config))
            }
        }
    }

    override fun fromXml(reader: XmlReader, config: TikXmlConfig): OtherCommonMemberships {
        val holder = ValueHolder()
        // Unknown attributes are skipped in lenient mode. In strict mode they throw unless the
        // name starts with xmlns; for example, xmlns:x is skipped and id throws.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            val binder = attributeBinders[attributeName]
            if (binder != null) {
                binder.fromXml(reader, config, holder)
            } else if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                val explanation = "Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class." +
                    " Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                throw IOException(explanation)
            } else {
                reader.skipAttributeValue()
            }
        }
        // Breaks once no element or text is left; the caller handles this element's end tag.
        while (true) {
            when {
                reader.hasElement() -> {
                    reader.beginElement()
                    val tagName = reader.nextElementName()
                    val binder = childElementBinders[tagName]
                    if (binder != null) {
                        binder.fromXml(reader, config, holder)
                        // Closes the child after its binder returns; leaving this out would
                        // misalign every later read.
                        reader.endElement()
                    } else {
                        if (config.exceptionOnUnreadXml()) {
                            val explanation = "Could not map the xml element with the tag name <$tagName> at path '${reader.path}'" +
                                " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                            throw IOException(explanation)
                        } else {
                            // Skips the unknown child together with its nested content.
                            reader.skipRemainingElement()
                        }
                    }
                }
                // Text directly inside this element is never mapped.
                reader.hasTextContent() -> {
                    if (config.exceptionOnUnreadXml()) {
                        val explanation = "Could not map the xml element's text content at path '${reader.path} to java class." +
                            " Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        throw IOException(explanation)
                    } else {
                        reader.skipTextContent()
                    }
                }
                else -> break
            }
        }

        // Throws NullPointerException when the title is missing; no membership child gives an
        // empty list.
        return OtherCommonMemberships(holder.title!!, holder.memberships ?: mutableListOf())
    }

    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: OtherCommonMemberships?, elementName: String?) {
        if (value != null) {
            // A null elementName falls back to the @Xml tag name.
            if (elementName == null) writer.beginElement("mdbOrdentlichesMitgliedSonstigeGremien") else writer.beginElement(elementName)
            // The attribute must be emitted before the children while the start tag is open.
            if (value.title != null) writer.attribute("title", value.title)
            if (value.memberships != null) {
                for (elem in value.memberships) {
                    // Uses the child tag that the reader's binder is keyed on, so the output
                    // parses back through this adapter.
                    config.getTypeAdapter(Membership::class.java).toXml(writer, config, elem, "mdbOrdentlichesMitgliedSonstigesGremium")
                }
            }
            // Closes the element after all children have been written.
            writer.endElement()
        }
    }
}
