package com.jz.jzdj.data.vm

import com.jz.jzdj.log.expose.ExposeEventHelper

/**
 *
 * @property id Int
 * @property cover String
 * @property title String
 * @property number String
 * @property tagUrl Any?
 * @property recommend Boolean
 * @property lookNum String
 */
data class CollectListItemVM(
    val id: Int,
    val cover: String,
    val title: String,
    val number: String,
    val tagUrl: Any?,
    val recommend : Boolean,
    val lookNum : String
){
    /**
     * Each item has its own helper with the coordinator app bar check on and no onExposeAction.
     */
    val exposeHelper = ExposeEventHelper(
        needCheckCoordinatorAppbar = true
    )
}
