/*
 * Builds an error message in two steps: startBuilder or joinToBuilder makes its opening, then
 * appendPath or appendPathThen adds the XmlReader's current path and an optional tail and returns
 * the finished string, so the builder is always created before either append call.
 */
package helper.common.text.util

import com.tickaroo.tikxml.XmlReader

/**
 * Builds the error messages of the hand-written TikXml adapters: a message start, the reader's
 * current path, and an optional tail.
 */
object MessageBuilders {

    fun startBuilder(start: String): StringBuilder = StringBuilder(start)

    fun joinToBuilder(start: String, value: String, end: String): StringBuilder =
            StringBuilder(start).append(value).append(end)

    fun appendPath(reader: XmlReader, builder: StringBuilder): String =
            builder.append(reader.getPath()).toString()

    fun appendPathThen(reader: XmlReader, builder: StringBuilder, tail: String): String =
            builder.append(reader.getPath()).append(tail).toString()
}
