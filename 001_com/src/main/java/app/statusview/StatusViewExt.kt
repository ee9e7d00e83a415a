/*
 * Adds StatusView shortcuts that write into its mStatusConfig and mRetryListener, for the retry
 * icon, the retry callback and the loading layout.
 */
package app.statusview

import androidx.annotation.DrawableRes
import com.jz.jzdj.ui.view.statusview.StatusView
import com.jz.xydj.R

fun StatusView.setExtraIcon(@DrawableRes iconRes: Int) {
    this.mStatusConfig.setRetryIcon(iconRes)
}

/**
 * Wraps the lambda in a RetryListener and replaces any listener set before.
 */
fun StatusView.setRetryListener(block: () -> Unit) {
    this.mRetryListener = object : RetryListener {
        override fun onRetry() {
            block()
        }
    }
}

fun StatusView.useLottieLoading() {
    // Swaps in the Lottie loading layout through the view's config.
    mStatusConfig.setLoadingLayout(R.layout.status_layout_loading_lottie)
}

/**
 * This stores 0 rather than null, so getTextColor returns 0 afterwards.
 */
fun StatusView.resetTintColor() {
    this.mStatusConfig.setTextColor(0)
}
