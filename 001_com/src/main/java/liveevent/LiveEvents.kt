package liveevent

import androidx.lifecycle.MutableLiveData

/**
 * Named events as LiveData: every get of one key gives the same channel, so a value set on it
 * reaches the observers of that key.
 */
object LiveEvents {
    private val channels = HashMap<String, MutableLiveData<*>>()

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> get(key: String, type: Class<T>): MutableLiveData<T> =
        channels.getOrPut(key) { MutableLiveData<T>() } as MutableLiveData<T>
}
