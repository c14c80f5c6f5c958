/*
 * Reads and writes the <melmenia> root for TikXml, whose speakers sit inside a <speakers> wrapper.
 * A nested binder registered under "speakers" has its own map, which sends each <speaker> child to
 * the Speaker adapter taken from the config and appends the result to the shared ValueHolder list.
 * fromXml otherwise follows the same attribute, child and text loop as the Speaker adapter. toXml
 * writes the wrapper and one <speaker> per list entry.
 */
package de.privirel.android.model.api

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `SpeakersList$$TypeAdapter` : TypeAdapter<SpeakersList> {

  @JvmField
  var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  class ValueHolder {
    @JvmField var speakers: MutableList<Speaker>? = null
  }

  init {
    // The wrapper has no field of its own; its binder only dispatches the elements inside it.
    childElementBinders.put("speakers", object : NestedChildElementBinder<ValueHolder>(false) {
      init {
        childElementBinders = HashMap()
        childElementBinders.put("speaker", object : ChildElementBinder<ValueHolder> {
          @Throws(IOException::class)
          override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
            // The list is created on the first <speaker>, and later speakers are appended in
            // document order, so three <speaker> children give a list of three in that order.
            if (holder.speakers == null) {
              holder.speakers = mutableListOf()
            }
            // Looked up through config, so nested speakers use whatever adapter the config holds
            // for Speaker.
            val adapter = config.getTypeAdapter<Speaker>(Speaker::class.java)
            holder.speakers!!.add(adapter.fromXml(reader, config))
          }
        })
      }
    })
  }

  @Throws(IOException::class)
  override fun fromXml(reader: XmlReader, config: TikXmlConfig): SpeakersList {
    val holder = ValueHolder()
    var attributeName: String
    var elementName: String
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
        val binder = childElementBinders[elementName]
        if (binder != null) {
          binder.fromXml(reader, config, holder)
          reader.endElement()
        } else {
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
        return SpeakersList(holder.speakers)
      }
    }
  }

  @Throws(IOException::class)
  override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: SpeakersList?, elementTagName: String?) {
    if (value != null) {
      if (elementTagName == null) {
        writer.beginElement("melmenia")
      } else {
        writer.beginElement(elementTagName)
      }
      // The <speakers> wrapper is written even when the list is null, producing an empty wrapper
      // that reads back as a null list. An empty list writes the same and so also reads back as
      // null.
      writer.beginElement("speakers")
      if (value.speakers != null) {
        for ((_, currentValue) in value.speakers.withIndex()) {
          val adapter = config.getTypeAdapter<Speaker>(Speaker::class.java)
          // Each entry is written as <speaker>, the tag the nested binder dispatches on.
          adapter.toXml(writer, config, currentValue, "speaker")
        }
      }
      // There are two closes: the <speakers> wrapper first, then the root element.
      writer.endElement()
      writer.endElement()
    }
  }
}
