/*
 * Converts a tagesordnung XML element to Agenda and back. fromXml skips or rejects every attribute
 * on the element itself, then passes each child tag to a binder registered in init. date goes
 * through DateConverter, sitzungsnummer and active are read as ints, and name is read as text.
 * diskussionspunkte is a wrapper whose diskussionspunkt children are parsed by the config's
 * Session adapter. The binders fill a ValueHolder, which becomes the Agenda once neither elements
 * nor text remain. toXml writes the same tag names, so its output can be read back by fromXml.
 */
package de.privirel.android.model.api

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.TypeConverterNotFoundException
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import org.threeten.bp.LocalDate as e_2

import java.io.IOException

class `Agenda$$TypeAdapter` : TypeAdapter<Agenda> {
    /**
     * Keyed by child tag name. This adapter has no attribute binders, so every attribute on
     * tagesordnung counts as unread.
     */
    var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()


    /**
     * A single converter instance is used both for reading and for writing the date.
     */
    var typeConverter1: DateConverter = DateConverter()
    init {
        childElementBinders["date"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, entity: ValueHolder) {
                // The property elements take no attributes. In strict mode any attribute other
                // than an xmlns declaration throws; otherwise it is skipped so that the text
                // content can be read next. The other property binders below handle attributes the
                // same way.
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
						throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
					} else {
						reader.skipAttributeValue()
					}
                }

                // TypeConverterNotFoundException is rethrown unchanged. Any other exception from
                // DateConverter.read is wrapped in an IOException, so callers see a single
                // exception type.
                try {
                    entity.date = typeConverter1.read(reader.nextTextContent())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        childElementBinders["sitzungsnummer"] = object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, entity: ValueHolder) {

                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
						throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
					} else {
						reader.skipAttributeValue()
					}
                }
                // The text is read as an int; for example, <sitzungsnummer>12</sitzungsnummer>
                // gives meetingNumber 12.
                entity.meetingNumber = reader.nextTextContentAsInt()
            }
        }
        childElementBinders["name"] = object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, entity: ValueHolder) {

                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
						throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
					} else {
						reader.skipAttributeValue()
					}
                }
                // A repeated name child overwrites the earlier value, so the last one wins.
                entity.meetingName = reader.nextTextContent()
            }
        }
        childElementBinders["active"] = object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, entity: ValueHolder) {

                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
						throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
					} else {
						reader.skipAttributeValue()
					}
                }
                entity.active = reader.nextTextContentAsInt()
            }
        }

        // diskussionspunkte is only a wrapper. This binder keeps its own inner map, so
        // diskussionspunkt is looked up there and never in the outer map.
        childElementBinders["diskussionspunkte"] = object: NestedChildElementBinder<ValueHolder>(false) {
            init {
                childElementBinders = HashMap()
                childElementBinders["diskussionspunkt"] = object: ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, entity: ValueHolder) {
                        // The session list is created on the first diskussionspunkt, and later
                        // ones are appended in document order. An empty diskussionspunkte wrapper
                        // leaves the list null.
                        if( entity.sessions == null ){
                            entity.sessions = mutableListOf()
                        }
                        // The Session adapter reads from just after the diskussionspunkt start
                        // tag, sharing the same reader and config.
                        entity.sessions?.add(config.getTypeAdapter(Session::class.java).fromXml(reader, config))
                    }
                }
            }
        }
    }

    /**
     * The only return statement builds an Agenda, so this method returns an instance or throws; it
     * never returns null.
     */
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): Agenda? {
        val entity = ValueHolder()

        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // There is no attribute lookup at this level. In strict mode any non-xmlns attribute
            // throws, and in lenient mode every attribute is skipped.
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
				throw IOException(
						"Could not map the xml attribute with the name '" + attributeName + "' at path "
						+ reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise"
						+ " you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }

        // Repeats so that child elements appearing after skipped text are still read.
        while (true) {
            while (reader.hasElement()) {
                reader.beginElement()
                val childElementName = reader.nextElementName()
                val childElementBinder = childElementBinders[childElementName]

                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, config, entity)
                    // Only bound children are closed here. Unknown ones are consumed by
                    // skipRemainingElement and get no endElement call.
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + childElementName + "> at path '"
                                + reader.getPath()
                                + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise"
                                + " you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }

                    reader.skipRemainingElement()
                }
            }

            // Text directly inside tagesordnung is never mapped: lenient mode skips it, strict
            // mode throws.
            if (reader.hasTextContent()) {
                if (!config.exceptionOnUnreadXml()) {
                    reader.skipTextContent()
                } else {
                    throw IOException("Could not map the xml element's text content at path '" + reader.getPath()
                            + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise"
                            + " you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
            } else {
                // date and name are required, or !! throws NullPointerException. No
                // diskussionspunkt gives an empty list; a missing active or sitzungsnummer silently
                // becomes 0.
                return Agenda(entity.date!!, entity.active, entity.meetingNumber, entity.meetingName!!, entity.sessions ?: mutableListOf())
            }
        }
    }

    /**
     * A null value writes nothing. A parent adapter can pass tagName to override the default tag,
     * as the Agendas adapter does with tagesordnung.
     */
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: Agenda?, tagName: String?) {
        if (value == null) return

        var elementName: String

        if (tagName == null) {
            elementName = "tagesordnung"
            writer.beginElement(elementName)
        } else {
            elementName = tagName
            writer.beginElement(elementName)
        }


        // begin date
        writer.beginElement("date")
        if (value.date != null) {
            try {
                // The date is written with the same converter, and exceptions are wrapped as they
                // are when reading. The date element itself is always emitted.
                writer.textContent(typeConverter1.write(value.date))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }
        // finish date
        writer.endElement()


        // begin sitzungsnummer
        writer.beginElement("sitzungsnummer")
        // Ints are written as text. This write order differs from the constructor order, but
        // fromXml matches children by name, so reading back does not depend on order.
        writer.textContent(value.meetingNumber)
        // finish sitzungsnummer
        writer.endElement()


        // begin name
        writer.beginElement("name")
        if (value.meetingName != null) {
            writer.textContent(value.meetingName)
        }
        // finish name
        writer.endElement()


        // begin active
        writer.beginElement("active")
        writer.textContent(value.active)
        // finish active
        writer.endElement()

        // begin diskussionspunkte
        writer.beginElement("diskussionspunkte")
        // The diskussionspunkte wrapper is always written, even when there are no sessions. Each
        // session goes inside it as a diskussionspunkt child.
        if (value.sessions != null) {
            for ( session in value.sessions ) {
                config.getTypeAdapter(Session::class.java).toXml(writer, config, session, "diskussionspunkt")
            }
        }
        // finish diskussionspunkte
        writer.endElement()

        writer.endElement()
    }

    /**
     * One holder is used per fromXml call. The nullable fields record which children were absent
     * until the final construction.
     */
    class ValueHolder {

        var date: e_2? = null
        var active: Int = 0
        var meetingNumber: Int = 0
        var meetingName: String? = null
        var sessions: MutableList<Session>? = null
    }
}
