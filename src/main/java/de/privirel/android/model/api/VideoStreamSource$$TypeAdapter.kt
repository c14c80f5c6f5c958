/*
 * Maps a <group> XML element to and from a VideoStreamSource for TikXml. Parsing fills a mutable
 * ValueHolder through binders that the init block registers, keyed by attribute name or child tag
 * name, and builds the VideoStreamSource only after the element has been read. Each <stream> child
 * is handed to the VideoStream adapter from the config. Unmapped attributes, elements and text
 * throw an IOException when exceptionOnUnreadXml is on and are skipped otherwise. Writing runs the
 * other way, emitting the type attribute and one <stream> child per stream.
 */
package de.privirel.android.model.api

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `VideoStreamSource$$TypeAdapter` : TypeAdapter<VideoStreamSource> {
	@JvmField
	var attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = HashMap()
	@JvmField
	var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

	/**
	 * Collects values while the element is read, because VideoStreamSource needs both of its
	 * non-null values at construction.
	 */
	class ValueHolder {
		@JvmField
		var type: String? = null
		@JvmField
		var streams: MutableList<VideoStream>? = null
	}

	init {
		attributeBinders["type"] = object : AttributeBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
				value.type = reader.nextAttributeValue()
			}
		}
		childElementBinders["stream"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
				// The list is created on the first <stream> child, so it stays null when there is
				// none until fromXml falls back to an empty list.
				if (value.streams == null) {
					value.streams = mutableListOf()
				}
				// The VideoStream adapter reads the child's content, and the loop in fromXml
				// closes the element afterwards with endElement.
				value.streams!!.add(config.getTypeAdapter(VideoStream::class.java).fromXml(reader, config))
			}
		}
	}

	override fun fromXml(reader: XmlReader, config: TikXmlConfig): VideoStreamSource {
		val valueHolder = ValueHolder()
		while (reader.hasAttribute()) {
			val attributeName = reader.nextAttributeName()
			val attributeBinder = attributeBinders[attributeName]
			if (attributeBinder != null) {
				attributeBinder.fromXml(reader, config, valueHolder)
			} else if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
				throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path
					+ " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
			} else {
				// Skipping the value moves the reader to the next attribute so that hasAttribute
				// can advance.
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
					// Consumes the rest of the unmapped child, including nested content, so the
					// next hasElement sees the following sibling.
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
		// A group lacking the type attribute fails here with a NullPointerException; one with no
		// <stream> child gets an empty list.
		return VideoStreamSource(valueHolder.type!!, valueHolder.streams ?: mutableListOf())
	}

	/**
	 * A null value writes nothing, and a null tag falls back to "group"; each stream is written
	 * under the tag "stream" by the VideoStream adapter.
	 */
	override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: VideoStreamSource?, tag: String?) {
		if (value == null) {
			return
		}
		if (tag != null) {
			writer.beginElement(tag)
		} else {
			writer.beginElement("group")
		}
		if (value.type != null) {
			writer.attribute("type", value.type)
		}
		if (value.streams != null) {
			value.streams.forEach{
				config.getTypeAdapter(VideoStream::class.java).toXml(writer, config, it, "stream")
			}
		}
		writer.endElement()
	}
}
