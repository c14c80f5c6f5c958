/*
 * Converts PoliticalField to and from XML, where the whole value is the text inside a politikfeld
 * element. fromXml appends every text run it meets into the name and treats any attribute or child
 * element as unmapped, skipping it or throwing IOException depending on exceptionOnUnreadXml.
 * toXml writes the name back as the element's text.
 */
package de.privirel.android.model.api

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `PoliticalField$$TypeAdapter` : TypeAdapter<PoliticalField> {
  override fun fromXml(reader: XmlReader,
      xmlConfig: TikXmlConfig): PoliticalField {
    var valueHolder = ValueHolder()
    // Set before the loop so the lateinit field is initialised and text can be appended; an
    // element with no text still produces a PoliticalField.
    valueHolder.name = ""
    while (reader.hasAttribute()) {
      val attributeName = reader.nextAttributeName()
      if (xmlConfig.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw IOException(
            """Could not map the xml attribute with the name '$attributeName' at path ${reader.getPath()} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().""")
      } else {
        reader.skipAttributeValue()
      }
    }
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement()
        val childElementName = reader.nextElementName()
        // Only text is bound, so every child element is unmapped.
        if (xmlConfig.exceptionOnUnreadXml()) {
          throw IOException(
              """Could not map the xml element with the tag name <$childElementName> at path '${reader.getPath()}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().""")
        } else {
          reader.skipRemainingElement()
        }
      } else if (reader.hasTextContent()) {
        // Text runs split by a skipped child are joined: in lenient mode a<b/>c gives the name ac.
        valueHolder.name = valueHolder.name + reader.nextTextContent()
      } else {
        break
      }
    }
    return PoliticalField(valueHolder.name)
  }

  override fun toXml(writer: XmlWriter, xmlConfig: TikXmlConfig,
      value: PoliticalField?, elementName: String?) {
    if (value != null) {
      if (elementName == null) {
        writer.beginElement("politikfeld")
      } else {
        writer.beginElement(elementName)
      }
      if (value.name != null) {
        writer.textContent(value.name)
      }
      writer.endElement()
    }
  }

  class ValueHolder() {
    lateinit var name: String
  }
}
