/*
 * Converts between an XML element with a title attribute plus repeated vice-chair membership
 * children and an OtherViceChairmanMemberships. Parsing reads attributes first, then child
 * elements, and each is dispatched by exact name to a binder set up in init. The binders write
 * into a ValueHolder that becomes the immutable data class when the element runs out of content.
 * Each child's own content is delegated to the adapter the TikXmlConfig provides for Membership.
 * Writing mirrors the binder tag names, so output can be parsed back.
 */
package de.privirel.android.model.api

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * Maps [OtherViceChairmanMemberships] from and to XML.
 */
// TikXml finds this adapter by its class name, so the name must stay as it is.
class `OtherViceChairmanMemberships$$TypeAdapter` : TypeAdapter<OtherViceChairmanMemberships> {
    /**
     * The holder keeps partial results during parsing, since the constructor needs title and list
     * together; each field remains null until its attribute or first child is read.
     */
    class ValueHolder {
        @JvmField
        var title: String? = null
        @JvmField
        var memberships: MutableList<Membership>? = null
    }

    @JvmField
    var attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = HashMap()
    @JvmField
    var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        attributeBinders["title"] = object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.title = reader.nextAttributeValue()
            }
        }

        childElementBinders["mdbStellvVorsitzSonstigesGremium"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                // A list is made only when the first matching child arrives; later children are
                // appended, so the list keeps document order, e.g. two children yield two items in
                // that order.
                if (holder.memberships == null) {
                    holder.memberships = ArrayList()
                }
                holder.memberships!!.add(config.getTypeAdapter(Membership::class.java).fromXml(reader, config))
            }

        }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): OtherViceChairmanMemberships {

        val holder = ValueHolder()

        // The attribute pass must finish before children are entered, because attributes belong to
        // the opening tag. Names beginning with xmlns are skipped even in strict mode, so
        // namespace declarations are tolerated.
        while (reader.hasAttribute()) {
            val name = reader.nextAttributeName()
            val binder = attributeBinders[name]
            if (binder != null) {
                binder.fromXml(reader, config, holder)
            } else {
                if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                    throw IOException("Could not map the xml attribute with the name '$name' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipAttributeValue()
                }
            }
        }

        // This repeats until no child element or text remains, leaving the closing tag of this
        // element for the caller.
        while (true) {
            when {
                reader.hasElement() -> {
                    reader.beginElement()
                    val name = reader.nextElementName()
                    val binder = childElementBinders[name]
                    if (binder != null) {
                        binder.fromXml(reader, config, holder)
                        // The child read by the binder is closed here; an unknown child goes
                        // through skipRemainingElement, which consumes it entirely and so needs no
                        // endElement.
                        reader.endElement()
                    } else {
                        if (config.exceptionOnUnreadXml()) {
                            throw IOException("Could not map the xml element with the tag name <$name> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                        } else {
                            reader.skipRemainingElement()
                        }
                    }
                }
                // Loose text inside the wrapper maps to no field and is dropped, unless
                // exceptionOnUnreadXml asks for an exception.
                reader.hasTextContent() -> {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipTextContent()
                    }
                }
                else -> break
            }
        }

        // A missing title attribute throws NullPointerException here, while a compilation with
        // no membership child produces an empty list.
        return OtherViceChairmanMemberships(holder.title!!, holder.memberships ?: ArrayList())
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: OtherViceChairmanMemberships?, elementName: String?) {
        if (value == null) {
            return
        }

        if (elementName == null) {
            // Without a caller-supplied name, the root tag matching @Xml on the data class is
            // written.
            writer.beginElement("mdbStellvVorsitzSonstigeGremien")
        } else {
            writer.beginElement(elementName)
        }

        if (value.title != null) {
            writer.attribute("title", value.title)
        }

        // Every membership becomes one child element under the tag the fromXml binder reads, e.g.
        // three items write three siblings that parse back into a three-item list.
        value.memberships?.forEach { item ->
            config.getTypeAdapter(Membership::class.java).toXml(writer, config, item, "mdbStellvVorsitzSonstigesGremium")
        }

        writer.endElement()
    }
}
