package com.jz.jzdj.data.vm

import com.jz.jzdj.log.expose.ExposeEventHelper

/**
 *
 * @property id String
 * @property cover String
 * @property title String
 * @property lookNum String
 * @property selected Boolean
 * @property marked Boolean
 */
data class BookCollectListItemVM(
    val id: String,
    val cover: String,
    val title: String,
    val lookNum: String,
) {
    /**
     * These are declared in the body, so equals, hashCode and copy ignore them.
     */
    var selected: Boolean = false
    var marked: Boolean = false

    val exposeHelper = ExposeEventHelper(
        needCheckCoordinatorAppbar = true
    )
}
