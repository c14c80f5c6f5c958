/*
 * Converts between a stream XML element and VideoStream, whose bandwidth and url come from its
 * bandwidth and href attributes. fromXml passes each attribute by name to a binder from the map
 * filled in init, which stores it in a per-call ValueHolder, and then disposes of any element
 * content, since none is mapped. Both attributes are required: if either is absent the return step
 * throws a NullPointerException. When exceptionOnUnreadXml is set, unknown attributes, children or
 * text raise an IOException; otherwise they are skipped.
 */
package de.privirel.android.model.api

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.HashMap

// TikXml finds this adapter by reflection under the name "<class>$$TypeAdapter".
class `VideoStream$$TypeAdapter` : TypeAdapter<VideoStream> {
    
    /**
     * Only "bandwidth" and "href" are registered, in init; the href attribute fills the url field.
     */
    @JvmField
    var attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = HashMap()
    
    /**
     * Expects the reader on the start tag after the element name; the caller consumes the closing
     * tag.
     */
    override fun fromXml(reader: XmlReader, typeConfig: TikXmlConfig): VideoStream {
        val valueHolder = ValueHolder()
        
        // Attributes are read first while the reader is on the start tag; unknown ones are
        // rejected or skipped, and any starting with xmlns are always passed over.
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
                reader.skipAttributeValue()
            }
        }
        
        // No child element or text is mapped, so this loop only consumes content, alternating
        // between runs of children and text until neither is left.
        while (reader.hasElement() || reader.hasTextContent()) {
            if (reader.hasElement()) {
                if (typeConfig.exceptionOnUnreadXml()) {
                    throw IOException(
                            ("Could not map the xml element with the tag name '" + reader.nextElementName() + "' at path " + reader.path + " to java class. "
                                    + "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with "
                                    + "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    )
                } else {
                    // Skips each consecutive child in full; text after them is handled on the next
                    // pass of the outer loop.
                    while (reader.hasElement()) {
                        reader.beginElement()
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                if (typeConfig.exceptionOnUnreadXml()) {
                    throw IOException(
                            "Could not map the xml element's text content at path '" + reader.path + " to java class. "
                                    + "Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with "
                                    + "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipTextContent()
                }
            }
        }
        
        // For example, <stream bandwidth="x"/> with no href leaves url null, and the non-null
        // assertion throws.
        return VideoStream(valueHolder.bandwidth!!, valueHolder.url!!)
    }
    
    /**
     * A null value writes nothing; typeName, when given, replaces the default stream tag, and both
     * values are written as attributes of a self-contained element.
     */
    override fun toXml(writer: XmlWriter, typeConfig: TikXmlConfig, stream: VideoStream?, typeName: String?) {
        if (stream != null) {
            if (typeName == null) {
                writer.beginElement("stream")
            } else {
                writer.beginElement(typeName)
            }
            
            if (stream.bandwidth != null) {
                writer.attribute("bandwidth", stream.bandwidth)
            }
            
            if (stream.url != null) {
                writer.attribute("href", stream.url)
            }
            
            writer.endElement()
        }
    }
    
    /**
     * Per-call holder; each field stays null until its attribute is read.
     */
    class ValueHolder {
        @JvmField
        var bandwidth: String? = null
        @JvmField
        var url: String? = null
    }
    
    /**
     * Runs once per adapter instance; the href binder stores into url, matching the href attribute
     * that toXml writes.
     */
    init {
        attributeBinders["bandwidth"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConfig: TikXmlConfig, value: ValueHolder) {
                value.bandwidth = reader.nextAttributeValue()
            }
        }
        attributeBinders["href"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConfig: TikXmlConfig, value: ValueHolder) {
                value.url = reader.nextAttributeValue()
            }
        }
    }
}
