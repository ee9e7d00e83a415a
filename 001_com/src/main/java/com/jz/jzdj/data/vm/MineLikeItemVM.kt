package com.jz.jzdj.data.vm

import com.jz.jzdj.log.expose.ExposeEventHelper

/**
 * One liked theater in the mine like-it list: [id] is the theater parent id that the play page and
 * the reports take, [selectNum] the liked episode, [name] its label and [message] the update state.
 */
data class MineLikeItemVM(
    val coverUrl: String?,
    val title: String?,
    val message: String,
    val id: Int,
    val name: String,
    val selectNum: Int,
) {
    val exposeHelper = ExposeEventHelper(needCheckCoordinatorAppbar = true)
}
