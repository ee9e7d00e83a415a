/*
 * Holds remote config entries parsed from one JSON object string and returns each value converted
 * to the type of the caller's default. loadFromJson fills the map first. get then reuses a value
 * that was decoded earlier, or decodes the raw JSON with Gson.
 */
package app.config

import config.RemoteConfigValue
import app.remoteconfig.ConfigCache
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import java.io.StringReader

/**
 * 基于Gson解析的配置缓存，每项以RemoteConfigValue保存
 */
internal class JsonConfigCache(private val gson: Gson) : ConfigCache {
    private val entries = HashMap<String, RemoteConfigValue>()
    
    override fun <T : Any> get(key: String, defaultValue: T): T {
        val remoteValue = entries[key] ?: return defaultValue
        val jsonElement = remoteValue.rawData
        
        // 检查是否已有缓存值
        val cachedValue = remoteValue.getValue()
        // The match is by exact runtime class, so an Int stored earlier is not reused for a Long
        // default; the key is decoded again.
        if (cachedValue != null && cachedValue::class == defaultValue::class) {
            @Suppress("UNCHECKED_CAST")
            return cachedValue as T
        }
        
        // 如果没有缓存或类型不匹配，重新解析
        return try {
            val parsedValue = gson.fromJson(jsonElement, defaultValue::class.java)
            
            // 如果JSON为JsonNull，返回默认值
            if (jsonElement.isJsonNull) {
                return defaultValue
            }
            
            // 基本类型首次解析后存放value，避免多次decode
            if (jsonElement.isJsonPrimitive) {
                // Only primitives are stored, and each store replaces whatever type was stored
                // before.
                remoteValue.setValue(parsedValue)
            }
            
            parsedValue
        } catch (e: JsonSyntaxException) {
            // 解析失败，返回默认值
            defaultValue
        }
    }
    
    override fun loadFromJson(json: String) {
        // Parsing and the object check run before clear, so malformed or non-object input throws
        // and leaves the old entries in place.
        val jsonObject = JsonParser.parseReader(StringReader(json)).asJsonObject
        
        entries.clear()
        jsonObject.entrySet().forEach { (key, value) ->
            entries[key] = RemoteConfigValue(value)
        }
    }
}
