package app.statusview

import androidx.annotation.DrawableRes

//适用于加载失败和网络失败的描述同时点击重试的情形的占位图配置

class StatusErrorItem(val text: String? = null,@DrawableRes val iconRes:Int = -1, val onClickRetry:(()->Unit)): LoadingStatusItem
