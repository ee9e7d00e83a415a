package com.jz.jzdj.search

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jz.jzdj.search.view.PageState
import com.jz.jzdj.search.view.SearchActivity
import com.jz.jzdj.search.viewmodel.SearchForecastViewModel
import com.jz.xydj.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import xydj.server.StandInRunner
import xydj.server.StandInApp
import xydj.server.waitFor

/**
 * Typing in the search box: the forecast page's view model asks the backend stand-in for
 * suggestions of the typed word and gives the matching dramas' titles with the word marked; the
 * search page's search button shows the matching dramas.
 */
@RunWith(StandInRunner::class)
class SearchForecastTest {
    private val server get() = StandInApp.server

    @Test
    fun typedWordGivesMarkedSuggestions() {
        val viewModel = SearchForecastViewModel()
        viewModel.forecastByWord("Moon")
        waitFor { viewModel.forecasts.value != null }
        val words = viewModel.forecasts.value!!
        assertEquals(listOf("Moonlit Vows"), words.map { it.content.toString() })
        val title = words[0].content as Spanned
        val span = title.getSpans(0, title.length, ForegroundColorSpan::class.java).single()
        assertEquals(0 to 4, title.getSpanStart(span) to title.getSpanEnd(span))
    }

    @Test
    fun searchButtonShowsMatchingDramas() {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        activity.findViewById<TextView>(R.id.et_search).text = "Moon"
        activity.findViewById<View>(R.id.toolbarSearch).performClick()
        fun resultTexts() = activity.supportFragmentManager.findFragmentByTag(PageState.PageStateResult.tag)
            ?.view?.let { texts(it) } ?: emptyList()
        waitFor { "Moonlit Vows" in resultTexts() }
    }

    @Test
    fun searchWithNoMatchShowsTheEmptyStateWithRecommendations() {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        activity.findViewById<TextView>(R.id.et_search).text = "Nothing like this"
        activity.findViewById<View>(R.id.toolbarSearch).performClick()
        fun resultTexts() = activity.supportFragmentManager.findFragmentByTag(PageState.PageStateResult.tag)
            ?.view?.let { texts(it) } ?: emptyList()
        waitFor { activity.getString(R.string.search_no_result_hint) in resultTexts() }
        // the backend's recommendations follow the hint
        waitFor { "Moonlit Vows" in resultTexts() }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
