/*
 * Converts DeputyMemberships to and from XML. Parsing collects values into a ValueHolder:
 * attributes go through attributeBinders, child elements through childElementBinders, and stray
 * text is handled last. The immutable result is created only when the element has no more children
 * or text. Each mdbStellvertretendesMitgliedGremium child is delegated to the Membership adapter
 * looked up from the TikXmlConfig, both when reading and when writing. Whether unknown input
 * raises IOException or is skipped depends on exceptionOnUnreadXml.
 */
package de.privirel.android.model.api

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.ArrayList
import java.util.HashMap

class `DeputyMemberships$$TypeAdapter` : TypeAdapter<DeputyMemberships> {
    /**
     * Keys are exact attribute names, and any attribute without an entry here counts as unread in
     * fromXml.
     */
    @JvmField
    var attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = HashMap<String, AttributeBinder<ValueHolder>>()
    @JvmField
    var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        attributeBinders["title"] = object :
            AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, value: ValueHolder) {
                value.title = reader.nextAttributeValue()
            }
        }
        childElementBinders["mdbStellvertretendesMitgliedGremium"] =
            object : ChildElementBinder<ValueHolder> {
                override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, value: ValueHolder) {
                    // The list is created lazily by the first matching child, so if no such child
                    // occurs, memberships stays null.
                    if (value.memberships == null) {
                        value.memberships = ArrayList<Membership>()
                    }

                    // Each parsed Membership is added at the end, keeping document order; three
                    // children give three items in the same order.
                    value.memberships!!.add(typeAdapterConfig.getTypeAdapter(Membership::class.java)
                        .fromXml(reader, typeAdapterConfig) as Membership)
                }
            }
    }

    /**
     * The enclosing element is begun and ended by the caller, and this method reads its attributes
     * before any content.
     */
    override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig): DeputyMemberships {
        val value = ValueHolder()

        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            val binder = attributeBinders[attributeName]

            if (binder != null) {
                binder.fromXml(reader, typeAdapterConfig, value)
            } else {
                // Attributes beginning with xmlns are always skipped, and any other unmapped
                // attribute throws only if exceptionOnUnreadXml is on.
                if (!typeAdapterConfig.exceptionOnUnreadXml() || attributeName.startsWith("xmlns")) {
                    reader.skipAttributeValue()
                } else {
                    throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader
                        .path + " to java class. " +
                            "Have you annotated such a field in your java class to map this xml attribute? " +
                            "Otherwise " +
                            "you can turn " +
                            "this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
            }
        }

        while (true) {
            if (reader.hasElement()) {
                // This opens the child, the binder parses its body, and endElement below closes it
                // again.
                reader.beginElement()
                val elementName = reader.nextElementName()
                val binder = childElementBinders[elementName]

                if (binder != null) {
                    binder.fromXml(reader, typeAdapterConfig, value)
                    reader.endElement()
                } else {
                    if (typeAdapterConfig.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + elementName + "> " +
                                "at path '" + reader
                            .path + "' to java class. " +
                                "Have you annotated such a field in your java class to map this xml attribute? " +
                                "Otherwise you can turn " +
                                "this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }

                    // The entire unmapped child is consumed here, which is why this path makes no
                    // endElement call.
                    reader.skipRemainingElement()
                }
            } else {
                if (!reader.hasTextContent()) {
                    // The !! operators throw NullPointerException when no title attribute or no
                    // mdbStellvertretendesMitgliedGremium child was read.
                    return DeputyMemberships(
                        value.title!!,
                        value.memberships!!
                    )
                }

                // When not strict, the text is skipped and the loop continues, so child elements
                // following the text are still bound.
                if (typeAdapterConfig.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" +
                            reader.path + " to java class. Have you annotated such a field in your java class to map the xml" +
                            " element's text content? Otherwise you can turn this error message off with " +
                            "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }

                reader.skipTextContent()
            }
        }
    }

    override fun toXml(
        writer: XmlWriter,
        typeAdapterConfig: TikXmlConfig,
        value: DeputyMemberships?,
        elementName: String?
    ) {
        if (value != null) {
            if (elementName == null) {
                writer.beginElement("mdbStellvertretendesMitgliedGremien")
            } else {
                writer.beginElement(elementName)
            }

            if (value.title != null) {
                writer.attribute("title", value.title)
            }
            if (value.memberships != null) {
                // Every item is written as a mdbStellvertretendesMitgliedGremium child, matching
                // the key fromXml binds, so the output parses back. With an empty list only the
                // title attribute is written.
                for (element in value.memberships) {
                    typeAdapterConfig.getTypeAdapter(Membership::class.java)
                        .toXml(writer, typeAdapterConfig, element, "mdbStellvertretendesMitgliedGremium")
                }
            }
            writer.endElement()
        }
    }

    // Collects the parsed values until the element is complete.
    class ValueHolder {
        @JvmField
        var title: String? = null
        @JvmField
        var memberships: MutableList<Membership>? = null
    }
}
