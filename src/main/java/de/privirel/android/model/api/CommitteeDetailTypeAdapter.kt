/*
 * Converts between XML and CommitteeDetail. The init block registers one binder per child tag
 * name. fromXml walks the root's attributes and children and hands each child, by name, to its
 * binder, which fills a mutable ValueHolder. Only at the end does it build the immutable
 * CommitteeDetail from that holder. Wrapper elements use nested binders whose inner map handles
 * the repeated item tags, and each item is parsed by the adapter the config returns for the item
 * type. toXml writes the fields back as child elements, with each list inside its wrapper.
 */
package de.privirel.android.model.api

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

/**
 * Type adapter for the class [CommitteeDetail]
 */
class `CommitteeDetail$$TypeAdapter` : TypeAdapter<CommitteeDetail> {

  /**
   * Child element binders
   */
  var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  init {
    // Each scalar binder first rejects or skips any attribute on the child element, then takes the
    // element's text as the value. The same pattern repeats for the other text and id properties
    // below.
    childElementBinders.put("ausschussBildURL", object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, value: ValueHolder) {
        // Iterate attributes.
        while (reader.hasAttribute()) {
          val nextAttributeName = reader.nextAttributeName()
          // Names starting with xmlns are always skipped, even in strict mode, so namespace
          // declarations never abort parsing.
          if (typeConverter.exceptionOnUnreadXml() && !nextAttributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '$nextAttributeName' at path ${reader.path}")
          } else {
            reader.skipAttributeValue()
          }
        }
        value.image = reader.nextTextContent()
      }
    })
    // Its inner map matches only item tags directly inside the wrapper, so each mdb child becomes
    // one entry in members.
    childElementBinders.put("ausschussMitglieder", object : NestedChildElementBinder<ValueHolder>(false) {
  
      init {
        childElementBinders = HashMap()
        childElementBinders.put("mdb", object : ChildElementBinder<ValueHolder> {
          override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, value: ValueHolder) {
            // The list is created on the first item. A wrapper with no mdb children therefore
            // leaves members null, and the non-null assertion at construction then throws.
            if (value.members == null) {
              value.members = mutableListOf()
            }
  
            value.members!!.add(typeConverter.getTypeAdapter(CommitteeMember::class.java).fromXml(reader, typeConverter))
          }
        })
      }
    })
    childElementBinders.put("ausschussBildGrossURL", object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, value: ValueHolder) {
        // Iterate attributes.
        while (reader.hasAttribute()) {
          val nextAttributeName = reader.nextAttributeName()
          if (typeConverter.exceptionOnUnreadXml() && !nextAttributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '$nextAttributeName' at path ${reader.path}")
          } else {
            reader.skipAttributeValue()
          }
        }
        value.imageLarge = reader.nextTextContent()
      }
    })
    childElementBinders.put("ausschussAufgabe", object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, value: ValueHolder) {
        // Iterate attributes.
        while (reader.hasAttribute()) {
          val nextAttributeName = reader.nextAttributeName()
          if (typeConverter.exceptionOnUnreadXml() && !nextAttributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '$nextAttributeName' at path ${reader.path}")
          } else {
            reader.skipAttributeValue()
          }
        }
        value.description = reader.nextTextContent()
      }
    })
    childElementBinders.put("ausschussVorsitzId", object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, value: ValueHolder) {
        // Iterate attributes.
        while (reader.hasAttribute()) {
          val nextAttributeName = reader.nextAttributeName()
          if (typeConverter.exceptionOnUnreadXml() && !nextAttributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '$nextAttributeName' at path ${reader.path}")
          } else {
            reader.skipAttributeValue()
          }
        }
        // If this element never appears, chairmanId keeps the holder's default of 0 and no error
        // is raised.
        value.chairmanId = reader.nextTextContentAsInt()
      }
    })
    childElementBinders.put("ausschussStellvertretendeVorsitz", object : NestedChildElementBinder<ValueHolder>(false) {
  
      init {
        childElementBinders = HashMap()
        childElementBinders.put("ausschussStellvertretendeVorsitzId", object : ChildElementBinder<ValueHolder> {
          override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, value: ValueHolder) {
          // viceChairmen is nullable in CommitteeDetail, so an absent or empty wrapper yields null
          // instead of failing at construction.
          if (value.viceChairmen == null) {
            value.viceChairmen = mutableListOf()
          }
  
          value.viceChairmen!!.add(typeConverter.getTypeAdapter(ViceChairmanId::class.java).fromXml(reader, typeConverter))
          }
        })
      }
    })
    childElementBinders.put("newslist", object : NestedChildElementBinder<ValueHolder>(false) {
  
      init {
        childElementBinders = HashMap()
        childElementBinders.put("news", object : ChildElementBinder<ValueHolder> {
          override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, value: ValueHolder) {
            // The news list is created on the first item, the same way as members. At least one
            // news item must be present, because construction asserts the list non-null.
            if (value.news == null) {
              value.news = mutableListOf()
            }
  
            value.news!!.add(typeConverter.getTypeAdapter(News::class.java).fromXml(reader, typeConverter))
          }
        })
      }
    })
  }

  @Throws(IOException::class)
  override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig): CommitteeDetail {
    // A fresh holder is created per call, so parses never share state. Every field stays null, or
    // 0 for chairmanId, until its element is read.
    val value = ValueHolder()

    // Iterate attributes.
    while (reader.hasAttribute()) {
      val nextAttributeName = reader.nextAttributeName()
      // In strict mode any unmapped attribute on the root element becomes an IOException.
      // Otherwise the attribute is skipped.
      if (typeConverter.exceptionOnUnreadXml() && !nextAttributeName.startsWith("xmlns")) {
        throw IOException("Could not map the xml attribute with the name '$nextAttributeName' at path ${reader.path} to java class. " +
          "Have you annotated such a field in your java class to map this xml attribute? " +
          "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      } else {
        reader.skipAttributeValue()
      }
    }

    // Iterate child elements and text content until neither is left.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement()

        val nextElementName = reader.nextElementName()
        val binder = childElementBinders.get(nextElementName)
        if (binder != null) {
          // The binder consumes only the child's content. The child was opened above, so it is
          // closed here and not inside the binder.
          binder.fromXml(reader, typeConverter, value)
          reader.endElement()
        } else {
          if (typeConverter.exceptionOnUnreadXml()) {
            throw IOException("Could not map the xml element with the tag name <$nextElementName> at path '${reader.path}' to java class. " +
              "Have you annotated such a field in your java class to map this xml attribute? " +
              "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
          } else {
            // In lenient mode the whole unknown subtree is dropped, so the loop resumes at the
            // next sibling.
            reader.skipRemainingElement()
          }
        }
      } else if (reader.hasTextContent()) {
        // Read the element text content, if available.
        if (typeConverter.exceptionOnUnreadXml()) {
          throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. " +
            "Have you annotated such a field in your java class to map the xml element's text content? " +
            "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
          reader.skipTextContent()
        }
      } else {
        break
      }
    }

    // Required fields are asserted with !!. A missing image, large image, description, member list
    // or news list makes this throw NullPointerException rather than IOException. viceChairmen may
    // be null and is passed through as is.
    return CommitteeDetail(
      value.image!!,
      value.imageLarge!!,
      value.description!!,
      value.chairmanId,
      value.viceChairmen,
      value.members!!,
      value.news!!
    )
  }

  @Throws(IOException::class)
  override fun toXml(xmlWriter: XmlWriter, typeConverter: TikXmlConfig, value: CommitteeDetail?, nameOverride: String?) {
    // A null value writes nothing, not even an empty element.
    if (value != null) {

      if (nameOverride == null) {
        xmlWriter.beginElement("ausschussDetail")
      } else {
        xmlWriter.beginElement(nameOverride)
      }

      // image is a non-null String in CommitteeDetail, so this element is always written.
      if (value.image != null) {
        xmlWriter.beginElement("ausschussBildURL")
        if (value.image != null) {
          xmlWriter.textContent(value.image)
        }
        xmlWriter.endElement()
      }

      // Wrapper elements are always written, even when empty. Each item is passed its tag (mdb
      // here) as a name override, so it matches the parser's inner binder key.
      xmlWriter.beginElement("ausschussMitglieder")
      if (value.members != null) {
        value.members.forEach {
          typeConverter.getTypeAdapter(CommitteeMember::class.java).toXml(xmlWriter, typeConverter, it, "mdb")
        }
      }
      xmlWriter.endElement()

      // When viceChairmen is null, an empty wrapper is still written. Reading it back gives null
      // again, because no item creates the list.
      xmlWriter.beginElement("ausschussStellvertretendeVorsitz")
      if (value.viceChairmen != null) {
        value.viceChairmen.forEach {
          typeConverter.getTypeAdapter(ViceChairmanId::class.java).toXml(xmlWriter, typeConverter, it, "ausschussStellvertretendeVorsitzId")
        }
      }
      xmlWriter.endElement()

      xmlWriter.beginElement("newslist")
      if (value.news != null) {
        value.news.forEach {
          typeConverter.getTypeAdapter(News::class.java).toXml(xmlWriter, typeConverter, it, "news")
        }
      }
      xmlWriter.endElement()

      // Elements are written in a different order from the data class. Reading them back is
      // unaffected, because binders are looked up by tag name.
      if (value.imageLarge != null) {
        xmlWriter.beginElement("ausschussBildGrossURL")
        if (value.imageLarge != null) {
          xmlWriter.textContent(value.imageLarge)
        }
        xmlWriter.endElement()
      }

      if (value.description != null) {
        xmlWriter.beginElement("ausschussAufgabe")
        if (value.description != null) {
          xmlWriter.textContent(value.description)
        }
        xmlWriter.endElement()
      }

      xmlWriter.beginElement("ausschussVorsitzId")
      // A chairmanId left at 0 by a parse without this element is written back as 0.
      xmlWriter.textContent(value.chairmanId)
      xmlWriter.endElement()
      // This closes the root element opened with either the override or the default name.
      xmlWriter.endElement()
    }
  }

  /**
   * Holds the mutable state that all binders share during one fromXml call. Nullable fields show
   * which elements have been read so far.
   */
  class ValueHolder {
    var image: String? = null
    var imageLarge: String? = null
    var description: String? = null
    var chairmanId: Int = 0
    var viceChairmen: MutableList<ViceChairmanId>? = null
    var members: MutableList<CommitteeMember>? = null
    var news: MutableList<News>? = null
  }
}
