/*
 * Holds one app-wide Boolean UnPeekLiveData flag shared by its observers.
 */
package app.util2

import com.kunminx.architecture.ui.callback.UnPeekLiveData

object FlagHolder {
    val flagLiveData = UnPeekLiveData<Boolean>()
}
