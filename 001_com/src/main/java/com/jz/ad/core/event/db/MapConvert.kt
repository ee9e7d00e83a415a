/*
 * Room type converters, registered on EventDatabase, that write a String-to-String map as JSON
 * text through JsonUtils and read it back.
 */
package com.jz.ad.core.event.db

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.jz.ad.core.utils.JsonUtils

internal class MapConvert {
    @TypeConverter
    fun stringToMap(value: String?): Map<String, String>? {
        // The cast is unchecked, so values keep whatever type the JSON parse produced.
        val mapType = object : TypeToken<Map<String, Any>>() {}.type
        return JsonUtils.fromJson(value, mapType) as Map<String, String>?
    }

    @TypeConverter
    fun mapToString(map: Map<String, String>?): String? {
        return JsonUtils.toJson(map)
    }
}
