package com.jz.jzdj.search

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.search.view.PageState
import com.jz.jzdj.search.view.SearchActivity
import com.jz.jzdj.search.view.SearchHomeFragment
import com.jz.jzdj.search.viewmodel.SearchForecastViewModel
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.xydj.R
import com.jz.jzdj.mine.assertCentred
import com.jz.jzdj.mine.assertTextsApart
import com.jz.jzdj.mine.tapOn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import xydj.server.StandInRunner
import xydj.server.StandInApp
import xydj.server.waitFor

/**
 * Typing in the search box: the forecast page's view model asks the backend stand-in for
 * suggestions of the typed word and gives the matching dramas' titles with the word marked; the
 * search page's search button shows the matching dramas; the searched words are kept as the
 * search's history; its first page offers a retry when the backend can't be reached.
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
        val box = activity.findViewById<TextView>(R.id.et_search)
        box.text = "Heir"
        tapOn(activity.findViewById(R.id.iv_search_clear)) // the box's clear button empties it
        assertEquals("", box.text.toString())
        box.text = "Moon"
        assertTextsApart(activity.findViewById(R.id.search_bar))
        tapOn(activity.findViewById(R.id.toolbarSearch))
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

    @Test
    fun tapOnASearchResultOpensThatDramasPlayPage() {
        ConfigPresenter.updateUmInitializedStatus(true) // the user has agreed to the privacy terms
        // "Moon" matches a part of the title: a plain result row
        assertEquals(102, playPageOpenedByTapping(row(search("Moon"), "Moonlit Vows")))
    }

    @Test
    fun tapOnTheFullTitleMatchOpensThatDramasPlayPage() {
        ConfigPresenter.updateUmInitializedStatus(true)
        // the whole title: the match row, with its collect button
        val match = row(search("moonlit vows"), "Moonlit Vows")
        assertTrue("加入收藏" in texts(match))
        assertEquals(102, playPageOpenedByTapping(match))
    }

    @Test
    fun searchedWordsShowInTheHistoryOnceEachNewestFirstAndATapSearchesAgain() {
        val activity = search("Moon")
        waitFor { "Moonlit Vows" in resultTexts(activity) }
        searchAgain(activity, "Heir")
        waitFor { "The Heir Returns" in resultTexts(activity) }
        searchAgain(activity, "Moon")
        waitFor { "Moonlit Vows" in resultTexts(activity) }
        activity.onBackPressed() // back to the search's first page
        waitFor { history(activity) == listOf("Moon", "Heir") }
        viewWithText(home(activity).binding.historyTagView, "Heir")!!.performClick()
        waitFor { "The Heir Returns" in resultTexts(activity) && "Moonlit Vows" !in resultTexts(activity) }
        assertEquals("Heir", activity.findViewById<TextView>(R.id.et_search).text.toString())
    }

    /** The history's two rows show its words newest first: one too long for the last row hides every older one too. */
    @Test
    fun historyWordTooLongForTheLastRowHidesTheOlderWordsToo() {
        val long1 = "Y".repeat(400)
        val long2 = "Z".repeat(400)
        val activity = search("Moon")
        waitFor { "Moonlit Vows" in resultTexts(activity) }
        for (word in listOf(long1, "Heir", long2)) {
            searchAgain(activity, word)
            waitFor { resultTexts(activity).any { it == "The Heir Returns" || it == activity.getString(R.string.search_no_result_hint) } }
            activity.onBackPressed()
            waitFor { history(activity).firstOrNull() == word }
        }
        // rows: long2 (a whole row), then Heir; long1 does not fit beside Heir, so it and Moon stay out
        assertEquals(listOf(long2, "Heir"), history(activity))
    }

    @Test
    fun clearingTheHistoryAsksFirstThenEmptiesIt() {
        val activity = search("Moon")
        waitFor { "Moonlit Vows" in resultTexts(activity) }
        activity.onBackPressed()
        waitFor { history(activity) == listOf("Moon") }
        home(activity).binding.clearHistoryIcon.performClick()
        fun confirm() = home(activity).childFragmentManager.findFragmentByTag("clean_history_dialog")?.view?.let { viewWithText(it, "删除") }
        waitFor { confirm() != null }
        assertEquals(listOf("Moon"), history(activity)) // nothing is gone before the user confirms
        confirm()!!.performClick()
        waitFor { history(activity).isEmpty() }
    }

    @Test
    fun searchPageWithTheBackendDownShowsTheErrorAndItsRetryLoadsTheHotWords() {
        server.stop() // the network fails: nothing answers on the backend's port
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        fun retry() = home(activity).binding.statusView.findViewById<View>(R.id.btn_common)?.takeIf { it.isShown }
        waitFor { retry() != null }
        assertTrue(texts(home(activity).binding.hotWordsTagView).isEmpty())
        home(activity).binding.statusView.let { assertTextsApart(it); assertCentred(it.findViewById(R.id.tv_common), it) }
        StandInApp.serve() // the network is back
        retry()!!.performClick()
        waitFor { texts(home(activity).binding.hotWordsTagView).containsAll(listOf("heir", "moon")) }
        waitFor { retry() == null }   // the error state goes once the words are shown
    }

    private fun home(activity: SearchActivity) =
        activity.supportFragmentManager.findFragmentByTag(PageState.PageStateHome.tag) as SearchHomeFragment

    /** The words the search's first page lists under its history. */
    private fun history(activity: SearchActivity): List<String> = home(activity).binding.historyTagView.let { if (it.isShown) texts(it) else emptyList() }

    private fun resultTexts(activity: SearchActivity) =
        activity.supportFragmentManager.findFragmentByTag(PageState.PageStateResult.tag)?.view?.let { texts(it) } ?: emptyList()

    private fun searchAgain(activity: SearchActivity, word: String) {
        activity.findViewById<TextView>(R.id.et_search).text = word
        // the user taps the button a second later (after its half-second guard), the suggestions shown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findViewById<View>(R.id.toolbarSearch).performClick()
    }

    private fun viewWithText(view: View, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewWithText(view.getChildAt(it), text) }
        else -> null
    }

    private fun search(word: String): SearchActivity {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        activity.findViewById<TextView>(R.id.et_search).text = word
        activity.findViewById<View>(R.id.toolbarSearch).performClick()
        return activity
    }

    /** The row (a list's child) that shows [title] on the search's result page. */
    private fun row(activity: SearchActivity, title: String): View {
        // a list's child that holds a list (a pager's page) gives that list's rows
        fun rows(view: View): List<View> = when (view) {
            is RecyclerView -> (0 until view.childCount).map { view.getChildAt(it) }.flatMap { rows(it).ifEmpty { listOf(it) } }
            is ViewGroup -> (0 until view.childCount).flatMap { rows(view.getChildAt(it)) }
            else -> emptyList()
        }
        var found: View? = null
        waitFor {
            val page = activity.supportFragmentManager.findFragmentByTag(PageState.PageStateResult.tag)?.view
            found = page?.let { rows(it) }?.firstOrNull { title in texts(it) }
            found != null
        }
        return found!!
    }

    /** Taps [row] and gives the theater id of the play page it opens. */
    private fun playPageOpenedByTapping(row: View): Int {
        row.performClick()
        var opened: Intent? = null
        waitFor { opened = opened ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; opened != null }
        assertEquals(ShortVideoActivity2::class.java.name, opened!!.component!!.className)
        return opened!!.getIntExtra("theater_id", 0)
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
