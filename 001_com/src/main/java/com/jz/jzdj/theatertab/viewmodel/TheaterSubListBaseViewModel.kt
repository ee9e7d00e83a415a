/*
 * Base for theater sub-list view models that keeps the set of chosen secondary categories. It
 * keeps each item's isSelected flag and the count in tabState in step with that set. It also holds
 * the paging LiveData and counters that subclasses drive from loadFirstPage and loadMore.
 */
package com.jz.jzdj.theatertab.viewmodel

import androidx.lifecycle.MutableLiveData
import app.theater.tablist.SecondaryCateItem
import app.theater.tablist.SecondaryCateState
import com.lib.base_module.baseUI.BaseViewModel

abstract class TheaterSubListBaseViewModel : BaseViewModel() {
    var sourceType = 0
    var totalCount = 0

    // 存一份当前已选择的剧目
    var selectedTab: Pair<Int, String> = -1 to ""

    val selectedCates = mutableSetOf<SecondaryCateItem>()
    fun getSelectedTabId() = selectedTab.first
    fun getSelectedTabName() = selectedTab.second

    /**
     * Only sourceType 0 or 1 counts as simple.
     */
    fun isSimpleType() = sourceType == 0 || sourceType == 1

    /**
     * mutableSetOf keeps insertion order, so the chosen ids 3 then 7 give "3,7".
     */
    fun selectedTheaterIds() = selectedCates.joinToString(",") { it.id.toString() }

    /**
     * Returns whether cateBean is selected after the call, and always republishes the set size as
     * the count.
     */
    fun selectCate(cateBean: SecondaryCateItem, singleType: Boolean): Boolean {
        // 单选，不超过1个
        if (singleType) {
            // Single mode unflags the previous picks, replaces the set with cateBean and returns
            // true. It does not set cateBean's own flag.
            selectedCates.filter { it.isSelected.value == true }
                .forEach {
                    it.isSelected.value = false
                }
            selectedCates.clear()
            selectedCates.add(cateBean)
            tabState.countLiveData.value = selectedCates.size
            return true
        }

        var isSelected = true
        // In multi mode the call toggles membership: a member is removed and false is returned,
        // otherwise it is added and true is returned.
        if (selectedCates.contains(cateBean)) {
            selectedCates.remove(cateBean)
            isSelected = false
        } else {
            selectedCates.add(cateBean)
        }
        tabState.countLiveData.value = selectedCates.size
        return isSelected
    }

    fun updateSelectedCates(selectedCateVms: List<SecondaryCateItem>?) : Boolean {
        // An equal set returns false and changes nothing. A null list never equals the set, so it
        // clears the selection and returns true.
        if (selectedCates == selectedCateVms?.toSet()) {
            return false
        } else {
            selectedCates.clear()
            selectedCateVms?.let { selectedCates.addAll(it) }
        }

        // 更新筛选列表，更新选中
        tabState.catesVm?.cates?.forEach {
            it.isSelected.value = selectedCates.contains(it)
        }
        tabState.countLiveData.value = selectedCates.size
        return true
    }

    val tabState = SecondaryCateState()
    val refreshing = MutableLiveData<Boolean>()
    val loadingMore = MutableLiveData<Boolean>()
    val items = MutableLiveData<List<Any>>()
    val appendedItems = MutableLiveData<List<Any>>()
    /**
     * Paging starts at page 1 and requests 24 items per page.
     */
    var pageNo = 1
    // set when the first page comes back empty; the list keeps what it showed
    var requestDataEmpty = false
    val pageSize = 24

    abstract fun loadFirstPage()

    abstract fun loadMore()
    
}
