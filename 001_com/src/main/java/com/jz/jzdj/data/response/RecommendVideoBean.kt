/*
 * Holds one recommended video entry parsed from a JSON response, with Gson mapping desc_tags onto
 * descTags. Its collect and like fields feed two binding view objects, followVO and likeVO, which
 * start null and are created by the sync methods. Call the matching sync method after changing
 * is_collect, collect_number, is_like or like_num so the bound objects pick up the new values. The
 * remaining methods pick an item kind and ids, with material_id taking priority whenever it is
 * non-zero.
 */
package com.jz.jzdj.data.response

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.google.gson.annotations.SerializedName

data class RecommendVideoBean(
    /**
     * id :剧id
     * material_id : 广告素材id
     * parent_id :父级ID
     * num :视频集数
     * is_over :剧是否完结 1：完结
     * title :标题
     * is_like : 是否点赞
     * like_num : 点赞数
     * collect_number	收藏次数
     * is_collect : 是否收藏
     * share_url : 分享离线地址
     * share_title : 分享离线标题
     * share_cover : 分享离线封面图
     * share_introduction : 分享离线描述
     * vframe0_image_url	string	封面图
     * top	int	推荐标签，0：不显示 1：热点 2：新剧 3：独家 4：站内热度飙升 5：第一站推荐 6：第N站推荐
     * num_desc	string	备注 例如：第N集 全N集
     * num7uv_person_desc	string	播放热度文案，例如7日热度：X人在看
     * c_bid   渠道id
     * c_title  渠道title
     * introduction	剧描述
     * class_name	类型
     */

    val parent_id: Int = 0,
    val title: String,
    var video_url: String,
    var theater_parent_total: Int = 0,
    var num: Int = 0,
    val is_over: Int?,
    val cover_url: String?,
    val material_id: Int = 0,
    val theater_id: Int = 0,

    var is_collect: Int = 0,
    var share_url: String? = "",
    var share_title: String? = "",
    var share_cover: String? = "",
    var share_introduction: String? = "",
    var like_num: Int?,
    var share_num: Int?,
    var collect_number: Int = 0,
    var is_like: Boolean = false,
    var introduction: String? = "",
    var class_name: String = "",
    var vframe0_image_url: String = "",
    var top: Int = -1,
    var top_desc: String? = "",
    var num7uv_desc: String? = "",
    var num7uv_person_desc: String? = "",
    var num_desc: String? = "",
    var is_position:Int?,
    var id: Int = 0,
    var show_first: Int = 0,
    var c_bid: String? = "",
    var c_title: String? = "",
    @SerializedName("desc_tags")
    val descTags: List<String>?,
    val filing: String?,
    val is_vip_theater: Boolean = false,
    val pay_type: Int? = 0,

    val ai_maker_prompt_word:String?,

    val screen_show_mode: Int = 0,
    val is_show_ai_icon: Boolean? = false,
    val is_new_filing_font: Boolean? = false

) {

    /**
     * Declared in the class body, so it is left out of the data class equals, hashCode, toString
     * and copy.
     */
    var likeVO: PraiseVO? = null

    var followVO: FollowVO? = null

    var video_expiry_time: Long? = null

    /**
     * Creates followVO on first use and reuses it afterwards, then sets its action to 1 and pushes
     * the collect state into it.
     */
    fun syncBindingFollowInfo() {
        if (followVO == null) {
            followVO = FollowVO(
                ObservableInt(0), ObservableInt(1), ObservableBoolean(true)
            )
        }

        followVO?.action?.set(1)

        // ok is true only when is_collect is exactly 1, so a value of 2 counts as not collected.
        followVO?.sync(ok = is_collect == 1, count = collect_number)
    }

    fun syncBindingLikeInfo() {
        if (likeVO == null) {
            likeVO = PraiseVO(
                ObservableInt(0),
                ObservableInt(1),
                ObservableBoolean(true)
            )
        }

        likeVO?.action?.set(1)

        // A null like_num is passed as a count of 0.
        likeVO?.sync(hasPraised = is_like, count = like_num ?: 0)
    }

    /**
     * Checks in order, for example material_id 5 with theater_id 9 gives 3, and both zero gives 0.
     */
    fun getKind(): Int {
        return if (material_id != 0) {
            3 //广告
        } else if (theater_id != 0) {
            2 //短剧、预告片
        } else {
            0 //本地数据
        }
    }

    fun getTargetId(): Int {
        return if (material_id != 0) {
            material_id
        } else if (theater_id != 0) {
            theater_id
        } else {
            0
        }
    }

    /**
     * Falls back to parent_id instead of theater_id, so material_id 0, parent_id 4 and theater_id
     * 9 gives 4.
     */
    fun getCollectTargetId(): Int {
        return if (material_id != 0) {
            material_id
        } else if (parent_id != 0) {
            parent_id
        } else {
            0
        }
    }

}
