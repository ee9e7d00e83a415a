/*
 * Refreshes the theater tab indicator 200 ms after this coroutine starts. If the indicator is
 * already attached to a window, updateIndicator(false) runs at once. Otherwise a one-shot attach
 * listener runs it when the view is next attached.
 */
package com.jz.jzdj.theatertab.view

import android.view.View
import androidx.core.view.ViewCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class TheaterTabScrollCoroutine(private val fragment: TheaterFragment): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(200)
        val tabIndicator = fragment.binding.tabIndicator
        if (ViewCompat.isAttachedToWindow(tabIndicator)) {
            fragment.binding.tabIndicator.updateIndicator(false)
        } else {
            tabIndicator.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // The listener removes itself first, so the update runs on one attach only.
                    tabIndicator.removeOnAttachStateChangeListener(this)
                    fragment.binding.tabIndicator.updateIndicator(false)
                }

                override fun onViewDetachedFromWindow(v: View) {}
            })
        }
    }
}
