/*
 * When the owning lifecycle is destroyed, removes the video engine from the shared registry and
 * releases it asynchronously.
 */
package com.jz.jzdj.ui.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ss.ttvideoengine.TTVideoEngine
import player.EngineRegistry

class PlayerBindingObserver(val engine: TTVideoEngine) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        EngineRegistry.engines.remove(engine)
        engine.releaseAsync()
    }
}
