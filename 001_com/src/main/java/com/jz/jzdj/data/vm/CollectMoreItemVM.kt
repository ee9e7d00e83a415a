package com.jz.jzdj.data.vm

import androidx.annotation.DrawableRes
import com.jz.jzdj.log.expose.ExposeEventHelper

/**
 * The "collect more" footer row at the end of a collect list: an icon and its text.
 */
data class CollectMoreItemVM(
    @DrawableRes val image: Int,
    val title: String,
) {
    /** Reports the row's exposure once it shows in the list */
    val exposeHelper = ExposeEventHelper(needCheckCoordinatorAppbar = true)
}
