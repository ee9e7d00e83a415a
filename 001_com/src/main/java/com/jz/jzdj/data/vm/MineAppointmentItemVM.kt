package com.jz.jzdj.data.vm

import com.jz.jzdj.log.expose.ExposeEventHelper

/**
 * One appointed (reserved) theater in the mine appointment list. theaterParentId is the theater id
 * that the play page and the reports take.
 */
data class MineAppointmentItemVM(
    val theaterId: Int,
    val imageUrl: String?,
    val title: String?,
    val depict: String,
    val starState: Int,
    val intro: String,
    val tag1: String,
    val tag2: String,
) {
    val theaterParentId: Int get() = theaterId

    val exposeHelper = ExposeEventHelper(needCheckCoordinatorAppbar = true)
}
