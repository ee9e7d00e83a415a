/*
 * Holds the IDs parsed from an external link and turns them into an in-app route URL, checking the
 * collection first, then the welfare page, then the single theater.
 */
package app.outlink

import com.jz.jzdj.ui.activity.MainActivity
import com.lib.base_module.router.RouterJump

data class OutLinkInfo(
    val theaterParentId: Int = 0,
    val setId: Int = 0,
    val schema: String = "",
    val source: Int = 0,
    val welfarePageSource: Int = 0
) {
    /**
     * 是否有任意一种跳转 ID
     */
    fun hasAnyId(): Boolean {
        // schema is not checked, so a link that has only a schema yields an empty route.
        return setId > 0 || theaterParentId > 0 || welfarePageSource > 0
    }

    /**
     * 是否是福利页面跳转
     */
    fun isWelfarePage(): Boolean {
        return welfarePageSource > 0
    }

    /**
     * 没有单剧 ID，或者带有合集 ID / 福利页跳转时返回 true
     */
    fun isNotStandalone(): Boolean {
        // E.g. theaterParentId 7 with setId 0 and welfarePageSource 0 is standalone, so this
        // returns false.
        if (theaterParentId <= 0) return true
        return setId > 0 || welfarePageSource > 0
    }

    fun buildRouteUrl(): String {
        if (!hasAnyId()) {
            return ""
        }

        // A collection ID wins even when a theater or welfare ID is also set; for example, source
        // 1 maps to from type "3".
        if (setId > 0) {
            val fromType = when (source) {
                0 -> "2"
                1 -> "3"
                else -> "1"
            }
            return RouterJump.getRouteURL(
                "/app/collectionDetails",
                mapOf(
                    Pair("collection_id", setId.toString()),
                    Pair("collected_parent_id", theaterParentId.toString()),
                    Pair("collection_from_type", fromType)
                )
            )
        }

        // 福利页面跳转
        if (welfarePageSource > 0) {
            return RouterJump.getRouteURL(
                "/app/main",
                mapOf(
                    Pair("tab_type", MainActivity.MainTab.PAGE_WELFARE.type),
                    Pair("page_source", welfarePageSource.toString())
                )
            )
        }

        // Reached only when theaterParentId is above 0, because hasAnyId passed and the set and
        // welfare branches were skipped.
        val fromType = when (source) {
            0 -> "46"
            1 -> "29"
            else -> "0"
        }
        return RouterJump.getRouteURL(
            "/home/playDetail",
            mapOf(
                Pair(KEY_THEATER_ID, theaterParentId.toString()),
                Pair(KEY_FROM_TYPE, fromType)
            )
        )
    }

    companion object {
        private const val KEY_THEATER_ID = "theater_id"
        private const val KEY_FROM_TYPE = "from_type"
    }
}
