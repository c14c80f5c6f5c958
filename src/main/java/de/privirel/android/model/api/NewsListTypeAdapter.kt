/*
 * Converts NewsList to and from XML with TikXml. fromXml reads the root's attributes and children
 * into a fresh ValueHolder, routes each child tag through childElementBinders, and then builds the
 * immutable NewsList. The binder map is filled once in init and reused by every parse. Its only
 * entry, "newslist", is a nested binder with its own map, which hands each news element to the
 * News adapter taken from the config. toXml writes the same new/newslist/news shape back.
 * Attributes, elements or text that nothing maps either throw IOException or are skipped,
 * depending on exceptionOnUnreadXml.
 */
package de.privirel.android.model.api

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `NewsList$$TypeAdapter` : TypeAdapter<NewsList> {

    /**
     * Maps a tag name to the binder for direct children of the root; only newslist is registered,
     * so any other child tag counts as unread XML.
     */
    @JvmField
    var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = mutableMapOf()

    /**
     * Collects values during one fromXml call; each call makes its own holder, so parses never
     * share state.
     */
    class ValueHolder {
        @JvmField
        var news: MutableList<News>? = null
    }

    init {
        // Binder for the newslist wrapper: its own childElementBinders map dispatches the elements
        // found inside it, so news is matched one level below the root.
        val child = object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                childElementBinders = HashMap()
                childElementBinders["news"] = object : ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                        // The list is created lazily and stays null when no news element appears.
                        if (value.news == null) {
                            value.news = mutableListOf()
                        }
                        // Appends one entry per news element in document order, parsed by the News
                        // adapter from the config.
                        value.news!!.add(config.getTypeAdapter(News::class.java).fromXml(reader, config))
                    }
                }
            }
        }
        childElementBinders["newslist"] = child
    }

    override fun fromXml(reader: XmlReader, config: TikXmlConfig): NewsList {
        val holder = ValueHolder()
        // No attribute is mapped here, so each one counts as unread: names starting with xmlns are
        // always skipped, and any other name, such as id, throws under exceptionOnUnreadXml and is
        // skipped otherwise.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                val explanation = "Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class." +
                    " Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                throw IOException(explanation)
            } else {
                reader.skipAttributeValue()
            }
        }
        // Runs until neither a child element nor text remains; the root's own end tag is left to
        // the caller, just as this loop closes each child it began.
        while (true) {
            when {
                reader.hasElement() -> {
                    reader.beginElement()
                    val tagName = reader.nextElementName()
                    val binder = childElementBinders[tagName]
                    if (binder != null) {
                        binder.fromXml(reader, config, holder)
                        // Closes the child opened above; the binder reads only the child's
                        // content.
                        reader.endElement()
                    } else {
                        if (config.exceptionOnUnreadXml()) {
                            val explanation = "Could not map the xml element with the tag name <$tagName> at path '${reader.path}'" +
                                " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                            throw IOException(explanation)
                        } else {
                            // Skips the unknown element together with everything nested in it.
                            reader.skipRemainingElement()
                        }
                    }
                }
                reader.hasTextContent() -> {
                    if (config.exceptionOnUnreadXml()) {
                        val explanation = "Could not map the xml element's text content at path '${reader.path} to java class." +
                            " Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        throw IOException(explanation)
                    } else {
                        reader.skipTextContent()
                    }
                }
                else -> break
            }
        }

        // When no "news" element was read, including an empty or absent "newslist", the parsed
        // NewsList holds an empty list.
        return NewsList(holder.news ?: mutableListOf())
    }

    /**
     * A null value writes nothing; a non-null elementName replaces the default tag new.
     */
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: NewsList?, elementName: String?) {
        if (value != null) {
            if (elementName == null) writer.beginElement("new") else writer.beginElement(elementName)

            // The newslist wrapper is always written, even for an empty list, which reads back as
            // an empty list.
            writer.beginElement("newslist")
            if (value.news != null) {
                for (elem in value.news) {
                    config.getTypeAdapter(News::class.java).toXml(writer, config, elem, "news")
                }
            }
            // Closes newslist first and then the root, in reverse order of opening.
            writer.endElement()

            writer.endElement()
        }
    }
}
