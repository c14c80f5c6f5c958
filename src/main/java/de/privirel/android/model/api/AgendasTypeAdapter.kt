/*
 * Converts a tagesordnungen root element to Agendas, a list of Agenda entries, and back. fromXml
 * skips or rejects the root's attributes. It then collects each tagesordnung child through the
 * config's Agenda adapter into a ValueHolder, repeating until neither elements nor text remain.
 * toXml writes the root and one tagesordnung child per agenda through that same Agenda adapter, so
 * the two directions use matching tags.
 */
package de.privirel.android.model.api

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `Agendas$$TypeAdapter` : TypeAdapter<Agendas> {

    /**
     * Keyed by child tag name. Only tagesordnung is registered, so any other child counts as
     * unread.
     */
    var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()


    init {
        childElementBinders["tagesordnung"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, entity: ValueHolder) {
                // The list is created on the first tagesordnung child, and each later one is
                // appended in document order. For example, three children give three agendas.
                if(entity.agendas == null){
                    entity.agendas = mutableListOf()
                }
                // The Agenda adapter reads from just after the child's start tag. fromXml then
                // closes the child with endElement.
                entity.agendas?.add(config.getTypeAdapter(Agenda::class.java).fromXml(reader, config))
            }
        }
    }

    override fun fromXml(reader: XmlReader, config: TikXmlConfig): Agendas? {
        val entity = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Namespace declarations are skipped even in strict mode; any other attribute throws
            // there and is skipped in lenient mode.
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path "
                        + reader.getPath()
                        + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise"
                        + " you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }

            reader.skipAttributeValue()
        }

        // Repeats so that elements following skipped text are still read.
        while (true) {
            while (reader.hasElement()) {
                reader.beginElement()
                val childElementName = reader.nextElementName()
                val childElementBinder = childElementBinders[childElementName]

                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, config, entity)
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + childElementName + "> at path '"
                                + reader.getPath()
                                + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise"
                                + " you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }

                    // An unknown child is consumed whole here, so it gets no endElement call.
                    reader.skipRemainingElement()
                }
            }

            // Text directly inside tagesordnungen is never mapped: lenient mode skips it, strict
            // mode throws.
            if (reader.hasTextContent()) {
                if (!config.exceptionOnUnreadXml()) {
                    reader.skipTextContent()
                } else {
                    throw IOException("Could not map the xml element's text content at path '" + reader.getPath()
                            + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise"
                            + " you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
            } else {
                // An empty tagesordnungen element leaves agendas null, so an empty list is used
                // instead.
                return Agendas(entity.agendas ?: mutableListOf())
            }
        }
    }


    /**
     * A null value writes nothing. A non-null tagName replaces tagesordnungen as the element name.
     */
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: Agendas?, tagName: String?) {

        if (value != null) {
            var elementName = "tagesordnungen"
            if (tagName == null) {
                writer.beginElement(elementName)
            } else {
                elementName = tagName
                writer.beginElement(elementName)
            }

            //writing children
            if (value.agendas != null) {
                for ( agenda in value.agendas ) {
                    // Passing tagesordnung keeps the written tag equal to the one registered in
                    // the binder map.
                    config.getTypeAdapter(Agenda::class.java).toXml(writer, config, agenda, "tagesordnung")
                }
            }

            writer.endElement()
        }
    }


    /**
     * A buffer filled during one fromXml call; a new holder is created for each call.
     */
    class ValueHolder {
        var agendas: MutableList<Agenda>? = null
    }


}
