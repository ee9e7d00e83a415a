/*
 * Holds the ids from an outside link and turns them into an in-app route URL. buildRouteUrl picks
 * one target by priority: a collection page when setId is positive, else the main screen's welfare
 * tab when welfarePageSource is positive, else a play detail page for theaterParentId.
 */
package com.jz.jzdj.app.outlink

import com.jz.jzdj.ui.activity.MainActivity
import com.lib.base_module.router.RouterJump

data class OutLinkInfo(
    val theaterParentId: Int = 0,
    val setId: Int = 0,
    val schema: String = "",
    val source: Int = 0,
    val welfarePageSource: Int = 0
) {
    fun buildRouteUrl(): String {
        // With no positive id there is no route, so callers get an empty string.
        if (!hasAnyId()) return ""
        if (setId > 0) {
            // source 0 gives "2", source 1 gives "3", any other value gives "1".
            val fromType = when (source) {
                0 -> "2"
                1 -> "3"
                else -> "1"
            }
            return RouterJump.getRouteURL(
                "/app/collectionDetails",
                mapOf(
                    "collection_id" to setId.toString(),
                    "collected_parent_id" to theaterParentId.toString(),
                    "collection_from_type" to fromType
                )
            )
        } else if (welfarePageSource > 0) {
            return RouterJump.getRouteURL(
                "/app/main",
                mapOf(
                    "tab_type" to MainActivity.MainTab.PAGE_WELFARE.type,
                    "page_source" to welfarePageSource.toString()
                )
            )
        } else {
            // This branch maps source to its own codes, so source 1 gives "29" here, not "3".
            val fromType = when (source) {
                0 -> "46"
                1 -> "29"
                else -> "0"
            }
            return RouterJump.getRouteURL(
                "/home/playDetail",
                mapOf(
                    "theater_id" to theaterParentId.toString(),
                    "from_type" to fromType
                )
            )
        }
    }

    fun canOpenWithoutTheater(): Boolean {
        // For example, theaterParentId 5 with setId 0 and welfarePageSource 0 gives false, because
        // only the play detail route would apply.
        return if (theaterParentId <= 0) {
            true
        } else {
            setId > 0 || welfarePageSource > 0
        }
    }

    fun hasAnyId(): Boolean {
        return setId > 0 || theaterParentId > 0 || welfarePageSource > 0
    }

    fun isWelfare(): Boolean {
        return welfarePageSource > 0
    }

    companion object
}
