/*
 * Loads the user's cash flow records page by page and exposes them to the UI as LiveData.
 * fetchMoneyRecord starts from cursor 0 and replaces the list. loadMoreMoneyRecord continues from
 * lastId and appends, so it needs an earlier fetch that filled records. Each record is mapped to a
 * display item whose callback publishes its withdrawal failure reasons.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.SignInWelfareRepository
import com.jz.jzdj.data.response.MineIncomeMoneyBean
import com.jz.jzdj.data.vm.MineIncomeCashItemVM
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import app.common.formatMoney
import com.lib.common.util.TimeDateUtils

class MineIncomeMoneyViewModel : BaseViewModel() {
    val records = MutableLiveData<MutableList<MineIncomeCashItemVM>>()
    /**
     * First is request success, second is whether another page may exist; a full page counts as
     * more, e.g. 10 items with pageSize 10 gives true, 7 gives false.
     */
    val refreshState = MutableLiveData<Pair<Boolean, Boolean>>()
    val loadMoreState = MutableLiveData<Pair<Boolean, Boolean>>()
    val emptyState = MutableLiveData<Any>()
    val failReasons = MutableLiveData<List<String>>()

    /**
     * Paging cursor: taken from the server's last_id after a non-empty page, reset to 0 when the
     * first page is empty.
     */
    var lastId = 1
    val pageSize = 10

    fun fetchMoneyRecord() {
        rxHttpRequest {
            onRequest = {
                val data = SignInWelfareRepository.fetchIncomeMoneyList(0, pageSize).await()
                when {
                    data.list.isEmpty() -> {
                        lastId = 0
                        emptyState.value = true
                    }
                    else -> {
                        lastId = data.last_id
                        records.value = data.list.map { toItemVM(it) }.toMutableList()
                    }
                }
                val hasMore = data.list.size >= pageSize
                refreshState.value = Pair(true, hasMore)
            }
            loadingType = 2
            onError = {
                refreshState.value = Pair(false, false)
            }
            requestCode = "v1/cash/flow"
        }
    }

    fun loadMoreMoneyRecord() {
        rxHttpRequest {
            onRequest = {
                val data = SignInWelfareRepository.fetchIncomeMoneyList(lastId, pageSize).await()
                if (data.list.isNotEmpty()) {
                    // The safe call skips appending while records is still null, which happens
                    // when the first page was empty or failed.
                    records.value?.addAll(
                        data.list.map { toItemVM(it) }
                    )
                    lastId = data.last_id
                }
                // re-post the same list so observers are notified
                records.value = records.value
                val hasMore = data.list.size >= pageSize
                loadMoreState.value = Pair(true, hasMore)
            }
            loadingType = 0
            onError = {
                loadMoreState.value = Pair(false, false)
            }
            requestCode = "v1/cash/flow"
        }
    }


    private fun toItemVM(data: MineIncomeMoneyBean): MineIncomeCashItemVM {
        // Time is scaled from seconds to milliseconds before formatting.
        val timeText = TimeDateUtils.formatTimeOnly(data.time * 1000)
        // Type 1 gets a plus sign; every other type gets a minus.
        val income = if (data.type == 1) {
            "+${data.amount.formatMoney()}"
        } else {
            "-${data.amount.formatMoney()}"
        }
        return MineIncomeCashItemVM(data.sourceType, timeText, income, data.withdrawalFailReasons) {
            // Reasons are published only when non-null and non-empty, so observers never receive
            // an empty list.
            it.failReasons?.takeIf { reasons -> reasons.isNotEmpty() }?.let { reasons ->
                failReasons.value = reasons
            }
        }
    }
}
