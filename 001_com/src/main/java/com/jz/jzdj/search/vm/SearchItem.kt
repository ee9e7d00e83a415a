package com.jz.jzdj.search.vm

import app.search.model.NoMoreTipItemVO
import app.search.model.SearchForecastVM
import app.search.model.SearchResultAllMatch
import app.search.model.SearchResultBookVM
import app.search.model.SearchResultVO
import app.search.model.SimilarTipItemVO

/** A row of the search result list; the adapters tell the rows apart by their class. */
interface SearchItem

/** A row that only shows its tip text. */
interface TipItem : SearchItem {
    val tip: String
}

/** A search hit that is not a full match. */
data class ResultItem(val theater: SearchTheaterItem) : SearchItem

/** A recommendation shown after the hits. */
data class RecommendItem(val theater: SearchTheaterItem) : SearchItem

/** A full-match hit, shown with the larger match layout. */
data class SearchBookRow(val model: MatchModel) : SearchItem

typealias SearchTheaterItem = SearchResultVO
typealias MatchModel = SearchResultAllMatch
typealias NoMoreTipItem = NoMoreTipItemVO
typealias SearchRecommendHeader = SimilarTipItemVO
typealias SearchBookItem = SearchResultBookVM
typealias ForecastWord = SearchForecastVM
