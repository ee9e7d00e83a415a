package app.statusview

import androidx.annotation.LayoutRes

/**
 * 适用于传入自定义的占位图视图
 * @param layoutRes   当前自定义布局视图id
 */
class StatusLayoutItem(@LayoutRes val layoutRes: Int = -1):LoadingStatusItem
