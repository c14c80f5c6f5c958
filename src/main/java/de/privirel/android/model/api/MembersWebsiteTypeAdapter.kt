/*
 * Converts between mdbSonstigeWebsite XML and MembersWebsite for TikXml. fromXml first skips or
 * rejects the root's attributes. It then dispatches each child element by tag name to one of two
 * leaf binders, which store the element text in a ValueHolder; after the loop, the holder's title
 * and url build the result. toXml writes the root with a title child and a URL child. How strictly
 * unread attributes, elements and text are treated follows exceptionOnUnreadXml in the config
 * (strict mode).
 */
package de.privirel.android.model.api

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `MembersWebsite$$TypeAdapter` : TypeAdapter<MembersWebsite> {
    /**
     * Maps the two child tag names to their binders. It is built once in init and only read
     * afterwards.
     */
    var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        childElementBinders.put("mdbSonstigeWebsiteTitel", object : ChildElementBinder<ValueHolder> {

            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeConverterRegistry: TikXmlConfig, userobject: ValueHolder) {
                // Attributes on the title element are never mapped. They are skipped when strict
                // mode is off or the name starts with xmlns; otherwise the read fails.
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (!typeConverterRegistry.exceptionOnUnreadXml() || name.startsWith("xmlns")) {
                        reader.skipAttributeValue()
                        continue
                    }
                    throw IOException("Unread attribute '" + name + "' at path " + reader.path)
                }

                // A repeated title element overwrites the earlier value, so the last one wins.
                userobject.title = reader.nextTextContent()
            }
        })

        childElementBinders.put("mdbSonstigeWebsiteURL", object : ChildElementBinder<ValueHolder> {

            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeConverterRegistry: TikXmlConfig, userobject: ValueHolder) {
                // Same attribute rule as for the title element.
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (!typeConverterRegistry.exceptionOnUnreadXml() || name.startsWith("xmlns")) {
                        reader.skipAttributeValue()
                        continue
                    }
                    throw IOException("Unread attribute '" + name + "' at path " + reader.path)
                }

                // Consumes the element's text; the caller then closes the element with endElement.
                userobject.url = reader.nextTextContent()
            }
        })
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, typeConverterRegistry: TikXmlConfig): MembersWebsite {
        val holder = ValueHolder()

        // The root maps no attributes, so each one can only be skipped or rejected here.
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

        // Stops once the reader sees neither a child element nor text, i.e. at the end of the
        // root's content.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val binder = childElementBinders[elementName]
                if (binder != null) {
                    binder.fromXml(reader, typeConverterRegistry, holder)
                    // Closing the handled child here keeps the reader aligned for the next
                    // sibling.
                    reader.endElement()
                } else {
                    if (typeConverterRegistry.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + elementName
                                + "> at path '" + reader.path
                                + "' to java class. Have you annotated such a field in your java class to map"
                                + " this xml attribute? Otherwise you can turn this error message"
                                + " off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    // Skips the unknown element together with everything nested in it.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                // Loose text between the child elements is never kept; strict mode rejects it.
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

        // Both children are required. If either element was absent, its holder field is still null
        // and the !! throws a NullPointerException.
        return MembersWebsite(holder.title!!, holder.url!!)
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, typeConverterRegistry: TikXmlConfig,
                       value: MembersWebsite?, elementName: String?) {

        if (value == null) {
            return
        }

        // A tag name given by the caller replaces the default root name mdbSonstigeWebsite.
        if (elementName == null) {
            writer.beginElement("mdbSonstigeWebsite")
        } else {
            writer.beginElement(elementName)
        }

        if (value.title != null) {
            writer.beginElement("mdbSonstigeWebsiteTitel")
            if (value.title != null) {
                writer.textContent(value.title)
            }
            writer.endElement()
        }

        if (value.url != null) {
            writer.beginElement("mdbSonstigeWebsiteURL")
            if (value.url != null) {
                writer.textContent(value.url)
            }
            writer.endElement()
        }

        // Closes the root after both children.
        writer.endElement()
    }

    /**
     * Per-call accumulator. Its fields stay null until the matching child element is read.
     */
    class ValueHolder {
        var title: String? = null
        var url: String? = null
    }
}
