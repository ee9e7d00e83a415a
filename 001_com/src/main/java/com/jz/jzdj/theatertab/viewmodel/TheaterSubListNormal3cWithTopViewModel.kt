package com.jz.jzdj.theatertab.viewmodel

import app.rewards.NoMoreItem
import app.theater.tablist.RankTagFactory
import app.theater.tablist.TheaterTopItemVM
import app.theater.tablist.TitleItem
import app.theater.tablist.TopItem
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.theatertab.event.FollowChangedEvent
import com.jz.jzdj.theatertab.model.TabListTheaterBean
import com.jz.jzdj.theatertab.model.TabListTheatersPageBean
import com.lib.base_module.net.rxHttpRequest
import errors.errorMessage
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.greenrobot.eventbus.EventBus

class TheaterSubListNormal3cWithTopViewModel : TheaterSubListBaseViewModel() {

    override fun refreshData() {
        rxHttpRequest {
            onRequest = {
                val nextPage = 1
                val bean = TheaterRepository.getTheaterListPage(
                    theaterClassId = channelId,
                    theaterSecondaryClassIds = subChannelId,
                    pageNum = nextPage,
                    type = sortType,
                    pageSize = pageSize
                ).await()
                refreshingLiveData.value = false
                noMoreLiveData.value = !bean.hasMore
                setPage(nextPage)
                setPosition(0)
                val items = buildPageItems(bean, isLoadMore = false)
                if (items.isEmpty()) {
                    // The previous list is left in listLiveData instead of being replaced by an
                    // empty one.
                    requestDataEmpty = true
                } else {
                    listLiveData.value = items
                }
            }
            loadingType = 2
            onError = {
                refreshingLiveData.value = false
                noMoreLiveData.value = false
            }
        }
    }

    override fun loadMoreData() {
        rxHttpRequest {
            onRequest = {
                val nextPage = currentPage + 1
                val bean = TheaterRepository.getTheaterListPage(
                    theaterClassId = channelId,
                    theaterSecondaryClassIds = subChannelId,
                    pageNum = nextPage,
                    type = sortType,
                    pageSize = pageSize
                ).await()
                noMoreLiveData.value = !bean.hasMore
                setPage(nextPage)
                val items = buildPageItems(bean, isLoadMore = true)
                appendListLiveData.value = items
            }
            // A failed load-more marks the list as finished, which stops further paging until the
            // next refresh. A failed refresh clears that flag instead.
            onError = {
                noMoreLiveData.value = true
            }
        }
    }

    private fun buildPageItems(
        bean: TabListTheatersPageBean,
        isLoadMore: Boolean
    ): List<Any> {
        val items = mutableListOf<Any>()

        if (!isLoadMore) {
            bean.banner?.let { banner -> items.add(banner) }

            bean.vipExclusive?.let { vipExclusive ->
                vipExclusive.theater?.let { theater ->
                    items.add(
                        TitleItem(
                            title = vipExclusive.title,
                            clickUrl = vipExclusive.titleUrl
                        )
                    )
                    // A null collected flag is shown as not collected.
                    items.add(toVipTheaterItem(theater, vipExclusive.collected))
                }
            }
        }

        val typeList = bean.typeDataList
        // Entries whose type is not "Theater", or that carry no theater, are dropped and do not
        // use up a position.
        if (!typeList.isNullOrEmpty()) {
            // The list title is shown only on the first page, and only when the VIP block rendered
            // a theater and there are list entries under it.
            if (!isLoadMore) {
                bean.vipExclusive?.takeIf { it.theater != null }?.let { vipExclusive ->
                    items.add(
                        TitleItem(
                            title = vipExclusive.listTitle,
                            clickUrl = vipExclusive.listTitleUrl
                        )
                    )
                }
            }

            items.addAll(
                typeList.mapNotNull { typeItem ->
                    when (typeItem.type) {
                        "Theater" -> typeItem.theater?.let { theater ->
                            setPosition(position + 1)
                            toTheaterItem(theater, position)
                        }

                        else -> null
                    }
                }
            )
        }

        val resultList = items.toMutableList()
        // NoMoreItem is added only when the server reports more pages. On a refresh, an empty page
        // gets no trailer, so it stays empty and reaches the requestDataEmpty branch.
        if (bean.hasMore && (resultList.isNotEmpty() || isLoadMore)) {
            resultList.add(NoMoreItem())
        }

        return resultList
    }

    fun toTheaterItem(
        bean: TabListTheaterBean,
        position: Int
    ): TheaterTopItemVM =
        TheaterTopItemVM(
            id = bean.id,
            imgUrl = bean.imgUrl,
            title = bean.title,
            descri = bean.descrip,
            fond = bean.tags?.firstOrNull()?.picture,
            scanNum = bean.watchNum,
            rightLabelBg = bean.themeStr,
            showId = bean.showId,
            vip = bean.vipFlag == 1,
            rankTag = RankTagFactory.create(bean.rankTag),
            showAiIcon = bean.showAiIcon,
        ).also { itemVm -> itemVm.position = position }

    fun toVipTheaterItem(
        bean: TabListTheaterBean,
        collected: Boolean?
    ): TopItem =
        TopItem(
            id = bean.id,
            imgUrl = bean.imgUrl,
            title = bean.title,
            descri = bean.descrip,
            fond = bean.tags?.firstOrNull()?.picture,
            scanNum = bean.watchNum,
            rightLabelBg = bean.themeStr,
            showId = bean.showId,
            collected = collected == true,
            vip = bean.vipFlag == 1,
            aiIcon = bean.showAiIcon
        )

    /**
     * Suspends until exactly one of onRequest or onError resumes the continuation. Failures come
     * back as Resource.fail(-1, message) instead of throwing.
     */
    suspend fun followOrUnfollowTheater(
        matchId: Int,
        position: Int,
        follow: Boolean,
        adClickSource: Boolean,
        isClicked: Boolean
    ): Resource<String> = suspendCancellableCoroutine { continuation ->
        rxHttpRequest {
            // The follow event is posted before the caller resumes, so subscribers see the change
            // first.
            onRequest = {
                val result = Resource.success(
                    TheaterRepository.followTheater(
                        collectType = 2,
                        id = matchId,
                        isFollow = follow,
                        adClickSource = adClickSource,
                        isClicked = isClicked
                    )
                )
                val event = FollowChangedEvent(
                    matchId = matchId,
                    follow = follow
                )
                event.position = position
                EventBus.getDefault().post(event)
                continuation.resume(result)
            }
            requestCode = "v1/theater/doing_look_v2"
            onError = {
                continuation.resume(Resource.fail(-1, it.errorMessage()))
            }
        }
    }

}
