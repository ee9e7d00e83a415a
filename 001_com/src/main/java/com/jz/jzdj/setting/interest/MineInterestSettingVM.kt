/*
 * Loads interest categories and gender channels from the user repository into one mixed list of
 * item view models, with the gender block placed ahead of the category block. The two selection
 * methods scan that list for selected items and record their ids, either as the saved baseline
 * during loading or as the current selection afterwards. Each user-driven update recomputes
 * hasChanges by comparing the selection against the baseline. saveInterest posts the current
 * selections and reports its progress through saveState. The update methods return early while
 * listItems is null, so they have no effect until loadData has filled the list.
 */
package com.jz.jzdj.setting.interest

import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import app.interest.InterestCateTitleVM
import app.interest.InterestCateVM
import app.interest.InterestGenderItemVM
import app.interest.InterestGenderTitleVM
import com.jz.jzdj.data.repository.UserRepository
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.ui.utils.PublishLiveData
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest

/**
 * 设置-我的兴趣 页面
 */
class MineInterestSettingVM : BaseViewModel() {

    @Keep
    data class StatIdsBean(val gender: List<String>, val interest: List<String>)

    /**
     * Baseline ids captured during loading; while it is null, updateChangedState reports a change.
     */
    private var savedGenderIds: List<String>? = null
    var selectedGenderIds: List<String>? = null
        private set
    private var savedInterestIds: List<String>? = null
    var selectedInterestIds: List<String>? = null
        private set

    /**
     * Gender title and items come first when present, then the category title and category items;
     * this is null or empty when the response had no valid categories.
     */
    var listItems = MutableLiveData<List<Any>?>()
    val hasChanges = MutableLiveData(false)
    val saveState = PublishLiveData<Resource<Any>>()

    /**
     * Collects the ids of selected category items in list order and writes a count into the first
     * category title. When isLoadData is true it sets both the baseline and the selection;
     * otherwise it sets only the selection and recomputes hasChanges.
     */
    fun updateInterestSelection(isLoadData: Boolean) {
        val items = listItems.value ?: return
        val ids = ArrayList<String?>()
        for (item in items) {
            if (item is InterestCateVM && item.selectedLive.value == true) {
                ids.add(item.id)
            }
        }
        // Three selected items give (已选3个), while no selection clears the title text.
        val titleText =
            if (ids.isNotEmpty()) String.format("(已选%s个)", ids.size) else ""
        var titleVM: InterestCateTitleVM? = null
        for (item in items) {
            if (item is InterestCateTitleVM) {
                titleVM = item
                break
            }
        }
        if (titleVM != null) {
            titleVM.liveData.value = titleText
        }
        if (isLoadData) {
            savedInterestIds = ids as List<String>
            selectedInterestIds = savedInterestIds
        } else {
            selectedInterestIds = ids as List<String>
            updateChangedState()
        }
    }

    /**
     * Performs the same scan as updateInterestSelection but for gender items, and sets no title
     * count.
     */
    fun updateGenderSelection(isLoadData: Boolean) {
        val items = listItems.value ?: return
        val ids: MutableList<String?> = java.util.ArrayList<String?>()
        for (item in items) {
            if (item is InterestGenderItemVM && item.selectedLive.value == true) {
                ids.add(item.id)
            }
        }
        if (isLoadData) {
            savedGenderIds = ids as List<String>
            selectedGenderIds = savedGenderIds
        } else {
            selectedGenderIds = ids as List<String>
            updateChangedState()
        }
    }

    /**
     * Ids are gathered in list order, so reselecting exactly the original items makes the lists
     * equal again and clears hasChanges.
     */
    fun updateChangedState() {
        val genderChanged = (savedGenderIds == null) || (savedGenderIds != selectedGenderIds)
        val interestChanged =
            (savedInterestIds == null) || (savedInterestIds != selectedInterestIds)
        hasChanges.setValue(genderChanged || interestChanged)
    }

    /**
     * Falls back to empty lists when no selection has been recorded.
     */
    fun buildStatIds(): StatIdsBean {
        return StatIdsBean(
            selectedGenderIds ?: emptyList(),
            selectedInterestIds ?: emptyList(),
        )
    }

    fun loadData() {
        rxHttpRequest {
            loadingType = 2
            onRequest = {
                val response = UserRepository.getInterestPopList().await()
                // 处理兴趣分类
                val allData: MutableList<Any>? = response.list
                    ?.mapIndexed { index, item ->
                        if (!item.id.isNullOrBlank() && !item.name.isNullOrBlank()) {
                            // The index is the item's position in the raw response, so skipped
                            // entries leave gaps in the numbering.
                            InterestCateVM(index, item.id, item.name, item.checked)
                        } else {
                            null
                        }
                    }
                    ?.filterNotNull()
                    ?.toMutableList<Any>()

                if (allData.isNullOrEmpty()) {
                    // Gender channels are skipped in this case, and listItems receives the null or
                    // empty list.
                    requestDataEmpty = true
                } else {
                    // 添加标题
                    allData.add(0, InterestCateTitleVM("分类"))

                    // 处理性别频道
                    val sexList = response.sexChannelSetting?.sexChannelList
                    // addAll at index 0 places the gender block ahead of the category title.
                    if (!sexList.isNullOrEmpty()) {
                        val sexItems = ArrayList<Any>()
                        sexItems.add(InterestGenderTitleVM(response.sexChannelSetting?.channelTitle ?: "频道"))
                        for (bean in sexList) {
                            // A missing id or name becomes an empty string instead of dropping the
                            // channel.
                            sexItems.add(InterestGenderItemVM(bean.id ?: "", bean.name ?: "", bean.sex, bean.checked))
                        }
                        allData.addAll(0, sexItems)
                    }
                }

                listItems.value = allData
                updateGenderSelection(true)
                updateInterestSelection(true)
            }
        }
    }

    /**
     * Emits loading before the request starts. Success emits an empty-string payload, and any
     * error emits code -1 with a fixed message.
     */
    fun saveInterest() {
        saveState.value = Resource.loading()
        rxHttpRequest {
            onRequest = {
                UserRepository.savePreferences(selectedGenderIds, selectedInterestIds).await()
                saveState.value = Resource.success("")
            }
            onError = {
                saveState.value = Resource.fail(-1, "保存失败")
            }
        }
    }
}
