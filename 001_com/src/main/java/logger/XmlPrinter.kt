/*
 * Logs XML at debug level, re-indented by the platform's identity transformer with two-space
 * steps, after an index line.
 */
package logger

import android.util.Log
import java.io.StringReader
import java.io.StringWriter
import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerFactory
import javax.xml.transform.stream.StreamResult
import javax.xml.transform.stream.StreamSource

/** Writes an XML text indented, after the caller's position. */
object XmlPrinter {
    fun print(tag: String?, xml: String?, index: String?) {
        val text = xml.orEmpty()
        val pretty = try {
            val out = StringWriter()
            val transformer = TransformerFactory.newInstance().newTransformer()
            transformer.setOutputProperty(OutputKeys.INDENT, "yes")
            // The indent width goes through an implementation-specific key, since OutputKeys has
            // no width setting.
            transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2")
            transformer.transform(StreamSource(StringReader(text)), StreamResult(out))
            out.toString()
        } catch (e: Exception) {
            text
        }
        Log.d(tag ?: "", (index ?: "") + "\n" + pretty)
    }
}
