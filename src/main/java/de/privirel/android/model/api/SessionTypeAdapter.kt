/*
 * Converts a Session to and from XML using the tikxml reader and writer. When reading, all parsed
 * values go into a ValueHolder first. Each child element is routed by its tag name to a binder in
 * childElementBinders, and the binder fills one field. Only when the element has been fully read
 * is the immutable Session built from the holder. Both timestamp elements are read and written
 * through the same TimestampConverter instance. Writing goes the other way: one child element per
 * non-null property, inside a wrapper element.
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

class `Session$$TypeAdapter` : TypeAdapter<Session> {
    /**
     * Mutable holder for values while parsing. Every field is nullable, so child elements can
     * arrive in any order or be missing. If an element appears twice, the later value overwrites
     * the earlier one.
     */
    class ValueHolder {
        @JvmField var startTime: o_2? = null
        @JvmField var endTime: o_2? = null
        @JvmField var status: String? = null
        @JvmField var name: String? = null
        @JvmField var articleId: Int? = null
        @JvmField var top: String? = null
    }

    /**
     * Used for startzeit and endzeit, both when reading and when writing. The binders read this
     * field at the moment they run, so assigning a new converter also changes how parsing works.
     */
    @JvmField
    var typeConverter1 = TimestampConverter()

    override fun fromXml(reader: XmlReader, config: TikXmlConfig): Session {
        val valueHolder = `Session$$TypeAdapter`.ValueHolder()
        // Attributes on the session element itself are never mapped. When exceptionOnUnreadXml is
        // on, any attribute whose name does not start with "xmlns" aborts the parse. Namespace
        // declarations are always skipped without error.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path}" +
                        " to java class. Have you annotated such a field in your java class to map this xml attribute? " +
                                "Otherwise you can turn this error message off with " +
                                "TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }

        // Consumes the children until neither an element nor text is left. Children are matched by
        // tag name, so their order in the document does not matter.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val elementConverter = childElementBinders[elementName]
                if (elementConverter != null) {
                    elementConverter.fromXml(reader, config, valueHolder)
                    // The binder reads only the child's attributes and text, so the child element
                    // is closed here.
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$elementName> at path '${reader.path}" +
                                "' to java class. Have you annotated such a field in your java class to map this xml attribute?" +
                                        " Otherwise you can turn this error message off with " +
                                        "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        // Used for unknown tags instead of endElement, when lenient parsing is on.
                        reader.skipRemainingElement()
                    }
                }
            } else {
                // Stray text directly inside the session element is treated like an unmapped
                // element: it is an error in strict mode and skipped otherwise.
                if (reader.hasTextContent()) {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element's text content at path '${reader.path}" +
                                " to java class. Have you annotated such a field in your java class to map the xml element's text content? " + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipTextContent()
                    }
                } else {
                    break
                }
            }
        }

        // Example: a document without a status element leaves valueHolder.status null, so the `!!`
        // throws a NullPointerException, not an IOException. The same happens for a missing titel,
        // startzeit or endzeit. A missing articleId or top passes through as null.
        return Session(
                valueHolder.startTime!!,
                valueHolder.endTime!!,
                valueHolder.status!!,
                valueHolder.name!!,
                valueHolder.articleId,
            valueHolder.top
        )
    }

    override fun toXml(writer: XmlWriter, config: TikXmlConfig, session: Session?, elementName: String?) {
        // A null session writes nothing, not even an empty element.
        if (session == null) return
        if (elementName == null) {
            // This default tag matches the @Xml name on Session, so the output can be read back by
            // fromXml.
            writer.beginElement("diskussionspunkt")
        } else {
            writer.beginElement(elementName)
        }
        // Children are written in the order titel, top, endzeit, articleId, startzeit, status.
        // This differs from the constructor order, which is harmless because the reader dispatches
        // by name.
        if (session.name != null) {
            writer.beginElement("titel")
            if (session.name != null) {
                writer.textContent((session.name!!))
            }
            writer.endElement()
        }
        // Optional values are omitted when null. Reading the output back then leaves the field at
        // its default null.
        if (session.top != null) {
            writer.beginElement("top")
            if (session.top != null) {
                writer.textContent((session.top!!))
            }
            writer.endElement()
        }
        if (session.endTime != null) {
            writer.beginElement("endzeit")
            if (session.endTime != null) {
                // TypeConverterNotFoundException passes through unchanged. Any other converter
                // failure is wrapped in an IOException, so callers only have to handle that one
                // checked type.
                try {
                    writer.textContent(typeConverter1.write(session.endTime))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            writer.endElement()
        }
        if (session.articleId != null) {
            writer.beginElement("articleId")
            if (session.articleId != null) {
                // Written through the Int overload of textContent. This mirrors
                // nextTextContentAsInt on the reading side.
                writer.textContent(session.articleId!!)
            }
            writer.endElement()
        }
        if (session.startTime != null) {
            writer.beginElement("startzeit")
            if (session.startTime != null) {
                try {
                    writer.textContent(typeConverter1.write(session.startTime))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            writer.endElement()
        }
        if (session.status != null) {
            writer.beginElement("status")
            if (session.status != null) {
                writer.textContent((session.status!!))
            }
            writer.endElement()
        }
        // Closes the session element opened above, whether it used the default tag or the caller's
        // tag.
        writer.endElement()
    }

    /**
     * Maps a child tag name to the binder that fills the matching ValueHolder field. It must be
     * declared before the init block: Kotlin runs property initializers and init blocks in textual
     * order, so the map already exists when init fills it.
     */
    @JvmField
    var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        // Every binder follows the same pattern. It checks and skips the child's own attributes,
        // using the same xmlns rule as the root but a shorter error message, and then reads the
        // child's text content.
        this.childElementBinders["titel"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                valueHolder.name = reader.nextTextContent()
            }
        }
        this.childElementBinders["top"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                valueHolder.top = reader.nextTextContent()
            }
        }
        this.childElementBinders["endzeit"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                try {
                    // Parses the text into a ZonedDateTime. Converter failures are mapped exactly
                    // as when writing: the not-found exception passes through and anything else
                    // becomes an IOException.
                    valueHolder.endTime = typeConverter1.read(reader.nextTextContent())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        this.childElementBinders["articleId"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                // Read as an Int rather than a String, so the text must be an integer for the
                // field to be filled.
                valueHolder.articleId = reader.nextTextContentAsInt()
            }
        }
        this.childElementBinders["startzeit"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                try {
                    // Same conversion and exception mapping as for endzeit, applied to the start
                    // time.
                    valueHolder.startTime = typeConverter1.read(reader.nextTextContent())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        this.childElementBinders["status"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                // Stored as raw text with no conversion.
                valueHolder.status = reader.nextTextContent()
            }
        }
    }
}
