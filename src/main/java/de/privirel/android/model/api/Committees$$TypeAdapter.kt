/*
 * Maps the ausschuesseUebersicht root to a Committees object and back. On reading, the ausschuesse
 * wrapper is entered through a nested binder. Each ausschuss inside it is parsed by the Committee
 * adapter fetched from config and appended to a lazily created list. On writing, the wrapper is
 * rebuilt and each committee is handed back to that same adapter under the ausschuss tag.
 */
package de.privirel.android.model.api

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `Committees$$TypeAdapter` : TypeAdapter<Committees> {

    /**
     * Holds only the ausschuesse wrapper; ausschuss elements are recognised solely inside it,
     * through the nested binder's own map.
     */
    @JvmField
    var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    /**
     * Collects committees in document order; the list stays null until the first ausschuss is
     * seen.
     */
    class ValueHolder() {
        @JvmField
        var committees: MutableList<Committee>? = null
    }

    init {

        // The nested binder enters ausschuesse and dispatches its children by tag, so an ausschuss
        // found directly under the root is treated as unknown.
        childElementBinders.put("ausschuesse", object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                // Inside this object, childElementBinders resolves to the nested binder's own map,
                // not the adapter's field, so this assignment leaves the outer map intact.
                childElementBinders = HashMap()
                childElementBinders.put("ausschuss", object : ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                        if (value.committees == null) {
                            value.committees = mutableListOf()
                        }
                        // Parsing is delegated to whatever Committee adapter config holds, so the
                        // structure of ausschuss is defined there. Each result is appended,
                        // preserving the document order.
                        value.committees?.add(config.getTypeAdapter(Committee::class.java).fromXml(reader, config))
                    }
                })

            }
        })
    }


    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): Committees {
        val result = ValueHolder()

        // No attributes are mapped on the root, so every attribute is skipped, or rejected in
        // strict mode unless it is an xmlns declaration.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()


            if (!config.exceptionOnUnreadXml() || attributeName.startsWith("xmlns")) {
                reader.skipAttributeValue()
            } else {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path +
                        " to java class. Have you annotated such a field in your java class to map this xml attribute?" + " " +
                        "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }

        }

        // Elements and text content may be interleaved, so keep reading until neither is left
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val childName = reader.nextElementName()
                if (childElementBinders.containsKey(childName)) {
                    childElementBinders[childName]?.fromXml(reader, config, result)
                    // Closes the ausschuesse wrapper after the nested binder has consumed all of
                    // its children.
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + childName + "> at path '" + reader.path + "'" +
                                " to java class. Have you annotated such a field in your java class to map this xml attribute?" +
                                " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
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

        // When ausschuesse is absent or holds no ausschuss, the list was never created and an
        // empty list is returned.
        return Committees(committees = result.committees ?: mutableListOf())
    }

    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: Committees?, typeName: String?) {
        if (value == null) return
        if (typeName == null) {
            writer.beginElement("ausschuesseUebersicht")
        } else {
            writer.beginElement(typeName)
        }

        // The wrapper is always written, so an empty committees list still produces an empty
        // ausschuesse element.
        writer.beginElement("ausschuesse")


        value.committees?.let {
            it.forEach {
                // Each committee is written under the fixed tag ausschuss, mirroring the name the
                // read side looks for.
                config.getTypeAdapter(Committee::class.java).toXml(writer, config, it, "ausschuss")
            }
        }


        // The first call closes ausschuesse and the second closes the root, in reverse order of
        // opening.
        writer.endElement()
        writer.endElement()
    }
}
