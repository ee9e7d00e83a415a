/*
 * Loads a collection's detail over HTTP, maps it into a CollectionVM and publishes it as LiveData
 * for the screen. It also sets or clears the user's collect flag for that collection.
 * fetchCollected maps the response or signals empty, then reports success or failure through
 * loadingState. cancelCollection and doCollection call the same endpoint with false and true and
 * emit one-off results. isCollected is shared state: a successful toggle writes it, and so does
 * each mapped detail response. All three calls return without a request when the id is negative.
 */
package com.jz.jzdj.ui.activity.collected.model

import androidx.lifecycle.MutableLiveData
import collection.CollectionTheaterVM
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.CollectionListBean
import com.jz.jzdj.data.response.CollectionTheaterBean
import com.jz.jzdj.ui.utils.PublishLiveData
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.common.ext.LogUtil

class CollectionTheaterViewModel : BaseViewModel() {

    /**
     * Set only when the fetched list is non-empty, so an empty response leaves the previous value
     * in place.
     */
    var state = MutableLiveData<CollectionVM?>()

    /**
     * 加载结果，first 表示请求是否成功
     */
    var loadingState = MutableLiveData<Pair<Boolean, Boolean>>()

    /**
     * 全局空态状态
     */
    var emptyState = MutableLiveData<Any>()

    /**
     * 取消收藏事件
     */
    val cancelLiveData = PublishLiveData<Boolean>()

    /**
     * 添加收藏事件
     */
    val collectLiveData = PublishLiveData<Boolean>()

    /**
     * Holds the last known collect state, so a later fetch overwrites the value left by an earlier
     * toggle.
     */
    var isCollected = true

    fun cancelCollection(collectionId: Int) {
        if (collectionId < 0) {
            return
        }
        rxHttpRequest {
            // The two lines after await run only if the request succeeds; a failure goes to
            // onError and leaves isCollected unchanged.
            onRequest = {
                TheaterRepository.setCollectionLooking(collectionId, false).await()
                cancelLiveData.setValue(true)
                isCollected = false
            }
            onError = { cancelLiveData.setValue(false) }
            loadingType = 0
            requestCode = "v1/theater_parent_set/doing_look"
        }
    }

    fun doCollection(collectionId: Int) {
        if (collectionId < 0) {
            return
        }
        rxHttpRequest {
            onRequest = {
                TheaterRepository.setCollectionLooking(collectionId, true).await()
                collectLiveData.setValue(true)
                isCollected = true
            }
            onError = { collectLiveData.setValue(false) }
            loadingType = 0
            requestCode = "v1/theater_parent_set/doing_look"
        }
    }

    fun fetchCollected(collectionId: Int) {
        LogUtil.log("collectionId:${collectionId}", "zdg")
        if (collectionId < 0) {
            return
        }
        rxHttpRequest {
            onRequest = {
                val bean = TheaterRepository.getCollectionDetail(collectionId).await()
                if (bean.list.isNullOrEmpty()) {
                    emptyState.setValue(true)
                } else {
                    state.setValue(bean.toCollectionState())
                }
                loadingState.setValue(true to false)
            }
            onError = {
                loadingState.setValue(false to false)
            }
            loadingType = 2
            requestCode = "v1/theater_parent_set/user_detail"
        }
    }

    private fun CollectionTheaterBean.toItem(): CollectionTheaterVM {
        // Only isOver == 2 gives the full-count label, e.g. total 40 gives "40集全"; otherwise
        // currentNum 12 gives "更新至12集".
        val numLabel = if (isOver == 2) {
            "${total}集全"
        } else {
            "更新至${currentNum}集"
        }
        // A null introduction becomes an empty string, so the item never carries null there.
        return CollectionTheaterVM(
            coverUrl, title, numLabel, id, introduction ?: "", isShowAiIcon
        )
    }

    private fun CollectionListBean.toCollectionState(): CollectionVM {
        // Only isSetCollect == 1 counts as collected; any other value, such as 0 or 2, gives
        // false.
        isCollected = isSetCollect == 1
        return CollectionVM(
            title.orEmpty(),
            id,
            isSetCollect == 1,
            mutableListOf<CollectionTheaterVM>().apply {
                // A null list gives an empty mutable list, and items keep the response order.
                addAll(list?.map { it.toItem() } ?: listOf())
            }
        )
    }
}
