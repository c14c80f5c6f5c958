/*
 * Converts between the mdbVorsitzGremien XML element and ChairmanMemberships through the tikxml
 * TypeAdapter contract. Reading fills a mutable ValueHolder in two stages: attributes are looked
 * up by name in attributeBinders, then child elements in childElementBinders. The immutable
 * ChairmanMemberships is built only once the element's content is used up. Each mdbVorsitzGremium
 * child is handed to whatever adapter the config returns for Membership, and that adapter reads
 * from the same reader position. Writing reverses this, emitting the title attribute and then one
 * child element per membership.
 */
package de.privirel.android.model.api

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `ChairmanMemberships$$TypeAdapter` : TypeAdapter<ChairmanMemberships> {
    
    /**
     * Scratch state for a single fromXml call. Each field stays null until its attribute or
     * element is seen, because the data class needs every value at construction.
     */
    class ValueHolder {
        var title: String? = null
        var memberships: MutableList<Membership>? = null
    }
    
    /**
     * Both maps are filled once in init and keyed by exact XML name; a name with no entry is
     * treated as unread XML.
     */
    var attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = HashMap()
    var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()
    
    init {
        
        // If the reader reports title more than once, each call overwrites the field, so the last
        // value wins.
        attributeBinders["title"] = object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, value: ValueHolder) {
                value.title = reader.nextAttributeValue()
            }
        }
        
        // Each mdbVorsitzGremium occurrence appends one Membership, so the list keeps document
        // order. The list is created on the first match only.
        childElementBinders["mdbVorsitzGremium"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, value: ValueHolder) {
                if (value.memberships == null) {
                    value.memberships = ArrayList<Membership>()
                }
                // The Membership adapter consumes the child's attributes and content but not its
                // closing tag, which the content loop in fromXml closes with endElement right
                // after this binder returns.
                value.memberships!!.add(typeAdapterConfig.getTypeAdapter(Membership::class.java).fromXml(reader, typeAdapterConfig))
            }
        }
        
    }
    
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig): ChairmanMemberships {
        val valueHolder = ValueHolder()
        
        // Attributes are drained before the content loop because they belong to the start tag and
        // come ahead of any child element or text.
        while (reader.hasAttribute()) {
            val childXmlName = reader.nextAttributeName()
            
            val childBinder = attributeBinders[childXmlName]
            if (childBinder != null) {
                childBinder.fromXml(reader, typeAdapterConfig, valueHolder)
            } else if (typeAdapterConfig.exceptionOnUnreadXml() && !childXmlName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + childXmlName + "' at path " + StringBuilder(reader.getPath()).toString() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }
        
        // The loop stops once the reader reports neither another child element nor text, meaning
        // this element's content is exhausted; its own closing tag is left to whoever called
        // fromXml.
        while (true) {
            if (reader.hasElement()) {
                // beginElement steps into the child so nextElementName can return its tag name.
                reader.beginElement()
                val childXmlName = reader.nextElementName()
                
                val childBinder = childElementBinders[childXmlName]
                if (childBinder != null) {
                    childBinder.fromXml(reader, typeAdapterConfig, valueHolder)
                    // endElement runs only for a mapped child; in the lenient branch,
                    // skipRemainingElement consumes an unknown child through its end instead.
                    reader.endElement()
                } else if (typeAdapterConfig.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + childXmlName + "> at path '" + StringBuilder(reader.getPath()).toString() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipRemainingElement()
                }
                
            } else if (reader.hasTextContent()) {
                // Loose text directly inside mdbVorsitzGremien has no field to go to, so it either
                // aborts parsing or is skipped, depending on exceptionOnUnreadXml.
                if (typeAdapterConfig.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + StringBuilder(reader.getPath()).toString() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }
        // The title is required: a missing title attribute makes !! throw NullPointerException.
        // An element with no mdbVorsitzGremium child yields an empty list.
        return ChairmanMemberships(valueHolder.title!!, valueHolder.memberships ?: mutableListOf())
    }
    
    /**
     * A null value writes nothing at all. A non-null tagName replaces the default element name so
     * a parent can embed this under its own tag. The title attribute is written first because
     * attributes must come before any child element opens.
     */
    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, typeAdapterConfig: TikXmlConfig, value: ChairmanMemberships?, tagName: String?) {
        if (value != null) {
            if (tagName == null) {
                writer.beginElement("mdbVorsitzGremien")
            } else {
                writer.beginElement(tagName)
            }
            
            if (value!!.title != null) {
                writer.attribute("title", value!!.title)
            }
            if (value!!.memberships != null) {
                val memberships = value!!.memberships
                val size = memberships!!.size
                
                // Each membership is written under the same mdbVorsitzGremium tag that fromXml
                // maps. For example, two memberships give two such children in list order, which
                // read back into an equal list.
                for (i in 0..size - 1) {
                    val value = memberships[i]
                    typeAdapterConfig.getTypeAdapter(Membership::class.java).toXml(writer, typeAdapterConfig, value, "mdbVorsitzGremium")
                }
            }
            
            writer.endElement()
        }
    }
}
