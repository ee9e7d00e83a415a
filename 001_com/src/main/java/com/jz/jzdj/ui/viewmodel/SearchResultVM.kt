/*
 * Runs a keyword search against search_v2 and turns the parsed response into display entries. A
 * successful request fills only one of two LiveData: searchResults when the response has direct
 * hits, otherwise recommendResults with the fallback recommendations. A failed request is reported
 * only through searchResults, so observers of recommendResults see nothing on error.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.data.response.SearchResultBean
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import rxhttp.wrapper.coroutines.AwaitImpl
import rxhttp.wrapper.param.RxHttp
import searchitem.RecommendEntry
import searchitem.SearchResultEntry

class SearchResultVM : BaseViewModel() {

    val searchResults = MutableLiveData<Resource<ArrayList<SearchResultEntry>>>()
    val recommendResults = MutableLiveData<Resource<ArrayList<RecommendEntry>>>()
    /**
     * The branch depends only on whether search_data is null or empty, so a response that has both
     * hits and recommendations yields only hits.
     */
    fun loadByKeywords(keywords:String){
        rxHttpRequest {
            onRequest = {
                val result = AwaitImpl(
                    RxHttp.get("search_v2")
                        .add("text",keywords),
                    ResParser<SearchResultBean>(SearchResultBean::class.java)
                ).await()
                if(!result.search_data.isNullOrEmpty()){
                    val list = ArrayList<SearchResultEntry>()
                    result.search_data!!.forEach { item ->
                        // at most two category names per entry
                        val tag = arrayListOf<String>()
                        item.class_two?.forEach {
                            // The cap counts entries rather than distinct names: a null class_name
                            // is stored as an empty string and still uses one of the two slots.
                            if(tag.size<2){
                                tag.add(it.class_name?:"")
                            }
                        }
                        list.add(
                           SearchResultEntry(
                               item.id?:"",
                               item.cover_url?:"",
                               item.title?:"",
                               tag,
                               item.introduction?:""
                           )
                        )
                    }
                    searchResults.value = Resource.success(list)
                }else{
                    // no direct hits: show the recommendations instead
                    val list = ArrayList<RecommendEntry>()
                    // A null recommend_data still posts a success, with an empty list; each
                    // entry's label is built from total.
                    result.recommend_data?.forEach { item->
                        list.add(RecommendEntry(
                            item.id?:"",
                            item.cover_url?:"",
                            item.title?:"",
                            "${item.total}集全"
                        ))
                    }
                    recommendResults.value = Resource.success(list)
                }
            }
            onError = {
                searchResults.value = Resource.fail(-1, "")
            }
            loadingType = 3
        }
    }
}
