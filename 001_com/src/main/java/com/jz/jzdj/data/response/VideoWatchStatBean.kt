/*
 * Tracks watch statistics for one episode view, identified by theater id, episode number and
 * source, with per-second progress stored as string pairs.
 */
package com.jz.jzdj.data.response

class VideoWatchStatBean(
    // 剧集id
    var theater_id: Int = 0,
    // 视频时长
    var theater_duration: Int = 0,
    // 第几集
    var theater_number: Int = 0,
    // 是否锁
    var lock: Int = 0,
    // 进入来源
    var source: Int = 0,
    // 是否正在播放
    var isPlaying: Boolean = false,
    // 是否完播
    var isComplete : Int = 0,
    // 每秒的进度map
    var statMap : HashMap<String,String> = hashMapOf()
){
    /**
     * Equality ignores duration, lock, playing, completion and statMap, so progress updates keep
     * beans equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoWatchStatBean) return false
        return (theater_id == other.theater_id
                && theater_number == other.theater_number
                && source == other.source)
    }

    /**
     * Uses the same three fields as equals, so hash sets and maps stay consistent.
     */
    override fun hashCode(): Int {
        var result = theater_id
        result = 31 * result + theater_number
        result = 31 * result + source
        return result
    }
}
