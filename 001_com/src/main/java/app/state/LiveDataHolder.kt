/*
 * Holds one app-wide UnPeekLiveData<Boolean> instance so that separate components share the same
 * flag.
 */
package app.state

import com.kunminx.architecture.ui.callback.UnPeekLiveData

object LiveDataHolder {
    val liveData = UnPeekLiveData<Boolean>()
}
