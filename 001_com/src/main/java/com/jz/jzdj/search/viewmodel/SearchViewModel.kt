/*
 * Holds the search screen's shared UI state as LiveData for observers.
 */
package com.jz.jzdj.search.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.search.view.PageState
import com.lib.base_module.baseUI.BaseViewModel

class SearchViewModel : BaseViewModel(){
    val pageState = MutableLiveData<PageState>()
    fun changePageState(newPageState: PageState) {
        // Equal states are skipped so observers are not notified twice for the same page.
        if (pageState.value != newPageState) {
            pageState.value = newPageState
        }
    }
    val searchKeyword = MutableLiveData<String>()
    val inputText = MutableLiveData<String>()
    val forecastKeyword = MutableLiveData<String>()
    var selectedTabIndex: Int = 0
}
