/*
 * Reads and writes a ViceChairmanId for TikXml, where the element's text is the whole value.
 * fromXml rejects or skips attributes and child elements according to exceptionOnUnreadXml,
 * gathers every text run into a StringBuilder, and builds the id once nothing remains. toXml
 * writes the id back as the element's text.
 */
package de.privirel.android.model.api

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `ViceChairmanId$$TypeAdapter` : TypeAdapter<ViceChairmanId> {

  class ValueHolder {
    @JvmField var id: String? = null
  }

  @Throws(IOException::class)
  override fun fromXml(reader: XmlReader, config: TikXmlConfig): ViceChairmanId {
    val holder = ValueHolder()
    var attributeName: String
    var elementName: String
    // Text can arrive in several runs when a skipped child splits it. The runs are joined with
    // nothing between them, so 12<b/>34 in lenient mode gives "1234".
    var textContentBuilder = StringBuilder()
    while (reader.hasAttribute()) {
      attributeName = reader.nextAttributeName()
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
    while(true) {
      if (reader.hasElement()) {
        reader.beginElement()
        elementName = reader.nextElementName()
        // No child element maps to anything here, so in strict mode any child fails, whatever its
        // name.
        if (config.exceptionOnUnreadXml()) {
          throw IOException(
              "Could not map the xml element with the tag name <" + elementName +
              "> at path '" + reader.path + "' to java class. " +
              "Have you annotated such a field in your java class to map this xml attribute? " +
              "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
          reader.skipRemainingElement()
        }
        continue
      }
      if (reader.hasTextContent()) {
        textContentBuilder.append(reader.nextTextContent())
      } else {
        // An element with no text yields an empty string, so the !! below never throws.
        holder.id = textContentBuilder.toString()
        return ViceChairmanId(holder.id!!)
      }
    }
  }

  @Throws(IOException::class)
  override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: ViceChairmanId?, elementTagName: String?) {
    // A null value writes no element at all.
    if (value != null) {
      if (elementTagName == null) {
        writer.beginElement("ausschussStellvertretendeVorsitzId")
      } else {
        writer.beginElement(elementTagName)
      }
      if (value.id != null) {
        writer.textContent(value.id)
      }
      writer.endElement()
    }
  }
}
