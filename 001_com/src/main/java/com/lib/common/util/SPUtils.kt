/*
 * Key-value helper over two MMKV-backed stores, one for user data and one global, chosen by an
 * isGlobal flag that defaults to the user store. Typed gets and puts funnel into readValue and
 * writeValue. Parcelables use the Parcelable calls, and boxed primitives and Strings are stored
 * directly. Other types are kept as fastjson text and parsed back into the class of the default or
 * of the given class. Reads fall back to the default on a missing key or a caught failure, and
 * writes report success as a Boolean.
 */
package com.lib.common.util

import android.os.Parcelable
import com.alibaba.fastjson.JSON
import app.util.MmkvStore

/**
 * SharedPreferences（MMKV） 的操作工具类
 */
object SPUtils {

    /** The one instance, under the name some callers use. */
    val instance: SPUtils get() = this

    /**
     * Empties only the user store; values in the global store are kept.
     */
    fun clearUserStorage() {
        mmkvHolderInUser.clear()
    }

    /**
     * Each store is opened lazily, on the first call that reaches getStorage with its flag.
     */
    private val mmkvHolderInUser: MmkvStore by lazy {
        MmkvStore("app_mmkv_storage")
    }

    private val mmkvHolderInGlobal: MmkvStore by lazy {
        MmkvStore("app_mmkv_storage_global")
    }

    fun <T : Parcelable?> getParcelable(
        key: String,
        tClass: Class<T>,
        isGlobal: Boolean = false,
    ): T? {
        @Suppress("UNCHECKED_CAST")
        return getStorage(isGlobal).getParcelable(key, tClass as Class<Parcelable>) as T?
    }

    fun getStringSet(key: String, isGlobal: Boolean = false): Set<String?>? {
        return getStorage(isGlobal).getStringSet(key)
    }

    fun removeValue(key: String, isGlobal: Boolean = false) {
        getStorage(isGlobal).remove(key)
    }

    fun putParcelable(key: String, parcelable: Parcelable?, isGlobal: Boolean = false) {
        getStorage(isGlobal).putParcelable(key, parcelable)
    }

    fun putGlobalValue(key: String, value: Any?): Boolean {
        return writeValue(key, value, true)
    }

    fun putUserValue(key: String, value: Any?): Boolean {
        return writeValue(key, value, false)
    }

    /**
     * 全局的数据读取
     */
    @JvmStatic
    fun <T> getGlobalValue(key: String, defaultValue: T): T {
        return readValue(key, defaultValue, true)
    }

    /** The global store's value, in the form called with the default first. */
    fun <T> getGlobal(defaultValue: T, key: String): T = readValue(key, defaultValue, true)

    /** Writes to the global store, in the form called with the value first. */
    fun saveGlobal(value: Any?, key: String): Boolean = writeValue(key, value, true)

    /**
     * 和用户相关的数据读取
     */
    @JvmStatic
    fun <T> getUserValue(key: String, defaultValue: T): T {
        return readValue(key, defaultValue, false)
    }

    /** A value of the user's store (or the global one). */
    operator fun <T> get(key: String, defaultValue: T, isGlobal: Boolean = false): T = readValue(key, defaultValue, isGlobal)

    fun put(key: String, value: Any?, isGlobal: Boolean = false): Boolean = writeValue(key, value, isGlobal)

    /**
     * Always writes to the user store and drops the success flag, so a null value changes nothing.
     */
    operator fun set(key: String, value: Any?) {
        writeValue(key, value, false)
    }

    fun remove(key: String, isGlobal: Boolean = false) = removeValue(key, isGlobal)

    /** An object of the user's store, kept as its JSON text. */
    fun putObject(key: String, value: Any?): Boolean = writeValue(key, value, false)

    /**
     * A missing or blank entry returns null without parsing; a parse failure is not caught here.
     */
    fun <T> getObject(key: String, clazz: Class<T>): T? =
        getStorage(false).getString(key).takeUnless { it.isNullOrBlank() }?.let { JSON.parseObject(it, clazz) }

    private fun <T> readValue(key: String, defaultValue: T, isGlobal: Boolean): T {
        val storage = getStorage(isGlobal)
        var result: Any? = null
        // The default must be non-null because its runtime class picks the storage path; a null
        // default throws here, outside the try.
        val clazz = defaultValue!!.javaClass
        try {
            when {
                defaultValue is Parcelable -> {
                    @Suppress("UNCHECKED_CAST")
                    result = getParcelable(key, clazz as Class<Parcelable>, isGlobal)
                }

                // Boxed primitives are matched by simple name; e.g. a default of 0 has class
                // Integer and is decoded with that default.
                clazz.simpleName == "String"
                        || clazz.simpleName == "Integer"
                        || clazz.simpleName == "Long"
                        || clazz.simpleName == "Float"
                        || clazz.simpleName == "Boolean"
                        || clazz.simpleName == "Double" -> {
                    result = storage.decodeValue(key, defaultValue)
                }

                else -> {
                    // 其他类型按 JSON 字符串存取
                    val dbResult = storage.getString(key)
                    return if (dbResult.isNullOrBlank()) {
                        defaultValue
                    } else {
                        // The JSON text is parsed into the default's class; if parsing throws, the
                        // catch below leads to the default being returned.
                        JSON.parseObject(dbResult, clazz) as T
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // A null result, such as a missing Parcelable, falls back to the default.
        @Suppress("UNCHECKED_CAST")
        return result as? T ?: defaultValue
    }

    private fun getStorage(isGlobal: Boolean): MmkvStore {
        return if (isGlobal) mmkvHolderInGlobal else mmkvHolderInUser
    }

    private fun writeValue(key: String, value: Any?, isGlobal: Boolean): Boolean {
        var result = false
        // A null value writes nothing and returns false, so an existing entry under the key is
        // left as it was.
        if (value != null) {
            val storage = getStorage(isGlobal)
            try {
                if (value is Parcelable) {
                    storage.putParcelable(key, value)
                } else {
                    when (value::class.java.simpleName) {
                        "Integer" -> storage.putValue(key, value)
                        "String" -> storage.putValue(key, value)
                        "Long" -> storage.putValue(key, value)
                        "Float" -> storage.putValue(key, value)
                        "Boolean" -> storage.putValue(key, value)
                        "Double" -> storage.putValue(key, value)
                        "ByteArray" -> storage.putValue(key, value)
                        else -> {
                            // Other types are stored as fastjson text, which readValue's JSON
                            // branch and getObject parse back.
                            val json = JSON.toJSONString(value)
                            storage.putValue(key, json)
                        }
                    }
                }
                // Reached only when the put did not throw; exceptions are swallowed and leave the
                // result false.
                result = true
            } catch (e: Exception) {
            }
        }
        return result
    }
}
