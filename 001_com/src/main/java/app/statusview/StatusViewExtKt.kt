/*
 * Extension shortcuts for StatusView that only store values in its mStatusConfig builder or its
 * mRetryListener and draw nothing themselves.
 */
package app.statusview

import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.ui.AppUtils
import com.jz.jzdj.ui.view.statusview.StatusView
import com.jz.xydj.R
import com.lib.common.ext.getColorRes

fun StatusView.setRetryIcon(@DrawableRes resId: Int) {
    mStatusConfig.setRetryIcon(resId)
}

/**
 * Changes only the shared config. Plain text uses ContextCompat with the app context; the other
 * colors use getColorRes.
 */
fun StatusView.applyDarkTheme() {
    mStatusConfig.run {
        // Writes the same textColor field that setBackgroundColor writes, so it replaces any
        // background color set before.
        setTextColor(ContextCompat.getColor(AppUtils.getAppContext(), R.color.main_bg_dark))
        setEmptyIcon(R.mipmap.ic_common_dark)
        setButtonTextColor(getColorRes(R.color.common_text_color))
        setButtonBackground(R.drawable.selectable_common_action_dark_bg)
        setErrorIcon(R.mipmap.ic_common_dark)
        setErrorButtonTextColor(getColorRes(R.color.common_text_color))
        setErrorButtonBackground(R.drawable.selectable_common_action_dark_bg)
    }
}

fun StatusView.setRetryAction(block: () -> Unit) {
    // Replaces any earlier listener, so only the last block set runs.
    this.mRetryListener = object : RetryListener {
        override fun onRetry() {
            block.invoke()
        }
    }
}

/**
 * 将 loading 占位图转为 lottie 占位图
 */
fun StatusView.setLoadingLayoutLottie() {
    mStatusConfig.setLoadingLayout(R.layout.status_layout_loading_lottie)
}

fun StatusView.setCustomView(target: View){
    mStatusConfig.setView(target)
}

/**
 * 将StatusView的颜色置为0
 */
fun StatusView.resetTextColor(){
    // Stores 0, not null, so getTextColor then reads 0 instead of meaning unset.
    mStatusConfig.setTextColor(0)
}
