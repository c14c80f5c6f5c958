/*
 * Converts between an mdbStellvertretenderVorsitzGremien XML element and ViceChairmanMemberships.
 * fromXml reads attributes first and then child elements, handing each one by name to a binder
 * registered in init, which stores the value in a fresh mutable ValueHolder; the immutable data
 * class is built only once the element's content is consumed. Membership children go to whatever
 * adapter the TikXmlConfig returns for Membership, both when reading and when writing. When
 * exceptionOnUnreadXml is set, any unmapped attribute, element or text content aborts with an
 * IOException; otherwise it is skipped.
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

// TikXml finds this adapter by reflection under the name "<class>$$TypeAdapter".
class `ViceChairmanMemberships$$TypeAdapter` : TypeAdapter<ViceChairmanMemberships> {
    
    /**
     * Maps attribute name to binder; only "title" is registered, in init, and fromXml looks up
     * each attribute it reads here.
     */
    @JvmField
    var attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = HashMap()
    /**
     * Maps child tag name to binder; only mdbStellvertretenderVorsitzGremium is registered, so
     * every repeated membership element reaches the same binder.
     */
    @JvmField
    var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()
    
    /**
     * As the child handling below shows, a caller runs beginElement and nextElementName before
     * this and endElement after it, so the reader starts on the start tag and this method never
     * consumes the closing tag.
     */
    override fun fromXml(reader: XmlReader, typeConfig: TikXmlConfig): ViceChairmanMemberships {
        val valueHolder: ValueHolder = ValueHolder()
        
        // Attributes are drained first, while the reader is still on the start tag, before any
        // child content is touched.
        while (reader.hasAttribute()) {
            val attributeName: String = reader.nextAttributeName()
            val attributeBinder: AttributeBinder<ValueHolder>? = attributeBinders[attributeName]
            if (attributeBinder != null) {
                attributeBinder.fromXml(reader, typeConfig, valueHolder)
            } else if (typeConfig.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                        "Could not map the xml attribute with the name '$attributeName' at path " + reader.path + " to java class. "
                                + "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with "
                                + "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            } else {
                // Consumes the unmapped value so the next hasAttribute call moves past this
                // attribute.
                reader.skipAttributeValue()
            }
        }
        
        // Child elements and text content may alternate; read until neither is left.
        loop@ while (true) {
            while (reader.hasElement()) {
                // Enters the child and reads its tag, putting the binder's reader in the same
                // position this method started in.
                reader.beginElement()
                val elementName: String = reader.nextElementName()
                val childElementBinder: ChildElementBinder<ValueHolder>? = childElementBinders[elementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, typeConfig, valueHolder)
                    // Closes the child only on the mapped path; skipRemainingElement below
                    // consumes the rest of an unmapped child itself.
                    reader.endElement()
                } else if (typeConfig.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <$elementName> at path '" + reader.path + "' to java class. "
                            + "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with "
                            + "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipRemainingElement()
                }
            }
            
            // Text mixed with children, as in <a>x<b/>y</a>, is skipped and control returns to the
            // element loop for the next child.
            if (reader.hasTextContent()) {
                if (typeConfig.exceptionOnUnreadXml()) {
                    throw IOException(
                            "Could not map the xml element's text content at path '" + reader.path + " to java class. "
                                    + "Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with "
                                    + "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipTextContent()
                }
            } else {
                break@loop
            }
        }
        
        // Throws NullPointerException when the title attribute is missing; no membership element
        // gives an empty list.
        return ViceChairmanMemberships(valueHolder.title!!, valueHolder.memberships ?: mutableListOf())
    }
    
    /**
     * Writes nothing for a null value; a non-null typeName replaces the default tag, so a parent
     * can write this object under its own element name.
     */
    override fun toXml(writer: XmlWriter, typeConfig: TikXmlConfig, vchairman: ViceChairmanMemberships?, typeName: String?) {
        if (vchairman != null) {
            if (typeName == null) {
                writer.beginElement("mdbStellvertretenderVorsitzGremien")
            } else {
                writer.beginElement(typeName)
            }
            
            if (vchairman.title != null) {
                writer.attribute("title", vchairman.title)
            }
            
            if (vchairman.memberships != null) {
                val memberships = vchairman.memberships
                val size: Int = memberships.size
                for (i in 0 until size) {
                    val membership: Membership? = memberships[i]
                    // Writes each membership under the same tag the init binder reads, so fromXml
                    // rebuilds the list in the same order.
                    typeConfig.getTypeAdapter(Membership::class.java).toXml(writer, typeConfig, membership, "mdbStellvertretenderVorsitzGremium")
                }
            }
            
            // With an empty list only the element and its title attribute are written, which
            // fromXml reads back as an empty list.
            writer.endElement()
        }
    }
    
    /**
     * Scratch state for a single fromXml call; a field stays null until its binder runs, which is
     * how the return step tells a missing title or an absent list.
     */
    class ValueHolder {
        @JvmField
        var title: String? = null
        @JvmField
        var memberships: MutableList<Membership>? = null
    }
    
    /**
     * Runs once per adapter instance; after this the maps are only read, and each parse keeps its
     * values in its own ValueHolder.
     */
    init {
        attributeBinders["title"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConfig: TikXmlConfig, value: ValueHolder) {
                value.title = reader.nextAttributeValue()
            }
        }
        childElementBinders["mdbStellvertretenderVorsitzGremium"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConfig: TikXmlConfig, value: ValueHolder) {
                // The list is created on the first membership element; with none it stays null and
                // fromXml substitutes an empty list.
                if (value.memberships == null) {
                    value.memberships = ArrayList<Membership>()
                }
                // Elements are appended in document order, so three membership children give a
                // three-entry list in that same order.
                value.memberships!!.add(typeConfig.getTypeAdapter(Membership::class.java).fromXml(reader, typeConfig))
            }
        }
    }
}
