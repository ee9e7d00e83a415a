/*
 * Operations a host calls on a video lock dialog: showing it with a source, binding a theater,
 * offering an original price, lock queries, retry and lifecycle hooks.
 */
package com.jz.jzdj.ui.dialog.videoLock

import com.jz.jzdj.data.response.OriginalPriceRetrieveGoodsVM
import com.jz.jzdj.data.response.TheaterDetailBean

interface VideoLockDialogContract {
    fun showFrom(from: String)
    fun dismiss()
    fun bindTheater(theater: TheaterDetailBean)
    /**
     * closeCallback is nullable, so callers may offer the price without a close action.
     */
    fun showOriginalPrice(data: OriginalPriceRetrieveGoodsVM, closeCallback: (() -> Unit)?)
    fun onRetry()
    fun isLockRequired(): Boolean
    fun isLockEnabled(): Boolean
    fun onLockDismiss()
    fun onDismissed()
    fun onLockShown()
    fun setLockTag(tag: String?)
    fun setCallback(callback: VideoLockCallback?)
    fun isShowing(): Boolean
}
