/*
 * Converts OtherChairmanMemberships to and from XML with TikXml. Both binder maps are filled once
 * in init. attributeBinders stores the title attribute, and childElementBinders hands each
 * mdbVorsitzSonstigesGremium child to the Membership adapter from the config. fromXml collects
 * these into a fresh ValueHolder and then builds the data class. toXml writes the same tag,
 * attribute and child names, so written output reads back through this same adapter. Unmapped
 * attributes, elements or text throw IOException when exceptionOnUnreadXml is on and are skipped
 * otherwise.
 */
package de.privirel.android.model.api

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `OtherChairmanMemberships$$TypeAdapter` : TypeAdapter<OtherChairmanMemberships> {

    /**
     * Maps an attribute name to its binder; title is the only entry.
     */
    @JvmField
    var attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = mutableMapOf()
    @JvmField
    var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = mutableMapOf()

    /**
     * Its fields are nullable so that fromXml can tell a missing title or an absent membership
     * list after reading.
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
                // Assigns rather than appends, so a second title attribute would replace the
                // first.
                value.title = reader.nextAttributeValue()
            }
        }
        childElementBinders["mdbVorsitzSonstigesGremium"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                // Creates the list on the first membership child, so it stays null when there are
                // none.
                if (value.memberships == null) {
                    value.memberships = mutableListOf()
                }
                // Appends each parsed Membership in document order.
                value.memberships!!.add(config.getTypeAdapter(Membership::class.java).fromXml(reader, config))
            }
        }
    }

    override fun fromXml(reader: XmlReader, config: TikXmlConfig): OtherChairmanMemberships {
        val holder = ValueHolder()
        // A known attribute goes to its binder. Any other is skipped unless exceptionOnUnreadXml
        // is on and the name lacks the xmlns prefix: xmlns is skipped even in strict mode, while
        // lang would throw.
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
        // Reads children until neither an element nor text remains; the end tag of this element is
        // left to the caller.
        while (true) {
            when {
                reader.hasElement() -> {
                    reader.beginElement()
                    val tagName = reader.nextElementName()
                    val binder = childElementBinders[tagName]
                    if (binder != null) {
                        binder.fromXml(reader, config, holder)
                        // Closes the child after the binder has read its content, matching the
                        // beginElement above.
                        reader.endElement()
                    } else {
                        if (config.exceptionOnUnreadXml()) {
                            val explanation = "Could not map the xml element with the tag name <$tagName> at path '${reader.path}'" +
                                " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                            throw IOException(explanation)
                        } else {
                            // Discards the unknown element and its whole subtree.
                            reader.skipRemainingElement()
                        }
                    }
                }
                // Text directly inside this element has no field to go to.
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

        // Throws NullPointerException if the title attribute is missing; no membership child gives
        // an empty membership list.
        return OtherChairmanMemberships(holder.title!!, holder.memberships ?: mutableListOf())
    }

    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: OtherChairmanMemberships?, elementName: String?) {
        if (value != null) {
            // The default tag matches the @Xml name; a given elementName overrides it.
            if (elementName == null) writer.beginElement("mdbVorsitzSonstigeGremien") else writer.beginElement(elementName)
            // Written before any child, while the start tag is still open, so the value lands on
            // this element.
            if (value.title != null) writer.attribute("title", value.title)
            if (value.memberships != null) {
                for (elem in value.memberships) {
                    // Each membership is written under the same tag that the reader's binder
                    // expects.
                    config.getTypeAdapter(Membership::class.java).toXml(writer, config, elem, "mdbVorsitzSonstigesGremium")
                }
            }
            writer.endElement()
        }
    }
}
