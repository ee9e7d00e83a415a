/*
 * Lists the sources from which the play page can be opened, besides UNDEFINE.
 */
package com.jz.jzdj.app.adutil

enum class PlayPageFromType {
    UNDEFINE,
    // 来自剧集解锁
    VIDEO_LOCKED,

    // 来自信息流广告
    DRAW_AD,
}
