/*
 * Turns HTTP bodies into objects, and objects into request bodies, with Gson. convertBody reads
 * the whole response as text, closes it, and can pass it through ResultDecoder first. It then
 * returns that text or parses it. convert writes a value as UTF-8 JSON into an Okio buffer and
 * sends it with BodyConverter.MEDIA_TYPE.
 */
package app.json

import com.google.gson.Gson
import com.lib.common.json.JZCustomException
import converter.BodyConverter
import decoder.ResultDecoder
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import okio.Buffer

class GsonConverter : BodyConverter {
    val gson: Gson = com.lib.common.ext.gson

    override fun <T> convertBody(body: ResponseBody, type: Type, decode: Boolean): T {
        return body.use {
            var bodyStr = it.string()
            if (decode)
                bodyStr = ResultDecoder.onResultDecoder(bodyStr)
            // This is an identity check, so a target type of String gets the decoded text without
            // any JSON parsing.
            if (type === String::class.java)
                bodyStr as T
            else {
                try {
                    gson.fromJson<T>(bodyStr, type)
                } catch (e: Exception) {
                    // The body text goes into the message, so a failed parse shows exactly what
                    // was received.
                    throw JZCustomException("GsonConverter\$convert:bodyStr = $bodyStr", e)
                }
                    ?: throw IllegalStateException("GsonConverter Could not deserialize body as $type")
            }
        }
    }

    override fun <T: Any> convert(value: T): RequestBody {
        val adapter = gson.getAdapter(value.javaClass)
        val buffer = Buffer()
        val writer = buffer.outputStream().writer(Charsets.UTF_8)
        val jsonWriter = gson.newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        // Closing flushes the UTF-8 writer. Without it, the buffer could be missing trailing bytes
        // when it is read.
        jsonWriter.close()
        return buffer.readByteString().toRequestBody(BodyConverter.MEDIA_TYPE)
    }
}
