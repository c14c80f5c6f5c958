/*
 * Converts between XML elements and Membership for TikXml. fromXml first feeds the root's
 * attributes to attributeBinders, where id is stored. It then feeds the child elements to
 * childElementBinders, where the text of gremiumName is stored. Both write into one ValueHolder,
 * which builds the Membership at the end. toXml writes the id attribute and a gremiumName child
 * under a membership root, unless the caller gives another tag name. Unmapped input is rejected or
 * skipped according to exceptionOnUnreadXml (strict mode).
 */
package de.privirel.android.model.api

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `Membership$$TypeAdapter` : TypeAdapter<Membership> {
    /**
     * Maps attribute names to binders; only id is mapped.
     */
    var attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = HashMap()
    /**
     * Maps child tag names to binders; only gremiumName is mapped. Both maps are filled in init
     * and only read later.
     */
    var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        attributeBinders.put("id", object : AttributeBinder<ValueHolder> {

            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeConverterRegistry: TikXmlConfig, userobject: ValueHolder) {
                // nextAttributeValue consumes the value, so the caller's loop needs no skip for a
                // mapped attribute.
                userobject.gremiumId = reader.nextAttributeValue()
            }
        })

        childElementBinders.put("gremiumName", object : ChildElementBinder<ValueHolder> {

            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeConverterRegistry: TikXmlConfig, userobject: ValueHolder) {
                // The gremiumName element itself maps no attributes. They are skipped unless
                // strict mode is on and the name lacks the xmlns prefix.
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (!typeConverterRegistry.exceptionOnUnreadXml() || name.startsWith("xmlns")) {
                        reader.skipAttributeValue()
                        continue
                    }
                    throw IOException("Unread attribute '" + name + "' at path " + reader.path)
                }

                // A repeated gremiumName overwrites the earlier one.
                userobject.gremiumName = reader.nextTextContent()
            }
        })
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, typeConverterRegistry: TikXmlConfig): Membership {
        val holder = ValueHolder()

        while (reader.hasAttribute()) {
            val name = reader.nextAttributeName()
            val binder = attributeBinders[name]
            if (binder != null) {
                binder.fromXml(reader, typeConverterRegistry, holder)
            } else {
                // Strict mode rejects an unmapped attribute without the xmlns prefix, such as
                // lang. An xmlns:x attribute, or any attribute in lenient mode, is skipped.
                if (typeConverterRegistry.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                    throw IOException("Could not map the xml attribute with the name '" + name
                            + "' at path " + reader.path
                            + " to java class. Have you annotated such a field in your java class to map"
                            + " this xml attribute? Otherwise you can turn this error message"
                            + " off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipAttributeValue()
            }
        }

        // Loops until the root's content is exhausted, dispatching children by tag name and
        // rejecting or skipping anything unmapped.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val binder = childElementBinders[elementName]
                if (binder != null) {
                    binder.fromXml(reader, typeConverterRegistry, holder)
                    // Closes the handled child so the next check sees its sibling.
                    reader.endElement()
                } else {
                    if (typeConverterRegistry.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + elementName
                                + "> at path '" + reader.path
                                + "' to java class. Have you annotated such a field in your java class to map"
                                + " this xml attribute? Otherwise you can turn this error message"
                                + " off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    // Discards the unknown element together with its subtree.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (typeConverterRegistry.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content" + " at path '" + reader.path
                            + " to java class. Have you annotated such a field in your java class to map"
                            + " the xml element's text content? Otherwise you can turn this error message"
                            + " off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipTextContent()
            } else {
                break
            }
        }

        // Both the id attribute and the gremiumName element are required. A missing one leaves its
        // field null, and the !! throws a NullPointerException.
        return Membership(holder.gremiumId!!, holder.gremiumName!!)
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, typeConverterRegistry: TikXmlConfig,
                       value: Membership?, elementName: String?) {

        if (value == null) {
            return
        }

        if (elementName == null) {
            // Default root tag, used when the caller gives none.
            writer.beginElement("membership")
        } else {
            writer.beginElement(elementName)
        }
        if (value.gremiumId != null) {
            // Written right after beginElement: an attribute belongs to the open start tag and
            // must come before the gremiumName child.
            writer.attribute("id", value.gremiumId)
        }

        if (value.gremiumName != null) {
            writer.beginElement("gremiumName")
            if (value.gremiumName != null) {
                writer.textContent(value.gremiumName)
            }
            writer.endElement()
        }

        // Closes the root after its child.
        writer.endElement()
    }

    /**
     * Per-call accumulator that both binder maps write into during one fromXml call.
     */
    class ValueHolder {
        var gremiumId: String? = null
        var gremiumName: String? = null
    }
}
