/*
 * Runs a keyword search, records the keyword in local history, and turns the server response into
 * list rows for the result screen. loadByKeywords starts the history update on the IO dispatcher
 * and the network request side by side, so neither waits for the other. The response goes through
 * updateTheaterResults, which writes either theaterResults or keywordResults, and searchResult
 * merges both into one stream. Errors also land in theaterResults as a failed Resource.
 * followOrUnfollowTheater turns a callback request into a suspend call and broadcasts the change
 * on EventBus.
 */
package com.jz.jzdj.search.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.repository.SearchRepository
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.search.db.SearchHistory
import com.jz.jzdj.search.view.SearchActivity
import com.jz.jzdj.search.vm.MatchModel
import com.jz.jzdj.search.vm.NoMoreTipItem
import com.jz.jzdj.search.vm.ResultItem
import com.jz.jzdj.search.vm.RecommendItem
import com.jz.jzdj.search.vm.SearchBookItem
import com.jz.jzdj.search.vm.SearchBookRow
import com.jz.jzdj.search.vm.SearchItem
import com.jz.jzdj.search.vm.SearchRecommendHeader
import com.jz.jzdj.search.vm.SearchResultBean
import com.jz.jzdj.search.vm.SearchResultBooksBean
import com.jz.jzdj.search.vm.SearchResultTheaterBean
import com.jz.jzdj.search.vm.SearchTheaterItem
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.common.ext.errorMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import app.event.FollowChangeEvent
import kotlin.coroutines.resume

class SearchResultViewModel : BaseViewModel(){
    /**
     * Kept so retrySearch can repeat the last query; it is set before any request starts.
     */
    var currentKeywords: String = ""
    val theaterResults = MutableLiveData<com.jz.jzdj.data.response.Resource<ArrayList<SearchItem>>>()
    val keywordResults = MutableLiveData<com.jz.jzdj.data.response.Resource<ArrayList<SearchTheaterItem>>>()
    val suggestions = MutableLiveData<List<SearchBookItem>>()
    /** The basic mode's result rows: the theater results, and no row when nothing matched. */
    val searchResult = MediatorLiveData<Resource<ArrayList<SearchItem>>>().apply {
        addSource(theaterResults) { value = it }
        // Only successful values pass here, and each one becomes an empty row list, whatever
        // recommendations keywordResults carries.
        addSource(keywordResults) { if (it.isSuccessful) value = Resource.success(ArrayList()) }
    }


    private fun updateTheaterResults(theaterData: SearchResultTheaterBean?) {
        val searchTheaters = theaterData?.searchData
        // Theater results are built only when searchData has entries. Otherwise keywordResults
        // gets the no-result recommendations and theaterResults is left unchanged.
        if (theaterData != null && !searchTheaters.isNullOrEmpty()){
            val list = ArrayList<SearchItem>()
            // Full-match items become a SearchBookRow and the rest a ResultItem; each gets its
            // position in searchData, e.g. the third entry gets index 2.
            searchTheaters.forEachIndexed { index, item ->
                if (item.isFullMatchSearch){
                    list.add(SearchBookRow(MatchModel.create(item, index)))
                }else{
                    list.add(ResultItem(SearchTheaterItem.create(item, index)))
                }
            }
            // The end-of-results tip goes after the matches and before any recommendations, so it
            // is present even when no recommendations follow.
            list.add(NoMoreTipItem())
            //推荐
            val recommendTheaters = theaterData.similarData
            if (ConfigPresenter.isPersonalizeContentEnabled) {
                if (!recommendTheaters.isNullOrEmpty()) {
                    list.add(SearchRecommendHeader())
                    // Recommendation indexes start again at 0, counted within similarData rather
                    // than after the matches.
                    recommendTheaters.forEachIndexed { index, item ->
                        list.add(RecommendItem(SearchTheaterItem.create(item, index)))
                    }
                }
            }
            theaterResults.value = Resource.success(list)
        }else{
            val list = ArrayList<SearchTheaterItem>()
            if (ConfigPresenter.isPersonalizeContentEnabled) {
                // With personalized content off, or with no recommendData, the list stays empty
                // but is still posted as a success.
                theaterData?.recommendData?.forEachIndexed { index, item ->
                    list.add(SearchTheaterItem.create(item, index))
                }
            }
            keywordResults.value = Resource.success(list)
        }
    }

    private fun updateBookResults(bookData: SearchResultBooksBean?) {
        // 书籍结果暂不处理
    }
    fun loadByKeywords(keywords: String){
        // 保存当前搜索的关键词
        currentKeywords = keywords
        viewModelScope.launch(Dispatchers.IO) {
            // The list is read once, before the duplicate delete, so both checks below look at the
            // old rows.
            val history = SearchRepository.getSearchDB().getRecentHistory()
            if (history.any { it.searchContent == keywords }) {
                SearchRepository.getSearchDB().deleteBySearchContent(keywords)
            }
            // Example: 21 stored rows without this keyword lose their last row and gain the new
            // one, so the count stays at 21; a 20-row list only grows.
            if (history.size > 20) { // 超过20条时删除最后一条记录
                SearchRepository.getSearchDB().deleteBySearchContent(history.last().searchContent)
            }
            SearchRepository.getSearchDB().insert(SearchHistory(keywords))
        }
        rxHttpRequest{
            // Only a completed response updates lastSearchSource; a failed request leaves it
            // unchanged.
            onRequest = {
                val theaterData: SearchResultBean = SearchRepository.searchResults(keywords).await()
                SearchActivity.lastSearchSource = SearchActivity.searchSource
                updateTheaterResults(theaterData.theater)
                updateBookResults(theaterData.book)
            }
            // The failure goes to theaterResults, so it also reaches searchResult through the
            // mediator.
            onError = {
                theaterResults.value = com.jz.jzdj.data.response.Resource.fail( -1,"")
            }
            loadingType = 2
        }
    }

    fun retrySearch() {
        loadByKeywords(currentKeywords)
    }

    //追剧
     suspend fun followOrUnfollowTheater(
        vid: Int,
        from: Int,
        isSave: Boolean,
        useDefaultToast: Boolean,
        isAutoCollect: Boolean,
    ): Resource<String> =  suspendCancellableCoroutine { continuation ->
        rxHttpRequest{
            // The event is posted before the continuation resumes, so subscribers hear of the
            // change before the caller's code continues.
            onRequest = {
                val res =TheaterRepository.followTheater(2, vid, isSave, useDefaultToast, isAutoCollect)
                val resource = Resource.success(res)
                val event=FollowChangeEvent(vid, isSave)
                event.source=from
                org.greenrobot.eventbus.EventBus.getDefault().post(event)
                continuation.resume(resource)
            }
            // Errors resume with a failed Resource rather than throwing, so callers check the
            // result instead of catching.
            onError = {
                continuation.resume(Resource.fail(-1, it.errorMessage()))
            }
            requestCode = "v1/theater/doing_look_v2"
        }
    }
}
