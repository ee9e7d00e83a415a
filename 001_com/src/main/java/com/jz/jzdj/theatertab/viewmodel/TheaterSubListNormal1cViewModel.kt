/*
 * Loads one ranking in a single request and turns each ranked entry into a row model with a rank
 * icon, a rank text color and tinted count labels. loadFirstPage picks the theater path or the
 * collection path from the first category's tabType, and both paths fetch the ranking chosen by
 * rankTabId(). Label colors come from server strings, fall back to a default when they can't be
 * parsed, and get two translucent tints derived from them. Paging state, the selected categories
 * and the items live in the base view model, and loadMore does nothing, so the first page is the
 * whole list.
 */
package com.jz.jzdj.theatertab.viewmodel

import android.graphics.Color
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.theatertab.model.AllRankListCollectionItemVM
import com.jz.jzdj.theatertab.model.AllRankListTheaterItemVM
import com.jz.xydj.R
import com.lib.base_module.net.HttpRequestDsl
import com.lib.base_module.net.rxHttpRequest
import app.rank.model.AllRankListCountDescVM
import app.theater.tablist.RankTagVM

class TheaterSubListNormal1cViewModel : TheaterSubListBaseViewModel() {

    override fun loadFirstPage() {
        rxHttpRequest {
            onRequest = {
                val typeID = tabState.catesVm?.cates?.firstOrNull()?.tabType
                val items = if (typeID == 1) {
                    loadTheaterData(this@rxHttpRequest)
                } else {
                    loadCollectionData(this@rxHttpRequest)
                }
                refreshing.value = false
                pageNo = 1
                loadingMore.value = false
                if (items.isEmpty()) {
                    requestDataEmpty = true
                } else {
                    // The qualified this is needed because the local val items shadows the view
                    // model's items property.
                    this@TheaterSubListNormal1cViewModel.items.value = items
                }
            }
            loadingType = 2
            // On failure only the refresh indicator is cleared; items and pageNo keep their
            // previous values.
            onError = {
                refreshing.value = false
            }
        }
    }

    /**
     * Maps a collection ranking. Each entry gets a left label built from leftDesc and a right
     * label built from rightDesc, and only the left label goes into the tag list.
     */
    private suspend fun loadCollectionData(dsl: HttpRequestDsl): List<AllRankListCollectionItemVM> {
        // 从服务器获取数据
        val bean = TheaterRepository
            .fetchRankSubListCollection(rankTabId())
            .await()

        val defaultLabelColor = Color.parseColor("#FF6444")
        // runCatching turns any exception from parsing, such as a missing or malformed color
        // string, into the default color rather than failing the whole load.
        val labelColor = runCatching { Color.parseColor(bean.leftColor) }.getOrNull() ?: defaultLabelColor
        val labelLightBgColor = rankLightBackgroundColor(labelColor)
        val labelFourColorBgColor = rankBackgroundColor(labelColor)
        val bBackgroundColor = runCatching { Color.parseColor(bean.rightColor) }.getOrNull() ?: defaultLabelColor
        val bLightBgColor = rankLightBackgroundColor(bBackgroundColor)
        val bFourColorBgColor = rankBackgroundColor(bBackgroundColor)
        // 将数据模型转换为 AllRankListCollectionItemVM 列表
        return bean.list
            .mapIndexed { index, dataBean ->
                val rank = index + 1
                val viewCountText = dataBean.leftDesc
                val rankText = dataBean.rightDesc
                // A null or blank description produces no label at all, rather than an empty one.
                val secondaryRankCountDesc = if (!viewCountText.isNullOrBlank()) {
                    AllRankListCountDescVM(
                        countDesc = viewCountText,
                        countDescLabelColor = labelColor,
                        countDescBgColor = labelLightBgColor,
                        countDescStrokeColor = labelFourColorBgColor,
                        countDescIconUrl = bean.leftIcon
                    )
                } else null

                val rankingCountDesc = if (!rankText.isNullOrBlank()) {
                    AllRankListCountDescVM(
                        countDesc = rankText,
                        countDescLabelColor = bBackgroundColor,
                        countDescBgColor = bLightBgColor,
                        countDescStrokeColor = bFourColorBgColor,
                        countDescIconUrl = bean.rightIcon
                    )
                } else null

                // Holds at most one element, the left label. The right label reaches the row only
                // through rankingCountDesc.
                val explicitTabs = mutableListOf<AllRankListCountDescVM>()
                if (secondaryRankCountDesc != null) {
                    explicitTabs.add(secondaryRankCountDesc)
                }
                // Falls back to the tab's first category when nothing is selected, the same choice
                // rankTabId makes. With no category at all, the ids become -1 and the names become
                // empty.
                val currentPrimaryTabCategory = selectedCates.firstOrNull() ?: tabState.catesVm?.cates?.firstOrNull()
                AllRankListCollectionItemVM(
                    currentPrimaryTabCategory?.parentTabId ?: -1,
                    currentPrimaryTabCategory?.parentTabClassName ?: "",
                    currentPrimaryTabCategory?.id ?: -1,
                    currentPrimaryTabCategory?.className ?: "",
                    rank,
                    rankNumberIcon(rank), // 本地方法，用于获取排名数字图标
                    rankTextColor(rank),  // 本地方法，用于获取排名文本颜色
                    dataBean.setId,
                    dataBean.title,
                    dataBean.coverUrl,
                    secondaryRankCountDesc,
                    rankingCountDesc,
                    explicitTabs, // 仅包含非空的第一个标签
                )
            }
    }

    /**
     * Same color and label handling as the collection path, but the row also carries the entry's
     * theme strings as tags and a list holding both labels.
     */
    private suspend fun loadTheaterData(dsl: HttpRequestDsl): List<AllRankListTheaterItemVM> {
        // 从服务器获取数据
        val bean = TheaterRepository
            .fetchRankSubListTheaters(rankTabId())
            .await()

        val defaultLabelColor = Color.parseColor("#FF6444")
        val labelColor = runCatching { Color.parseColor(bean.leftColor) }.getOrNull() ?: defaultLabelColor
        val labelLightBgColor = rankLightBackgroundColor(labelColor)
        val labelFourColorBgColor = rankBackgroundColor(labelColor)
        val bBackgroundColor = runCatching { Color.parseColor(bean.rightColor) }.getOrNull() ?: defaultLabelColor
        val bLightBgColor = rankLightBackgroundColor(bBackgroundColor)
        val bFourColorBgColor = rankBackgroundColor(bBackgroundColor)
        // 将数据模型转换为 AllRankListTheaterItemVM 列表
        return bean.list
            .mapIndexed { index, dataBean ->
                val rank = index + 1
                val viewCountText = dataBean.leftDesc
                val rankText = dataBean.rightDesc
                val secondaryRankCountDesc = if (!viewCountText.isNullOrBlank()) {
                    AllRankListCountDescVM(
                        countDesc = viewCountText,
                        countDescLabelColor = labelColor,
                        countDescBgColor = labelLightBgColor,
                        countDescStrokeColor = labelFourColorBgColor,
                        countDescIconUrl = bean.leftIcon
                    )
                } else null

                val rankingCountDesc = if (!rankText.isNullOrBlank()) {
                    AllRankListCountDescVM(
                        countDesc = rankText,
                        countDescLabelColor = bBackgroundColor,
                        countDescBgColor = bLightBgColor,
                        countDescStrokeColor = bFourColorBgColor,
                        countDescIconUrl = bean.rightIcon
                    )
                } else null

                val explicitTabs = mutableListOf<RankTagVM>()
                val theaterTabVMS = dataBean.theme
                // isLast marks only the final tag. For three themes, index 2 is last. A null theme
                // list adds no tags.
                theaterTabVMS?.forEachIndexed { index, s ->
                    val explicitTabVM = RankTagVM(
                        title = s,
                        isLast = index == (dataBean.theme?.size ?: 1) - 1
                    )
                    explicitTabs.add(explicitTabVM)
                }
                val currentPrimaryTabCategory = selectedCates.firstOrNull() ?: tabState.catesVm?.cates?.firstOrNull()
                // The order is fixed as left label then right label, and either one is skipped
                // when its text is blank.
                val rankCountDescList = mutableListOf<AllRankListCountDescVM>()
                if (secondaryRankCountDesc != null) {
                    rankCountDescList.add(secondaryRankCountDesc)
                }
                if (rankingCountDesc != null) {
                    rankCountDescList.add(rankingCountDesc)
                }
                AllRankListTheaterItemVM(
                    currentPrimaryTabCategory?.parentTabId ?: -1,
                    currentPrimaryTabCategory?.parentTabClassName ?: "",
                    currentPrimaryTabCategory?.id ?: -1,
                    currentPrimaryTabCategory?.className ?: "",
                    rank,
                    rankNumberIcon(rank), // 本地方法，用于获取排名数字图标
                    rankTextColor(rank),  // 本地方法，用于获取排名文本颜色
                    dataBean.id,
                    dataBean.title,
                    dataBean.coverUrl,
                    dataBean.descrip,
                    explicitTabs,
                    rankCountDescList, // 仅包含非空的标签
                )
            }
    }

    /**
     * Ranks 1 to 3 each get their own icon, and every other rank shares the common one.
     */
    private fun rankNumberIcon(rank: Int): Int {
        return when (rank) {
            1 -> R.mipmap.ic_rank_num_1_all_ranklist
            2 -> R.mipmap.ic_rank_num_2_all_ranklist
            3 -> R.mipmap.ic_rank_num_3_all_ranklist
            else -> R.mipmap.ic_rank_num_common_all_ranklist
        }
    }

    /**
     * The top three ranks use black text, and every lower rank uses gray #666666.
     */
    private fun rankTextColor(rank: Int): Int {
        return when (rank) {
            1, 2, 3 -> Color.BLACK
            else -> Color.parseColor("#666666")
        }
    }

    /**
     * Keeps the color's RGB channels and replaces its alpha with (0.1 × 255).toInt() = 25,
     * dropping the original alpha. The shifts pull out red (bits 16–23), green (8–15) and blue
     * (0–7).
     */
    private fun rankBackgroundColor(color: Int): Int {
        // 10% 透明度
        val alpha = (0.1f * 255).toInt()
        return Color.argb(
            alpha,
            (color shr 16) and 0xff,
            (color shr 8) and 0xff,
            color and 0xff
        )
    }

    /**
     * Same channel split as rankBackgroundColor, but the alpha is (0.05 × 255).toInt() = 12,
     * truncated from 12.75, giving an even lighter tint.
     */
    private fun rankLightBackgroundColor(color: Int): Int {
        // 5% 透明度
        val alpha = (0.05f * 255).toInt()
        return Color.argb(
            alpha,
            (color shr 16) and 0xff,
            (color shr 8) and 0xff,
            color and 0xff
        )
    }

    // a ranking comes whole in one page
    override fun loadMore() {}

    override fun onCleared() {
    }

    // the ranking shown: the one picked in the row, else the row's first
    private fun rankTabId(): Int = (selectedCates.firstOrNull() ?: tabState.catesVm?.cates?.firstOrNull())?.id ?: 0
}
