/*
 * Converts between a newsdetails XML element and a NewsDetail object in both directions for the
 * tikxml reader and writer. Reading creates a ValueHolder, then walks the element's children. Each
 * tag name is dispatched to a binder that was registered in childElementBinders during
 * construction, and each binder fills one holder field. When no child element or text remains,
 * fromXml builds the NewsDetail from the holder. toXml goes through the same fields in a fixed
 * order and writes one child per present value, handing PoliticalField and VideoStreamInfo to
 * their own adapters from the config.
 */
package de.privirel.android.model.api

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.TypeConverterNotFoundException
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import org.threeten.bp.LocalDate as e_2

import java.io.IOException
import java.util.ArrayList
import java.util.HashMap

class `NewsDetail$$TypeAdapter` : TypeAdapter<NewsDetail> {

    // Collects the parsed values until the NewsDetail can be built.
    class ValueHolder {
        /**
         * Defaults to 0, so a document without an articleId element yields a NewsDetail with id 0
         * rather than an error.
         */
        var id: Int = 0
        var publishedDate: e_2? = null
        /**
         * title and text stay null unless their elements are read, and fromXml then fails on them
         * because NewsDetail requires both.
         */
        var title: String? = null
        var text: String? = null
        var image: String? = null
        var imageLarge: String? = null
        var imageCopyright: String? = null
        var webLink: String? = null
        var videoStreamInfo: VideoStreamInfo? = null
        /**
         * Stays null when no politikfeld appears, so NewsDetail then receives null rather than an
         * empty list; the politikfeld binder creates the list on first use.
         */
        var politicalFields: MutableList<PoliticalField>? = null
    }

    /**
     * Maps a direct child tag name to the binder that consumes it. The map is filled once in init
     * and only read afterwards, so an unknown tag gets null and falls through to the unread-XML
     * handling in fromXml.
     */
    val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()
    /**
     * A single converter instance serves the date binder and toXml, so reading and writing use the
     * same text form for publishedDate.
     */
    val typeConverter1 = DateConverter()

    init {
        childElementBinders.put("date", object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, value: ValueHolder) {
                // Attributes must be consumed before the text content can be read. Each one is
                // skipped, and with exceptionOnUnreadXml enabled any attribute that is not an
                // xmlns declaration fails the parse; the other scalar binders repeat this loop.
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (typeAdapterConfig.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + name + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                // A missing converter is rethrown unchanged, while any other conversion error is
                // wrapped in IOException, so callers see one exception type for malformed dates.
                try {
                    value.publishedDate = typeConverter1.read(reader.nextTextContent())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        childElementBinders.put("sourceURL", object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (typeAdapterConfig.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + name + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                value.webLink = reader.nextTextContent()
            }
        })
        // politikfelder is only a wrapper with no field of its own; the nested binder descends
        // into it and dispatches its politikfeld children through its own map.
        childElementBinders.put("politikfelder", object : NestedChildElementBinder<ValueHolder>(false) {

            init {
                childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()
                childElementBinders.put("politikfeld", object : ChildElementBinder<ValueHolder> {

                    override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, value: ValueHolder) {
                        // The list is created lazily so repeated politikfeld elements append to
                        // one list in document order, e.g. three politikfeld children give a list
                        // of three entries.
                        if (value.politicalFields == null) {
                            value.politicalFields = ArrayList<PoliticalField>()
                        }
                        // The PoliticalField adapter from the config consumes that element's whole
                        // content and returns the parsed entry.
                        value.politicalFields!!.add(typeAdapterConfig.getTypeAdapter(PoliticalField::class.java).fromXml(reader, typeAdapterConfig))
                    }
                })
            }
        })
        childElementBinders.put("imageGrossURL", object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (typeAdapterConfig.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + name + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                value.imageLarge = reader.nextTextContent()
            }
        })
        childElementBinders.put("imageURL", object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (typeAdapterConfig.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + name + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                value.image = reader.nextTextContent()
            }
        })
        childElementBinders.put("articleId", object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (typeAdapterConfig.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + name + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                // Parsed as an Int, unlike the other scalar fields, which are kept as raw text.
                value.id = reader.nextTextContentAsInt()
            }
        })
        childElementBinders.put("imageCopyright", object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (typeAdapterConfig.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + name + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                value.imageCopyright = reader.nextTextContent()
            }
        })
        childElementBinders.put("text", object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (typeAdapterConfig.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + name + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                value.text = reader.nextTextContent()
            }
        })
        childElementBinders.put("title", object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (typeAdapterConfig.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + name + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                value.title = reader.nextTextContent()
            }
        })
        childElementBinders.put("video-stream", object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, value: ValueHolder) {
                // No attribute loop here, because the VideoStreamInfo adapter reads the whole
                // element, attributes included.
                value.videoStreamInfo = typeAdapterConfig.getTypeAdapter(VideoStreamInfo::class.java).fromXml(reader, typeAdapterConfig)
            }
        })
    }

    @Throws(IOException::class, TypeConverterNotFoundException::class)
    override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig): NewsDetail {
        val value = ValueHolder()
        // Root attributes map to no field, so each is skipped, or rejected under
        // exceptionOnUnreadXml unless it is an xmlns declaration.
        while (reader.hasAttribute()) {
            val name = reader.nextAttributeName()
            if (typeAdapterConfig.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + name + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }
        while (true) {
            if (reader.hasElement()) {
                // beginElement must come before nextElementName. After the binder reads the
                // child's content, endElement closes that child so the loop resumes at the next
                // sibling.
                reader.beginElement()
                val name = reader.nextElementName()
                val binder = childElementBinders.get(name)
                if (binder != null) {
                    binder.fromXml(reader, typeAdapterConfig, value)
                    reader.endElement()
                } else if (typeAdapterConfig.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + name + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // When unread XML is tolerated, an unknown tag is skipped whole, including its
                    // children.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (typeAdapterConfig.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                // Stray text between children belongs to no field and is discarded.
                reader.skipTextContent()
            } else {
                // title!! and text!! throw NullPointerException when either element was absent.
                // Every other field may stay null, and id falls back to 0.
                return NewsDetail(value.id, value.publishedDate, value.title!!, value.text!!, value.image, value.imageLarge, value.imageCopyright, value.webLink, value.videoStreamInfo, value.politicalFields)
            }
        }
    }

    @Throws(IOException::class, TypeConverterNotFoundException::class)
    override fun toXml(writer: XmlWriter, typeAdapterConfig: TikXmlConfig, value: NewsDetail?, elementName: String?) {
        if (value == null) {
            return
        }
        if (elementName == null) {
            writer.beginElement("newsdetails")
        } else {
            writer.beginElement(elementName)
        }
        // Optional fields are written only when non-null, so no empty element appears for them,
        // and reading a document without that element leaves the field null again. Children are
        // written in this fixed order but may be read in any order, since reading dispatches by
        // name.
        if (value.publishedDate != null) {
            writer.beginElement("date")
            if (value.publishedDate != null) {
                try {
                    // Error handling matches the date binder: a missing converter propagates
                    // unchanged and any other failure becomes an IOException.
                    writer.textContent(typeConverter1.write(value.publishedDate))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            writer.endElement()
        }
        if (value.webLink != null) {
            writer.beginElement("sourceURL")
            if (value.webLink != null) {
                writer.textContent(value.webLink)
            }
            writer.endElement()
        }
        // The politikfelder wrapper is written in every case, even empty when politicalFields is
        // null. Each item becomes a politikfeld child written by the PoliticalField adapter, which
        // mirrors the nested binder used when reading.
        writer.beginElement("politikfelder")
        if (value.politicalFields != null) {
            for (item in value.politicalFields!!) {
                typeAdapterConfig.getTypeAdapter(PoliticalField::class.java).toXml(writer, typeAdapterConfig, item, "politikfeld")
            }
        }
        writer.endElement()
        if (value.imageLarge != null) {
            writer.beginElement("imageGrossURL")
            if (value.imageLarge != null) {
                writer.textContent(value.imageLarge)
            }
            writer.endElement()
        }
        if (value.image != null) {
            writer.beginElement("imageURL")
            if (value.image != null) {
                writer.textContent(value.image)
            }
            writer.endElement()
        }
        // articleId is written unconditionally because id is a non-null Int; an id of 0 is written
        // as 0.
        writer.beginElement("articleId")
        writer.textContent(value.id)
        writer.endElement()
        if (value.imageCopyright != null) {
            writer.beginElement("imageCopyright")
            if (value.imageCopyright != null) {
                writer.textContent(value.imageCopyright)
            }
            writer.endElement()
        }
        if (value.text != null) {
            writer.beginElement("text")
            if (value.text != null) {
                writer.textContent(value.text)
            }
            writer.endElement()
        }
        if (value.title != null) {
            writer.beginElement("title")
            if (value.title != null) {
                writer.textContent(value.title)
            }
            writer.endElement()
        }
        if (value.videoStreamInfo != null) {
            // Passing video-stream as the element name makes the output tag match the binder key
            // used when reading.
            typeAdapterConfig.getTypeAdapter(VideoStreamInfo::class.java).toXml(writer, typeAdapterConfig, value.videoStreamInfo, "video-stream")
        }
        // Closes the element opened at the top, whether it was named newsdetails or elementName.
        writer.endElement()
    }
}
