/*
 * Converts an mdbBeratendesMitgliedGremien XML element to AdvisoryMemberships and back using the
 * tikxml reader and writer. fromXml reads the element's attributes first and its child elements
 * second. Each name is looked up in one of the two binder maps filled in init, and the matching
 * binder writes into a ValueHolder. Once neither child elements nor text remain, the holder
 * becomes the immutable data class. Each mdbBeratendesMitglied child is read and written by
 * whatever adapter the config supplies for Membership, so nested parsing shares one reader and one
 * config.
 */
package de.privirel.android.model.api

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `AdvisoryMemberships$$TypeAdapter` : TypeAdapter<AdvisoryMemberships> {

    /**
     * Keyed by attribute name. Only title is registered, so any other attribute takes the
     * unmatched branch in fromXml.
     */
    var attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = HashMap()

    /**
     * Keyed by child tag name. Only mdbBeratendesMitglied is registered.
     */
    var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        attributeBinders["title"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, entity: ValueHolder) {
                entity.title = reader.nextAttributeValue()
            }
        }
        childElementBinders["mdbBeratendesMitglied"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, entity: ValueHolder) {
                // The list is created on the first matching child, and each later child is
                // appended in document order. For example, two mdbBeratendesMitglied children give
                // a list of size two.
                if(entity.memberships == null){
                    entity.memberships = mutableListOf()
                }
                // The Membership adapter starts reading just after the child's start tag. fromXml
                // then closes the child with endElement once this binder returns.
                entity.memberships?.add(config.getTypeAdapter(Membership::class.java).fromXml(reader, config))
            }
        }
    }

    override fun fromXml(reader: XmlReader, config: TikXmlConfig): AdvisoryMemberships {
        val entity = ValueHolder()
        // Attributes have to be consumed before any child element can be read, which is why this
        // loop runs first.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            val attributeBinder = attributeBinders.get(attributeName)
            if (attributeBinder != null) {
                attributeBinder.fromXml(reader, config, entity)
            } else {
                // Namespace declarations (names starting with xmlns) are skipped even when the
                // config asks for an exception on unread XML.
                if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                    throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path "
                            + reader.getPath()
                            + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise"
                            + " you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipAttributeValue()
            }
        }

        // Text and child elements may alternate. After stray text is skipped in lenient mode, the
        // loop runs again so that later child elements are still read.
        while (true) {
            while (reader.hasElement()) {
                reader.beginElement()

                val childElementName = reader.nextElementName()
                val childElementBinder = childElementBinders.get(childElementName)
                if (childElementBinder != null) {
                    // endElement is called only after a binder has read the child. Unknown
                    // children are consumed whole by skipRemainingElement, so they get no
                    // endElement call.
                    childElementBinder.fromXml(reader, config, entity)
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + childElementName + "> at path '"
                                + reader.getPath()
                                + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise"
                                + " you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipRemainingElement()
                }
            }

            // Text placed directly inside this element is never mapped. Lenient mode skips it and
            // loops again; strict mode throws.
            if (reader.hasTextContent()) {
                if (!config.exceptionOnUnreadXml()) {
                    reader.skipTextContent()
                } else {
                    throw IOException("Could not map the xml element's text content at path '" + reader.getPath()
                            + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise"
                            + " you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
            } else {
                // A missing title throws NullPointerException; zero membership children give an
                // empty list.
                return AdvisoryMemberships(entity.title!!, entity.memberships ?: mutableListOf())
            }
        }
    }


    /**
     * A null value writes nothing. A non-null tagName replaces the default element name, which
     * lets a parent adapter choose the tag.
     */
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: AdvisoryMemberships?, tagName: String?) {

        if (value != null) {
            var elementName = "mdbBeratendesMitgliedGremien"
            if (tagName == null) {
                writer.beginElement(elementName)
            } else {
                elementName = tagName
                writer.beginElement(elementName)
            }

            if (value.title != null) {
                writer.attribute("title", value.title)
            }

            //writing children
            if (value.memberships != null) {
                // Each membership is written as its own mdbBeratendesMitglied child, the tag that
                // fromXml binds, so the output can be read back by this adapter.
                for ( membership in value.memberships ) {
                    config.getTypeAdapter(Membership::class.java).toXml(writer, config, membership, "mdbBeratendesMitglied")
                }
            }

            writer.endElement()
        }
    }


    /**
     * A mutable buffer that the binders fill during one fromXml call. A fresh holder is created
     * per call, so no per-document state stays in the adapter.
     */
    class ValueHolder {
        var title: String? = null
        var memberships: MutableList<Membership>? = null
    }
}
