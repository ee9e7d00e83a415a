/*
 * Wraps an MMKV instance named by appKey. Reads and writes choose the MMKV call from the runtime
 * type of the value or default. putValue ignores types it does not handle, and decodeValue returns
 * the default itself for those types.
 */
package app.util

import android.os.Parcelable
import com.tencent.mmkv.MMKV
import java.util.HashSet

class MmkvStore {
    @JvmField
    val mmkv: MMKV

    constructor(appKey: String){
        // MULTI_PROCESS_MODE lets several processes of the app open the same store.
        mmkv = MMKV.mmkvWithID(appKey,MMKV.MULTI_PROCESS_MODE)
    }

    fun clear() {
        mmkv.clearAll()
    }

    fun remove(key: String) {
        mmkv.removeValueForKey(key)
    }

    /**
     * Values of other types, such as sets or Parcelables, are dropped without any error and
     * nothing is written.
     */
    fun putValue(key: String, value: Any) {
        if (value is String) {
            mmkv.putString(key, value)
        } else if (value is Float) {
            mmkv.encode(key, value)
        } else if (value is Boolean) {
            mmkv.encode(key, value)
        } else if (value is Int) {
            mmkv.encode(key, value)
        } else if (value is Long) {
            mmkv.encode(key, value)
        } else if (value is Double) {
            mmkv.encode(key, value)
        } else if (value is ByteArray) {
            mmkv.encode(key, value)
        }
    }

    fun getString(key: String): String? {
        // A missing key yields an empty string.
        return mmkv.decodeString(key, "")
    }

    fun getStringSet(key: String): Set<String>? {
        // A missing key yields a new, empty HashSet.
        return mmkv.decodeStringSet(key, HashSet())
    }

    /**
     * The default's type picks the decoder. For example, a value written as a Long must be read
     * with a default such as 0L, because a plain 0 would call decodeInt.
     */
    fun decodeValue(key: String, defaultValue: Any): Any? {
        var result: Any? = defaultValue
        if (defaultValue is Boolean) {
            result = mmkv.decodeBool(key, defaultValue)
        } else if (defaultValue is Long) {
            result = mmkv.decodeLong(key, defaultValue)
        } else if (defaultValue is Float) {
            result = mmkv.decodeFloat(key, defaultValue)
        } else if (defaultValue is Int) {
            result = mmkv.decodeInt(key, defaultValue)
        } else if (defaultValue is Double) {
            result = mmkv.decodeDouble(key, defaultValue)
        } else if (defaultValue is ByteArray) {
            result = mmkv.decodeBytes(key, defaultValue)
        } else if (defaultValue is String) {
            result = mmkv.decodeString(key, defaultValue)
        }
        return result
    }

    fun <T : Parcelable> getParcelable(key: String, tClass: Class<T>): T? {
        return mmkv.decodeParcelable(key, tClass)
    }

    fun <T : Parcelable> putParcelable(key: String, value: T?) {
        // A null value leaves any existing entry in place rather than removing it.
        if (value == null) return
        mmkv.encode(key, value)
    }
}
