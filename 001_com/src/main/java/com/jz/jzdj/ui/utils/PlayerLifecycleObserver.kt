/*
 * On lifecycle destroy, unregisters the engine from FocusRegistry so it no longer counts as
 * playing, then releases it asynchronously.
 */
package com.jz.jzdj.ui.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ss.ttvideoengine.TTVideoEngine
import login.FocusRegistry

class PlayerLifecycleObserver(
    private val engine: TTVideoEngine
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        FocusRegistry.listeners.remove(engine)
        engine.releaseAsync()
    }
}
