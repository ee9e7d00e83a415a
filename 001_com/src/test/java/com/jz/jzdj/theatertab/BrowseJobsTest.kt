package com.jz.jzdj.theatertab

import android.content.Intent
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import com.jz.jzdj.ui.view.ShadowCardView
import org.robolectric.annotation.GraphicsMode
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import java.util.concurrent.TimeUnit
import com.drake.brv.PageRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import android.view.View
import android.graphics.Rect
import android.graphics.Typeface
import com.jz.jzdj.welfare.find
import com.jz.jzdj.mine.assertTextsApart
import com.jz.jzdj.mine.tapOn
import com.jz.jzdj.ui.dialog.NewLoginGuideDialog
import com.jz.jzdj.ui.dialog.DeliveryUserTipDialog
import org.robolectric.shadows.ShadowDialog
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jz.jzdj.findtab.view.FindFragment
import com.jz.jzdj.theatertab.view.TheaterBookFragment
import com.jz.jzdj.theatertab.view.TheaterFragment
import com.jz.jzdj.app.vip.VipGiftsSuccessDialog
import com.jz.jzdj.app.vip.VipGiftsTipDialog
import com.ixlefen.opensdk.ui.base.activity.H5Fragment
import xydj.server.ReaderStandIn
import com.jz.jzdj.theatertab.view.TheaterSubListBaseFragment
import com.jz.jzdj.theatertab.view.TheaterSubTabFilterDialog
import com.jz.jzdj.theatertab.view.TheaterSubListNormal3cFragment
import com.jz.jzdj.data.vm.EmptyItemVM
import com.drake.brv.utils.bindingAdapter
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.collection.VideoCollectionDetailsActivity
import com.jz.xydj.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.jz.jzdj.theatertab.view.AllRankListActivity
import com.jz.jzdj.ui.activity.rank.RankListActivity
import org.junit.Test
import org.robolectric.annotation.Config
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import xydj.server.StandInRunner
import org.robolectric.RuntimeEnvironment
import xydj.server.StandInApp
import xydj.server.waitFor
import com.jz.jzdj.search.view.PageState
import com.jz.jzdj.search.view.SimpleSearchActivity
import com.jz.jzdj.ui.activity.shortvideo.SimplePlayerActivity
import com.jz.jzdj.ui.activity.SimpleActivity
import com.jz.jzdj.ui.activity.SplashActivity
import app.util.DeviceIdentifier
import com.jz.jzdj.data.repository.UserRepository
import com.lib.base_module.User
import kotlinx.coroutines.runBlocking
import xydj.server.Received
import xydj.server.Faults
import com.google.gson.JsonParser
import com.jz.jzdj.ui.activity.TheaterHotActivity
import com.jz.jzdj.ui.activity.TheaterContentDetailActivity
import com.jz.jzdj.ui.activity.TheaterDetailActivity
import com.jz.jzdj.ui.fragment.VideoFragment
import com.jz.jzdj.ui.fragment.HotVideoListFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.jz.jzdj.databinding.HolderPlayVideoRecommendV2Binding
import com.jz.jzdj.databinding.HolderPlayVideoDetailV2Binding
import com.fashare.hover_view.ViewState
import com.jz.jzdj.ui.activity.ListsActivity
import com.jz.jzdj.data.repository.TheaterRepository
import java.nio.file.Files
import java.nio.file.Path
import xydj.server.StandInServer
import androidx.media3.exoplayer.ExoPlayer
import androidx.lifecycle.ViewModelProvider
import app.search.model.NoMoreTipItemVO
import app.search.model.SearchResultVO
import app.search.model.SimilarTipItemVO
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.search.viewmodel.SearchResultViewModel
import com.jz.jzdj.search.vm.RecommendItem

/**
 * Browsing, filled from the backend stand-in's catalogue: the theater tab lists the dramas of the
 * class tab the user taps and of the categories chosen in its filter, page by page; the find tab's
 * tabs come from the backend and its collections tab lists the collections, a collection's page
 * lists its dramas, and the ranking pages rank the dramas as the backend orders them.
 */
@RunWith(StandInRunner::class)
class BrowseJobsTest {
    private val server get() = StandInApp.server

    @Test
    fun theaterTabListsTheDramasOfTheTappedClass() {
        val main = openMain("theater")
        val theater = main.supportFragmentManager.fragments.filterIsInstance<TheaterFragment>().single()
        waitFor { "Moonlit Vows" in texts(theater.binding.viewPager) }
        // over the tab, the new user's login guide and the delivery user's tip sheet: each a panel with its words apart
        fun shown(type: Class<*>) = ShadowDialog.getShownDialogs().lastOrNull { type.isInstance(it) && it.isShowing }
        waitFor { shown(NewLoginGuideDialog::class.java) != null && shown(DeliveryUserTipDialog::class.java) != null }
        val tip = shown(DeliveryUserTipDialog::class.java)!!.window!!.decorView
        assertTrue(tip.findViewById<TextView>(R.id.tv_commit).text.isNotEmpty())
        listOf(shown(NewLoginGuideDialog::class.java)!!.window!!.decorView, tip).forEach { assertTextsApart(it) }
        // the search bar flips through the backend's hot words (the home parts' generated adapter)
        waitFor { texts(theater.binding.hotKeywordView).any { it in listOf("heir", "moon", "dragon", "revenge") } }
        val tabs = theater.binding.tabLayout.getChildAt(0) as ViewGroup
        (0 until tabs.childCount).map { tabs.getChildAt(it) }.first { "Fantasy" in texts(it) }.performClick()
        // the pager moves on to the class's page: its dramas only
        waitFor { texts(theater.binding.viewPager).let { "Dragon Gate Inn" in it && "Moonlit Vows" !in it } }
        assertTrue("Blade of the Night Market" in texts(theater.binding.viewPager))
        // the class's page: its sub-tabs in a row above the list, each apart from the others and from the rows
        val page = theater.childFragmentManager.fragments.filterIsInstance<TheaterSubListBaseFragment<*>>().first { it.isResumed }
        assertTrue(texts(page.binding.rootFrame).size > 1)
        assertTextsApart(page.requireView())
    }

    @Test
    fun theaterTabFilterListsOnlyTheDramasOfTheChosenCategory() {
        val main = openMain("theater")
        val theater = main.supportFragmentManager.fragments.filterIsInstance<TheaterFragment>().single()
        waitFor { "Moonlit Vows" in texts(theater.binding.viewPager) }
        val all = theater.childFragmentManager.findFragmentByTag("f0") as TheaterSubListBaseFragment<*>
        all.binding.emptyContainer.performClick()
        var filter: TheaterSubTabFilterDialog? = null
        waitFor { filter = all.childFragmentManager.findFragmentByTag("sub_tab_filter") as? TheaterSubTabFilterDialog; filter?.view != null }
        waitFor { viewWithText(filter!!.requireView(), "Fantasy") != null }
        viewWithText(filter!!.requireView(), "Fantasy")!!.performClick()
        // the confirm button counts the chosen categories
        waitFor { viewWithText(filter!!.requireView(), "确定(1)") != null }
        viewWithText(filter!!.requireView(), "确定(1)")!!.performClick()
        waitFor { "Dragon Gate Inn" in texts(theater.binding.viewPager) && "Moonlit Vows" !in texts(theater.binding.viewPager) }
        assertTrue("Blade of the Night Market" in texts(theater.binding.viewPager))
    }

    @Test
    fun theaterTabListLoadsItsNextPageWhenPulledUpAtItsEnd() {
        serveMoreDramas() // 25 dramas: the tab's first page holds 24
        val main = openMain("theater")
        val theater = main.supportFragmentManager.fragments.filterIsInstance<TheaterFragment>().single()
        waitFor { "Moonlit Vows" in texts(theater.binding.viewPager) }
        val all = theater.childFragmentManager.findFragmentByTag("f0") as TheaterSubListBaseFragment<*>
        val list = all.binding.recyclerView
        fun lastRows(): List<String> {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            shadowOf(Looper.getMainLooper()).idle()
            return (list.adapter!!.itemCount - 2 until list.adapter!!.itemCount)
                .flatMap { list.findViewHolderForAdapterPosition(it)?.itemView?.let { row -> texts(row) }.orEmpty() }
        }
        waitFor { "Extra 18" in lastRows() }
        val firstPage = list.adapter!!.itemCount
        all.binding.refreshLayout.autoLoadMore() // the user pulls the list's end up
        waitFor { list.adapter!!.itemCount > firstPage }
        waitFor { "Extra 19" in lastRows() }
    }

    @Test
    fun theaterTabPulledDownReloadsItsListAndStopsRefreshing() {
        val main = openMain("theater")
        val theater = main.supportFragmentManager.fragments.filterIsInstance<TheaterFragment>().single()
        waitFor { "Moonlit Vows" in texts(theater.binding.viewPager) }
        // meanwhile the backend has a new drama, at the end of the tab's list
        val catalogue = JsonParser.parseString(Files.readString(Path.of(StandInServer.CATALOGUE))).asJsonObject
        val dramas = catalogue.getAsJsonArray("dramas")
        dramas.add(dramas[0].deepCopy().asJsonObject.apply { addProperty("id", 700); addProperty("title", "New Arrival") })
        StandInApp.serve(Files.createTempFile("catalogue", ".json").also { Files.writeString(it, catalogue.toString()) })
        // the user drags the list down from its top (below the page's sub-tabs) and lets go
        val list = theater.binding.viewPager
        val page = (theater.childFragmentManager.findFragmentByTag("f0") as TheaterSubListBaseFragment<*>).binding
        val at = IntArray(2).also { page.refreshLayout.getLocationInWindow(it) }
        val x = at[0] + list.width / 2f
        val y = at[1] + 10f
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, step: Int) = main.window.decorView.dispatchTouchEvent(
            MotionEvent.obtain(start, start + step * 16L, action, x, y + step * 30f, 0))
        touch(MotionEvent.ACTION_DOWN, 0)
        (1..20).forEach { touch(MotionEvent.ACTION_MOVE, it) }
        touch(MotionEvent.ACTION_UP, 20)
        // the list's own pull, under the finger below the tab's header and class tabs, takes the drag
        assertTrue(page.refreshLayout.state != RefreshState.None)
        val rows = page.recyclerView
        waitFor { rows.scrollToPosition(rows.adapter!!.itemCount - 1); "New Arrival" in texts(list) }
        // the pull ends once the list is in, so the user can pull again
        waitFor { page.refreshLayout.state == RefreshState.None }
    }

    @Test
    fun categoryTabListShowsItsLastDramasAndTheMoreFooterOnOneScreen() {
        serveMoreDramas(30) // copies of a Revenge drama: that tab has more than one page of 24
        val main = openMain("theater")
        val theater = main.supportFragmentManager.fragments.filterIsInstance<TheaterFragment>().single()
        waitFor { "Moonlit Vows" in texts(theater.binding.viewPager) }
        val tabs = theater.binding.tabLayout.getChildAt(0) as ViewGroup
        (0 until tabs.childCount).map { tabs.getChildAt(it) }.first { "Revenge" in texts(it) }.performClick()
        fun shown() = theater.childFragmentManager.fragments.filterIsInstance<TheaterSubListNormal3cFragment>().firstOrNull { it.isResumed }
        waitFor { shown()?.let { texts(it.binding.recyclerView).any { t -> t.startsWith("Extra") } } == true }
        val list = shown()!!.binding.recyclerView
        // the page's last row is the footer that loads more: a line under the last dramas, not a screen of its own
        fun footerAt() = list.bindingAdapter.models.orEmpty().indexOfLast { it is EmptyItemVM }
        var footer: View? = null
        waitFor {
            list.scrollToPosition(footerAt())
            footer = list.findViewHolderForAdapterPosition(footerAt())?.itemView
            footer != null
        }
        val lastDrama = list.findViewHolderForAdapterPosition(footerAt() - 1)?.itemView
        assertTrue(footer!!.height < list.height / 2)
        assertTrue(lastDrama != null && lastDrama.bottom in 1..list.height)
    }

    @Test
    fun browseRowsShowEachOfTheirTextsApartFromTheOthers() {
        val theater = openMain("theater").supportFragmentManager.fragments.filterIsInstance<TheaterFragment>().single()
        waitFor { "Moonlit Vows" in texts(theater.binding.viewPager) }
        assertRowsReadable((theater.childFragmentManager.findFragmentByTag("f0") as TheaterSubListBaseFragment<*>).binding.recyclerView)
        val hot = Robolectric.buildActivity(RankListActivity::class.java).setup().get().binding.rvRankList
        waitFor { "The Heir Returns" in texts(hot) }
        assertRowsReadable(hot)
        val rankings = Robolectric.buildActivity(AllRankListActivity::class.java).setup().get()
        fun ranked() = rankings.supportFragmentManager.findFragmentByTag("f0")?.view?.let { find(it) { v -> v is RecyclerView } } as RecyclerView?
        waitFor { ranked()?.let { "The Heir Returns" in texts(it) } == true }
        assertRowsReadable(ranked()!!)
        val search = basicModeSearch("Moon")
        fun results() = resultPage(search)?.findViewById<RecyclerView>(R.id.result_recycler_view)
        waitFor { "Moonlit Vows" in results()?.let { texts(it) }.orEmpty() }
        assertRowsReadable(results()!!)
    }

    /** [list] shows rows of two texts or more, and no text of a row lies on another. */
    private fun assertRowsReadable(list: RecyclerView) {
        shadowOf(Looper.getMainLooper()).idle()
        val rows = (0 until list.childCount).map { list.getChildAt(it) }.filter { it.isShown && it.height > 0 }
        assertTrue(rows.any { texts(it).size >= 2 })
        for (row in rows) {
            val shown = mutableListOf<TextView>()
            find(row) { v -> if (v is TextView && v.isShown && v.text.isNotEmpty()) shown.add(v); false }
            val boxes = shown.map { v -> IntArray(2).also { v.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } }
            for (i in boxes.indices) for (j in i + 1 until boxes.size) {
                assertFalse("'${shown[i].text}' lies on '${shown[j].text}'", Rect.intersects(boxes[i], boxes[j]))
            }
        }
    }

    /** The theater tab's "Books" tab (TheaterTab.Book) shows the reader's bookstore page (the reader keeps one stand-in for the run). */
    @Test
    fun theaterTabsBooksTabShowsTheReadersBookstore() {
        val host = ReaderStandIn.host()
        val main = openMain("theater")
        val theater = main.supportFragmentManager.fragments.filterIsInstance<TheaterFragment>().single()
        val tabs = theater.binding.tabLayout.getChildAt(0) as ViewGroup
        fun booksTab() = (0 until tabs.childCount).map { tabs.getChildAt(it) }.firstOrNull { "Books" in texts(it) }
        waitFor { booksTab() != null }
        booksTab()!!.performClick()
        fun store() = theater.childFragmentManager.fragments.filterIsInstance<TheaterBookFragment>().firstOrNull { it.isResumed }
            ?.childFragmentManager?.fragments?.filterIsInstance<H5Fragment>()?.firstOrNull()?.mWebView
        waitFor { store()?.let { shadowOf(it).lastLoadedUrl } != null }
        assertTrue(shadowOf(store()).lastLoadedUrl.startsWith(host + "h5/index?"))
    }

    @Test
    fun findTabShowsTheBackendsTabsAndItsCollections() {
        val main = openMain("find")
        val find = main.supportFragmentManager.fragments.filterIsInstance<FindFragment>().single()
        waitFor { find.binding.tabLayout.tabCount == 4 }
        find.binding.tabLayout.getTabAt(2)!!.view.performClick()
        waitFor { "Heroes and blades" in texts(find.binding.pager) }
        val shown = texts(find.binding.pager)
        assertTrue("Weekend binge" in shown)
        assertTrue("Dragon Gate Inn" in shown)
    }

    /** The find tab's Hot tab: its top dramas above the hot list, which pulls to refresh, the words apart; "完整榜单" opens the rankings. */
    @Test
    @Config(qualifiers = "w360dp-h800dp") // a phone's screen: the row under the open strip keeps its height less the strip's
    fun findTabsHotTabShowsTheTopDramasAboveItsListAndItsFullListOpensTheRankings() {
        ConfigPresenter.updateUmInitializedStatus(true) // the user has agreed to the privacy terms
        val main = openMain("find")
        val find = main.supportFragmentManager.fragments.filterIsInstance<FindFragment>().single()
        waitFor { find.binding.tabLayout.tabCount == 4 }
        find.binding.tabLayout.getTabAt(1)!!.view.performClick()
        lateinit var hot: HotVideoListFragment
        waitFor { find.childFragmentManager.fragments.filterIsInstance<HotVideoListFragment>().singleOrNull { it.view != null }?.also { hot = it } != null }
        val page = hot.binding
        assertTrue(page.srl.rv === page.hotVideoRv)
        waitFor { page.hotListTop.childCount > 0 && page.hotVideoRv.childCount > 0 && page.hotVideoRv.translationY >= page.hotTopRoot.height }
        assertTextsApart(page.root)
        // the row under the strip ends where the page does: its title and 看全集 are on the screen
        waitFor { bottom(page.hotVideoRv.getChildAt(0).findViewById(R.id.look_all)) <= bottom(page.root) }
        assertTrue(bottom(page.hotVideoRv.getChildAt(0).findViewById(R.id.tv_title)) <= bottom(page.root))
        page.hotAll.performClick()
        var opened: Intent? = null
        waitFor { opened = opened ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; opened != null }
        assertEquals(AllRankListActivity::class.java.name, opened!!.component!!.className)
    }

    /**
     * The find tab feed's drama name opens the drama's detail page: its title, intro, episode count and list and score
     * from the backend, its words apart; its collect button puts the drama on the user's list, and its play button
     * opens the play page on that drama.
     */
    @Test
    fun findFeedsDramaNameOpensItsDetailPageWhosePlayButtonPlaysIt() {
        ConfigPresenter.updateUmInitializedStatus(true) // the user has agreed to the privacy terms
        User.set(runBlocking { UserRepository.loginByDevice(DeviceIdentifier.getDeviceId(), "").await() })
        val main = openMain("find")
        fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
        waitFor { fragments(main.supportFragmentManager).any { it is VideoFragment && it.view != null } }
        val feed = fragments(main.supportFragmentManager).first { it is VideoFragment }.requireView()
        fun name() = find(feed) { it.isShown && DataBindingUtil.getBinding<ViewDataBinding>(it) is HolderPlayVideoRecommendV2Binding }
            ?.let { DataBindingUtil.getBinding<HolderPlayVideoRecommendV2Binding>(it)!!.labelText1 }
        waitFor { name()?.text?.isNotEmpty() == true }
        val name = name()!!
        assertEquals("The Heir Returns", name.text.toString())
        name.performClick()
        var opened: Intent? = null
        waitFor { opened = opened ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            ?.takeIf { it.component?.className == TheaterDetailActivity::class.java.name }; opened != null }
        val page = Robolectric.buildActivity(TheaterDetailActivity::class.java, opened).setup().get()
        waitFor { texts(page.binding.root).containsAll(listOf("A lost son comes back to claim the family firm.", "Moonlit Vows")) }
        val shown = texts(page.binding.root)
        assertTrue(shown.containsAll(listOf("The Heir Returns", "Revenge", "Family", "已完结 ·12集全", "8.7分", "1", "12")))
        assertTextsApart(page.binding.root)
        page.binding.collectView.performClick()
        waitFor { Received.collects(server, User.get()!!.token) == setOf(101) && page.binding.collectText.text == "已收藏" }
        page.binding.qbtnPlay.performClick()
        var played: Intent? = null
        waitFor { played = played ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            ?.takeIf { it.component?.className == ShortVideoActivity2::class.java.name }; played != null }
        assertEquals(101, played!!.getIntExtra("theater_id", 0))
    }

    /** The find tab's first page refused by the backend: the feed's load state turns to failure (which ends its refresh). */
    @Test
    fun findFeedsFailedFirstPageEndsItsRefresh() {
        ConfigPresenter.updateUmInitializedStatus(true) // the user has agreed to the privacy terms
        User.set(runBlocking { UserRepository.loginByDevice(DeviceIdentifier.getDeviceId(), "").await() })
        val asked = Faults.refuse(server, "v2/theater/recommend", -1, "unavailable", "Recommend down")
        val main = openMain("find")
        fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
        waitFor { fragments(main.supportFragmentManager).any { it is VideoFragment && it.view != null } }
        val feed = fragments(main.supportFragmentManager).first { it is VideoFragment } as VideoFragment
        waitFor { asked.get() >= 1 && feed.viewModel.theaterLoadState.value == Pair(false, false) }
    }

    /** The system recreates the main page (e.g. on a rotation) while the theater tab offers the VIP gift, and again once it is received: each comes back. */
    @Test
    fun theaterRecreatedWhileShowingTheVipGiftComesBackWithIt() {
        User.set(runBlocking { UserRepository.loginByUmeng("one-key").await() })   // the gift is for a mobile login
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("tab_type", "theater")).setup()
        fun theater() = main.get().supportFragmentManager.fragments.filterIsInstance<TheaterFragment>().single()
        fun tips() = theater().childFragmentManager.fragments.filterIsInstance<VipGiftsTipDialog>().filter { it.view != null }.map { it.data.title }
        fun successes() = theater().childFragmentManager.fragments.filterIsInstance<VipGiftsSuccessDialog>().filter { it.view != null }.map { it.hour }
        waitFor { theater().view != null }
        theater().viewModel.loadVipGiftsInfo()
        waitFor { tips().isNotEmpty() }
        main.recreate()
        waitFor { tips() == listOf("A day of VIP for new members") }
        Faults.answer(server, "v1/vip_present/receive_vip", mapOf("receivable" to 0, "expiry" to 24))   // received, for 24 hours
        theater().viewModel.receiveVipGifts()
        waitFor { successes().isNotEmpty() }
        main.recreate()
        waitFor { successes() == listOf(24) && tips().isEmpty() }
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp") // a phone's screen: the page under the open strip ends where the screen does
    fun collectionPageListsTheCollectionsDramas() {
        val intent = Intent(RuntimeEnvironment.getApplication(), VideoCollectionDetailsActivity::class.java)
            .putExtra("collection_id", 201)
        val page = Robolectric.buildActivity(VideoCollectionDetailsActivity::class.java, intent).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.collection_video_RV)
        waitFor { "The Heir Returns" in texts(list) }
        assertTextsApart(list)   // the drama's title, description, counts and episode bar
        // the episode list at the page's top names each drama of the collection
        val top = page.findViewById<RecyclerView>(R.id.collection_list_top)
        waitFor { "The Heir Returns" in texts(top) && "Second Spring" in texts(top) }
        // while the strip is open, the drama's title and its episode bar (第1集 / 查看全部) lie on the screen
        waitFor { list.translationY > 0 && bottom(list.getChildAt(0).findViewById(R.id.action_layout)) <= bottom(page.window.decorView) }
        // and no load of a next page holds the footer out under the page (the page pages nothing)
        assertEquals(RefreshState.None, page.findViewById<PageRefreshLayout>(R.id.srl).state)
        // the next drama of the collection follows when the user swipes up
        list.scrollToPosition(1)
        waitFor { "Second Spring" in texts(list) }
        assertFalse("Dragon Gate Inn" in texts(page.window.decorView))
    }

    @Test
    fun collectionPageCollectButtonCollectsTheCollectionAndBackThenLeaves() {
        val page = openCollection(201)
        val token = User.get()!!.token
        page.binding.collectLayout.performClick()
        waitFor { 201 in Received.setCollects(server, token) }
        // the page shows it collected; back then leaves without asking
        waitFor { page.binding.collectText.visibility == View.GONE }
        page.onBackPressed()
        assertTrue(page.isFinishing)
    }

    @Test
    fun backOnAnUncollectedCollectionAsksToCollectAndItsConfirmCollectsAndLeaves() {
        val page = openCollection(201)
        val token = User.get()!!.token
        page.onBackPressed()
        assertFalse(page.isFinishing)
        fun confirm() = page.supportFragmentManager.findFragmentByTag("collection_retain_dialog")?.view?.let { viewWithText(it, "确定") }
        waitFor { confirm() != null }
        confirm()!!.performClick()
        waitFor { page.isFinishing }
        assertEquals(setOf(201), Received.setCollects(server, token))
    }

    private fun openCollection(id: Int): VideoCollectionDetailsActivity {
        // as the splash does: the device logs in
        User.set(runBlocking { UserRepository.loginByDevice(DeviceIdentifier.getDeviceId(), "").await() })
        val intent = Intent(RuntimeEnvironment.getApplication(), VideoCollectionDetailsActivity::class.java)
            .putExtra("collection_id", id)
        val page = Robolectric.buildActivity(VideoCollectionDetailsActivity::class.java, intent).setup().get()
        waitFor { "The Heir Returns" in texts(page.findViewById(R.id.collection_video_RV)) }
        return page
    }

    @Test
    fun hotRankListRanksTheDramasByViews() {
        val intent = Intent(RuntimeEnvironment.getApplication(), RankListActivity::class.java)
        val list = Robolectric.buildActivity(RankListActivity::class.java, intent).setup().get().binding.rvRankList
        fun ranked(position: Int) = list.findViewHolderForAdapterPosition(position)?.itemView?.let { texts(it) }.orEmpty()
        waitFor { "The Heir Returns" in ranked(0) }
        // the least watched drama is ranked last
        list.scrollToPosition(4)
        waitFor { "Dragon Gate Inn" in ranked(4) }
    }

    @Test
    fun hotRankListRowOpensThePlayPageOfThatDrama() {
        ConfigPresenter.updateUmInitializedStatus(true) // the user has agreed to the privacy terms
        val intent = Intent(RuntimeEnvironment.getApplication(), RankListActivity::class.java)
        val list = Robolectric.buildActivity(RankListActivity::class.java, intent).setup().get().binding.rvRankList
        waitFor { "The Heir Returns" in list.findViewHolderForAdapterPosition(0)?.itemView?.let { texts(it) }.orEmpty() }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        var opened: Intent? = null
        waitFor { opened = opened ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; opened != null }
        assertEquals(ShortVideoActivity2::class.java.name, opened!!.component!!.className)
        assertEquals(101, opened!!.getIntExtra("theater_id", 0))
    }

    @Test
    fun theaterTabRowOpensThePlayPageOfThatDrama() {
        ConfigPresenter.updateUmInitializedStatus(true) // the user has agreed to the privacy terms
        val theater = openMain("theater").supportFragmentManager.fragments.filterIsInstance<TheaterFragment>().single()
        waitFor { "Moonlit Vows" in texts(theater.binding.viewPager) }
        val list = (theater.childFragmentManager.findFragmentByTag("f0") as TheaterSubListBaseFragment<*>).binding.recyclerView
        (0 until list.childCount).map { list.getChildAt(it) }.first { "Moonlit Vows" in texts(it) }.performClick()
        var opened: Intent? = null
        waitFor {
            opened = opened ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                ?.takeIf { it.component?.className == ShortVideoActivity2::class.java.name }
            opened != null
        }
        assertEquals(102, opened!!.getIntExtra("theater_id", 0))
    }

    @Test
    fun theaterHotPageListsTheMostWatchedFirstAndItsFooterLoadsTheNextPage() {
        serveMoreDramas() // 25 dramas: the hot list's first page holds 20
        val page = Robolectric.buildActivity(TheaterHotActivity::class.java).setup().get()
        val list = page.binding.rvHot
        fun footer() = list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)?.itemView as? TextView
        waitFor { "The Heir Returns" in texts(list) }
        assertTrue("已完结 · 共12集" in texts(list))
        list.scrollToPosition(20)
        waitFor { footer()?.text == "点击加载更多" }
        assertEquals(21, list.adapter!!.itemCount)
        footer()!!.performClick()
        waitFor { list.adapter!!.itemCount == 26 }
        // the least watched drama closes the second page, the last one
        list.scrollToPosition(25)
        waitFor { footer()?.text == "没有更多了" }
        assertTrue("Extra 0" in texts(list.findViewHolderForAdapterPosition(24)!!.itemView))
        // pulling down loads the first page again in place of both
        page.binding.srl.autoRefresh()
        waitFor { list.adapter!!.itemCount == 21 }
    }

    @Test
    fun theaterHotRowOpensThePlayPageOfThatDrama() {
        ConfigPresenter.updateUmInitializedStatus(true) // the user has agreed to the privacy terms
        val list = Robolectric.buildActivity(TheaterHotActivity::class.java).setup().get().binding.rvHot
        waitFor { "Moonlit Vows" in list.findViewHolderForAdapterPosition(1)?.itemView?.let { texts(it) }.orEmpty() }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        var opened: Intent? = null
        waitFor { opened = opened ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; opened != null }
        assertEquals(ShortVideoActivity2::class.java.name, opened!!.component!!.className)
        assertEquals(102, opened!!.getIntExtra("theater_id", 0))
    }

    @Test
    fun listsPageOpensOnTheTabItsCallerNamesAndListsThatRecord() {
        User.set(runBlocking { UserRepository.loginByDevice(DeviceIdentifier.getDeviceId(), "").await() })
        runBlocking { TheaterRepository.recordWatch(dramaId = "104").await() }
        // 2: the recently watched tab
        val intent = Intent(RuntimeEnvironment.getApplication(), ListsActivity::class.java).putExtra("extras_intent_type", 2)
        val page = Robolectric.buildActivity(ListsActivity::class.java, intent).setup().get()
        assertEquals(2, page.binding.pager.currentItem)
        waitFor { "Second Spring" in texts(page.binding.pager) }
    }

    @Test
    fun rankingsPageListsEachRankingsDramasInItsOrder() {
        ConfigPresenter.updateUmInitializedStatus(true) // the user has agreed to the privacy terms
        val intent = Intent(RuntimeEnvironment.getApplication(), AllRankListActivity::class.java)
        val page = Robolectric.buildActivity(AllRankListActivity::class.java, intent).setup().get()
        val dramas = listOf("The Heir Returns", "Moonlit Vows", "Blade of the Night Market", "Second Spring", "Dragon Gate Inn")
        fun firstRanked(tab: Int) = page.supportFragmentManager.findFragmentByTag("f$tab")?.view
            ?.let { ranking -> texts(ranking).firstOrNull { it in dramas } }
        waitFor { firstRanked(0) == "The Heir Returns" }
        assertTextsApart(page.window.decorView)
        // a swipe up on the list moves the header away, and the bar's title shows
        val bar = viewWithText(page.window.decorView, "榜单")!!
        assertEquals(0f, bar.alpha)
        val pager = page.binding.viewPager
        fun swipe(up: Boolean) {
            val at = IntArray(2).also { pager.getLocationInWindow(it) }
            val (x, y, t) = Triple(at[0] + pager.width / 2f, at[1] + pager.height * (if (up) 0.8f else 0.2f), SystemClock.uptimeMillis())
            listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 0.2f, MotionEvent.ACTION_MOVE to 0.4f, MotionEvent.ACTION_UP to 0.4f)
                .forEachIndexed { i, (action, by) -> page.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t + 20L * i, action, x, y + pager.height * by * (if (up) -1 else 1), 0)) }
        }
        swipe(up = true)
        waitFor { bottom(page.binding.appBarContent) <= bottom(page.binding.backButton) && bar.alpha == 1f }
        // the screen draws on, so the rebuilt tabs' scroll to the picked title ends; the user switches to the ranking by likes
        shadowOf(Looper.getMainLooper()).idleFor(300, TimeUnit.MILLISECONDS)
        page.window.decorView.let { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }
        tapOn(viewWithText(page.binding.tabIndicator, "Most liked")!!)
        waitFor { firstRanked(1) == "Moonlit Vows" }
        // a swipe down brings the header back; the tabs, built again for its colours, still mark the picked ranking
        swipe(up = false)
        waitFor { bar.alpha == 0f && bottom(page.binding.appBarContent) > bottom(page.binding.backButton) }
        fun marked(title: String) = (viewWithText(page.binding.tabIndicator, title) as TextView).typeface.style == Typeface.BOLD
        assertTrue(marked("Most liked") && !marked("Most watched"))
        // a finger on its first row (not on the tabs above it) opens that drama
        tapOn((find(page.supportFragmentManager.findFragmentByTag("f1")!!.requireView()) { it is RecyclerView } as RecyclerView).getChildAt(0))
        var opened: Intent? = null
        waitFor { opened = opened ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; opened != null }
        assertEquals(ShortVideoActivity2::class.java.name, opened!!.component!!.className)
        assertEquals(102, opened!!.getIntExtra("theater_id", 0))
    }

    @Test
    fun basicModeStartListsTheBackendsDramas() {
        ConfigPresenter.setSimpleModel(true) // the user chose the basic mode on the privacy policy page
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        var opened: Intent? = null
        waitFor { opened = opened ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; opened != null }
        assertEquals(SimpleActivity::class.java.name, opened!!.component!!.className)
        val page = Robolectric.buildActivity(SimpleActivity::class.java, opened).setup()
        val home = page.get()
        // the first drama heads the page, the others are listed below it
        waitFor { "The Heir Returns" in texts(home.findViewById(R.id.tv_title)) }
        waitFor { "Moonlit Vows" in texts(home.findViewById(R.id.rv_simple_theater)) }
        // a finished drama and a running one, each under its own label
        waitFor { texts(home.findViewById(R.id.rv_simple_theater)).containsAll(listOf("已完结·共8集", "更新中·共10集")) }
        page.destroy() // clears the page's static "basic mode open" flag for the tests after this one
    }

    @Test
    fun basicModeSearchIconOpensTheBasicModeSearch() {
        ConfigPresenter.setSimpleModel(true)
        val page = Robolectric.buildActivity(SimpleActivity::class.java).setup()
        page.get().findViewById<View>(R.id.simple_search).performClick()
        var opened: Intent? = null
        waitFor { opened = opened ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; opened != null }
        assertEquals(SimpleSearchActivity::class.java.name, opened!!.component!!.className)
        page.destroy() // clears the page's static "basic mode open" flag for the tests after this one
    }

    @Test
    fun basicModeSearchListsTheMatchAndItsTapPlaysItOnTheSimplePlayer() {
        val search = basicModeSearch("Moon")
        fun results() = resultPage(search)?.findViewById<RecyclerView>(R.id.result_recycler_view)
        waitFor { "Moonlit Vows" in results()?.let { texts(it) }.orEmpty() }
        val rows = results()!!
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { "Moonlit Vows" in texts(it) }.performClick()
        var opened: Intent? = null
        waitFor { opened = opened ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; opened != null }
        assertEquals(SimplePlayerActivity::class.java.name, opened!!.component!!.className)
        val player = Robolectric.buildActivity(SimplePlayerActivity::class.java, opened).setup().get()
        // the simple player shows the drama's first episode
        waitFor { "第1集" in texts(player.window.decorView) && "Moonlit Vows" in texts(player.window.decorView) }
    }

    @Test
    fun basicModeSearchShowsTheRecommendedDramasAfterTheHits() {
        val search = basicModeSearch("Moon")
        fun results() = resultPage(search)?.findViewById<RecyclerView>(R.id.result_recycler_view)
        waitFor { "Moonlit Vows" in results()?.let { texts(it) }.orEmpty() }
        // the hits, then a similar drama that the backend recommends
        val recommended = SearchResultVO("104", "", "Second Spring", arrayListOf("Family"), "A widow opens a tea house.", "9k", "8.4", 1, null, null, null)
        val page = search.supportFragmentManager.findFragmentByTag(PageState.PageStateResult.tag)!!
        ViewModelProvider(page)[SearchResultViewModel::class.java].theaterResults.value =
            Resource.success(arrayListOf(NoMoreTipItemVO(), SimilarTipItemVO(), RecommendItem(recommended)))
        waitFor { texts(results()!!).containsAll(listOf("Second Spring", "Family", "A widow opens a tea house.", "8.4")) }
    }

    /**
     * The basic mode's player plays the episode's video (the stand-in's, through the phone's video decoder): its time shows
     * and goes on, and at the episode's end the page offers the full mode.
     */
    @Test
    fun basicModePlayerPlaysTheEpisodeAndItsEndOffersTheFullMode() {
        val app = RuntimeEnvironment.getApplication()
        val page = Robolectric.buildActivity(SimplePlayerActivity::class.java,
            Intent(app, SimplePlayerActivity::class.java).putExtra("theater_id", 102)).setup().get()
        fun time() = page.findViewById<TextView>(R.id.current_time)?.text?.toString().orEmpty()
        waitFor { time().isNotEmpty() && page.findViewById<TextView>(R.id.max_time).text.toString() == "00:05" }
        val first = time()
        waitFor { time() > first }
        // once the page hides its details while playing, the counts on the right lie apart from the time at the foot
        waitFor { page.findViewById<View>(R.id.simple_detail_all).visibility == View.GONE }
        assertTextsApart(page.window.decorView)
        waitFor { page.supportFragmentManager.findFragmentByTag("FullModeDialog")?.view != null }
        // the video's frames went through the phone's decoder
        val decoded = (page.currentBinding!!.playerView.player as ExoPlayer).videoDecoderCounters!!.apply { ensureUpdated() }
        assertTrue(decoded.renderedOutputBufferCount + decoded.skippedOutputBufferCount > 0)
    }

    @Test
    fun basicModeSearchWithNoMatchShowsTheEmptyState() {
        val search = basicModeSearch("Zebra")
        fun result() = resultPage(search)
        // the backend answers no match (and other dramas to recommend): the page says so and lists none
        waitFor { "没有找到相关短剧" in result()?.let { texts(it) }.orEmpty() }
        assertEquals(0, result()!!.findViewById<RecyclerView>(R.id.result_recycler_view).adapter!!.itemCount)
    }

    /** The basic mode's search page (the user has not agreed to the privacy terms) after the user typed [word] and tapped search. */
    /**
     * The play page's intro opens the drama's content sheet hovering half way with its introduction; a drag up fills
     * the screen with it, its episodes tab lists the episodes, and its top arrow closes the sheet and the page.
     */
    @Test
    fun contentSheetHoversThenFillsWhenDraggedUpAndItsArrowClosesIt() {
        ConfigPresenter.updateUmInitializedStatus(true) // the user has agreed to the privacy terms
        User.set(runBlocking { UserRepository.loginByDevice(DeviceIdentifier.getDeviceId(), "").await() })
        val app = RuntimeEnvironment.getApplication()
        val play = Robolectric.buildActivity(ShortVideoActivity2::class.java, Intent(app, ShortVideoActivity2::class.java)
            .putExtra("theater_id", 101).putExtra("theater_num", 1).putExtra("forceSwitch", true)).setup().get()
        waitFor { play.findItemBinding(play.currentPosition) is HolderPlayVideoDetailV2Binding }
        (play.findItemBinding(play.currentPosition) as HolderPlayVideoDetailV2Binding).introTv.performClick()
        var opened: Intent? = null
        waitFor { opened = opened ?: shadowOf(play).nextStartedActivity?.takeIf { it.component?.className == TheaterContentDetailActivity::class.java.name }; opened != null }
        val page = Robolectric.buildActivity(TheaterContentDetailActivity::class.java, opened).setup().get()
        val sheet = page.binding.hoverView
        waitFor { sheet.getState() == ViewState.HOVER && "A lost son comes back to claim the family firm." in texts(page.binding.pager) }
        assertTrue(page.binding.hoverTopIcon.isShown && !page.binding.fullTopIcon.isShown)
        assertTextsApart(page.binding.root)
        val container = page.binding.hoverViewContainer
        val (x, from) = container.width / 2f to container.height * 0.6f
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to from, MotionEvent.ACTION_MOVE to from - container.height / 4f, MotionEvent.ACTION_MOVE to from - container.height / 2f,
            MotionEvent.ACTION_UP to from - container.height / 2f).forEachIndexed { i, (action, y) ->
            container.dispatchTouchEvent(MotionEvent.obtain(t, t + 20L * i, action, x, y, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ViewState.FILL, sheet.getState())
        assertTrue(page.binding.fullTopIcon.isShown && !page.binding.hoverTopIcon.isShown)
        page.binding.tabLayout.getTabAt(1)!!.select()
        waitFor { texts(page.binding.pager).containsAll(listOf("1", "12")) }
        page.binding.fullTopIcon.performClick()
        assertEquals(ViewState.CLOSE, sheet.getState())
        assertTrue(page.isFinishing)
    }

    /** A shadow card made in code and laid out before its corners are set draws its background inside them once they are. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aShadowCardGivenItsCornersAfterLayoutDrawsItsBackground() {
        val page = Robolectric.buildActivity(Activity::class.java).setup().get()
        val card = ShadowCardView(page).apply { setShadowCardBackgroundColorInt(Color.RED) }
        page.setContentView(card, ViewGroup.LayoutParams(200, 100))
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
        card.setCornerRadii(20f, 20f, 20f, 20f)
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
        val shot = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)
        card.draw(Canvas(shot))
        assertEquals(Color.RED, shot.getPixel(100, 50))
        assertEquals(0, shot.getPixel(1, 1))
    }

    /** A shadow card whose layout gives it no shadow radius builds and draws its background. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aShadowCardWithNoShadowRadiusDrawsItsBackground() {
        val page = Robolectric.buildActivity(Activity::class.java).setup().get()
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.scv_shadow_radius, "0dp")
            .addAttribute(R.attr.scv_background_color, "#FFFF0000").build()
        val card = ShadowCardView(page, attrs)
        page.setContentView(card, ViewGroup.LayoutParams(200, 100))
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
        val shot = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)
        card.draw(Canvas(shot))
        assertEquals(Color.RED, shot.getPixel(100, 50))
    }

    private fun basicModeSearch(word: String): SimpleSearchActivity {
        val search = Robolectric.buildActivity(SimpleSearchActivity::class.java).setup().get()
        search.findViewById<TextView>(R.id.et_search).text = word
        search.findViewById<View>(R.id.toolbarSearch).performClick()
        return search
    }

    /** The result page of [search], once it shows. */
    private fun resultPage(search: SimpleSearchActivity): View? =
        search.supportFragmentManager.findFragmentByTag(PageState.PageStateResult.tag)?.view

    /** Serves the catalogue with [count] more dramas after its 5, "Extra 0" to "Extra 19" and on, each less watched than those. */
    private fun serveMoreDramas(count: Int = 20) {
        val catalogue = JsonParser.parseString(Files.readString(Path.of(StandInServer.CATALOGUE))).asJsonObject
        val dramas = catalogue.getAsJsonArray("dramas")
        repeat(count) { n ->
            dramas.add(dramas[0].deepCopy().asJsonObject.apply { addProperty("id", 600 + n); addProperty("title", "Extra $n"); addProperty("views", 100 + n) })
        }
        StandInApp.serve(Files.createTempFile("catalogue", ".json").also { Files.writeString(it, catalogue.toString()) })
    }

    /** The view's bottom edge in its window */
    private fun bottom(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1] + v.height

    private fun viewWithText(view: View, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewWithText(view.getChildAt(it), text) }
        else -> null
    }

    private fun openMain(tab: String): MainActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("tab_type", tab)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
