package com.jz.jzdj.data.vm

import com.jz.jzdj.log.expose.ExposeEventHelper

/**
 * One card of the Me tab's recent-history row, built by MeViewModel from a history record.
 *
 * @property theaterId the drama's parent id
 * @property episodeInfo "N 集全" or "更新至 N 集"
 * @property purchaseInfo the last watched episode, "观看至N集"
 */
data class MePageHistoryListItemVM(
    val theaterId: Int,
    val title: String,
    val episodeInfo: String,
    val coverUrl: String?,
    val purchaseInfo: String,
) {
    /** Reports the card's exposure while the Me tab shows it */
    val exposeHelper = ExposeEventHelper()
}
