package com.jz.jzdj.data.vm

import androidx.annotation.DrawableRes

/**
 * The "collect more" footer row at the end of a collect list: an icon and its text.
 */
data class CollectMoreItemVM(
    @DrawableRes val image: Int,
    val title: String,
)
