/*
 * Holds one theater's detail record as Gson builds it from JSON, with some keys mapped to other
 * property names, plus UI state derived from it. The sync methods copy the raw counters and flags
 * into LiveData and the FollowVO observables, so they must be called again after those fields
 * change. Each sync method first recreates its holder if it is null.
 */
package com.jz.jzdj.data.response

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import app.common.RuntimeTypeMarker
import com.lib.common.ext.formatCount
import app.common.logWarn
import com.jz.xydj.R
import com.google.gson.annotations.SerializedName as JsonKey

data class TheaterDetailBean(
    val cover_url: String,
    val id: Int,
    val is_copy: Int?,
    val is_over: Int = 0,
    val status: Int,
    val title: String,
    val total: Int = 0,
    var ad_unlock_number: Int = 0,
    var checkpoint: Int = 0,
    var unlock_num: Int = 0,
    var currentPlayVideo: Int? = 0,
    var currentPlayVideoUrl: String? = "",
    var kb: Int?,
    var is_share: String?,
    var share_url: String?,
    var introduction: String?,
    var share_num: Int?,
    var share_title: String?,
    var share_cover: String?,
    var share_introduction: String?,
    var latest_watch_second: Int = 0,
    var latest_watch_theater_id: Int = 0,
    var latest_watch_is_complete: Int = 0,
    var like_num: Int? = 0,
    var collect_number: Int? = 0,
    var is_collect: Int = 0,
    var is_mark: Int = 0,
    val mark_number: Int = 0,
    var score: String = "0.0",//评分
    val class_two: List<TheaterDetailTag> = arrayListOf(),
    val current_num: Int = 0,
    val vip_checkpoint: Int = 0,
    val is_vip_theater: Boolean = false,
    val pay_type: Int? = 0,
    @JsonKey("jump_ids") val jumpIds: String? = null,
    val theater_parent_update_daily_status: Int = 0,
    @JsonKey("desc_tags") val descTags: List<String>?,
    val filing: String?,//短剧备案号
    @JsonKey("dot_args") val defineArgs: String?,
    @JsonKey("quality_grade") val quality: String?,//视频画质
    val theater_auth:TheaterAuth?,
    val ai_maker_prompt_word: String?,
    val screen_show_mode: Int = 0,
    val is_show_ai_icon: Boolean? = false,
    val is_new_filing_font: Boolean? = false
) {
    var earliest_expiry_time: Long? = null

    var followVO: FollowVO? = null
    var shareIconIsNew: Boolean = false
    var currentPlayIndex: Int? = 0
    var showNewShareIcon: MutableLiveData<Int>? = MutableLiveData()
    // Kotlin's @Transient marks the backing field transient, which Gson skips by default, so this
    // LiveData is neither read from nor written to JSON.
    @Transient
    var shareNum: MutableLiveData<String>? = MutableLiveData()

    // Empty or missing lists are returned as a fresh list
    val theaters: List<TheaterDetailItemBean> = arrayListOf()
        get() {
            // The isNullOrEmpty check also covers a null that Gson can write into this non-null
            // field, so callers never get null.
            return if (field.isNullOrEmpty()) {
                arrayListOf()
            } else field
        }

    val up_config: ArrayList<UpConfig> = arrayListOf()
        get() {
            // The fallback is a new list on each call, so items added to it are not kept in the
            // bean.
            return if (field.isNullOrEmpty()) {
                arrayListOf()
            } else field
        }
    val tags: ArrayList<TagBean> = arrayListOf()
        get() {
            return if (field.isNullOrEmpty()) {
                arrayListOf()
            } else field
        }

    // A zero ad_unlock_number counts as unset and yields 1, so 0 gives 1 and 3 gives 3.
    fun getAdUnlockNum(): Int = if (ad_unlock_number == 0) {
        1
    } else ad_unlock_number

    val aBCheckPoint: Int
        get() =  checkpoint

    val aBUnlockNum: Int
        get() =  ad_unlock_number
    /**
     * @return 解锁金币的集数和广告解锁的集数最大值
     */
    val unlock: Int
        get() {
            // Takes the larger of unlock_num and checkpoint: unlock_num 5 with checkpoint 8 gives
            // 8, and equal values give that value.
            val unlockNum: Int = if (unlock_num > aBCheckPoint) unlock_num else aBCheckPoint
            logWarn("解锁集数${unlockNum} curNum", "TheaterDetailBean")
            return unlockNum
        }

    fun isFollow(): Boolean {
        return is_collect == 1
    }

    // Only 2 counts as finished; the default 0 and any other value return false.
    fun isOver(): Boolean {
        return is_over == 2
    }

    fun syncBindingFollowInfo() {
        if (followVO==null){
            // Built on first use with the observables set to 0, 1 and true.
            followVO = FollowVO(ObservableInt(0),
                ObservableInt(1),
                ObservableBoolean(true))
        }
        // action is set to 1 on every call, and a null collect_number is passed as 0.
        followVO?.action?.set(1)
        // 是否收藏 1.收藏，0.取消
        followVO?.sync(is_collect == 1, collect_number ?: 0)
    }


    @RuntimeTypeMarker
    data class TheaterAuth(val show_vip_tip: Int)

    //同步分享
    fun syncShare() {
        if (shareNum == null) {
            shareNum = MutableLiveData()
        }
        /**
         * A null share_num shows as the formatted 0. setValue must run on the main thread.
         */
        shareNum?.setValue((share_num ?: 0).formatCount())
    }

    fun syncShareIcon() {
        if (showNewShareIcon == null) {
            showNewShareIcon = MutableLiveData()
        }
        // Picks one of two share icons based on shareIconIsNew, which nothing here sets.
        showNewShareIcon?.value =
            if (shareIconIsNew) R.mipmap.ic_share_new else R.mipmap.icon_share
    }

}
