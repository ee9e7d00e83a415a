/*
 * Carries the display fields of one recommended item, all mutable, together with its own exposure
 * helper.
 */
package app.task.vm

import com.jz.jzdj.log.expose.ExposeEventHelper

/**
 * 推荐列表项
 */
data class RecommendListItemVM(
    var id: Int,
    var cover: String,
    var tagUrl: String?,
    var number: String,
    var title: String,
    var playNum: String,
    var collectNum: String,
    var hot: Boolean,
    var hotText: String,
    var showPlay: Boolean,
    var showLike: Boolean
) {
    /**
     * As a body property it is left out of equals, hashCode, toString and componentN, and each
     * instance, including a copy, builds a fresh helper.
     */
    val exposeHelper = ExposeEventHelper(needCheckCoordinatorAppbar = true)
}
