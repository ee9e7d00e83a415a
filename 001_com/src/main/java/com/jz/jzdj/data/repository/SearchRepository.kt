/*
 * Gathers the search feature's network calls and its search-history DAO in one singleton. Each
 * fetch method builds an HttpRequest with its query fields and pairs it with a ResParser made from
 * the bean's full Java type. It passes both to execute, which returns an Await for the caller.
 * Suggest and search each come in two forms on the same path, and the basic form only adds
 * mode=basic.
 */
package com.jz.jzdj.data.repository

import rxhttp.wrapper.coroutines.Await

import com.lib.base_module.api.ResParser

import com.jz.jzdj.search.db.SearchHistoryDao

import com.jz.jzdj.search.db.SearchHistoryDatabase
import com.jz.jzdj.search.vm.SearchForecastListBean
import com.jz.jzdj.search.vm.SearchHotWordsListBean
import com.jz.jzdj.search.vm.SearchRankListsBean
import com.jz.jzdj.search.vm.SearchResultBean
import executor.execute

import http.HttpRequest
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Opt-in is required because typeOf(...).javaType is experimental stdlib API.
 */
@OptIn(ExperimentalStdlibApi::class)
object SearchRepository {
    /**
     * lazy defers opening the database until the first getSearchDB call, then reuses that DAO.
     */
    private val searchDB = lazy { SearchHistoryDatabase.getInstance().searchHistoryDao() }
    fun getSearchDB(): SearchHistoryDao = searchDB.value

    fun fetchSuggest(keyword: String): Await<SearchForecastListBean> =
        execute(
            HttpRequest.get("v3/search/suggest")
                .add("text", keyword),
            ResParser.create(typeOf<SearchForecastListBean>().javaType)
        )

    /**
     * Unlike the other calls, this is a POST with a fixed position value and no caller input.
     */
    fun fetchHotWords(): Await<SearchHotWordsListBean> =
        execute(
            HttpRequest.post("v1/theater/hot_words")
                .add("position", "2"),
            ResParser.create(typeOf<SearchHotWordsListBean>().javaType)
        )

    fun fetchRankList(): Await<SearchRankListsBean> =
        execute(
            HttpRequest.post("v1/rank/list"),
            ResParser.create(typeOf<SearchRankListsBean>().javaType)
        )

    fun fetchBasicSuggest(keyword: String): Await<SearchForecastListBean> =
        execute(
            HttpRequest.get("v3/search/suggest")
                .add("text", keyword)
                .add("mode", "basic"),
            ResParser.create(typeOf<SearchForecastListBean>().javaType)
        )

    fun searchResults(keywords: String): Await<SearchResultBean> =
        execute(
            HttpRequest.get("v3/search")
                .add("text", keywords),
            ResParser.create(typeOf<SearchResultBean>().javaType)
        )

    fun searchBasicResults(keywords: String): Await<SearchResultBean> =
        execute(
            HttpRequest.get("v3/search")
                .add("text", keywords)
                .add("mode", "basic"),
            ResParser.create(typeOf<SearchResultBean>().javaType)
        )
}
