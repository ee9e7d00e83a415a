/*
 * Wraps repository calls for share and like actions: each first reports the action, then may fetch
 * the matching task result. runCatching turns any failure into a null return instead of an
 * exception.
 */
package com.jz.jzdj.app.gold.behavior

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.xydj.R

internal class FuncMenuBehaviorHelper {

    /**
     * The task result is fetched only after the share report has completed without an error.
     */
    suspend fun share(contentType: Int, contentId: Int): BehaviorTaskResultData? {
        return runCatching {
            TheaterRepository.reportShare(contentType, contentId).await()
            TheaterRepository.getShareTaskResult(contentType).await()
        }.getOrNull()
    }

    /**
     * With rawResult true, the like report's own result is returned. Otherwise the like task
     * result is returned, or an empty string when it is null.
     */
    suspend fun like(contentType: Int, contentId: Int, rawResult: Boolean): Any? {
        return runCatching {
            val result = TheaterRepository.reportLike(contentType, contentId).await()
            if (rawResult) {
                result
            } else {
                TheaterRepository.getLikeTaskResult(contentType).await() ?: ""
            }
        }.getOrNull()
    }

    fun shareIconRes(isNew: Boolean): Int {
        return if (isNew) {
            R.mipmap.ic_share_new
        } else {
            R.mipmap.icon_share
        }
    }

}
