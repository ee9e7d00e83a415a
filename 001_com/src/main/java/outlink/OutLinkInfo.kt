/*
 * Holds ids parsed from an external link and turns them into an in-app route URL. buildRouteUrl
 * checks the ids in priority order. A set id routes to collection details; otherwise a welfare
 * source routes to the main welfare tab; otherwise the drama id routes to the play detail page.
 */
package outlink

import com.jz.jzdj.ui.activity.MainActivity
import com.lib.base_module.router.RouterJump

/**
 * 外链信息数据类
 * 用于存储从外链解析出的跳转参数
 *
 * @property theaterParentId 剧集ID
 * @property setId 片单id
 * @property schema 原始schema链接
 * @property source 来源
 * @property welfarePageSource 福利中心来源（0=非福利页面，>0=福利页面）
 */
data class OutLinkInfo(
    val theaterParentId: Int = 0,
    val setId: Int = 0,
    val schema: String = "",
    val source: Int = 0,
    val welfarePageSource: Int = 0
) {
    /**
     * 构建跳转路由URL
     */
    fun buildRouteUrl(): String {
        // Returns an empty string when setId, theaterParentId and welfarePageSource are all 0 or
        // less.
        if (!hasAnyId()) return ""

        return when {
            // setId wins even if the other ids are set; theaterParentId is still passed as the
            // collected parent.
            setId > 0 -> {
                // Source 1 maps to "3", source 0 to "2", and any other value to "1".
                val fromType = if (source == 1) "3" else if (source == 0) "2" else "1"
                RouterJump.getRouteURL(
                    "/app/collectionDetails", mapOf(
                        "collection_id" to setId.toString(),
                        "collected_parent_id" to theaterParentId.toString(),
                        "collection_from_type" to fromType,
                    )
                )
            }
            // Reached only when setId is 0 or less.
            welfarePageSource > 0 -> {
                RouterJump.getRouteURL(
                    "/app/main",
                    mapOf(
                        "tab_type" to MainActivity.MainTab.PAGE_WELFARE.type,
                        "page_source" to welfarePageSource.toString()
                    )
                )
            }
            else -> {
                // Reached only when theaterParentId is positive and the other two ids are not;
                // source 1 gives "29", source 0 gives "46", and any other value gives "0".
                val fromType = if (source == 1) "29" else if (source == 0) "46" else "0"
                RouterJump.getRouteURL(
                    "/home/playDetail", mapOf(
                        "theater_id" to theaterParentId.toString(),
                        "from_type" to fromType,
                    )
                )
            }
        }
    }

    /**
     * 外链是否有效（剧集ID<=0 时有效，否则需片单ID>0 或 福利页面ID>0）
     */
    fun isValid(): Boolean = (theaterParentId <= 0 || setId > 0 || welfarePageSource > 0)

    /**
     * 是否携带了任意跳转 ID（片单、剧集或福利页面）
     */
    fun hasAnyId(): Boolean = setId > 0 || theaterParentId > 0 || welfarePageSource > 0

    /**
     * 是否为福利页面外链
     */
    fun isFromWelfare(): Boolean = welfarePageSource > 0

    companion object
}
