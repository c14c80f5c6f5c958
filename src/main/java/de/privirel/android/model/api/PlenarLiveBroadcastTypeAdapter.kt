/*
 * Converts PlenarLiveBroadcast to and from XML. fromXml first handles the root element's
 * attributes. It then loops over child elements and hands each one, by tag name, to a binder from
 * childElementBinders, which writes into a fresh ValueHolder; the immutable data class is built
 * only after the element ends. Unmatched attributes, elements and text are skipped, or raise
 * IOException when exceptionOnUnreadXml is set. toXml writes the fields back in a fixed order and
 * leaves out null ones. The binder map and the single DateTimeConverter are built once in init and
 * reused by every call.
 */
package de.privirel.android.model.api

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.TypeConverterNotFoundException
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import org.threeten.bp.ZonedDateTime

import java.io.IOException

class `PlenarLiveBroadcast$$TypeAdapter` : TypeAdapter<PlenarLiveBroadcast> {
  override fun fromXml(reader: XmlReader,
      xmlConfig: TikXmlConfig): PlenarLiveBroadcast {
    // Children may arrive in any order and any may be missing; missing ones keep the holder
    // defaults, so <plenar><name>X</name></plenar> yields active 0, name X and every other field
    // null.
    var valueHolder = ValueHolder()
    while (reader.hasAttribute()) {
      val attributeName = reader.nextAttributeName()
      // Attributes starting with xmlns are skipped even in strict mode, because they are namespace
      // declarations rather than data.
      if (xmlConfig.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw IOException(
            """Could not map the xml attribute with the name '$attributeName' at path ${reader.getPath()} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().""")
      } else {
        reader.skipAttributeValue()
      }
    }
    // Each pass consumes one child element or one text run; the loop stops when neither is left,
    // which is the end of this element.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement()
        val childElementName = reader.nextElementName()
        // Lookup is by exact tag name; if a tag repeats, its binder runs again and the later value
        // overwrites the earlier one.
        val childElementBinder = childElementBinders[childElementName]
        if (childElementBinder != null) {
          childElementBinder.fromXml(reader, xmlConfig, valueHolder)
          // The binder has read the child's content, so endElement closes the child that
          // beginElement opened and the loop continues at the next sibling.
          reader.endElement()
        } else if (xmlConfig.exceptionOnUnreadXml()) {
          throw IOException(
              """Could not map the xml element with the tag name <$childElementName> at path '${reader.getPath()}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().""")
        } else {
          // The rest of the unknown child is discarded, so parsing resumes after it.
          reader.skipRemainingElement()
        }
      } else if (reader.hasTextContent()) {
        if (xmlConfig.exceptionOnUnreadXml()) {
          throw IOException(
              """Could not map the xml element's text content at path '${reader.getPath()} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().""")
        } else {
          reader.skipTextContent()
        }
      } else {
        break
      }
    }
    // Built only here, after every child has been read, so values can be collected in any order.
    return PlenarLiveBroadcast(valueHolder.active, valueHolder.name, valueHolder.startTime,
        valueHolder.endTime, valueHolder.image, valueHolder.videoStreamInfo)
  }

  /**
   * A null value writes nothing at all, not even an empty element.
   */
  override fun toXml(writer: XmlWriter, xmlConfig: TikXmlConfig,
      value: PlenarLiveBroadcast?, elementName: String?) {
    if (value != null) {
      // Without an explicit name the root is plenar, the same tag fromXml is used for, so the
      // output can be read back.
      if (elementName == null) {
        writer.beginElement("plenar")
      } else {
        writer.beginElement(elementName)
      }
      // Output order is imageXXL, name, active, startTime, endTime, video-stream; fromXml does not
      // depend on this order.
      if (value.image != null) {
        writer.beginElement("imageXXL")
        if (value.image != null) {
          writer.textContent(value.image)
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
      // active is a non-null Int, so it is always written, including the value 0.
      writer.beginElement("active")
      writer.textContent(value.active)
      writer.endElement()
      if (value.startTime != null) {
        writer.beginElement("startTime")
        if (value.startTime != null) {
          try {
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
      if (value.videoStreamInfo != null) {
        // The nested element goes through whatever adapter the config holds for VideoStreamInfo,
        // under the tag video-stream, which is the key the reading binder uses.
        xmlConfig.getTypeAdapter(VideoStreamInfo::class.java).toXml(writer, xmlConfig,
            value.videoStreamInfo, "video-stream")
      }
      writer.endElement()
    }
  }

  /**
   * Maps a child tag name to the code that stores its value; it is filled once in init and only
   * read during parsing.
   */
  val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>>
  /**
   * One converter instance serves both startTime and endTime, for reading and for writing.
   */
  val typeConverter1: DateTimeConverter

  init {
    childElementBinders = HashMap()
    typeConverter1 = DateTimeConverter()

    childElementBinders.put("imageXXL",
        object : ChildElementBinder<ValueHolder> {
          override fun fromXml(reader: XmlReader,
              xmlConfig: TikXmlConfig,
              valueHolder: ValueHolder) {
            // The child's own attributes must be consumed before its text can be read.
            while (reader.hasAttribute()) {
              val attributeName = reader.nextAttributeName()
              if (xmlConfig.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    """Unread attribute '$attributeName' at path ${reader.getPath()}""")
              } else {
                reader.skipAttributeValue()
              }
            }
            // The element's text becomes the image field.
            valueHolder.image = reader.nextTextContent()
          }
        })

    childElementBinders.put("name",
        object : ChildElementBinder<ValueHolder> {
          override fun fromXml(reader: XmlReader,
              xmlConfig: TikXmlConfig,
              valueHolder: ValueHolder) {
            while (reader.hasAttribute()) {
              val attributeName = reader.nextAttributeName()
              if (xmlConfig.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    """Unread attribute '$attributeName' at path ${reader.getPath()}""")
              } else {
                reader.skipAttributeValue()
              }
            }
            valueHolder.name = reader.nextTextContent()
          }
        })

    childElementBinders.put("active",
        object : ChildElementBinder<ValueHolder> {
          override fun fromXml(reader: XmlReader,
              xmlConfig: TikXmlConfig,
              valueHolder: ValueHolder) {
            while (reader.hasAttribute()) {
              val attributeName = reader.nextAttributeName()
              if (xmlConfig.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    """Unread attribute '$attributeName' at path ${reader.getPath()}""")
              } else {
                reader.skipAttributeValue()
              }
            }
            // The text is read as an Int into active.
            valueHolder.active = reader.nextTextContentAsInt()
          }
        })

    childElementBinders.put("startTime",
        object : ChildElementBinder<ValueHolder> {
          override fun fromXml(reader: XmlReader,
              xmlConfig: TikXmlConfig,
              valueHolder: ValueHolder) {
            while (reader.hasAttribute()) {
              val attributeName = reader.nextAttributeName()
              if (xmlConfig.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    """Unread attribute '$attributeName' at path ${reader.getPath()}""")
              } else {
                reader.skipAttributeValue()
              }
            }
            try {
              // Parse failures other than a missing converter come out as IOException.
              valueHolder.startTime = typeConverter1.read(reader.nextTextContent())
            } catch (e: TypeConverterNotFoundException) {
              throw e
            } catch (e: Exception) {
              throw IOException(e)
            }
          }
        })

    childElementBinders.put("endTime",
        object : ChildElementBinder<ValueHolder> {
          override fun fromXml(reader: XmlReader,
              xmlConfig: TikXmlConfig,
              valueHolder: ValueHolder) {
            while (reader.hasAttribute()) {
              val attributeName = reader.nextAttributeName()
              if (xmlConfig.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    """Unread attribute '$attributeName' at path ${reader.getPath()}""")
              } else {
                reader.skipAttributeValue()
              }
            }
            try {
              valueHolder.endTime = typeConverter1.read(reader.nextTextContent())
            } catch (e: TypeConverterNotFoundException) {
              throw e
            } catch (e: Exception) {
              throw IOException(e)
            }
          }
        })

    childElementBinders.put("video-stream",
        object : ChildElementBinder<ValueHolder> {
          override fun fromXml(reader: XmlReader,
              xmlConfig: TikXmlConfig,
              valueHolder: ValueHolder) {
            // There is no attribute loop here: the VideoStreamInfo adapter's fromXml reads the
            // child's attributes and content itself, from the same reader position.
            valueHolder.videoStreamInfo = xmlConfig.getTypeAdapter(
                VideoStreamInfo::class.java).fromXml(reader, xmlConfig)
          }
        })
  }

  /**
   * Mutable staging for one parse; fromXml creates a new holder each call, so the adapter keeps no
   * per-parse state.
   */
  class ValueHolder() {
    var image: String? = null
    var name: String? = null
    var active: Int = 0
    var startTime: ZonedDateTime? = null
    var endTime: ZonedDateTime? = null
    var videoStreamInfo: VideoStreamInfo? = null
  }
}
