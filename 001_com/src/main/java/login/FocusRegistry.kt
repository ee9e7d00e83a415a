package login

import androidx.lifecycle.Observer
import com.jz.jzdj.ui.utils.AudioFocusHelper

/**
 * Tracks which tag held audio focus; the observer is registered once, on first access.
 */
object FocusRegistry {
    val listeners = mutableSetOf<Any>()
    var currentTag: String? = null
    var lastTag: String? = null

    init {
       // LiveData.observeForever requires the main thread, so first access must happen there; it
       // is never removed.
       AudioFocusHelper.haveAudioFocusLiveData.observeForever(Observer<Boolean> {
           if (!it) {
               lastTag = currentTag
               currentTag = null
           }
       })
    }

}
