/*
 * Wraps one MMKV instance, opened by ID in multi-process mode, as a key-value store for
 * primitives, strings, byte arrays and Parcelables. The write methods pick the MMKV call from the
 * runtime type of the value. getValue picks the decode call from the runtime type of the default,
 * so a key should be read with a default of the type it was written with.
 */
package com.lib.common.util

import android.os.Parcelable
import com.tencent.mmkv.MMKV

class MmkvStore(appKey: String) {
    
    val mmkv: MMKV
    
    init {
        // Multi-process mode lets other processes that open the same appKey see these writes.
        mmkv = MMKV.mmkvWithID(appKey, MMKV.MULTI_PROCESS_MODE)
    }

    
    fun remove(key: String) {
        mmkv.removeValueForKey(key)
    }

    fun putValue(key: String, value: Any) {
        // A value whose type matches none of the branches below is not written.
        when (value) {
            is String -> {
                mmkv.putString(key, value)
            }
            is Float -> {
                mmkv.encode(key, value)
            }
            is Boolean -> {
                mmkv.encode(key, value)
            }
            is Int -> {
                mmkv.encode(key, value)
            }
            is Long -> {
                mmkv.encode(key, value)
            }
            is Double -> {
                mmkv.encode(key, value)
            }
            is ByteArray -> {
                mmkv.encode(key, value)
            }
        }

    }

    fun <T : Parcelable?> putParcelable(key: String, value: T?) {
        // A null value leaves whatever is already stored under the key in place.
        if (value == null) {
            return
        }
        mmkv.encode(key, value)
    }

    fun getValue(key: String, defaultValue: Any): Any? {
        var value: Any? = defaultValue
        // If the default matches none of these types, value keeps the default and it is returned
        // without reading the store.
        when (defaultValue) {
            is Boolean -> {
                value = mmkv.decodeBool(key, defaultValue)
            }
            is Long -> {
                value = mmkv.decodeLong(key, defaultValue)
            }
            is Float -> {
                value = mmkv.decodeFloat(key, defaultValue)
            }
            is Int -> {
                value = mmkv.decodeInt(key, defaultValue)
            }
            is Double -> {
                value = mmkv.decodeDouble(key, defaultValue)
            }
            is ByteArray -> {
                value = mmkv.decodeBytes(key, defaultValue)
            }
            is String -> {
                value = mmkv.decodeString(key, defaultValue)
            }
        }
        return value
    }

    fun getString(key: String): String? {
        return mmkv.decodeString(key, "")
    }

    
    fun <T : Parcelable> getParcelable(key: String, tClass: Class<T>): T? {
        return mmkv.decodeParcelable(key, tClass)
    }

    fun clear() {
        mmkv.clearAll()
    }
    
    fun getStringSet(key: String): Set<String>? {
        return mmkv.decodeStringSet(key, HashSet())
    }

}
