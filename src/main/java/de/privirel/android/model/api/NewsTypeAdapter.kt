/*
 * Converts between XML and News: fromXml gathers values into a ValueHolder through lookup maps of
 * attribute and child-element binders that init builds, and constructs the immutable News only
 * after the element has no content left. toXml writes a News back out field by field. Each child
 * binder either reads text content or hands off to the PoliticalField or VideoStreamInfo adapter
 * obtained from the TikXmlConfig. Unknown attributes, elements or stray text raise IOException
 * when the config's exceptionOnUnreadXml is on, and are skipped otherwise; attributes whose names
 * start with xmlns are always skipped.
 */
package de.privirel.android.model.api

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.TypeConverterNotFoundException
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import org.threeten.bp.LocalDate as e_2

import helper.common.text.util.MessageBuilders

import java.io.IOException

/**
 * Per-parse values live in a fresh ValueHolder, not in these fields, so one instance can serve
 * repeated parses.
 */
class `News$$TypeAdapter`: TypeAdapter<News> {
    /**
     * Keyed by attribute name on the news element; articleId is the only entry.
     */
    var attributeBinders: MutableMap<kotlin.String, AttributeBinder<`News$$TypeAdapter`.ValueHolder>> = HashMap()
    /**
     * Keyed by child tag name; fromXml looks up each element's name here, and a missing key means
     * the element is unmapped.
     */
    var childElementBinders: MutableMap<kotlin.String, ChildElementBinder<`News$$TypeAdapter`.ValueHolder>> = HashMap()
    /**
     * One DateConverter serves both directions: read parses the date text and write formats
     * publishedDate.
     */
    var typeConverter1: DateConverter = DateConverter()

    /**
     * Each child binder runs after fromXml has called beginElement and nextElementName, and
     * fromXml calls endElement once the binder returns.
     */
    init {
        attributeBinders.put("articleId", object: AttributeBinder<`News$$TypeAdapter`.ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: `News$$TypeAdapter`.ValueHolder) {
                // A missing articleId attribute leaves id at the holder's default of 0.
                holder.id = reader.nextAttributeValueAsInt()
            }
        })
        childElementBinders.put("date", object: ChildElementBinder<`News$$TypeAdapter`.ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: `News$$TypeAdapter`.ValueHolder) {
                // Attributes on date carry no data: each is skipped, or, when exceptionOnUnreadXml
                // is on and the name does not start with xmlns, the parse aborts with the reader's
                // path in the message; the text binders below repeat this loop.
                while(reader.hasAttribute()) {
                    val attrName: kotlin.String = reader.nextAttributeName()
                    if(config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw IOException(MessageBuilders.appendPath(reader, MessageBuilders.joinToBuilder("Unread attribute '", attrName, "' at path ")))
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                try {
                    // TypeConverterNotFoundException is rethrown unchanged, while any other
                    // converter failure, such as unparsable text, is wrapped so the caller only
                    // sees IOException.
                    holder.publishedDate = typeConverter1.read(reader.nextTextContent())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        // The politikfelder wrapper has its own binder map, so politikfeld is recognised only
        // inside it; the false argument is passed through unchanged.
        childElementBinders.put("politikfelder", object: NestedChildElementBinder<`News$$TypeAdapter`.ValueHolder>(false) {
            init {
                // Inside this object the name resolves to the nested binder's own map, not the
                // adapter's field of the same name.
                childElementBinders = HashMap()
                childElementBinders.put("politikfeld", object: ChildElementBinder<`News$$TypeAdapter`.ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: `News$$TypeAdapter`.ValueHolder) {
                        // The list is created lazily on the first politikfeld, so an empty or
                        // absent wrapper leaves politicalFields null rather than empty.
                        if(holder.politicalFields == null) {
                            holder.politicalFields = ArrayList()
                        }

                        // Each politikfeld is parsed by the PoliticalField adapter from the config
                        // and appended in document order.
                        holder.politicalFields!!.add(config.getTypeAdapter(PoliticalField::class.java).fromXml(reader, config) as PoliticalField)
                    }
                })
            }
        })
        childElementBinders.put("imageGrossURL", object: ChildElementBinder<`News$$TypeAdapter`.ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: `News$$TypeAdapter`.ValueHolder) {
                while(reader.hasAttribute()) {
                    val attrName: kotlin.String = reader.nextAttributeName()
                    if(config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw IOException(MessageBuilders.appendPath(reader, MessageBuilders.joinToBuilder("Unread attribute '", attrName, "' at path ")))
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                // A repeated imageGrossURL overwrites the earlier value; the same holds for every
                // other single-valued element.
                holder.imageLarge = reader.nextTextContent()
            }
        })
        childElementBinders.put("imageURL", object: ChildElementBinder<`News$$TypeAdapter`.ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: `News$$TypeAdapter`.ValueHolder) {
                while(reader.hasAttribute()) {
                    val attrName: kotlin.String = reader.nextAttributeName()
                    if(config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw IOException(MessageBuilders.appendPath(reader, MessageBuilders.joinToBuilder("Unread attribute '", attrName, "' at path ")))
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                holder.image = reader.nextTextContent()
            }
        })
        childElementBinders.put("imageCopyright", object: ChildElementBinder<`News$$TypeAdapter`.ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: `News$$TypeAdapter`.ValueHolder) {
                while(reader.hasAttribute()) {
                    val attrName: kotlin.String = reader.nextAttributeName()
                    if(config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw IOException(MessageBuilders.appendPath(reader, MessageBuilders.joinToBuilder("Unread attribute '", attrName, "' at path ")))
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                holder.imageCopyright = reader.nextTextContent()
            }
        })
        childElementBinders.put("startteaser", object: ChildElementBinder<`News$$TypeAdapter`.ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: `News$$TypeAdapter`.ValueHolder) {
                while(reader.hasAttribute()) {
                    val attrName: kotlin.String = reader.nextAttributeName()
                    if(config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw IOException(MessageBuilders.appendPath(reader, MessageBuilders.joinToBuilder("Unread attribute '", attrName, "' at path ")))
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                // The text is read as an Int; when startteaser is absent, startTeaser stays 0.
                holder.startTeaser = reader.nextTextContentAsInt()
            }
        })
        childElementBinders.put("title", object: ChildElementBinder<`News$$TypeAdapter`.ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: `News$$TypeAdapter`.ValueHolder) {
                while(reader.hasAttribute()) {
                    val attrName: kotlin.String = reader.nextAttributeName()
                    if(config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw IOException(MessageBuilders.appendPath(reader, MessageBuilders.joinToBuilder("Unread attribute '", attrName, "' at path ")))
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                // Title and teaser go into nullable holder fields so they can arrive in any order;
                // whether they exist is checked only when News is built.
                holder.title = reader.nextTextContent()
            }
        })
        childElementBinders.put("detailsXML", object: ChildElementBinder<`News$$TypeAdapter`.ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: `News$$TypeAdapter`.ValueHolder) {
                while(reader.hasAttribute()) {
                    val attrName: kotlin.String = reader.nextAttributeName()
                    if(config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw IOException(MessageBuilders.appendPath(reader, MessageBuilders.joinToBuilder("Unread attribute '", attrName, "' at path ")))
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                holder.detailsLink = reader.nextTextContent()
            }
        })
        // No attribute loop runs here; the element's attributes are left for the VideoStreamInfo
        // adapter's fromXml.
        childElementBinders.put("video-stream", object: ChildElementBinder<`News$$TypeAdapter`.ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: `News$$TypeAdapter`.ValueHolder) {
                holder.videoStreamInfo = config.getTypeAdapter(VideoStreamInfo::class.java).fromXml(reader, config) as VideoStreamInfo
            }
        })
        childElementBinders.put("kurzmeldung", object: ChildElementBinder<`News$$TypeAdapter`.ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: `News$$TypeAdapter`.ValueHolder) {
                while(reader.hasAttribute()) {
                    val attrName: kotlin.String = reader.nextAttributeName()
                    if(config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw IOException(MessageBuilders.appendPath(reader, MessageBuilders.joinToBuilder("Unread attribute '", attrName, "' at path ")))
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                // shortNews stays null when kurzmeldung is absent, unlike startTeaser, which falls
                // back to 0.
                holder.shortNews = reader.nextTextContentAsInt()
            }
        })
        childElementBinders.put("teaser", object: ChildElementBinder<`News$$TypeAdapter`.ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: `News$$TypeAdapter`.ValueHolder) {
                while(reader.hasAttribute()) {
                    val attrName: kotlin.String = reader.nextAttributeName()
                    if(config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw IOException(MessageBuilders.appendPath(reader, MessageBuilders.joinToBuilder("Unread attribute '", attrName, "' at path ")))
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                holder.teaser = reader.nextTextContent()
            }
        })
    }

    /**
     * Expects the reader inside the news start tag with its attributes still unread, then loops
     * over child elements and text until neither remains. Example: <news
     * articleId="42"><title>T</title><teaser>X</teaser></news> yields News(id = 42, title = "T",
     * teaser = "X", startTeaser = 0) with every nullable property null.
     */
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): News {
        val holder = `News$$TypeAdapter`.ValueHolder()

        // Attributes must be consumed before any child element is read, so this loop runs first.
        while(reader.hasAttribute()) {
            val attrName = reader.nextAttributeName()
            val attrBinder = this.attributeBinders[attrName]
            if(attrBinder != null) {
                attrBinder.fromXml(reader, config, holder)
            } else if(config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                throw IOException(MessageBuilders.appendPathThen(reader, MessageBuilders.joinToBuilder("Could not map the xml attribute with the name \'", attrName, "\' at path "), " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."))
            } else {
                reader.skipAttributeValue()
            }
        }

        // Each pass handles one child element or one run of text; the loop exits only through the
        // return or an exception.
        while(true) {
            if(reader.hasElement()) {
                reader.beginElement()
                val name = reader.nextElementName()
                val childBinder = this.childElementBinders[name]
                if(childBinder != null) {
                    childBinder.fromXml(reader, config, holder)
                    // The binder reads only the element's contents, so the matching endElement is
                    // issued here.
                    reader.endElement()
                } else if(config.exceptionOnUnreadXml()) {
                    throw IOException(MessageBuilders.appendPathThen(reader, MessageBuilders.joinToBuilder("Could not map the xml element with the tag name <", name, "> at path \'"), "\' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."))
                } else {
                    // With exceptionOnUnreadXml off, an unmapped element is skipped together with
                    // its children.
                    reader.skipRemainingElement()
                }
                continue
            }

            // No element and no text left means the content is exhausted; a missing title or
            // teaser makes the !! throw NullPointerException here, while absent ints keep 0 and
            // absent nullable values stay null.
            if(!reader.hasTextContent()) {
                return News(holder.id, holder.title!!, holder.teaser!!, holder.image, holder.imageLarge, holder.imageCopyright, holder.publishedDate, holder.startTeaser, holder.detailsLink, holder.videoStreamInfo, holder.politicalFields, holder.shortNews)
            }

            // Text directly inside news has no target field: with exceptionOnUnreadXml on it
            // throws, otherwise it is skipped and the loop continues.
            if(config.exceptionOnUnreadXml()) {
                throw IOException(MessageBuilders.appendPathThen(reader, MessageBuilders.startBuilder("Could not map the xml element\'s text content at path \'"), " to java class. Have you annotated such a field in your java class to map the xml element\'s text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."))
            }

            reader.skipTextContent()
        }
    }

    /**
     * Writes nothing when news is null; otherwise it opens elementName, or news when that is null,
     * and writes articleId and then the children in a fixed order that differs from the property
     * order.
     */
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, news: News?, elementName: kotlin.String?) {
        if(news != null) {
            if(elementName == null) {
                writer.beginElement("news")
            } else {
                writer.beginElement(elementName)
            }

            // The attribute has to be written while the start tag is still open, before the first
            // child element.
            writer.attribute("articleId", news.id)
            // Optional values produce an element only when non-null, and fromXml leaves a missing
            // element at its default.
            if(news.publishedDate != null) {
                writer.beginElement("date")
                if(news.publishedDate != null) {
                    try {
                        writer.textContent(this.typeConverter1.write(news.publishedDate))
                    } catch (e: TypeConverterNotFoundException) {
                        throw e
                    } catch (e: Exception) {
                        throw IOException(e)
                    }

                }

                writer.endElement()
            }

            // The wrapper is always written, empty when politicalFields is null, and each entry
            // goes to the PoliticalField adapter under the tag politikfeld; reading an empty
            // wrapper back gives null, so null and an empty list both read back as null.
            writer.beginElement("politikfelder")
            if(news.politicalFields != null) {
                val politicalFields = news.politicalFields
                val size = politicalFields!!.size
                for(i in 0 until size) {
                    val politicalField = politicalFields[i]
                    config.getTypeAdapter(PoliticalField::class.java).toXml(writer, config, politicalField, "politikfeld")
                }
            }

            writer.endElement()
            if(news.imageLarge != null) {
                writer.beginElement("imageGrossURL")
                if(news.imageLarge != null) {
                    writer.textContent(news.imageLarge!!)
                }

                writer.endElement()
            }

            if(news.image != null) {
                writer.beginElement("imageURL")
                if(news.image != null) {
                    writer.textContent(news.image!!)
                }

                writer.endElement()
            }

            if(news.imageCopyright != null) {
                writer.beginElement("imageCopyright")
                if(news.imageCopyright != null) {
                    writer.textContent(news.imageCopyright!!)
                }
                writer.endElement()
            }

            // startTeaser is written unconditionally, including the default 0.
            writer.beginElement("startteaser")
            writer.textContent(news.startTeaser)
            writer.endElement()
            if(news.title != null) {
                writer.beginElement("title")
                if(news.title != null) {
                    writer.textContent(news.title)
                }
                writer.endElement()
            }

            if(news.detailsLink != null) {
                writer.beginElement("detailsXML")
                if(news.detailsLink != null) {
                    writer.textContent(news.detailsLink!!)
                }
                writer.endElement()
            }

            if(news.videoStreamInfo != null) {
                // The VideoStreamInfo adapter writes this child itself, given the tag name
                // video-stream that fromXml binds.
                config.getTypeAdapter(VideoStreamInfo::class.java).toXml(writer, config, news.videoStreamInfo, "video-stream")
            }

            if(news.shortNews != null) {
                writer.beginElement("kurzmeldung")
                if(news.shortNews != null) {
                    writer.textContent(news.shortNews!!)
                }
                writer.endElement()
            }

            if(news.teaser != null) {
                writer.beginElement("teaser")
                if(news.teaser != null) {
                    writer.textContent(news.teaser)
                }
                writer.endElement()
            }
            // Closes the element opened at the top under news or elementName.
            writer.endElement()
        }
    }

    /**
     * Mutable accumulator for a single parse: every field starts null or 0 so children may arrive
     * in any order or repeat, with later values overwriting earlier ones except politicalFields,
     * which grows.
     */
    class ValueHolder {
        var id: Int = 0
        var title: kotlin.String? = null
        var teaser: kotlin.String? = null
        var image: kotlin.String? = null
        var imageLarge: kotlin.String? = null
        var imageCopyright: kotlin.String? = null
        var publishedDate: e_2? = null
        var startTeaser: Int = 0
        var detailsLink: kotlin.String? = null
        var videoStreamInfo: VideoStreamInfo? = null
        /**
         * A MutableList so the politikfeld binder can append; News receives it as its read-only
         * List.
         */
        var politicalFields: MutableList<PoliticalField>? = null
        var shortNews: Int? = null

    }
}
