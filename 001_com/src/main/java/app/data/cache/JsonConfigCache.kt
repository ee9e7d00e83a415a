/*
 * Holds remote config entries parsed from a JSON object and serves typed reads with a fallback
 * default. remove replaces every entry from a JSON string. getOrDefault then reuses a cached
 * converted value when its class matches the default's class, or else converts the raw element
 * with Gson.
 */
package app.data.cache

import app.config.RemoteConfigValue
import app.source.KeyValueStore
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import java.io.StringReader

/**
 * JSON 格式的配置缓存实现
 * 负责数据的解析、类型转换和内存持有
 */
internal class JsonConfigCache(private val gson: Gson) : KeyValueStore {

    /**
     * Keyed by top-level JSON field name; it is filled only by remove, which clears it first.
     */
    private val entries = HashMap<String, RemoteConfigValue>()

    override fun <T : Any> getOrDefault(
        key: String,
        defaultValue: T
    ): T {
        val item = entries[key] ?: return defaultValue
        val rawValue = item.rawData
        val cachedValue = item.value

        return try {
            // 快速路径：类型匹配直接返回，避免重复的 Gson 解析
            if (cachedValue != null && cachedValue.javaClass == defaultValue.javaClass) {
                @Suppress("UNCHECKED_CAST")
                return cachedValue as T
            }

            // 慢速路径：Gson 反序列化
            @Suppress("UNCHECKED_CAST")
            val targetClass = defaultValue.javaClass as Class<T>
            val newValue = gson.fromJson(rawValue, targetClass)

            // A JSON null element yields the default instead of the null that Gson produces for
            // it.
            if (rawValue.isJsonNull) return defaultValue

            // Only primitives are cached, so objects and arrays are converted again on every read.
            if (rawValue.isJsonPrimitive) {
                item.value = newValue
            }

            newValue
        } catch (e: JsonSyntaxException) {
            defaultValue
        }
    }

    override fun remove(json: String) {
        val root = JsonParser.parseReader(StringReader(json)).asJsonObject
        entries.clear()
        root.entrySet().forEach { (key, element) ->
            entries[key] = RemoteConfigValue(element)
        }
    }
}
