package com.jz.jzdj.search.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.search.view.PageState
import com.lib.base_module.baseUI.BaseViewModel

class SearchViewModel : BaseViewModel(){
    val pageState = MutableLiveData<PageState>()
    fun setPageState(newPageState: PageState) {
        // Posting only on change keeps observers from reacting to the same state twice.
        if (pageState.value != newPageState) {
            pageState.value = newPageState
        }
    }
    val hintText = MutableLiveData<String>()
    val inputText = MutableLiveData<String>()
    val resultTitle = MutableLiveData<String>()
    var pageNumber: Int = 0
}
