/*
 * Reads and writes MembersList XML for the TikXml library. fromXml checks the root's attributes,
 * then sends the mdbs child through a nested binder. That binder hands each mdb element to the
 * Member adapter registered in the config and appends the result to a ValueHolder, which becomes
 * the MembersList once the root's content is used up. toXml does the reverse: it always writes the
 * mdbs wrapper and then one mdb element per member. When exceptionOnUnreadXml is set (strict
 * mode), unmapped attributes, elements or text raise an IOException; otherwise they are skipped.
 */
package de.privirel.android.model.api

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `MembersList$$TypeAdapter` : TypeAdapter<MembersList> {
    /**
     * Maps tag names to binders. It is filled once in init and only read in fromXml, so all
     * per-call state stays in the ValueHolder.
     */
    var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        // The mdbs binder has its own map, so mdb is only recognised one level down; an mdb placed
        // directly under the root counts as unknown.
        childElementBinders.put("mdbs", object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                childElementBinders = HashMap()
                childElementBinders.put("mdb", object : ChildElementBinder<ValueHolder> {

                    override fun fromXml(reader: XmlReader, typeConverterRegistry: TikXmlConfig, userobject: ValueHolder) {
                        // The list is created on the first mdb, so holder.members stays null when
                        // mdbs has no mdb children. If the document has two mdbs blocks, both
                        // append to the same list.
                        if (userobject.members == null) {
                            userobject.members = ArrayList<Member>()
                        }

                        userobject.members!!.add(typeConverterRegistry.getTypeAdapter(Member::class.java).fromXml(reader, typeConverterRegistry))
                    }
                })
            }
        })
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, typeConverterRegistry: TikXmlConfig): MembersList {
        val holder = ValueHolder()

        // No attribute is mapped. Each one is skipped unless strict mode is on and its name lacks
        // the xmlns prefix: xmlns:x is skipped, while foo throws in strict mode.
        while (reader.hasAttribute()) {
            val name = reader.nextAttributeName()
            if (!typeConverterRegistry.exceptionOnUnreadXml() || name.startsWith("xmlns")) {
                reader.skipAttributeValue()
                continue
            }
            throw IOException("Could not map the xml attribute with the name '$name'" + " at path " + reader.path
                    + " to java class. Have you annotated such a field in your java class to map"
                    + " this xml attribute? Otherwise you can turn this error message" + " off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        }

        // Runs until the reader sees neither a child element nor text, that is, until the root's
        // content is used up.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val binder = childElementBinders[elementName]
                if (binder != null) {
                    binder.fromXml(reader, typeConverterRegistry, holder)
                    // Consumes the closing tag of the handled child, so the next hasElement check
                    // looks at its sibling.
                    reader.endElement()
                } else {
                    if (typeConverterRegistry.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + elementName
                                + "> at path '" + reader.path
                                + "' to java class. Have you annotated such a field in your java class to map"
                                + " this xml attribute? Otherwise you can turn this error message"
                                + " off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    // Skips the unknown element together with its whole subtree.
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

        // When no mdb was read, so mdbs is empty or missing, an empty member list is used.
        return MembersList(holder.members ?: ArrayList<Member>())
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, typeConverterRegistry: TikXmlConfig,
                       value: MembersList?, elementName: String?) {

        // A null value writes nothing, not even an empty element.
        if (value == null) {
            return
        }

        if (elementName == null) {
            writer.beginElement("mdbUebersicht")
        } else {
            writer.beginElement(elementName)
        }
        writer.beginElement("mdbs")

        if (value.members != null) {
            for (item in value.members) {
                typeConverterRegistry.getTypeAdapter(Member::class.java).toXml(writer, typeConverterRegistry,
                        item, "mdb")
            }
        }

        // Closes mdbs first, then the root element. The mdbs wrapper is written even when the list
        // is empty.
        writer.endElement()
        writer.endElement()
    }

    /**
     * Mutable accumulator for one fromXml call; it is turned into the immutable MembersList at the
     * end.
     */
    class ValueHolder {
        var members: MutableList<Member>? = null
    }
}
