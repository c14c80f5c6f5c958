/*
 * TikXml adapter that reads the live-status root into LiveBroadcasts and writes it back. fromXml
 * collects each known child element into a mutable ValueHolder, using the binder registered for
 * that tag. Depending on exceptionOnUnreadXml, it skips or rejects attributes, unknown elements
 * and text. Only after that does it build the data class. toXml hands each child to the adapter of
 * its type under the same tag names.
 */
package de.privirel.android.model.api

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

/**
 * Reads the live status root; each child is handed to the adapter of its type. A missing child
 * makes parsing throw, as the readers need all three.
 */
class `LiveBroadcasts$$TypeAdapter` : TypeAdapter<LiveBroadcasts> {

	/**
	 * Keyed by child tag name. fromXml looks up every element here, so any tag that is not in this
	 * map counts as unread XML.
	 */
	@JvmField
	var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

	/**
	 * Scratch space for one parse, needed because LiveBroadcasts takes only non-null constructor
	 * parameters and the children may arrive in any order.
	 */
	class ValueHolder {
		@JvmField
		var plenar: PlenarLiveBroadcast? = null
		@JvmField
		var committee1: CommitteeLiveBroadcast? = null
		@JvmField
		var committee2: CommitteeLiveBroadcast? = null
	}

	init {
		childElementBinders["plenar"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
				value.plenar = config.getTypeAdapter(PlenarLiveBroadcast::class.java).fromXml(reader, config)
			}
		}
		childElementBinders["committee1"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
				value.committee1 = config.getTypeAdapter(CommitteeLiveBroadcast::class.java).fromXml(reader, config)
			}
		}
		childElementBinders["committee2"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
				value.committee2 = config.getTypeAdapter(CommitteeLiveBroadcast::class.java).fromXml(reader, config)
			}
		}
	}

	override fun fromXml(reader: XmlReader, config: TikXmlConfig): LiveBroadcasts {
		val valueHolder = ValueHolder()
		// Attributes are read before any child element. xmlns declarations are always skipped,
		// even in strict mode.
		while (reader.hasAttribute()) {
			val attributeName = reader.nextAttributeName()
			if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
				throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path
					+ " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
			} else {
				reader.skipAttributeValue()
			}
		}
		// Loops because child elements and text content may interleave. The loop ends only when a
		// pass finds no further text.
		while (true) {
			while (reader.hasElement()) {
				reader.beginElement()
				val childElementName = reader.nextElementName()
				val childElementBinder = childElementBinders[childElementName]
				if (childElementBinder != null) {
					childElementBinder.fromXml(reader, config, valueHolder)
					// The nested adapter consumes the child's content, and endElement then closes
					// the tag opened above. For an unknown tag, skipRemainingElement does both in
					// one call.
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
		// Fails if any child was absent. For example, a document holding only <plenar> and
		// <committee1> fails at committee2's !!.
		return LiveBroadcasts(valueHolder.plenar!!, valueHolder.committee1!!, valueHolder.committee2!!)
	}

	override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: LiveBroadcasts?, tag: String?) {
		// A null value writes nothing, not even an empty element.
		if (value == null) {
			return
		}
		// Falls back to the same root name that LiveBroadcasts declares in its @Xml annotation.
		writer.beginElement(tag ?: "melmenia")
		config.getTypeAdapter(PlenarLiveBroadcast::class.java).toXml(writer, config, value.plenar, "plenar")
		config.getTypeAdapter(CommitteeLiveBroadcast::class.java).toXml(writer, config, value.committee1, "committee1")
		config.getTypeAdapter(CommitteeLiveBroadcast::class.java).toXml(writer, config, value.committee2, "committee2")
		writer.endElement()
	}
}
