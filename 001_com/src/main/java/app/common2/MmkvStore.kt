/*
 * Typed key-value wrapper over one MMKV instance opened under appKey in multi-process mode, so
 * processes opening the same ID share data. putValue and getValue branch on the runtime type of
 * the value or default. A key should therefore be read with a default of the same type it was
 * written with.
 */
package app.common2

import android.os.Parcelable
import com.tencent.mmkv.MMKV

class MmkvStore(appKey: String) {

    private val store = MMKV.mmkvWithID(appKey, MMKV.MULTI_PROCESS_MODE)


    /**
     * 存入值
     * @param key
     * @param value
     */
    fun <T : Any> putValue(key: String, value: T) {
        // A value of any type not listed matches no branch and is not stored.
        when (value) {
            is Boolean -> store.encode(key, value)
            is Int -> store.encode(key, value)
            is Long -> store.encode(key, value)
            is Float -> store.encode(key, value)
            is Double -> store.encode(key, value)
            is ByteArray -> store.encode(key, value)
            is String -> store.putString(key, value)
        }
    }

    /**
     * 获取值
     * @param key
     * @param defaultValue
     */
    fun <T : Any> getValue(key: String, defaultValue: T): T {
        // The default's type picks the decoder, and a missing key yields the default. For unlisted
        // types the default comes back without any read.
        return when (defaultValue) {
            is Boolean -> store.decodeBool(key, defaultValue)
            is Int -> store.decodeInt(key, defaultValue)
            is Long -> store.decodeLong(key, defaultValue)
            is Float -> store.decodeFloat(key, defaultValue)
            is Double -> store.decodeDouble(key, defaultValue)
            is ByteArray -> store.decodeBytes(key, defaultValue)
            is String -> store.decodeString(key, defaultValue)
            else -> defaultValue
        } as T
    }


    /**
     * 移除值
     * @param key
     */
    fun removeValue(key: String) {
        store.removeValueForKey(key)
    }


    fun clearAll()=store.clearAll()


    fun <T : Parcelable> putParcelable(key: String, parcelable: T?) {
        // A null parcelable writes nothing, leaving any earlier value under the key.
        parcelable?.run { store.encode(key, parcelable) }
    }

    fun <T : Parcelable> getParcelable(key: String, tClass: Class<T>) =
        store.decodeParcelable(key, tClass)

    /**
     * A missing key reads as the empty string.
     */
    fun getString(key: String) = store.decodeString(key, "")

    /**
     * A missing key reads as an empty HashSet.
     */
    fun getStringSet(key: String) = store.decodeStringSet(key, HashSet())
}
