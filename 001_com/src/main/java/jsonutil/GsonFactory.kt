package jsonutil

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.lib.common.json.EnumSerializerDeserializer
import enumvalue.EnumWithJsonValue
import gsonannotator.common.AutoJsonAdapterFactory

/**
 * The app's one Gson: the generated adapters of @AutoJsonAdapter beans, and value-coded enums.
 */
object GsonFactory {
    fun buildGson(): Gson = GsonBuilder()
        .registerTypeAdapterFactory(AutoJsonAdapterFactory())
        .registerTypeHierarchyAdapter(EnumWithJsonValue::class.java, EnumSerializerDeserializer())
        .create()
}
