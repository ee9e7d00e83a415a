/*
 * Loads pages of theaters for the selected tab and secondary classes and turns each page into list
 * items, with a VIP header section on the first page only. loadFirstPage resets pageNo and the
 * shared totalCount counter, and loadMore continues from that state; both build their items
 * through buildPageItems, which numbers theater items using totalCount. Numbering therefore
 * restarts at 1 only when loadFirstPage runs. A separate suspending call follows or unfollows a
 * theater and broadcasts the change on EventBus.
 */
package com.jz.jzdj.theatertab.viewmodel

import com.jz.jzdj.data.vm.EmptyItemVM
import app.theater.tablist.create
import app.theater.tablist.TheaterTopItemVM
import app.theater.tablist.TitleItem
import app.theater.tablist.TopItem
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.Resource
import app.event.FollowChangeEvent
import com.jz.jzdj.theatertab.model.TabListTheaterBean
import com.jz.jzdj.theatertab.model.TabListTheatersPageBean
import com.lib.base_module.net.rxHttpRequest
import com.lib.common.ext.errorMessage
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.greenrobot.eventbus.EventBus

class TheaterSubListNormal3cWithTopViewModel : TheaterSubListBaseViewModel() {

    /**
     * Requests page 1 and resets paging state only after the await succeeds. An empty result sets
     * requestDataEmpty and leaves the current items untouched, so old content is not cleared.
     */
    override fun loadFirstPage() {
        rxHttpRequest {
            onRequest = {
                val nextPage = 1
                val bean = TheaterRepository.getTheaterListPage(
                    theaterClassId = getSelectedTabId(),
                    theaterSecondaryClassIds = selectedTheaterIds(),
                    pageNum = nextPage,
                    type = sourceType,
                    pageSize = pageSize
                ).await()
                refreshing.value = false
                loadingMore.value = !bean.isEnd
                pageNo = nextPage
                totalCount = 0
                val items = buildPageItems(bean, isLoadMore = false)
                if (items.isEmpty()) {
                    requestDataEmpty = true
                } else {
                    this@TheaterSubListNormal3cWithTopViewModel.items.value = items
                }
            }
            loadingType = 2
            // On failure, pageNo and totalCount keep their previous values and only the refresh
            // and load-more flags change.
            onError = {
                refreshing.value = false
                loadingMore.value = true
            }
        }
    }

    /**
     * pageNo is assigned after the await, so a failed request leaves it unchanged and the next
     * call retries the same page. The built list is always posted to appendedItems, even when it
     * holds nothing but the trailing EmptyItemVM.
     */
    override fun loadMore() {
        rxHttpRequest {
            onRequest = {
                val nextPage = pageNo + 1
                val bean = TheaterRepository.getTheaterListPage(
                    theaterClassId = getSelectedTabId(),
                    theaterSecondaryClassIds = selectedTheaterIds(),
                    pageNum = nextPage,
                    type = sourceType,
                    pageSize = pageSize
                ).await()
                loadingMore.value = !bean.isEnd
                pageNo = nextPage
                val items = buildPageItems(bean, isLoadMore = true)
                appendedItems.value = items
            }
            onError = {
                loadingMore.value = false
            }
        }
    }

    /**
     * Order on the first page is the VIP title, the VIP card, the hot title, then the theaters. On
     * later pages only the theaters appear.
     */
    private fun buildPageItems(
        bean: TabListTheatersPageBean,
        isLoadMore: Boolean
    ): List<Any> {
        val items = mutableListOf<Any>()

        if (!isLoadMore) {
            // The VIP section is added only when both vipExclusive and its theater are present.
            bean.vipExclusive?.let { vipExclusive ->
                vipExclusive.theater?.let { theater ->
                    items.add(
                        TitleItem(
                            title = vipExclusive.titleStar,
                            titleUrl = vipExclusive.titleStarIcon
                        )
                    )
                    items.add(toVipTheaterItem(theater, vipExclusive.isCollection))
                }
            }
        }

        val typeList = bean.list
        if (!typeList.isNullOrEmpty()) {
            if (!isLoadMore) {
                // The hot title needs a VIP theater and a non-empty list, so it never appears
                // without the VIP card above it.
                bean.vipExclusive?.takeIf { it.theater != null }?.let { vipExclusive ->
                    items.add(
                        TitleItem(
                            title = vipExclusive.titleHot,
                            titleUrl = vipExclusive.titleHotIcon
                        )
                    )
                }
            }

            // Entries whose type is not "Theater", or that have no theater, are dropped and do not
            // advance totalCount. For example, a first page with three theaters gets positions 1
            // to 3, and the next page continues at 4.
            items.addAll(
                typeList.mapNotNull { typeItem ->
                    when (typeItem.type) {
                        "Theater" -> typeItem.theater?.let { theater ->
                            totalCount += 1
                            toTheaterItem(theater, totalCount)
                        }

                        else -> null
                    }
                }
            )
        }

        val resultList = items.toMutableList()
        // A trailing EmptyItemVM is added while more pages remain. It is left off an otherwise
        // empty first page, so that page stays empty and triggers requestDataEmpty. It is still
        // added on an empty load-more page.
        if (!bean.isEnd && (resultList.isNotEmpty() || isLoadMore)) {
            resultList.add(EmptyItemVM())
        }

        return resultList
    }

    /**
     * The tag URL comes from the first tag only. The VIP flag is true only when payType is 1. The
     * position is set after construction.
     */
    fun toTheaterItem(
        bean: TabListTheaterBean,
        position: Int
    ): TheaterTopItemVM =
        TheaterTopItemVM(
            theaterId = bean.id,
            imgUrl = bean.coverUrl,
            title = bean.title,
            descrip = bean.descrip,
            tagUrl = bean.tags?.firstOrNull()?.picture,
            watchNum = bean.playAmountStr,
            themeStr = bean.theme,
            showId = bean.showId,
            isVipTheater = bean.payType == 1,
            rankDescBean = create(bean.rankTagDesc),
            showAiIcon = null,
        ).also { itemVm -> itemVm.position = position }

    /**
     * A null collected value is treated as not collected.
     */
    fun toVipTheaterItem(
        bean: TabListTheaterBean,
        collected: Boolean?
    ): TopItem =
        TopItem(
            id = bean.id,
            imgUrl = bean.coverUrl,
            title = bean.title,
            descrip = bean.descrip,
            tagUrl = bean.tags?.firstOrNull()?.picture,
            watchNum = bean.playAmountStr,
            themeStr = bean.theme,
            showId = bean.showId,
            isCollected = collected == true,
            isVipTheater = bean.payType == 1,
            showAiIcon = null
        )

    /**
     * Wraps the callback-style rxHttpRequest in a suspend function, so the caller resumes exactly
     * when onRequest or onError fires.
     */
    suspend fun followOrUnfollowTheater(
        matchId: Int,
        position: Int,
        follow: Boolean,
        adClickSource: Boolean,
        isClicked: Boolean
    ): Resource<String> = suspendCancellableCoroutine { continuation ->
        rxHttpRequest {
            // The FollowChangeEvent is posted before the caller resumes, carrying the list
            // position as its source so receivers can locate the item.
            onRequest = {
                val result = Resource.success(
                    TheaterRepository.followTheater(
                        kind = 2,
                        targetId = matchId,
                        follow = follow,
                        syncFollow = adClickSource,
                        isAutoCollect = isClicked
                    )
                )
                val event = FollowChangeEvent(
                    targetId = matchId,
                    isFollow = follow
                )
                event.source = position
                EventBus.getDefault().post(event)
                continuation.resume(result)
            }
            requestCode = "v1/theater/doing_look_v2"
            // Failures resume with a fail Resource of code -1 rather than throwing, so callers
            // must check the result.
            onError = {
                continuation.resume(Resource.fail(-1, it.errorMessage()))
            }
        }
    }

}
