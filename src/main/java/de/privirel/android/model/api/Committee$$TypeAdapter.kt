/*
 * Converts between the ausschuss XML element and Committee. The id comes from an attribute, while
 * name, shortName, teaser and live each come from the text of their own child element, read by a
 * separate binder in childElementBinders. fromXml gathers values in a ValueHolder and constructs
 * Committee only at the end, so the children may appear in any order. toXml writes the id
 * attribute and then the four child elements in a fixed order.
 */
package de.privirel.android.model.api

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `Committee$$TypeAdapter` : TypeAdapter<Committee> {
    
    /**
     * Every field is nullable so a missing attribute or element can be detected after parsing.
     * live stays nullable through to Committee, whose live is Int?.
     */
    class ValueHolder {
        var id: String? = null
        var name: String? = null
        var shortName: String? = null
        var teaser: String? = null
        var live: Int? = null
    }
    
    var attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = HashMap()
    var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()
    
    init {
        
        attributeBinders["id"] = object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, value: ValueHolder) {
                value.id = reader.nextAttributeValue()
            }
        }
        
        // Property-element binders map nothing from the child's own attributes: each one is
        // rejected in strict mode (xmlns names aside) or skipped, and then the child's text
        // becomes the value. A repeated child overwrites the earlier text.
        childElementBinders["ausschussTeaser"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val childXmlName = reader.nextAttributeName()
                    if (typeAdapterConfig.exceptionOnUnreadXml() && !childXmlName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + childXmlName + "' at path " + StringBuilder(reader.getPath()).toString())
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                // Only the text is read here; the content loop in fromXml calls endElement once
                // this binder returns.
                value.teaser = reader.nextTextContent()
            }
        }
        
        childElementBinders["ausschussName"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val childXmlName = reader.nextAttributeName()
                    if (typeAdapterConfig.exceptionOnUnreadXml() && !childXmlName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + childXmlName + "' at path " + StringBuilder(reader.getPath()).toString())
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                value.name = reader.nextTextContent()
            }
        }
        
        childElementBinders["ausschussKurzName"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val childXmlName = reader.nextAttributeName()
                    if (typeAdapterConfig.exceptionOnUnreadXml() && !childXmlName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + childXmlName + "' at path " + StringBuilder(reader.getPath()).toString())
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                value.shortName = reader.nextTextContent()
            }
        }
        
        childElementBinders["live"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val childXmlName = reader.nextAttributeName()
                    if (typeAdapterConfig.exceptionOnUnreadXml() && !childXmlName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + childXmlName + "' at path " + StringBuilder(reader.getPath()).toString())
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                // The text is parsed as an integer, so <live>1</live> sets live to 1.
                value.live = reader.nextTextContentAsInt()
            }
        }
        
    }
    
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig): Committee {
        val valueHolder = ValueHolder()
        
        // Only id has an attribute binder. Any other attribute on ausschuss aborts parsing or is
        // skipped, depending on exceptionOnUnreadXml and whether its name starts with xmlns.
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
        
        while (true) {
            // Each child tag is looked up in childElementBinders. Unknown children abort parsing
            // in strict mode or are consumed whole by skipRemainingElement, and stray text is
            // handled the same way.
            if (reader.hasElement()) {
                reader.beginElement()
                val childXmlName = reader.nextElementName()
                
                val childBinder = childElementBinders[childXmlName]
                if (childBinder != null) {
                    childBinder.fromXml(reader, typeAdapterConfig, valueHolder)
                    reader.endElement()
                } else if (typeAdapterConfig.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + childXmlName + "> at path '" + StringBuilder(reader.getPath()).toString() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipRemainingElement()
                }
                
            } else if (reader.hasTextContent()) {
                if (typeAdapterConfig.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + StringBuilder(reader.getPath()).toString() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }
        // id, name, shortName and teaser are forced with !!, so a committee missing any of them
        // throws NullPointerException. live is passed through as is, so a missing live element
        // gives null rather than the constructor's default of 0.
        return Committee(valueHolder.id!!, valueHolder.name!!, valueHolder.shortName!!, valueHolder.teaser!!, valueHolder.live)
    }
    
    /**
     * A null value writes nothing. Without a tagName the element is named ausschuss, and the id
     * attribute is written before any child element opens.
     */
    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, typeAdapterConfig: TikXmlConfig, value: Committee?, tagName: String?) {
        if (value != null) {
            if (tagName == null) {
                writer.beginElement("ausschuss")
            } else {
                writer.beginElement(tagName)
            }
            
            if (value!!.id != null) {
                writer.attribute("id", value!!.id)
            }
            // Children are written as teaser, name, shortName, live. This differs from the
            // constructor order, but fromXml dispatches by tag name, so the output still reads
            // back.
            if (value!!.teaser != null) {
                writer.beginElement("ausschussTeaser")
                if (value!!.teaser != null) {
                    writer.textContent(value!!.teaser)
                }
                writer.endElement()
            }
            if (value!!.name != null) {
                writer.beginElement("ausschussName")
                if (value!!.name != null) {
                    writer.textContent(value!!.name)
                }
                writer.endElement()
            }
            if (value!!.shortName != null) {
                writer.beginElement("ausschussKurzName")
                if (value!!.shortName != null) {
                    writer.textContent(value!!.shortName)
                }
                writer.endElement()
            }
            if (value!!.live != null) {
                writer.beginElement("live")
                if (value!!.live != null) {
                    // live is written as its integer text, for example 1 becomes <live>1</live>.
                    // When live is null the element is omitted, and it reads back as null.
                    writer.textContent(value!!.live!!.toInt())
                }
                writer.endElement()
            }
            
            writer.endElement()
        }
    }
}
