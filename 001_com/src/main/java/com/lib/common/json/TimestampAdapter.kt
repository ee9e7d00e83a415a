/*
 * Gson adapter between a JSON number and a Timestamp. deserialize turns the number into a
 * Timestamp via rawOf and fromRaw, and serialize writes millisOf of the raw value.
 */
package com.lib.common.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import timestamp.Timestamp
import java.lang.reflect.Type

/**
 * 时间字段的序列化、反序列化
 */
class TimestampAdapter : JsonSerializer<Any>, JsonDeserializer<Any> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): Timestamp? {
        // Any non-primitive element, JsonNull included, gives null; a non-numeric string primitive
        // makes asLong throw.
        return (json as? JsonPrimitive)?.asLong
            ?.let { Timestamp.fromRaw(Timestamp.rawOf(it)) }
    }

    override fun serialize(
        src: Any?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?,
    ): JsonElement {
        // Although typed Any, src must be a Timestamp; null becomes JsonNull.
        return src?.let { JsonPrimitive(Timestamp.millisOf((it as Timestamp).raw)) }
            ?: JsonNull.INSTANCE
    }
}
