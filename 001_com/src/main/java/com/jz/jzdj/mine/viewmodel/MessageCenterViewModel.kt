/*
 * Pages through the user's message center and publishes each page as list item models through
 * LiveData. refreshData loads page 1 and resets the page counter and running item index.
 * loadMoreData requests page + 1 and advances the counter only after that fetch returns. Both use
 * buildItems, which adds an end marker on the last page.
 */
package com.jz.jzdj.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.UserRecordRepository
import com.jz.jzdj.data.response.MessageCenterBean
import com.jz.jzdj.data.response.MessageItemVM
import com.jz.jzdj.data.vm.EmptyItemVM
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.common.util.TimeDateUtils

class MessageCenterViewModel : BaseViewModel() {

    private var page = 1
    private val pageSize = 20
    /**
     * Running position stamped on each built item across pages; only refreshData resets it, so two
     * pages of 20 get indices 0 to 39.
     */
    private var eventIndex = 0

    val hasMore = MutableLiveData<Boolean>()
    val refreshItems = MutableLiveData<List<Any>>()
    val moreItems = MutableLiveData<List<Any>>()
    val unreadIds = MutableLiveData<Set<Int>>()

    private fun buildItems(messagesBean: MessageCenterBean): List<Any> {
        // A missing msgList gives an empty list, and mtime is multiplied by 1000 before
        // formatting.
        val list = messagesBean.msgList?.map {
            MessageItemVM(
                it.mid,
                if (it.type == 1) "会员消息" else "系统消息",
                it.content,
                TimeDateUtils.formatTimeOnly(it.mtime * 1000),
                it.readed == 1,
                it.type,
                it.linkUrl
            ).apply {
                // Each item gets the next running index of this view model
                eventIndex = this@MessageCenterViewModel.eventIndex++
            }
        }.orEmpty().toMutableList<Any>()

        // The end marker needs at least one message, so an empty refresh stays empty for the check
        // in refreshData.
        if (messagesBean.isEnd && list.isNotEmpty()) {
            list.add(EmptyItemVM())
        }
        return list
    }

    fun loadMoreData() {
        rxHttpRequest {
            onRequest = {
                val nextPage = page + 1
                val messagesBean = UserRecordRepository.fetchMessages(nextPage, pageSize).await()
                hasMore.value = !messagesBean.isEnd
                page = nextPage
                moreItems.value = buildItems(messagesBean)
            }

            // A failed fetch leaves page unchanged and keeps hasMore true, so the same page can be
            // requested again.
            onError = {
                hasMore.value = true
            }
        }
    }

    fun refreshData() {
        rxHttpRequest {
            onRequest = {
                val messagesBean = UserRecordRepository.fetchMessages(1, pageSize).await()
                hasMore.value = !messagesBean.isEnd
                page = 1
                eventIndex = 0

                val list = buildItems(messagesBean)
                if (list.isEmpty()) {
                    // An empty first page sets this flag and leaves refreshItems at its previous
                    // value.
                    requestDataEmpty = true
                } else {
                    refreshItems.value = list
                }
            }

            loadingType = 0
            onError = {
                hasMore.value = false
            }
        }
    }

    /**
     * 说明 :点击上报
     */
    fun reportCenterMessageClick() {
        rxHttpRequest {
            onRequest = {
                UserRecordRepository.clickMessageRedDot().await()
            }
            loadingType = 0
        }
    }

    fun updateReadId() {
        if (unreadIds.value.isNullOrEmpty()) return
        rxHttpRequest {
            // The set is cleared only after the server call returns, so a failed call keeps the
            // ids for a later attempt.
            onRequest = {
                UserRecordRepository.markMessagesRead(unreadIds.value!!).await()
                unreadIds.value = emptySet()
            }
            loadingType = 0
        }
    }
}
