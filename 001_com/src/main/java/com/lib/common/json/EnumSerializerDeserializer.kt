/*
 * Converts enum constants that implement EnumWithJsonValue to and from their raw JSON value.
 * serialize writes only the constant's value. deserialize reads the JSON as the value type
 * declared on the enum, then returns the constant whose value equals it.
 */
package com.lib.common.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.internal.`$Gson$Types`
import enumvalue.EnumWithJsonValue
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * 自定义的枚举值序列化、反序列化类
 *
 * json 中枚举的原始值（如 1，2，3）会被解析成值相等的枚举项
 */
class EnumSerializerDeserializer : JsonSerializer<EnumWithJsonValue<*>>,
    JsonDeserializer<EnumWithJsonValue<*>> {

    /**
     * json值 -> 枚举
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): EnumWithJsonValue<*>? {
        // 1. 获取枚举原始类型
        val clazz: Class<*> = EnumWithJsonValue::class.java
        val gsonType: Class<*> = `$Gson$Types`.getRawType(typeOfT)
        // Fails with IllegalArgumentException when the requested type's raw class does not
        // implement EnumWithJsonValue.
        require(clazz.isAssignableFrom(gsonType))

        // 2. 获取枚举类的泛型（枚举项的原始类型）：eg:Int
        val generics: Array<Type> = gsonType.genericInterfaces
        // Only interfaces the enum declares directly are searched, so the enum must name
        // EnumWithJsonValue with a concrete type argument itself.
        val genericType: Type? =
            generics.firstOrNull { `$Gson$Types`.getRawType(it) == EnumWithJsonValue::class.java }
        // For an enum declared as EnumWithJsonValue<Int>, this is Int, so JSON 2 becomes Int 2 and
        // can equal a constant's Int value.
        val genericReal: Type = (genericType as ParameterizedType).actualTypeArguments[0]

        // 3. 把json里的值转换成指定类型，得到枚举项的原始值（Int值、String值）
        val value = context.deserialize<Any>(json, genericReal)

        // 4. 取出这个枚举类型中值等于value的项
        var result: EnumWithJsonValue<*>? = null
        val enumValues: Array<*> = gsonType.enumConstants ?: return null
        for (any in enumValues) {
            val enum = any as EnumWithJsonValue<*>
            // Matching uses equals; when no constant's value matches, null is returned.
            if (enum.value == value) {
                result = enum
                break
            }
        }

        return result
    }

    /**
     * 枚举 -> json值
     */
    override fun serialize(
        src: EnumWithJsonValue<*>?,
        typeOfSrc: Type,
        context: JsonSerializationContext,
    ): JsonElement {
        return context.serialize(src?.value)
    }
}
