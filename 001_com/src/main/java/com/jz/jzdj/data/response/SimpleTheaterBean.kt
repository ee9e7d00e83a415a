/*
 * Holds one theater entry; every constructor field has a default, so it can be built from partial
 * data.
 */
package com.jz.jzdj.data.response

import androidx.annotation.Keep
import com.jz.jzdj.log.expose.ExposeEventHelper
import java.util.ArrayList

@Keep
data class SimpleTheaterBean(
    var title: String ="",
    var total: Int=0,
    var isOver: Int=0,
    var image: String="",
    var num: Int=0,
    var theaterParentId: Int=0,
    var currentNum: Int=0,
    var descrip: String="",
    var created_at: String="",
    var lastThreeDay: Boolean = false,
    var tags: ArrayList<SimpleTags>? = null,
    var isRecommend:Int = 0,
    var type :Int = 1,
    var theaterParentNum:Int =0,
    var theaterParentSetId:Int =0,
   var recordId :String ="",
) {
    /**
     * Body properties like this are left out of equals, hashCode and copy.
     */
    var checked: Boolean = false
    var isEdit: Boolean = false
    /**
     * Gson skips transient fields when reading and writing JSON.
     */
    @Transient
    val expose: ExposeEventHelper = ExposeEventHelper()


}
