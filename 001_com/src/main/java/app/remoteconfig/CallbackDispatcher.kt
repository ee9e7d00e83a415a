/*
 * Acts as one SourceCallback that relays onShow and onHide to every registered callback, in the
 * order they were added.
 */
package app.remoteconfig

import app.source.SourceCallback

/**
 * 回调分发器，用于管理回调列表并分发回调
 */
object CallbackDispatcher : SourceCallback {
    private val callbacks = mutableListOf<SourceCallback>()

    override fun onShow() {
        callbacks.forEach { it.onShow() }
    }

    override fun onHide() {
        callbacks.forEach { it.onHide() }
    }

    /**
     * 添加回调
     */
    fun addCallback(callback: SourceCallback) {
        // Duplicates, judged by equals, are ignored, so a callback is notified once per event.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback)
        }
    }

    /**
     * 移除回调
     */
    fun removeCallback(callback: SourceCallback) {
        callbacks.remove(callback)
    }
}
