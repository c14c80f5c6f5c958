/*
 * Maps the root <mobilefeed> element to and from VideoStreamSources for TikXml. Each <group> child
 * is parsed by the VideoStreamSource adapter from the config and appended to a list in a
 * ValueHolder, in document order. No attribute binders exist, so any attribute other than an xmlns
 * one is unread: it throws an IOException when exceptionOnUnreadXml is on and is skipped
 * otherwise. Unmapped children and text follow the same rule. Writing emits one <group> per source
 * under the root tag.
 */
package de.privirel.android.model.api

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `VideoStreamSources$$TypeAdapter` : TypeAdapter<VideoStreamSources> {

	/**
	 * The only key is "group"; any other child tag is unread.
	 */
	@JvmField
	var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>>

	class ValueHolder {
		@JvmField
		var sources: MutableList<VideoStreamSource>? = null
	}

	init {
		childElementBinders = HashMap()
		childElementBinders["group"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
				// The list is created on the first <group>, so a feed without groups leaves it
				// null until the fallback at the return.
				if (value.sources == null) {
					value.sources = mutableListOf()
				}
				// Each parsed group is appended, so the list keeps the order of the XML.
				value.sources!!.add(config.getTypeAdapter(VideoStreamSource::class.java).fromXml(reader, config))
			}
		}
	}

	override fun fromXml(reader: XmlReader, config: TikXmlConfig): VideoStreamSources {
		val valueHolder = ValueHolder()
		while (reader.hasAttribute()) {
			val attributeName = reader.nextAttributeName()
			// With no attributes mapped, only xmlns-prefixed names escape the strict-mode
			// exception.
			if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
				throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path
					+ " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
			} else {
				reader.skipAttributeValue()
			}
		}
		// child elements and text content may alternate, so keep reading until neither is left
		while (true) {
			while (reader.hasElement()) {
				reader.beginElement()
				val childElementName = reader.nextElementName()
				val childElementBinder = childElementBinders[childElementName]
				if (childElementBinder != null) {
					childElementBinder.fromXml(reader, config, valueHolder)
					reader.endElement()
				} else if (config.exceptionOnUnreadXml()) {
					throw IOException("Could not map the xml element with the tag name <" + childElementName + "> at path '" + reader.path
						+ "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				} else {
					reader.skipRemainingElement()
				}
			}
			if (!reader.hasTextContent()) {
				break
			}
			if (config.exceptionOnUnreadXml()) {
				throw IOException("Could not map the xml element's text content at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
			} else {
				reader.skipTextContent()
			}
		}
		// An empty <mobilefeed> yields an
		// empty list.
		return VideoStreamSources(valueHolder.sources ?: mutableListOf())
	}

	/**
	 * A null value writes nothing, and a null tag falls back to "mobilefeed"; children go through
	 * the VideoStreamSource adapter with the tag "group".
	 */
	override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: VideoStreamSources?, tag: String?) {
		if (value == null) {
			return
		}
		if (tag != null) {
			writer.beginElement(tag)
		} else {
			writer.beginElement("mobilefeed")
		}
		if (value.sources != null) {
			value.sources.forEach{
				config.getTypeAdapter(VideoStreamSource::class.java).toXml(writer, config, it, "group")
			}
		}
		writer.endElement()
	}
}
