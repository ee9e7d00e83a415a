package com.jz.jzdj.data.repository

import app.search.SearchHistoryDao
import call.Call
import com.jz.jzdj.search.db.SearchHistoryDatabase
import com.jz.jzdj.search.vm.SearchForecastListBean
import com.jz.jzdj.search.vm.SearchHotWordsListBean
import com.jz.jzdj.search.vm.SearchRankListsBean
import com.jz.jzdj.search.vm.SearchResultBean
import executor.execute
import http.ConverterFactory
import http.HttpRequest
import http.field
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Opt-in is needed because typeOf().javaType is experimental stdlib API.
 */
@OptIn(ExperimentalStdlibApi::class)
object SearchRepository {
    /**
     * The DAO is created only on the first getSearchDB call; lazy is synchronized by default, so
     * concurrent first calls share one instance.
     */
    private val searchDB = lazy { SearchHistoryDatabase.getInstanceLazy().searchHistoryDao() }
    fun getSearchDB(): SearchHistoryDao = searchDB.value

    fun fetchSuggest(keyword: String): Call<SearchForecastListBean> =
        execute(
            HttpRequest.get("v3/search/suggest")
                .field("text", keyword),
            ConverterFactory.create(typeOf<SearchForecastListBean>().javaType)
        )

    /**
     * The position value is fixed at "2" for every request.
     */
    fun fetchHotWords(): Call<SearchHotWordsListBean> =
        execute(
            HttpRequest.post("v1/theater/hot_words")
                .param("position", "2"),
            ConverterFactory.create(typeOf<SearchHotWordsListBean>().javaType)
        )

    fun fetchRankList(): Call<SearchRankListsBean> =
        execute(
            HttpRequest.post("v1/rank/list"),
            ConverterFactory.create(typeOf<SearchRankListsBean>().javaType)
        )

    /**
     * Same endpoint and text field as fetchSuggest; only the extra mode=basic field differs.
     */
    fun fetchBasicSuggest(keyword: String): Call<SearchForecastListBean> =
        execute(
            HttpRequest.get("v3/search/suggest")
                .field("text", keyword)
                .field("mode", "basic"),
            ConverterFactory.create(typeOf<SearchForecastListBean>().javaType)
        )

    fun searchResults(keywords: String): Call<SearchResultBean> =
        execute(
            HttpRequest.get("v3/search")
                .field("text", keywords),
            ConverterFactory.create(typeOf<SearchResultBean>().javaType)
        )

    /**
     * Same as searchResults but adds mode=basic to the query.
     */
    fun searchBasicResults(keywords: String): Call<SearchResultBean> =
        execute(
            HttpRequest.get("v3/search")
                .field("text", keywords)
                .field("mode", "basic"),
            ConverterFactory.create(typeOf<SearchResultBean>().javaType)
        )
}
