/*
 * Holds one hot-list video entry and derives follow/like view-model state and target ids from its
 * raw fields. Each sync method creates its view model on first call, then pushes the current
 * collect or like values into it; later calls reuse that instance. kind and targetId both check
 * material_id first, then theater_id.
 */
package com.jz.jzdj.data.response

data class HotListVideoBean(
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
) {
    var followVM: FollowInfoSyncVM? = null

    var likeVM: LikeInfoSyncVM? = null     //点赞

    fun syncBindingFollowInfo() {
        if (followVM == null)
            followVM = FollowInfoSyncVM()
        // is_collect counts as collected only when it equals 1; any other value syncs as not
        // collected.
        followVM?.syncBindingFollowInfo(is_collect == 1, collect_number)
    }

    fun syncBindingLikeInfo() {
        if (likeVM == null)
            likeVM = LikeInfoSyncVM()
        // A null like_num is passed as 0.
        likeVM?.syncBindingLikeInfo(is_like, like_num ?: 0)
    }

    val collectTargetId: Int
        get() {
            // Falls back to parent_id when material_id is 0, so the result is 0 only when both are
            // 0.
            var id = material_id;
            if (id == 0)
                id = parent_id
            if (id == 0)
                id = 0
            return id;
        }

    val kind: Int
        get() {
            return when {
                material_id != 0 -> 3
                // Example: material_id 0 and theater_id 7 give kind 2, so targetId returns 7.
                theater_id != 0 -> 2
                else -> 0

            }
        }

    /*收藏目标ID，根据kind确定*/
    val targetId: Int
        get() = when (kind) {
            3 -> material_id
            2 -> theater_id
            else -> 0
        }

}
