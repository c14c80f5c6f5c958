/*
 * Converts between a video-stream XML element and VideoStreamInfo, whose only value is the text of
 * a streamsource child. fromXml accepts no attributes on video-stream, passes each child to a
 * binder chosen by tag name from the map filled in init, and collects the result in a per-call
 * ValueHolder. toXml writes the streamsource child only when a source is present, so a null source
 * round-trips as a missing element. Under exceptionOnUnreadXml, every unmapped attribute, child or
 * text aborts with an IOException; otherwise it is skipped.
 */
package de.privirel.android.model.api

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.HashMap

// TikXml finds this adapter by reflection under the name "<class>$$TypeAdapter".
class `VideoStreamInfo$$TypeAdapter` : TypeAdapter<VideoStreamInfo> {
    
    /**
     * Only "streamsource" is registered, in init; any other child tag counts as unread.
     */
    @JvmField
    var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()
    
    /**
     * Expects the reader on the start tag after the element name, and leaves the closing tag for
     * the caller to consume.
     */
    override fun fromXml(reader: XmlReader, typeConfig: TikXmlConfig): VideoStreamInfo {
        val valueHolder = ValueHolder()
        
        // No attribute binders exist here, so every attribute is either rejected in strict mode or
        // skipped, apart from those starting with xmlns.
        while (reader.hasAttribute()) {
            val attributeName: String = reader.nextAttributeName()
            if (typeConfig.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                        "Could not map the xml attribute with the name '$attributeName' at path " + reader.path + " to java class. "
                                + "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with "
                                + "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            } else {
                reader.skipAttributeValue()
            }
        }
        
        // Child elements and text content may alternate; read until neither is left.
        loop@ while (true) {
            // A repeated streamsource child runs the binder again, so the last one read wins.
            while (reader.hasElement()) {
                reader.beginElement()
                val elementName: String = reader.nextElementName()
                val childElementBinder: ChildElementBinder<ValueHolder>? = childElementBinders[elementName]
                if (childElementBinder != null) {
                    // The binder reads its own attributes and text, then endElement closes the
                    // child.
                    childElementBinder.fromXml(reader, typeConfig, valueHolder)
                    reader.endElement()
                } else if (typeConfig.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <$elementName> at path '" + reader.path + "' to java class. "
                            + "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with "
                            + "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipRemainingElement()
                }
            }
            
            // Stray text between children, for example whitespace-free text like "abc", is
            // rejected in strict mode or skipped, and the element loop then resumes.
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
        
        // A missing streamsource child leaves streamSource null, which the data class accepts.
        return VideoStreamInfo(valueHolder.streamSource)
    }
    
    /**
     * A null value writes nothing; typeName, when given, replaces the default video-stream tag.
     */
    override fun toXml(writer: XmlWriter, typeConfig : TikXmlConfig,streamInfo: VideoStreamInfo?, typeName: String?) {
        if (streamInfo != null) {
            if (typeName == null) {
                writer.beginElement("video-stream")
            } else {
                writer.beginElement(typeName)
            }
            
            // Without a source no streamsource element is written, which fromXml reads back as
            // null.
            if (streamInfo.streamSource != null) {
                writer.beginElement("streamsource")
                if (streamInfo.streamSource != null) {
                    writer.textContent(streamInfo.streamSource)
                }
                writer.endElement()
            }
            
            writer.endElement()
        }
    }

    
    /**
     * Per-call holder; streamSource stays null unless a streamsource child is read.
     */
    class ValueHolder {
        @JvmField
        var streamSource: String? = null
    }
    
    init {
        // Runs once per adapter instance; the map is only read afterwards.
        childElementBinders["streamsource"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConfig: TikXmlConfig, value: ValueHolder) {
                // Attributes on streamsource are never mapped: in strict mode any not starting
                // with xmlns throws, otherwise each value is skipped so the text can be read.
                while (reader.hasAttribute()) {
                    val attributeName: String = reader.nextAttributeName()
                    if (typeConfig.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                
                // Reads the element's text content as the source string; any attributes must
                // already be consumed above.
                value.streamSource = reader.nextTextContent()
            }
        }
    }
}
