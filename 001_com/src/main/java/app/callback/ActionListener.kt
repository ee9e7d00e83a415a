/*
 * Contract for reporting an action's start and finish and for registering URI listeners.
 */
package app.callback

interface ActionListener {

    fun addUriListener(listener: UriListener)

    fun onFinished()

    fun onStarted()

}
