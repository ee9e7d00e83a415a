/*
 * Fetches search suggestions for a typed word, marks each occurrence of that word in every
 * suggestion title with a colored span, and publishes the list through forecasts. Suggestions
 * without a title are dropped.
 */
package com.jz.jzdj.search.viewmodel

import android.text.style.ForegroundColorSpan
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ColorUtils
import com.jz.jzdj.data.repository.SearchRepository
import com.jz.xydj.R
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.jz.jzdj.search.vm.ForecastWord
import com.lib.common.util.KeywordHighlighter

class SearchForecastViewModel : BaseViewModel() {

    val forecasts = MutableLiveData<List<ForecastWord>>()
    /**
     * Resolved once, on first highlight, then reused for every span.
     */
    private val highlightColor by lazy { ColorUtils.getColor(R.color.search_hightlight_keyword) }

    fun forecastByWord(keyWord: String) {
        rxHttpRequest {
            onRequest = {
                val grouped = SearchRepository
                    .fetchSuggest(keyWord)
                    .await()
                    .list
                    ?.mapNotNull { item ->
                        item.title
                            ?.let { title ->
                                KeywordHighlighter(title)
                                    .highlight(keyWord) {
                                        // A new span object is built each time the highlighter
                                        // asks for one rather than sharing a single instance.
                                        ForegroundColorSpan(highlightColor)
                                    }
                            }
                            ?.let {
                                ForecastWord(
                                    content = it,
                                    cateName = item.typeText?.takeIf {
                                        // The category label is kept only for items of type
                                        // "class"; every other type gets null.
                                        item.type == "class"
                                    }
                                )
                            }
                    }
                    .orEmpty()

                forecasts.value = grouped
            }
        }
    }
}
