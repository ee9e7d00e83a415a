/*
 * Singleton that forwards each config success or failure callback to every registered listener; a
 * listener equal to one already added is skipped.
 */
package app.config.listener

object ConfigCallbackHub: ConfigListener {

    private val listeners = arrayListOf<ConfigListener>()

    fun addListener(listener: ConfigListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    override fun onSuccess() {
        listeners.forEach { it.onSuccess() }
    }

    override fun onFailure() {
        listeners.forEach { it.onFailure() }
    }
}
