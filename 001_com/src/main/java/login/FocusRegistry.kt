/*
 * Tracks current and previous tags for audio focus; from first use of this object, a lost-focus
 * signal moves the current tag into lastTag and clears currentTag.
 */
package login

import androidx.lifecycle.Observer
import com.jz.jzdj.ui.utils.AudioFocusHelper
import com.ss.ttvideoengine.TTVideoEngine

object FocusRegistry {
    val listeners = mutableSetOf<TTVideoEngine>()
    var currentTag: String? = null
    var lastTag: String? = null

    init {
       AudioFocusHelper.haveAudioFocusLiveData.observeForever(Observer<Boolean> {
           if (!it) {
               lastTag = currentTag
               currentTag = null
           }
       })
    }

}
