/*
 * Data holder for one theater entry, with display text, episode counts, tags and flags, plus local
 * state for selection, editing and exposure tracking.
 */
package com.jz.jzdj.data.response

import com.jz.jzdj.log.expose.ExposeEventHelper
import app.common.RuntimeTypeMarker
import telmetec.GsonKeep

@RuntimeTypeMarker
@GsonKeep
data class CollectTheaterBean(
    var title: String = "",
    var total: Int = 0,
    var isOver: Int = 0,
    var image: String = "",
    var num: Int = 0,
    var theaterParentId: Int = 0,
    var currentNum: Int = 0,
    var descrip: String = "",
    var created_at: String = "",
    var tags: ArrayList<SimpleTags>? = null,
    var isRecommend: Int = 0,
    var type: Int = 1,
    var theaterParentNum: Int = 0,
    var theaterParentSetId: Int = 0,
    var recordId: String = "",
    var isShowAiIcon: Boolean? = false
) {

    /**
     * Marked transient, so Gson skips this field by default, and each instance gets its own
     * helper.
     */
    @Transient
    val expose = ExposeEventHelper()

    /**
     * Declared in the class body, so checked and isEdit are left out of equals, hashCode, toString
     * and copy.
     */
    var checked = false


    var isEdit = false
}
