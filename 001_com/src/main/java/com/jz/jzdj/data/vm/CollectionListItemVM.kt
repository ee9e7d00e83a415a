package com.jz.jzdj.data.vm

import androidx.annotation.DrawableRes
import com.jz.jzdj.log.expose.ExposeEventHelper

/**
 * One collected collection (a set of dramas) in the collect tab.
 */
data class CollectionListItemVM(
    val id: Int,
    val cover: String,
    val title: String,
    val subtitle: String,
    @DrawableRes val tagResId: Int,
) {
    val exposeHelper = ExposeEventHelper(
        needCheckCoordinatorAppbar = true
    )
}
