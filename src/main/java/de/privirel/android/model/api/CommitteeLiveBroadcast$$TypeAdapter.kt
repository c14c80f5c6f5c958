/*
 * Reads a CommitteeLiveBroadcast from XML and writes one back through TikXml's reader and writer.
 * Reading skips or rejects the element's own attributes, then loops over its children, sending
 * each tag name to a binder in childElementBinders that fills a ValueHolder; when no element or
 * text is left, the holder's fields go to the constructor. Writing emits the same tag names in a
 * fixed order, leaving out null fields, with startTime and endTime both passed through one
 * DateTimeConverter and video-stream handed to the adapter for VideoStreamInfo.
 * config.exceptionOnUnreadXml() decides whether unmapped attributes, elements and text throw or
 * are skipped.
 */
package de.privirel.android.model.api

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.TypeConverterNotFoundException
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import org.threeten.bp.ZonedDateTime as o_2

import java.io.IOException
import java.util.HashMap

/**
 * Generated Mapper for {@link CommitteeLiveBroadcast}
 */
class `CommitteeLiveBroadcast$$TypeAdapter` : TypeAdapter<CommitteeLiveBroadcast> {
    /**
     * Keyed by the exact child tag name, which fromXml uses for lookup, so a tag not put here in
     * init counts as unmapped. It is filled once per adapter instance and only read afterwards.
     */
    val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    /**
     * One converter is shared by startTime and endTime for both reading and writing, so the two
     * values are parsed and formatted the same way.
     */
    val typeConverter1 = DateTimeConverter()

    init {
        // Each property binder first drains the child's attributes, none of which are mapped, and
        // then reads its text. Here the text of imageXXL lands in holder.image, so the XML name
        // and the property name differ.
        childElementBinders.put("imageXXL", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // Attributes whose names start with "xmlns" are skipped even in strict mode;
                    // any other attribute throws only when exceptionOnUnreadXml is on.
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    }
                    // The value must be skipped so the reader moves on to the next attribute or to
                    // the text content.
                    reader.skipAttributeValue()
                }
                holder.image = reader.nextTextContent()
            }
        })

        // The text of ausschussId is kept as a raw string in committeeId.
        childElementBinders.put("ausschussId", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    }
                    reader.skipAttributeValue()
                }
                holder.committeeId = reader.nextTextContent()
            }
        })

        childElementBinders.put("name", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    }
                    reader.skipAttributeValue()
                }
                holder.name = reader.nextTextContent()
            }
        })

        childElementBinders.put("active", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    }
                    reader.skipAttributeValue()
                }
                // If no active element appears, holder.active keeps its default of 0.
                holder.active = reader.nextTextContentAsInt()
            }
        })

        childElementBinders.put("startTime", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    }
                    reader.skipAttributeValue()
                }
                // TypeConverterNotFoundException is rethrown as it is, and any other converter
                // failure is wrapped in IOException, so a bad date surfaces from fromXml as an
                // IOException.
                try {
                    holder.startTime = typeConverter1.read(reader.nextTextContent())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })

        childElementBinders.put("endTime", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    }
                    reader.skipAttributeValue()
                }
                try {
                    // Uses the same converter and the same wrapping as startTime.
                    holder.endTime = typeConverter1.read(reader.nextTextContent())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })

        childElementBinders.put("body", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    }
                    reader.skipAttributeValue()
                }
                holder.body = reader.nextTextContent()
            }
        })

        // The whole video-stream child goes to the VideoStreamInfo adapter taken from config. No
        // attribute loop runs here, so that adapter reads the element's attributes and content.
        childElementBinders.put("video-stream", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.videoStreamInfo = config.getTypeAdapter(VideoStreamInfo::class.java).fromXml(reader, config)
            }
        })
    }

    override fun fromXml(reader: XmlReader, config: TikXmlConfig): CommitteeLiveBroadcast {
        // Fields missing from the XML keep ValueHolder's defaults: null for objects and 0 for
        // active.
        val holder = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()

            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                        "Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }

            reader.skipAttributeValue()
        }

        // The loop stops when the reader reports neither a child element nor text. A repeated
        // child tag is bound each time, so the last one wins; two name elements leave the second
        // one in holder.name.
        elementResolving@ while (true) {
            when {
                reader.hasElement() -> {
                    // The reader enters the child before its name is read, so the binder sees that
                    // child's attributes and content.
                    reader.beginElement()

                    val childElementName = reader.nextElementName()
                    val elementBinder = childElementBinders[childElementName]

                    if (elementBinder != null) {
                        elementBinder.fromXml(reader, config, holder)
                        // The child is closed here after its binder has consumed its content;
                        // binders never close their own element.
                        reader.endElement()
                    } else {
                        if (config.exceptionOnUnreadXml()) {
                            throw IOException(
                                    "Could not map the xml element with the tag name <" + childElementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                        } else {
                            // In lenient mode the unknown child's whole subtree is skipped, so the
                            // loop resumes at the next sibling.
                            reader.skipRemainingElement()
                        }
                    }
                }
                // Text that sits directly inside the broadcast element maps to no field.
                reader.hasTextContent() -> {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException(
                                "Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipTextContent()
                    }
                }
                else -> break@elementResolving
            }
        }

        // The arguments are positional and must follow the constructor's parameter order (active,
        // name, body, startTime, endTime, image, committeeId, videoStreamInfo), not the order of
        // the XML children.
        return CommitteeLiveBroadcast(holder.active, holder.name, holder.body, holder.startTime, holder.endTime, holder.image, holder.committeeId, holder.videoStreamInfo)
    }

    /**
     * A null value writes nothing. When a parent passes typeName, the element takes that tag;
     * otherwise it is named "committeeLiveBroadcast".
     */
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: CommitteeLiveBroadcast?, typeName: String?) {
        if (value != null) {
            if (typeName == null) {
                writer.beginElement("committeeLiveBroadcast")
            } else {
                writer.beginElement(typeName)
            }

            // A null string property produces no element, and it reads back as null through the
            // ValueHolder default.
            if (value.image != null) {
                writer.beginElement("imageXXL")

                if (value.image != null) {
                    writer.textContent(value.image)
                }
                writer.endElement()
            }

            if (value.committeeId != null) {
                writer.beginElement("ausschussId")

                if (value.committeeId != null) {
                    writer.textContent(value.committeeId)
                }
                writer.endElement()
            }

            if (value.name != null) {
                writer.beginElement("name")

                if (value.name != null) {
                    writer.textContent(value.name)
                }
                writer.endElement()
            }

            // active is always written because it is a non-null Int; for example, 0 writes
            // <active>0</active>.
            writer.beginElement("active")

            writer.textContent(value.active)
            writer.endElement()

            if (value.startTime != null) {
                writer.beginElement("startTime")

                if (value.startTime != null) {
                    try {
                        // Converter failures are wrapped in the same way as in the startTime
                        // binder.
                        writer.textContent(typeConverter1.write(value.startTime))
                    } catch (e: TypeConverterNotFoundException) {
                        throw e
                    } catch (e: Exception) {
                        throw IOException(e)
                    }

                }
                writer.endElement()
            }

            if (value.endTime != null) {
                writer.beginElement("endTime")

                if (value.endTime != null) {
                    try {
                        writer.textContent(typeConverter1.write(value.endTime))
                    } catch (e: TypeConverterNotFoundException) {
                        throw e
                    } catch (e: Exception) {
                        throw IOException(e)
                    }

                }
                writer.endElement()
            }

            if (value.body != null) {
                writer.beginElement("body")

                if (value.body != null) {
                    writer.textContent(value.body)
                }
                writer.endElement()
            }

            // Written with the tag name "video-stream", the same key fromXml binds, so the written
            // nested object reads back into videoStreamInfo.
            if (value.videoStreamInfo != null) {
                config.getTypeAdapter(VideoStreamInfo::class.java).toXml(writer, config, value.videoStreamInfo, "video-stream")
            }
            // Closes the element opened with either typeName or "committeeLiveBroadcast".
            writer.endElement()
        }
    }

    /**
     * Mutable scratch state for one fromXml call. Each call creates a new holder, so parses do not
     * share it.
     */
    class ValueHolder {

        /**
         * Defaults to 0 because the constructor needs a non-null Int even when active is absent.
         */
        var active: Int = 0

        var startTime: o_2? = null

        var endTime: o_2? = null

        var image: String? = null

        var committeeId: String? = null

        var name: String? = null

        var body: String? = null

        var videoStreamInfo: VideoStreamInfo? = null
    }

}
