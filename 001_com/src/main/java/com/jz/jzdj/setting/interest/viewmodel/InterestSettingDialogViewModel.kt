/*
 * Collects the selected interest categories and gender options from a mixed list of item view
 * models, and reports that the interest dialog was shown. itemVms must be assigned before any
 * update method runs. Each update stores the chosen ids and recomputes emptySelection, which holds
 * true when either list has an entry. getStatIds reads the stored ids.
 */
package com.jz.jzdj.setting.interest.viewmodel

import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import app.interest.InterestCateTitleVM
import app.interest.InterestCateVM
import app.interest.InterestGenderItemVM
import com.jz.jzdj.data.repository.UserRepository
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest

class InterestSettingDialogViewModel: BaseViewModel() {
    /**
     * Accessing this before assignment throws; only InterestCateVM, InterestGenderItemVM and
     * InterestCateTitleVM entries are read.
     */
    lateinit var itemVms:List<Any>

    /**
     * Both lists stay null until their update method first runs; getStatIds turns null into an
     * empty list.
     */
    var selectedInterests:List<String>? = null
    var selectedGenders:List<String>? = null
    //是否有选中
    val emptySelection = MutableLiveData(false)
    //上报是否成功(false失败true成功)
    val reportSuccess = MutableLiveData(false)

    //更新兴趣数据
    fun updateInterestSelection() {
        val selectedIds = mutableListOf<String>()

        itemVms.forEach { item ->
            if (item is InterestCateVM) {
                if (item.selectedLive.value==true) {
                    selectedIds.add(item.id)
                }
            }
        }

        selectedInterests = selectedIds

        // Three selected interests give "(已选3个)", none gives an empty title; only the first title
        // item is updated.
        val title = if (selectedIds.isEmpty()) "" else "(已选${selectedIds.size}个)"
        (itemVms.firstOrNull {
            (it is InterestCateTitleVM)
        }  as? InterestCateTitleVM)?.liveData?.value = title

        updateSubmitState()
    }

    //更新性别数据
    fun updateGenderSelection() {
        val selectedIds = mutableListOf<String>()

        itemVms.forEach { item ->
            if (item is InterestGenderItemVM) {
                if (item.selectedLive.value==true) {
                    selectedIds.add(item.id)
                }
            }
        }

        selectedGenders = selectedIds

        updateSubmitState()
    }

    //更新是否有选中状态
    fun updateSubmitState() {
        emptySelection.value = !selectedInterests.isNullOrEmpty() || !selectedGenders.isNullOrEmpty()
    }

    //获取已选的性别和兴趣ID
    fun getStatIds(): StatIdsBean {
        return StatIdsBean(
            gender = selectedGenders ?: emptyList(),
            interest = selectedInterests ?: emptyList()
        )
    }

    //上报弹窗状态
    fun onShowReport() {
        rxHttpRequest {
            // reportSuccess becomes true only if the await returns without throwing.
            onRequest = {
                //请求上报接口
                UserRepository.reportInterestPop().await()
                reportSuccess.value = true
            }
            onError = {
                reportSuccess.value = false
            }
            loadingType = 0
        }
    }

    /**
     * Keep stops code shrinking from removing or renaming this class.
     */
    @Keep
    data class StatIdsBean(
        val gender:List<String>,
        val interest:List<String>
    )
}
