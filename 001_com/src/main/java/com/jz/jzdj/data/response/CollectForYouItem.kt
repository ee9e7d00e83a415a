/*
 * Describes one series entry, with counts as Ints and display figures as ready-made strings.
 */
package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker
import telmetec.GsonKeep

/**
 * All fields default, so no-argument construction works; isShowAiIcon is nullable yet starts
 * false.
 */
@GsonKeep
@RuntimeTypeMarker
data class CollectForYouItem(
    var title: String? = null,
    var isOver: Int = 0,//0,连载中，1已完结
    var coverUrl: String? = null,//封面
    var id: Int = 0,//剧集id
    var currentNum: Int = 0,//当前最新
    var descrip: String? = null,//简介
    var rankingStr: String? = null,//榜单
    var likeNumStr: String? = null,//喜欢值字符串
    var playAmountStr: String? = null,//播放量
    var tags: List<SimpleTags>? = null,//标签数组
    //是否有ai短剧权益标
    var isShowAiIcon: Boolean? = false
)
