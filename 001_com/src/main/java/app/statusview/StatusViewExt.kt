package app.statusview

import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.common.AppContextUtils
import com.jz.jzdj.ui.view.statusview.StatusView
import com.jz.xydj.R
import com.lib.common.ext.getColorRes

fun StatusView.setExtraIcon(@DrawableRes iconRes: Int) {
    this.mStatusConfig.setExtraIcon(iconRes)
}

/**
 * This overrides the tint, the empty and error icons, the text colors and the button backgrounds.
 * All other config values keep their current settings.
 */
fun StatusView.applyDarkTheme() {
    this.mStatusConfig
        .withTintColor(
            ContextCompat.getColor(
                AppContextUtils.getAppContext(),
                R.color.main_bg_dark
            )
        )
        .withEmptyIcon(R.mipmap.ic_common_dark)
        .withEmptyTextColor(getColorRes(R.color.common_text_color))
        .withEmptyButtonBg(R.drawable.selectable_common_action_dark_bg)
        .withErrorIcon(R.mipmap.ic_common_dark)
        .withErrorTextColor(getColorRes(R.color.common_text_color))
        .withErrorButtonBg(R.drawable.selectable_common_action_dark_bg)
}


/**
 * Adapts a plain lambda to the RetryListener interface.
 */
fun StatusView.setRetryListener(block: () -> Unit) {
    this.setMRetryListener(object : RetryListener {
        override fun onRetry() {
            block()
        }
    })
}

/**
 * Replaces the default loading layout that getLoadingLayout would otherwise return.
 */
fun StatusView.useLottieLoading() {
    mStatusConfig.withLoadingLayout(R.layout.status_layout_loading_lottie)
}

fun StatusView.setCustomView(target: View) {
    this.mStatusConfig.withCustomView(target)
}

/**
 * This stores 0 rather than null, so getTintColor returns 0 afterwards.
 */
fun StatusView.resetTintColor() {
    this.mStatusConfig.withTintColor(0)
}
