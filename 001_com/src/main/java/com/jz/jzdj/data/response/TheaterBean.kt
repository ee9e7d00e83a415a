/*
 * Holds one short drama's server fields, plus two view helpers: a follow-sync view model that is
 * created on demand and fed the collect flag, and a per-item exposure helper.
 */
package com.jz.jzdj.data.response

import com.jz.jzdj.log.expose.ExposeEventHelper

data class TheaterBean(
    val theater_parent_id: Int = 0, //短剧id
    val title: String? = null, //短剧名
    val cover_url: String? = null, //封面
    val total: Int = 0, //集数
    val score: String? = null,
    val views_number: Int = 0, //观看数
    val mark_number: Int = 0, //标记数
    var is_collect: Int = 0, //是否收藏
    var checkpoint: Int = 0, //待看的集数
    val abtest_checkpoint: Int = 0, //命中的abtest
    val abtest_ad_unlock_number: Int = 0, //广告试看的集数
    val introduction: String? = null, //介绍
    val class_two: java.util.ArrayList<TheaterClazz>? = null, //类型
    val current_num: Int = 0, //目前更新到的集数
    val up_config: java.util.ArrayList<UpConfig>? = null,
    val tags: java.util.ArrayList<TagBean>? = null, //tag
    val bg_color: String? = null, //背景色值
    val theater_parent_update_daily_status: Int = 0, //每日更新状态
    val theme: java.util.ArrayList<String>? = null, //剧场结构
    val theme_name: String? = null, //主题名
    val c_title: String? = null, //看点标题
    val c_bid: Long? = null,
    val pv_hour_all_desc: String? = null, //热度
    val is_vip_theater: Boolean = false, //是否为会员频道
    val pay_type: Int? = 0, //付费类型
    val show_vip_tip: Int = 0,
    val is_show_ai_icon: Boolean? = false,
) {
    var followVM: FollowInfoSyncVM? = null

    /**
     * The JVM field is marked transient, so serializers that honor that flag skip it, and each
     * instance builds its own fresh helper.
     */
    @Transient
    val expose: ExposeEventHelper = ExposeEventHelper()

    /**
     * True only when is_collect equals 1; any other value counts as not collected.
     */
    val isCollect: Boolean
        get() = is_collect == 1

    fun checkpoint(): Int = checkpoint

    /**
     * The view model is built on the first call and reused after that, so each call pushes the
     * current collect state into the same instance.
     */
    fun syncBindingFollowInfo() {
        if (followVM == null) {
            followVM = FollowInfoSyncVM()
        }
        followVM?.syncBindingFollowInfo(isCollect)
    }
}
