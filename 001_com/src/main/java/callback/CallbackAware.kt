package callback

import app.config.listener.ConfigListener

/** A config callback that also passes the outcome on to a second callback that it is given. */
interface CallbackAware {
    fun setCallback(callback: ConfigListener)
}
