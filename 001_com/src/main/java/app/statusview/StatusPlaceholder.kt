package app.statusview

import androidx.annotation.DrawableRes

/**
 * 占位图通用配置：text占位图文字,iconRes占位图icon
 */
class StatusPlaceholder (
    val text: String? = null,
    @DrawableRes
    val iconRes: Int = -1,
    val onRetry: (() -> Unit)? = null
):LoadingStatusItem
