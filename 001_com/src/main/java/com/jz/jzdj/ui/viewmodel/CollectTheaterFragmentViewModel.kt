/*
 * Loads the user's collected theaters page by page, turns each server record into a list item view
 * model, and publishes the combined list and its paging state through LiveData. collectRefresh
 * fetches page 1, rebuilds displayItems, may add a "no more" footer, and adds a "为你定制"
 * recommendation block when few real collections exist. collectLoadMore then appends later pages
 * to the same displayItems, using the page counter that refresh sets, so refresh must run first.
 * ConfigPresenter.isPersonalizeContentEnabled decides whether pre-collected records are kept and
 * whether recommendations are fetched at all.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.CollectForYouItem
import com.jz.jzdj.data.response.CollectTheaterBean
import com.jz.jzdj.data.vm.CollectEmptyItemVM
import com.jz.jzdj.data.vm.CollectListItemVM
import com.jz.jzdj.data.vm.CollectMoreItemVM
import com.jz.jzdj.data.vm.CollectionListItemVM
import app.rewards.RecommendForYouTitleVM
import app.rewards.RecommendListItemVM
import com.jz.xydj.R
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import rxhttp.async

class CollectTheaterFragmentViewModel : BaseViewModel() {

    /**
     * Next page to request: refresh sets it to 2 after a non-empty first page or back to 1 when
     * empty, and load-more advances it.
     */
    private var page = 1
    /**
     * A response with fewer than 18 raw records is treated as the last page.
     */
    val pageSize = 18

    /**
     * Holds only the most recently fetched page after mapping, and is reassigned on every load.
     */
    var theaterItems: MutableList<Any>? = mutableListOf()
    var forYouItems: MutableList<Any>? = mutableListOf()

    /** 展示用的完整列表 */
    var displayItems: MutableList<Any>? = mutableListOf()

    val deleteResult = MutableLiveData<Any?>()
    val listLiveData = MutableLiveData<List<Any>?>()
    val emptyLiveData = MutableLiveData<Boolean>()
    /**
     * In both state pairs, first means the request succeeded and second means more pages can be
     * loaded.
     */
    val refreshState = MutableLiveData<Pair<Boolean, Boolean>>()
    val loadMoreState = MutableLiveData<Pair<Boolean, Boolean>>()

    /**
     * 刷新收藏列表（第 1 页）
     * 成功：emptyLiveData、listLiveData、refreshState(true, !isNoMore)
     * 失败：refreshState(false, false)
     */
    fun collectRefresh() {
        rxHttpRequest {
            onRequest = {
                val colRecResp = TheaterRepository.getCollectRecordPage(1, pageSize).async(this)
                theaterItems = if (ConfigPresenter.isPersonalizeContentEnabled) {
                    // With personalization on, pre-collected records are kept and shown with their
                    // own tag.
                    colRecResp.await().list?.map { it.mapTheaterBean() }?.toMutableList()
                } else {
                    // With personalization off, records whose isRecommend is not 0 are dropped
                    // before mapping.
                    colRecResp.await().list
                        ?.filter { it.isRecommend == 0 }
                        ?.map { it.mapTheaterBean() }?.toMutableList()
                }

                displayItems = mutableListOf()
                val listSize = theaterItems?.size ?: 0
                val isNoMore = (colRecResp.await().list?.size ?: 0) < pageSize

                if (!theaterItems.isNullOrEmpty()) {
                    val recommendCount = theaterItems?.count { item ->
                        item is CollectListItemVM && item.recommend
                    } ?: 0
                    // Only pre-collected entries are subtracted, so a page holding just three
                    // pre-collected items reports empty while those items are still listed.
                    emptyLiveData.value = listSize - recommendCount <= 0
                    page = 2

                    if (isNoMore) {
                        displayItems?.removeAll { it is CollectMoreItemVM }
                        // The footer goes into theaterItems, which becomes the display list on the
                        // next step.
                        theaterItems?.add(
                            CollectMoreItemVM(
                                R.mipmap.ic_collect_more,
                                "收藏更多喜爱的短剧"
                            )
                        )
                    }
                    // This shares one list object, so recommendations added below also end up in
                    // theaterItems.
                    displayItems = theaterItems

                    // 非预收藏的收藏项不足 9 条时补充“为你定制”推荐
                    val realData = theaterItems?.filter {
                        (it is CollectListItemVM && !it.recommend) || it is CollectionListItemVM
                    }?.toMutableList()
                    // Pre-collected items and the footer are not counted: 5 real items plus 3
                    // pre-collected and a footer gives 5, which is below 9, so recommendations are
                    // fetched.
                    if ((realData?.size ?: 0) < 9) {
                        forYouItems = if (ConfigPresenter.isPersonalizeContentEnabled) {
                            TheaterRepository.getCustomizedForYou().async(this).await()
                                .list?.map { it.mapForYouItem() }?.toMutableList<Any>()
                        } else {
                            mutableListOf()
                        }
                        if (!forYouItems.isNullOrEmpty()) {
                            // The header is inserted only when at least one recommendation came
                            // back.
                            forYouItems?.add(0, RecommendForYouTitleVM("为你定制"))
                            displayItems?.addAll(forYouItems!!)
                        }
                    }
                } else {
                    emptyLiveData.value = true
                    // Keeping page at 1 means a later load-more asks for the first page again.
                    page = 1
                    theaterItems = mutableListOf()
                    theaterItems?.add(0, CollectEmptyItemVM("暂无收藏记录"))
                    displayItems = theaterItems

                    forYouItems = if (ConfigPresenter.isPersonalizeContentEnabled) {
                        TheaterRepository.getCustomizedForYou().async(this).await()
                            .list?.map { it.mapForYouItem() }?.toMutableList<Any>()
                    } else {
                        mutableListOf()
                    }
                    if (!forYouItems.isNullOrEmpty()) {
                        forYouItems?.add(0, RecommendForYouTitleVM("为你定制"))
                        displayItems?.addAll(forYouItems!!)
                    }
                }

                listLiveData.value = displayItems
                refreshState.value = Pair(true, !isNoMore)
            }
            // Computed from the list fields as they stand when this block assigns it.
            loadingType = if (theaterItems.isNullOrEmpty() && forYouItems.isNullOrEmpty()) 2 else 0
            onError = { refreshState.value = Pair(false, false) }
            requestCode = "v2/theater/collect/record_pre"
        }
    }

    /**
     * 加载下一页收藏
     * 成功：listLiveData、loadMoreState(true, !isNoMore)
     * 失败：loadMoreState(false, false)
     */
    fun collectLoadMore() {
        rxHttpRequest {
            onRequest = {
                val colRecResp = TheaterRepository.getCollectRecordPage(page, pageSize).await()
                theaterItems = if (ConfigPresenter.isPersonalizeContentEnabled) {
                    colRecResp.list?.map { it.mapTheaterBean() }?.toMutableList()
                } else {
                    colRecResp.list
                        ?.filter { it.isRecommend == 0 }
                        ?.map { it.mapTheaterBean() }?.toMutableList()
                }
                val isNoMore = (colRecResp.list?.size ?: 0) < pageSize

                if (!colRecResp.list.isNullOrEmpty()) page++
                if (isNoMore) {
                    // Removes any earlier footer from the accumulated list so that at most one
                    // stays, before a new one is appended to this page.
                    displayItems?.removeAll { it is CollectMoreItemVM }
                    theaterItems?.add(
                        CollectMoreItemVM(
                            R.mipmap.ic_collect_more,
                            "收藏更多喜爱的短剧"
                        )
                    )
                }
                if (!theaterItems.isNullOrEmpty()) displayItems?.addAll(theaterItems!!)

                listLiveData.value = displayItems
                loadMoreState.value = Pair(true, !isNoMore)
            }
            loadingType = 0
            onError = { loadMoreState.value = Pair(false, false) }
            requestCode = "v2/theater/collect/record_pre"
        }
    }

    /**
     * Posts the server's reply to deleteResult and leaves the local lists unchanged.
     */
    fun deletePreCollect(id: Int) {
        rxHttpRequest {
            onRequest = {
                deleteResult.value = TheaterRepository.getCollectDeletePre(id).await()
            }
            loadingType = 2
            requestCode = "/v1/theater/collect/delete_pre"
        }
    }

    // ── 映射扩展 ──────────────────────────────────────────────────────────────

    private fun CollectTheaterBean.mapTheaterBean(): Any {
        // With isOver 2 and currentNum 40 this yields "40 集全", and otherwise "更新至 40 集".
        val upgradeStr = if (isOver == 2) "$currentNum 集全" else "更新至 $currentNum 集"
        // Any num of 0 or below shows "未观看".
        val watchStr   = num.takeIf { it > 0 }?.let { "观看至第 $it 集" } ?: "未观看"
        // Either a drawable resource id for pre-collected records or the first tag's picture,
        // which is why the type is Any?.
        val recommendInfo: Any? = if (isRecommend == 1) R.mipmap.icon_pre_collect_tag
                                  else tags?.firstOrNull()?.picture

        // Type 2 records become collection-set items showing the number of contained dramas.
        return if (type == 2) {
            CollectionListItemVM(
                theaterParentSetId,
                image,
                title,
                "共 $theaterParentNum 部",
                R.mipmap.icon_collection_tag
            )
        } else {
            CollectListItemVM(
                theaterParentId,
                image,
                title,
                upgradeStr,
                recommendInfo,
                isRecommend == 1,
                watchStr
            )
        }
    }

    /**
     * Converts a recommendation record, replacing null strings with empty ones.
     */
    private fun CollectForYouItem.mapForYouItem(): RecommendListItemVM {
        val upgradeStr = if (isOver == 2) "$currentNum 集全" else "更新至 $currentNum 集"
        val tag = tags?.firstOrNull()?.picture
        // A ranking string takes priority: when it is present both bottom flags are false, so play
        // count and likes are not flagged.
        val hasRanking = !rankingStr.isNullOrEmpty()
        val bottomType1 = !hasRanking && !playAmountStr.isNullOrEmpty()
        // Without a ranking, a record with likes "1.2万" and no play amount sets only bottomType2.
        val bottomType2 = !hasRanking && !likeNumStr.isNullOrEmpty()
        return RecommendListItemVM(
            id,
            coverUrl ?: "",
            tag,
            upgradeStr,
            title ?: "",
            playAmountStr ?: "",
            likeNumStr ?: "",
            hasRanking,
            rankingStr ?: "",
            bottomType1,
            bottomType2,
            isShowAiIcon
        )
    }
}
