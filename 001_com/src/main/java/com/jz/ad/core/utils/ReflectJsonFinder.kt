/*
 * Searches an object graph by reflection for a JSONObject field that contains the target key, and
 * returns the chain of field names leading to it joined with "->". The walk is depth first: it
 * pushes each field name onto searchPath and pops it on backtrack, so on success the list holds
 * exactly the path.
 */
package com.jz.ad.core.utils

import android.text.TextUtils
import org.json.JSONObject

class ReflectJsonFinder(var data: Any?, var target:String?) {
    private var searchPath:MutableList<String> = mutableListOf()
    private var alreadySearchPathMap = mutableMapOf<Class<*>, Boolean>()

    /**
     * Returns null when data is null, target is empty, or reflection throws. When no match exists,
     * every pushed name has been popped, so the result is an empty path.
     */
    fun find():String?{
        return try {
            if (data == null || TextUtils.isEmpty(target)) {
                return null
            }
            alreadySearchPathMap.clear()
            searchPath.clear()
            find(data!!::class.java, data!!)
            val path = searchPath.joinToString("->")
            AdLog.print("find path = $path searchPath=$searchPath")

            return path
        }catch (e:Throwable){
            AdLog.print(e)
            return null
        }

    }

    private fun find(cls:Class<*>, data: Any): Boolean {
        for (field in ReflectUtils.getAllDeclaredFields(cls)) {
            field.isAccessible = true
            searchPath.add(field.name)

            val fieldValue = field[data]
            if (fieldValue != null && fieldValue::class.java != JSONObject::class.java) {
                // Only the first field value of each class is searched, and later values of an
                // already recorded class are skipped, which also stops cycles. JSONObject values
                // are never recorded, so each one is checked for the key.
                if (alreadySearchPathMap.containsKey(fieldValue::class.java)) {
                    searchPath.removeAt(searchPath.size - 1)
                    continue
                } else {
                    alreadySearchPathMap[fieldValue::class.java] = true
                }
            }
            if (fieldValue is JSONObject) {
                if (fieldValue.has(target)) {
                    return true
                }
            }
            // Recursion does not enter classes that ReflectUtils.isIgnoreField reports.
            if (fieldValue != null && !ReflectUtils.isIgnoreField(fieldValue::class.java)) {
                if (find(fieldValue::class.java, fieldValue)) {
                    return true
                }
            }
            searchPath.removeAt(searchPath.size - 1)
        }
        return false
    }

    /**
     * A variant of the walk that also parses String fields as JSON. It checks both strings and
     * JSONObjects for the key before the per-class skip is applied.
     */
    private fun find2(cls:Class<*>, data: Any?): Boolean {
        for (field in ReflectUtils.getAllDeclaredFields(cls)) {
            field.isAccessible = true
            searchPath.add(field.name)
            val fieldValue = field[data]

            // String values are parsed as JSON when possible
            var json = if (fieldValue is String) {
                try {
                    JSONObject(fieldValue)
                } catch (e: Exception) {
                    null
                }
            } else if (fieldValue is JSONObject) {
                fieldValue
            } else {
                null
            }

            if (json != null && json.has(target)) {
                return true
            }
            if (fieldValue != null && (fieldValue::class.java != JSONObject::class.java || fieldValue::class.java != String::class.java)) {
                if (alreadySearchPathMap.containsKey(fieldValue::class.java)) {
                    searchPath.removeAt(searchPath.size - 1)
                    continue
                } else {
                    alreadySearchPathMap[fieldValue::class.java] = true
                }
            }

            if (fieldValue != null && !ReflectUtils.isIgnoreField(fieldValue::class.java)) {
                if (find2(fieldValue::class.java, fieldValue)) {
                    return true
                }
            }
            searchPath.removeAt(searchPath.size - 1)
        }
        return false
    }

}
