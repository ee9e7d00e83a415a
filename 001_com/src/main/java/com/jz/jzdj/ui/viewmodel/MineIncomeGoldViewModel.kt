/*
 * Loads gold income and spending records page by page and exposes them to the UI through LiveData.
 * fetchGoldRecord always requests page 1, replaces the list and sets page to 2; loadMoreGoldRecord
 * requests the current page and appends to the existing list. Both report a pair of success and
 * whether more pages may follow. Call fetchGoldRecord first, because appending does nothing while
 * records holds no list.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.SignInWelfareRepository
import com.jz.jzdj.data.response.MineIncomeGoldBean
import com.jz.jzdj.data.vm.MineIncomeGoldItemVM
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.common.ext.formatCount

class MineIncomeGoldViewModel: BaseViewModel() {
    val records = MutableLiveData<MutableList<MineIncomeGoldItemVM>>()
    /**
     * First is success; second is true only for a full page, e.g. 10 items gives true and 7 gives
     * false.
     */
    val refreshState = MutableLiveData<Pair<Boolean, Boolean>>()
    val loadMoreState = MutableLiveData<Pair<Boolean, Boolean>>()
    val emptyState = MutableLiveData<Any>()
    /**
     * Next page to request.
     */
    var page = 1
    val pageSize = 10

    fun fetchGoldRecord() {
        rxHttpRequest {
            onRequest = {
                val withdraw = SignInWelfareRepository.fetchIncomeGoldList(1).await()
                if (withdraw.list.isEmpty()) {
                    // An empty first page leaves records unchanged and signals emptyState instead.
                    page = 1
                    emptyState.value = true
                } else {
                    page = 2
                    records.value = withdraw.list.map { it.toRecordItem() }.toMutableList()
                }
                refreshState.value = Pair(true, withdraw.list.size >= pageSize)
            }
            loadingType = 2
            onError = {
                refreshState.value = Pair(false, false)
            }
            requestCode = "v1/spec/records"
        }
    }

    fun loadMoreGoldRecord() {
        rxHttpRequest {
            onRequest = {
                val withdraw = SignInWelfareRepository.fetchIncomeGoldList(page).await()
                if (withdraw.list.isNotEmpty()) {
                    records.value?.addAll(withdraw.list.map { it.toRecordItem() }.toMutableList())
                    // Advances only when items arrived, so an empty page is requested again next
                    // time.
                    page++
                }
                // re-post the same list so observers are notified of the appended items
                records.value = records.value
                loadMoreState.value = Pair(true, withdraw.list.size >= pageSize)
            }
            loadingType = 0
            onError = {
                loadMoreState.value = Pair(false, false)
            }
            requestCode = "v1/spec/records"
        }
    }


    private fun MineIncomeGoldBean.toRecordItem(): MineIncomeGoldItemVM {
        // use_type 1 gets a plus sign; every other value gets a minus.
        val goldStr = if(use_type ==1){
            "+${formatCount(species)}"
        }else{
            "-${formatCount(species)}"
        }
        return MineIncomeGoldItemVM(
            title = name,
            time = created_time,
            gold = goldStr
        )
    }
}
