/*
 * Sets a ThrottleClickListener with the given period as this view's click listener, running block
 * on the clicked view.
 */
package app.ui.adapter

import android.view.View

fun View.setOnThrottleClickListener(period: Long,block: View.() -> Unit) {
    this.setOnClickListener(ThrottleClickListener(period, block))
}
