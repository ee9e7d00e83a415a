/*
 * Looks up a value inside an object graph by reflection, either by field name and type or, in JSON
 * mode, by a key inside a JSON string held in a field of the target type; it also reads or writes
 * a single field by name. The public find resets three shared collections, walks each class's own
 * declared fields depth-first, descends into values whose types are not ignored, then climbs
 * superclasses, and logs the field-name path it kept. That state lives in the object, so one
 * search must finish before another starts.
 */
package com.jz.ad.core.utils

import java.lang.reflect.Field
import java.util.Collections
import java.util.IdentityHashMap
import java.util.concurrent.LinkedBlockingQueue

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object ReflectUtils {


    /**
     * 已搜索路径map
     */
    private val alreadySearchPathMap = mutableMapOf<Class<*>, Boolean>()

    /**
     * 搜索路径
     */
    private val searchPath = LinkedBlockingQueue<String>()

    /**
     * 已访问对象（按引用）
     */
    private val visitedObjects: MutableSet<Any> = Collections.newSetFromMap(IdentityHashMap<Any, Boolean>())

    /**
     * 查找目标 属性
     *
     * @param obj 目标类，如果查找父类的属性，请传入子类
     * @param targetField 目标属性
     * @param targetCls   目标类型
     * @param isTargetFromJson targetField 是否 需要 从json中拿值，默认false
     *
     * @return targetField 的值
     */
    fun find(obj: Any, targetField: String, targetCls: Class<*>, isTargetFromJson: Boolean = false): Any? {
        // Cleared first so a prior search's path and visited objects do not carry over.
        alreadySearchPathMap.clear()
        searchPath.clear()
        visitedObjects.clear()
        // Seeding the root stops a field that points back to it from restarting the walk.
        visitedObjects.add(obj)
        val ret = find(obj, obj.javaClass, targetField, targetCls, isTargetFromJson)
        visitedObjects.clear()
        val path = searchPath.toString()
        AdLog.print(path)
        return ret
    }

    /**
     * 获取类及其父类（不含 Object）的所有属性，按属性名排序
     */
    fun getAllDeclaredFields(cls: Class<*>): MutableList<Field> {
        val fields = mutableListOf<Field>()
        var clazz: Class<*>? = cls
        while (clazz != null && clazz != Any::class.java) {
            fields.addAll(clazz.declaredFields)
            clazz = clazz.superclass
        }
        // For B extends A the list holds B's then A's fields before sorting; the sort is stable,
        // so same-named fields keep the subclass one first.
        val ret = fields.sortedBy {
            it.name
        }
        return ret.toMutableList()
    }

    /**
     * 是否是需要忽略的属性
     * 忽略系统属性、SDK 自身类 以及 基本类型
     *
     * @return true 系统类、SDK 自身类或基本数据类型 false 其他类型
     */
    fun isIgnoreField(cls: Class<*>): Boolean {
        val name = cls.name
        // Matches by class-name prefix, so String and collections are ignored through java., while
        // primitive classes such as int, whose names have no package, are caught by
        // isPrimitiveType.
        return name.startsWith("android.")
                || name.startsWith("com.android.")
                || name.startsWith("androidx.")
                || name.startsWith("javax.")
                || name.startsWith("com.google.")
                || name.startsWith("com.jz.ad.")
                || name.startsWith("kotlin.")
                || isPrimitiveType(cls)
                || name.startsWith("java.")
    }

    /**
     * 是否是基本类型
     */
    fun isPrimitiveType(cls: Class<*>): Boolean {
        val name = cls.name
        return name.startsWith("kotlin.") ||
                cls == Int::class.java ||
                cls == Float::class.java ||
                cls == Double::class.java ||
                cls == Long::class.java ||
                cls == Boolean::class.java ||
                cls == Short::class.java ||
                cls == Byte::class.java ||
                cls == Char::class.java
    }

    /**
     * 给对象的field 设置值
     * 不支持递归
     *
     * @param obj 目标对象
     * @param fieldName 目标成员属性
     * @param targetCls   目标类型，不设置则不校验
     * @param value 设置的值
     */
    fun setValueNoRecursion(
        obj: Any,
        fieldName: String,
        targetCls: Class<*>? = null,
        value: Any?
    ) {
        try {
            // Only the object's own class is searched, so a field declared in a superclass throws
            // NoSuchFieldException, which is caught and logged.
            val field = obj.javaClass.getDeclaredField(fieldName)
            field.isAccessible = true
            // When targetCls differs from the declared type nothing is set or logged; let then
            // yields Unit, so the elvis branch does not run.
            targetCls?.let {
                if (field.type == it) {
                    field.set(obj, value)
                }
            } ?: field.set(obj, value)
        } catch (e: Throwable) {
            AdLog.print(e)
        }
    }

    private fun find(
        obj: Any?,
        declaringClass: Class<*>,
        targetField: String,
        targetCls: Class<*>,
        isTargetFromJson: Boolean = false
    ): Any? {
        AdLog.print("declaringClass1 = $declaringClass")
        val declaredFields = declaringClass.declaredFields
        for (field in declaredFields) {
            AdLog.print("declaringClass2 = ${field.type} type.name=${field.type.name}, targetCls =$targetCls name=${field.name}")
            // A field is examined when its declared type equals the target, even an ignored type
            // such as String, or when its type is not ignored.
            if (field.type == targetCls || !isIgnoreField(field.type)) {
                searchPath.add(field.name)
                alreadySearchPathMap[field.type] = true
                field.isAccessible = true
                val fieldValue = field[obj]
                // 第一种判断，直接按属性名判断
                if (field.type == targetCls) {
                    if (!isTargetFromJson) {
                        if (field.name == targetField) {
                            return fieldValue
                        }
                    } else {
                        // 第二种判断，从json 中解析判断
                        if (fieldValue?.toString()?.startsWith("{\"") == true) {
                            val ret = try { findFromJson(targetField, JSONObject(fieldValue.toString())) } catch (e: JSONException) { null }
                            if (ret != null) {
                                return ret
                            }
                        } else if (fieldValue?.toString()?.startsWith("[{\"") == true) {
                            val ret = try { findFromJson(targetField, JSONArray(fieldValue.toString())) } catch (e: JSONException) { null }
                            if (ret != null) {
                                return ret
                            }
                        }
                    }
                }
                if (field.type != Any::class.java) {
                    // The ignore test uses the declared type but the recursion walks the value's
                    // runtime class; add returning false skips a value already visited.
                    if (fieldValue != null && !isIgnoreField(field.type) && visitedObjects.add(fieldValue)) {
                        val ret = find(fieldValue, fieldValue.javaClass, targetField, targetCls, isTargetFromJson)
                        if (ret != null) {
                            return ret
                        }
                    }
                }
                // The queue cannot drop its tail, so the path is rebuilt without this field's name
                // once its branch found nothing.
                val kept = searchPath.toList().dropLast(1)
                searchPath.clear()
                searchPath.addAll(kept)
            }
        }
        // Superclass fields are read against the same obj; the climb stops at Object or at the
        // first ignored class such as an android. base.
        var clazz: Class<*>? = declaringClass.superclass
        while (clazz != null && clazz != Any::class.java && !isIgnoreField(clazz)) {
            val ret = find(obj, clazz, targetField, targetCls, isTargetFromJson)
            if (ret != null) {
                return ret
            }
            clazz = clazz.superclass
        }
        return null
    }

    /**
     * Depth-first over keys: a key equal to targetField returns its value before nested values are
     * searched, and inside arrays only nested objects or arrays are searched, so scalar elements
     * are skipped.
     */
    private fun findFromJson(targetField: String, obj: Any?): Any? {
        if (obj is JSONObject) {
            val keys = obj.keys()
            while (keys.hasNext()) {
                val tempField = keys.next()
                val tempValue = obj.opt(tempField)
                if (tempField == targetField) {
                    return obj.opt(tempField)
                }
                if (tempValue is JSONObject) {
                    val find = findFromJson(targetField, tempValue)
                    if (find != null) {
                        return find
                    }
                } else if (tempValue is JSONArray) {
                    for (i in 0 until tempValue.length()) {
                        val second = tempValue.opt(i)
                        if (second is JSONObject || second is JSONArray) {
                            val thirdFind = findFromJson(targetField, second)
                            if (thirdFind != null) {
                                return thirdFind
                            }
                        }
                    }
                }
            }
        } else if (obj is JSONArray) {
            for (i in 0 until obj.length()) {
                val second = obj.opt(i)
                if (second is JSONObject || second is JSONArray) {
                    val firstFind = findFromJson(targetField, second)
                    if (firstFind != null) {
                        return firstFind
                    }
                }
            }
        }
        return null
    }


    /**
     * 按属性名查找对象（含父类）的属性值
     */
    fun find(
        obj: Any,
        fieldName: String
    ): Any? {
        var dc: Class<*>? = obj.javaClass
        while (dc != null) {
            try {
                val field = dc.getDeclaredField(fieldName)
                field.isAccessible = true
                val ret = field[obj]
                return ret
            } catch (e: Exception) {
                dc = dc.superclass
            }
        }
        return null
    }
}
