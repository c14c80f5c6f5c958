/*
 * Reads and writes a Speaker as a <speaker> element for the TikXml library. fromXml handles the
 * element's own attributes first, then loops over its children and looks each tag up in
 * childElementBinders, so the matching binder fills one field of a per-call ValueHolder. When no
 * child or text is left, the holder becomes a Speaker. toXml goes the other way and writes one
 * child per field, with startTime passing through typeConverter1 in both directions.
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

class `Speaker$$TypeAdapter` : TypeAdapter<Speaker> {

  /**
   * Keyed by the XML tag names, such as "fraktion" and "mdbId" rather than the Kotlin property
   * names; a tag with no entry counts as unread XML in fromXml.
   */
  @JvmField
  var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  /**
   * Every field starts null because children may be missing or arrive in any order. A repeated tag
   * overwrites the earlier value, so <name>A</name><name>B</name> yields name "B".
   */
  class ValueHolder {
    @JvmField var name: String? = null
    @JvmField var function: String? = null
    @JvmField var startTime: o_2? = null
    @JvmField var state: String? = null
    @JvmField var foto: String? = null
    @JvmField var party: String? = null
    @JvmField var memberId: Int? = null
  }

  /**
   * A single converter instance is used both to parse startTime text and to format it back.
   */
  @JvmField
  var typeConverter1: TimestampConverter = TimestampConverter()

  /**
   * Each binder consumes its child's attributes and then its text, and leaves the closing tag to
   * the endElement call in fromXml.
   */
  init {
    childElementBinders.put("foto", object: ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        var attributeName: String
        // Attributes on a child are never mapped. In strict mode any attribute not starting with
        // "xmlns" aborts parsing, and otherwise each one is skipped. The reader must be past them
        // before the text can be read.
        while (reader.hasAttribute()) {
          attributeName = reader.nextAttributeName()
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          } else {
            reader.skipAttributeValue()
          }
        }
        holder.foto = reader.nextTextContent()
      }
    })
    childElementBinders.put("fraktion", object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        var attributeName: String
        while (reader.hasAttribute()) {
          attributeName = reader.nextAttributeName()
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          } else {
            reader.skipAttributeValue()
          }
        }
        holder.party = reader.nextTextContent()
      }
    })
    childElementBinders.put("function", object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        var attributeName: String
        while (reader.hasAttribute()) {
          attributeName = reader.nextAttributeName()
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          } else {
            reader.skipAttributeValue()
          }
        }
        holder.function = reader.nextTextContent()
      }
    })
    childElementBinders.put("name", object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        var attributeName: String
        while (reader.hasAttribute()) {
          attributeName = reader.nextAttributeName()
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          } else {
            reader.skipAttributeValue()
          }
        }
        holder.name = reader.nextTextContent()
      }
    })
    childElementBinders.put("mdbId", object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        var attributeName: String
        while (reader.hasAttribute()) {
          attributeName = reader.nextAttributeName()
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          } else {
            reader.skipAttributeValue()
          }
        }
        // Text that is not an integer makes this parse fail; an absent mdbId leaves memberId null.
        holder.memberId = reader.nextTextContentAsInt()
      }
    })
    childElementBinders.put("startTime", object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        var attributeName: String
        while (reader.hasAttribute()) {
          attributeName = reader.nextAttributeName()
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          } else {
            reader.skipAttributeValue()
          }
        }
        // Converter failures are wrapped in IOException so they fit the declared exception type;
        // only TypeConverterNotFoundException passes through unchanged.
        try {
          holder.startTime = typeConverter1.read(reader.nextTextContent())
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }

      }
    })
    childElementBinders.put("state", object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        var attributeName: String
        while (reader.hasAttribute()) {
          attributeName = reader.nextAttributeName()
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          } else {
            reader.skipAttributeValue()
          }
        }
        holder.state = reader.nextTextContent()
      }
    })
  }

  /**
   * Reads the element's attributes and then its content, and returns once the reader reports
   * neither a child element nor text; closing the element is left to the caller.
   */
  @Throws(IOException::class)
  override fun fromXml(reader: XmlReader, config: TikXmlConfig): Speaker {
    val holder = ValueHolder()
    var attributeName: String
    var elementName: String
    while (reader.hasAttribute()) {
      attributeName = reader.nextAttributeName()
      // Unknown attributes on <speaker> itself fail only in strict mode, and xmlns declarations
      // are always tolerated.
      if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw IOException(
            "Could not map the xml attribute with the name '" + attributeName +
            "' at path " + reader.path + " to java class. " +
            "Have you annotated such a field in your java class to map this xml attribute? " +
            "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
        )
      } else {
        reader.skipAttributeValue()
      }
    }
    // Each pass handles one child element or one text run; the loop ends only through the return
    // below or an exception.
    while(true) {
      if (reader.hasElement()) {
        reader.beginElement()
        elementName = reader.nextElementName()
        val binder = childElementBinders[elementName]
        if (binder != null) {
          binder.fromXml(reader, config, holder)
          // The binder read only attributes and text, so the element is closed here. Unknown
          // elements skip this step because skipRemainingElement is relied on to consume through
          // their end tag.
          reader.endElement()
        } else {
          // In strict mode an unmapped child such as <unknown> aborts with IOException; otherwise
          // it is skipped along with everything inside it.
          if (config.exceptionOnUnreadXml()) {
            throw IOException(
                "Could not map the xml element with the tag name <" + elementName +
                "> at path '" + reader.path + "' to java class. " +
                "Have you annotated such a field in your java class to map this xml attribute? " +
                "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
          } else {
            reader.skipRemainingElement()
          }
        }
        continue
      }
      // Loose text directly inside <speaker> maps to no field, so it is either rejected or
      // skipped.
      if (reader.hasTextContent()) {
        if (config.exceptionOnUnreadXml()) {
          throw IOException(
              "Could not map the xml element's text content at path '" + reader.path + " to java class. " +
              "Have you annotated such a field in your java class to map the xml element's text content? " +
              "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
          reader.skipTextContent()
        }
      } else {
        // Because of !!, a speaker missing name, function, startTime, state or foto throws
        // NullPointerException here rather than IOException; party and memberId stay null when
        // absent.
        return Speaker(holder.name!!, holder.function!!, holder.startTime!!, holder.state!!, holder.foto!!, holder.party, holder.memberId)
      }
    }
  }

  /**
   * Writes nothing for a null value. elementTagName lets a parent choose the tag, and "speaker" is
   * the fallback.
   */
  @Throws(IOException::class)
  override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: Speaker?, elementTagName: String?) {
    if (value != null) {
      if (elementTagName == null) {
        writer.beginElement("speaker")
      } else {
        writer.beginElement(elementTagName)
      }
      if (value.foto != null) {
        writer.beginElement("foto")
        if (value.foto != null) {
          writer.textContent(value.foto)
        }
        writer.endElement()
      }
      // fraktion and mdbId are omitted when party or memberId is null, which reads back as null,
      // so both round-trip.
      if (value.party != null) {
        writer.beginElement("fraktion")
        if (value.party != null) {
          writer.textContent(value.party)
        }
        writer.endElement()
      }
      if (value.function != null) {
        writer.beginElement("function")
        if (value.function != null) {
          writer.textContent(value.function)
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
      if (value.memberId != null) {
        writer.beginElement("mdbId")
        if (value.memberId != null) {
          writer.textContent(value.memberId)
        }
        writer.endElement()
      }
      // The converter's output becomes the element text, so typeConverter1.read must accept it for
      // the value to read back.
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
      if (value.state != null) {
        writer.beginElement("state")
        if (value.state != null) {
          writer.textContent(value.state)
        }
        writer.endElement()
      }
      writer.endElement()
    }
  }
}
