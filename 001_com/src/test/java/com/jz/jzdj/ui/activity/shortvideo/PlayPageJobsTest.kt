package com.jz.jzdj.ui.activity.shortvideo

import android.content.Intent
import android.os.Looper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.jz.jzdj.ui.fragment.VideoFragment
import com.jz.jzdj.welfare.find
import com.kuaishou.akdanmaku.ui.DanmakuView
import org.robolectric.annotation.GraphicsMode
import app.util.DeviceIdentifier
import com.jz.ad.JzAGGAds
import com.jz.ad.core.utils.StoreHelper
import com.jz.jzdj.ad.core.AdManager
import com.jz.jzdj.data.repository.UserRepository
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.xydj.R
import com.lib.base_module.User
import com.lib.base_module.api.AppHosts
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.source.DirectUrlSource
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.jz.jzdj.ui.dialog.RecommendVideoDialog
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import xydj.server.StandInRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.jz.jzdj.mine.assertCentred
import com.jz.jzdj.mine.assertTextsApart
import androidx.databinding.DataBindingUtil
import com.jz.jzdj.databinding.DialogBarrageInputLayoutBinding
import android.widget.TextView
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.jz.jzdj.ui.view.SeekBarTouchDelegateConstraintLayout
import com.jz.jzdj.databinding.HolderPlayVideoDetailV2Binding
import com.jz.jzdj.databinding.HolderPlayVideoAdBinding
import java.nio.file.Files
import java.nio.file.Path
import xydj.server.StandInServer
import com.jz.jzdj.setting.speed.SpeedSettingActivity
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.ui.fragment.MeFragment
import com.jz.jzdj.ui.dialog.NewVipRechargeDialog
import com.jz.jzdj.ui.dialog.NewVideoDialog
import com.jz.jzdj.app.config.user.UserConfig
import com.jz.jzdj.app.player.barrage.BarragePlayController
import androidx.recyclerview.widget.RecyclerView
import xydj.server.Received
import xydj.server.Faults
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.app.presenter.ADConfigPresent
import com.jz.jzdj.databinding.DialogScoreSimpleBinding
import com.lib.common.ext.getGson
import com.lib.common.util.SPUtils
import xydj.server.StandInApp
import xydj.server.waitFor
import xydj.server.Payments
import android.os.Bundle
import com.jz.jzdj.app.OutsideJobsTest
import com.jz.xydj.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import com.drake.brv.utils.models
import com.jz.jzdj.data.response.JumpTheaterItemBean
import com.jz.jzdj.ui.activity.LikeItAppointmentActivity
import com.jz.jzdj.ui.activity.TheaterDetailActivity
import com.jz.jzdj.ui.dialog.videoLock.VideoLockWithVipDialog

/**
 * The play page as the app opens it (extras theater_id, theater_num, forceSwitch): the engine gets
 * the asked episode's video from the backend stand-in and goes on to the next at its end; a locked
 * episode plays after the lock dialog's reward ad (the stand-in's ad network grants the reward).
 */
@RunWith(StandInRunner::class)
class PlayPageJobsTest {
    private val server get() = StandInApp.server
    private val base get() = System.getProperty(AppHosts.HOST_PROPERTY)

    @Before
    fun startAds() {
        val app = RuntimeEnvironment.getApplication()
        AdManager.preInit2(app)
        AdManager.init2(app)
        // as the splash does: the device logs in
        User.set(runBlocking { UserRepository.loginByDevice(DeviceIdentifier.getDeviceId(), "").await() })
    }

    private fun open(theater: Int, episode: Int): ShortVideoActivity2 {
        val intent = Intent(RuntimeEnvironment.getApplication(), ShortVideoActivity2::class.java)
            .putExtra("theater_id", theater).putExtra("theater_num", episode).putExtra("forceSwitch", true)
        return Robolectric.buildActivity(ShortVideoActivity2::class.java, intent).setup().get()
    }

    /** The URL the engine plays, without the expiry it is signed until. */
    private fun playingUrl(activity: ShortVideoActivity2): String? =
        (activity.player?.strategySource as? DirectUrlSource)?.firstUrl()?.substringBefore("&expires=")

    private fun episodeUrl(theater: Int, num: Int, seconds: Int) = "${base}video/${theater * 1000 + num}.mp4?duration=$seconds"

    @Test
    fun playsTheAskedEpisodeThenTheNext() {
        val activity = open(101, 2)
        waitFor { playingUrl(activity) != null }
        assertEquals(episodeUrl(101, 2, 90), playingUrl(activity))
        // the time under the seek bar reads as two times apart, though the page hides the "/" between them
        activity.videoPlayBinding!!.run {
            waitFor { maxTime.text.isNotEmpty() && !tvMiddleGuide.isShown }
            assertTrue("${currentTime.right} ${maxTime.left}", maxTime.left > currentTime.right)
        }
        // episode 2 is 90 s long; at its end the page moves on to episode 3
        waitFor(Duration.ofSeconds(5)) { playingUrl(activity) != episodeUrl(101, 2, 90) }
        assertEquals(episodeUrl(101, 3, 90), playingUrl(activity))
    }

    /**
     * The detail's draw place (trigger 12) puts an ad page before every second episode from the second on: at episode
     * 1's end the page slides to it, and it shows the draw ad that the page preloaded from the place's network; the
     * next page plays episode 2.
     */
    @Test
    fun drawAdPageBetweenEpisodesShowsThePreloadedAd() {
        val catalogue = Files.createTempFile("catalogue", ".json")
        Files.writeString(catalogue, Files.readString(Path.of(StandInServer.CATALOGUE)).replace("\"ad_places\": [",
            "\"ad_places\": [{\"id\": 4, \"scene\": \"detailpgdraw\", \"type\": 2, \"trigger\": 12," +
                " \"rules\": {\"id\": 1, \"interval\": 2, \"start\": 2, \"tag_id\": 0}},"))
        StandInApp.serve(catalogue)
        startAds()   // the device logs in to this stand-in
        runBlocking { ADConfigPresent.requestAdConfig() }   // as the start does once the user agreed
        val activity = open(101, 1)
        waitFor { playingUrl(activity) != null }
        assertEquals(listOf(1, 0, 2, 3, 0, 4), activity.playItemList.take(6).map { it.theaterItem?.num ?: 0 })
        waitFor(Duration.ofSeconds(5)) { activity.currentPosition == 1 }
        val page = activity.findItemBinding(1) as HolderPlayVideoAdBinding
        waitFor { page.adContainer.childCount > 0 }
        // the page's ad is the preloaded draw ad (its feed ad), on screen
        assertEquals(activity.playItemList[1].feedAd!!.adView, page.adContainer.getChildAt(0))
        assertTrue(page.adContainer.getChildAt(0).isShown)
        activity.binding.shortVideoRV.smoothScrollToPosition(2)
        waitFor { playingUrl(activity) == episodeUrl(101, 2, 90) }
    }

    /**
     * The bottom feed ad under the episodes reloads once the refresh time of its ecpm has passed (the user config's
     * rule here: 30 s for any ecpm): another ad takes its place.
     */
    @Test
    fun bottomFeedAdReloadsAfterItsRefreshTime() {
        val catalogue = Files.createTempFile("catalogue", ".json")
        Files.writeString(catalogue, Files.readString(Path.of(StandInServer.CATALOGUE)).replaceFirst("{",
            "{\"feed_refresh\": [{\"low\": -1, \"up\": 0, \"refresh_interval\": 30}],"))
        StandInApp.serve(catalogue)
        startAds()   // the device logs in to this stand-in
        UserConfig.fetch()   // as the main page does: the refresh rule comes with the user's config
        waitFor { BarragePlayController.isBarrageOn() }
        val app = RuntimeEnvironment.getApplication()
        waitFor {   // the feed place's strategy, as a phone holds it after its first ad requests
            JzAGGAds.instance.preload("bottomfeed", app)
            StoreHelper.getAdConfig("bottomfeed", false) != null
        }
        val activity = open(101, 2)
        val bottom = activity.binding.flAdBottom
        waitFor { bottom.childCount > 0 }
        val first = bottom.getChildAt(0)
        waitFor(Duration.ofSeconds(1)) { (0 until bottom.childCount).any { bottom.getChildAt(it) !== first } }
    }

    /** An episode whose play URL has expired fails to load: the page fetches the drama's URLs anew and plays it. */
    @Test
    fun expiredPlayUrlIsFetchedAnewAndTheEpisodePlays() {
        Faults.expiredPlayUrls(server, "v2/theater_parent/detail", 1)
        val fetched = Faults.count(server, "v1/video/play_url")
        val activity = open(101, 2)
        waitFor { activity.player?.playbackState == TTVideoEngine.PLAYBACK_STATE_PLAYING }
        assertEquals(1, fetched.get())
        assertEquals(episodeUrl(101, 2, 90), playingUrl(activity))
    }

    /** A failed detail load shows the page's error with the backend's reason; its retry loads the drama and plays. */
    @Test
    fun failedDetailLoadShowsTheErrorAndItsRetryPlays() {
        val asked = Faults.refuse(server, "v2/theater_parent/detail", 1, "unavailable", "Detail service down")
        val activity = open(101, 2)
        val error = activity.binding.statusView
        waitFor { error.findViewById<TextView>(R.id.tv_common)?.isShown == true }
        assertEquals("Detail service down", error.findViewById<TextView>(R.id.tv_common).text.toString())
        assertTextsApart(error)
        assertCentred(error.findViewById(R.id.tv_common), error)
        assertEquals(null, playingUrl(activity))
        error.findViewById<View>(R.id.btn_common).performClick()
        waitFor { playingUrl(activity) != null }
        assertEquals(episodeUrl(101, 2, 90), playingUrl(activity))
        assertFalse(error.findViewById<View>(R.id.tv_common).isShown)
        assertEquals(2, asked.get())
    }

    /** Left during an episode and opened again without one, a drama goes on at that episode and second (the backend's record). */
    @Test
    fun reopenedDramaGoesOnWhereItWasLeft() {
        val app = RuntimeEnvironment.getApplication()
        val first = Robolectric.buildActivity(ShortVideoActivity2::class.java, Intent(app, ShortVideoActivity2::class.java)
            .putExtra("theater_id", 101).putExtra("theater_num", 2).putExtra("forceSwitch", true)).setup()
        waitFor { playingUrl(first.get()) != null }
        waitFor(Duration.ofMillis(500)) { first.get().player!!.currentPlaybackTime >= 30_000 }
        first.pause()
        val token = User.get()!!.token
        waitFor { Received.watched(server, token, 101)?.let { it[0] == 2 && it[1] >= 30 } == true }
        val again = Robolectric.buildActivity(ShortVideoActivity2::class.java,
            Intent(app, ShortVideoActivity2::class.java).putExtra("theater_id", 101)).setup().get()
        val opened = SystemClock.uptimeMillis()
        waitFor { playingUrl(again) != null && again.player!!.currentPlaybackTime >= 30_000 }
        assertEquals(episodeUrl(101, 2, 90), playingUrl(again))
        assertTrue(SystemClock.uptimeMillis() - opened < 10_000)   // it went on at the second, not from the start
    }

    /** After the last episode the page slides on to the recommended drama (the backend's jump list) and opens it. */
    @Test
    fun lastEpisodeGoesOnToTheRecommendedDrama() {
        ConfigPresenter.updateUmInitializedStatus(true) // the user has agreed to the privacy terms
        runBlocking { TheaterRepository.saveTheater(104, 104009, 9).await() }   // all 9 episodes unlocked by ads before
        open(104, 9)
        val app = RuntimeEnvironment.getApplication()
        var opened: Intent? = null
        waitFor(Duration.ofSeconds(5)) {   // the episode is 70 s long
            opened = opened ?: shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == ShortVideoActivity2::class.java.name }
            opened != null
        }
        assertEquals("101", opened!!.extras!!.get("theater_id").toString())   // the first drama of a shared category
    }

    /**
     * The dramas to go on with failing to come, the page says nothing of it (only the detail's failure is told): the
     * last episode plays to its end, and no recommended-drama page follows it and no other drama opens.
     */
    @Test
    fun lastEpisodeEndsQuietlyWhenTheDramasToGoOnWithFail() {
        ConfigPresenter.updateUmInitializedStatus(true) // the user has agreed to the privacy terms
        val asked = Faults.refuse(server, "v1/theater/jump_list", -1, "unavailable", "Jump list down")
        runBlocking { TheaterRepository.saveTheater(104, 104009, 9).await() }   // all 9 episodes unlocked by ads before
        val activity = open(104, 9)
        waitFor { playingUrl(activity) != null && asked.get() > 0 }
        waitFor(Duration.ofSeconds(5)) { activity.player!!.currentPlaybackTime >= 70_000 }   // the episode is 70 s long
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val app = RuntimeEnvironment.getApplication()
        val toasts = shadowOf(app).shownToasts.map { it.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() }
        assertFalse(toasts.toString(), toasts.contains("Jump list down"))
        assertEquals(9, activity.playItemList.last().theaterItem?.num)
        assertEquals(activity.playItemList.size - 1, activity.currentPosition)
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.component?.className == ShortVideoActivity2::class.java.name })
    }

    @Test
    fun lockedEpisodePlaysAfterTheRewardAd() {
        unlockAdReady()
        val activity = open(101, 6)  // episodes 1-5 are free
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(null, playingUrl(activity))
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.bg_ad_unlock).performClick()
        waitFor { playingUrl(activity) != null }
        assertEquals(episodeUrl(101, 6, 90), playingUrl(activity))
    }

    /**
     * The lock's VIP button opens the stand-in's goods; buying orders, the pay SDK pays nothing here and reports the
     * failure: the page cancels the order and the episode stays locked.
     */
    @Test
    fun lockedEpisodeStaysLockedWhenThePaymentFails() {
        val activity = open(101, 6)  // episodes 1-5 are free
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.vip_lay).performClick()
        waitFor { ShadowDialog.getLatestDialog() is NewVipRechargeDialog }
        val dialog = ShadowDialog.getLatestDialog() as NewVipRechargeDialog
        waitFor { dialog.findViewById<RecyclerView>(R.id.rv_goods)!!.adapter?.itemCount == 3 }
        dialog.findViewById<View>(R.id.check_btn)!!.performClick()   // agrees to the member terms
        dialog.findViewById<View>(R.id.tv_pay_btn)!!.performClick()
        val token = User.get()!!.token
        waitFor { Received.orderStates(server, token) == listOf("cancelled") }
        assertEquals(null, playingUrl(activity))
    }


    /** The unlock ad's strategy, as a phone holds it after its first ad requests. */
    private fun unlockAdReady() {
        val app = RuntimeEnvironment.getApplication()
        waitFor {
            JzAGGAds.instance.preload("lockepvideo", app)
            StoreHelper.getAdConfig("lockepvideo", false) != null
        }
    }

    /**
     * The unlock ad closed before its end earns no reward: the episode stays locked (nothing plays, also once the ad's
     * time has passed), and a tap on its page shows the lock again.
     */
    @Test
    fun lockedEpisodeStaysLockedWhenTheUnlockAdIsClosedEarly() {
        unlockAdReady()
        val activity = open(101, 6)  // episodes 1-5 are free
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val lock = ShadowDialog.getLatestDialog()
        lock.findViewById<View>(R.id.bg_ad_unlock).performClick()
        waitFor { ShadowDialog.getLatestDialog().let { it !== lock && it.isShowing } }   // the ad's screen
        val ad = ShadowDialog.getLatestDialog()
        cellWithText(ad.window!!.decorView, "关闭")!!.performClick()
        waitFor { !ad.isShowing }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))   // past the ad's length
        assertEquals(null, playingUrl(activity))
        (activity.findItemBinding(activity.currentPosition) as HolderPlayVideoDetailV2Binding).coverContainer.performClick()
        waitFor { ShadowDialog.getLatestDialog().let { it !== ad && it.isShowing && it.findViewById<View>(R.id.bg_ad_unlock) != null } }
        assertEquals(null, playingUrl(activity))
    }

    /**
     * The unlock ad watched to its end, but the unlock does not reach the backend (unreachable meanwhile): the page shows
     * the request's error (its status view's error) and the episode stays locked (the page counts an unlock only from the backend's answer).
     */
    @Test
    fun lockedEpisodeStaysLockedWhenTheUnlockIsNotSaved() {
        unlockAdReady()
        val activity = open(101, 6)  // episodes 1-5 are free
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val lock = ShadowDialog.getLatestDialog()
        lock.findViewById<View>(R.id.bg_ad_unlock).performClick()
        waitFor { ShadowDialog.getLatestDialog().let { it !== lock && it.isShowing } }   // the ad's screen
        server.stop()
        val error = activity.binding.statusView
        waitFor(Duration.ofMillis(500)) { error.findViewById<TextView>(R.id.tv_common)?.isShown == true }   // at the ad's end
        assertEquals(activity.getString(R.string.helper_loading_error_tip), error.findViewById<TextView>(R.id.tv_common).text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(null, playingUrl(activity))
    }

    /**
     * The same with WeChat chosen (the goods take every pay way): the order's prepay goes to WeChat, installed here.
     * WeChat pays (the test pays the stand-in's order, as the pay service would) and answers the app's pay entry through
     * its SDK: the page checks the order, the user is VIP and the locked episode plays.
     */
    @Test
    fun lockedEpisodePlaysAfterAVipPaidByWeChat() {
        val app = RuntimeEnvironment.getApplication()
        OutsideJobsTest.installSignedWeChat()
        val activity = open(101, 6)  // episodes 1-5 are free
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.vip_lay).performClick()
        waitFor { ShadowDialog.getLatestDialog() is NewVipRechargeDialog }
        val dialog = ShadowDialog.getLatestDialog() as NewVipRechargeDialog
        waitFor { dialog.findViewById<RecyclerView>(R.id.rv_goods)!!.adapter?.itemCount == 3 }
        dialog.findViewById<View>(R.id.cl_wechat_select)!!.performClick()
        dialog.findViewById<View>(R.id.check_btn)!!.performClick()
        dialog.findViewById<View>(R.id.tv_pay_btn)!!.performClick()
        weChatPays()
        val token = User.get()!!.token
        waitFor { playingUrl(activity) != null }
        assertEquals(episodeUrl(101, 6, 90), playingUrl(activity))
        assertEquals(listOf("paid"), Received.orderStates(server, token))
    }


    /**
     * A drama watched for the rating pop's time (the config's 20 minutes, kept by the app from earlier plays) and not
     * rated: at an episode's end the rating pop shows instead of the next episode; five stars send the score 10.
     */
    @Test
    fun ratingPopAtAnEpisodesEndSendsTheScore() {
        User.set(runBlocking { UserRepository.loginByUmeng("one-key").await() })   // rating needs a mobile login
        val earlier = VideoWatchPresent.WatchVideoTotalTimeInfo(101, watchTime = 20 * 60)
        SPUtils.putUserValue("user_watch_video_time_map", getGson().toJson(mapOf(101 to earlier)))
        val activity = open(101, 2)
        waitFor(Duration.ofSeconds(5)) {
            activity.supportFragmentManager.findFragmentByTag("ScoreSimpleDialogFragment")?.view != null
        }
        assertEquals(episodeUrl(101, 2, 90), playingUrl(activity))
        val pop = DataBindingUtil.getBinding<DialogScoreSimpleBinding>(
            activity.supportFragmentManager.findFragmentByTag("ScoreSimpleDialogFragment")!!.requireView())!!
        waitFor { pop.rbAverage.width > 0 }
        assertTextsApart(pop.root)
        val t = SystemClock.uptimeMillis()
        val x = pop.rbAverage.width - 1f
        val y = pop.rbAverage.height / 2f
        pop.rbAverage.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        pop.rbAverage.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        pop.tvConfirm.performClick()
        val token = User.get()!!.token
        waitFor { Received.mark(server, token, 101) != null }
        assertEquals(10, Received.mark(server, token, 101))
    }


    /** Back on the play page offers the hot dramas once (the detainment pop); a tapped one opens its play page. */
    @Test
    fun backOffersTheHotDramasAndATappedOneOpens() {
        ConfigPresenter.updateUmInitializedStatus(true) // the user has agreed to the privacy terms
        val activity = open(101, 2)
        playingPage(activity)
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        waitFor { (ShadowDialog.getLatestDialog() as? RecommendVideoDialog)?.isShowing == true }
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_recommend)
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.layout_root).performClick()
        val app = RuntimeEnvironment.getApplication()
        var opened: Intent? = null
        waitFor {
            opened = opened ?: shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == ShortVideoActivity2::class.java.name }
            opened != null
        }
        assertEquals("102", opened!!.extras!!.get("theater_id").toString())   // the most watched drama but this one
    }

    /** The hot dramas offered on leaving close with the play page: back again leaves it, and they don't stay over the page below. */
    @Test
    fun hotDramasOfferClosesWithThePage() {
        ConfigPresenter.updateUmInitializedStatus(true) // the user has agreed to the privacy terms
        val page = Robolectric.buildActivity(ShortVideoActivity2::class.java, Intent(RuntimeEnvironment.getApplication(),
            ShortVideoActivity2::class.java).putExtra("theater_id", 101).putExtra("theater_num", 2).putExtra("forceSwitch", true)).setup()
        playingPage(page.get())
        page.get().onBackPressed()
        waitFor { (ShadowDialog.getLatestDialog() as? RecommendVideoDialog)?.isShowing == true }
        page.get().onBackPressed()
        assertTrue(page.get().isFinishing)
        page.pause().stop().destroy()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    /**
     * The danmaku button above the title opens the input; a sent danmaku reaches the stand-in under the episode and
     * crosses the playing page's danmaku view before the episode's own danmaku (a fifth of the episode) come.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun sentDanmakuReachesTheBackend() {
        User.set(runBlocking { UserRepository.loginByUmeng("one-key").await() })   // sending needs a mobile login
        UserConfig.fetch()   // as the main page does: the danmaku switch comes with the user's config
        waitFor { BarragePlayController.isBarrageOn() }
        val activity = open(101, 2)
        val page = playingPage(activity)
        page.barrageLayout.root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val input = activity.supportFragmentManager.findFragmentByTag("barrage_input_dialog")!!
        waitFor { input.view != null }
        val form = DataBindingUtil.getBinding<DialogBarrageInputLayoutBinding>(input.requireView())!!
        tap(form.tvSend)   // a finger on send with the box empty: nothing is sent, the list below holds the typed one alone
        form.etInput.setText("好看")
        assertTextsApart(input.requireView())   // the switch, the typed text, the count left and the send button
        form.tvSend.performClick()
        val episode = activity.currentEpisode!!.id
        waitFor { Received.danmaku(server, episode).isNotEmpty() }
        assertEquals(listOf("好看"), Received.danmaku(server, episode))
        val view = activity.videoPlayBinding!!.barrageView
        waitFor { drawsSomething(view) }
        assertTrue(activity.player!!.currentPlaybackTime < 18_000)
    }

    /**
     * The episode's danmaku from the backend cross the playing page's danmaku view once the video reaches them; a finger
     * on one shows its popup, whose tap opens the danmaku report sheet.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun episodesDanmakuShowOnThePlayingPageAndATapOnOneOpensTheReportSheet() {
        UserConfig.fetch()   // as the main page does: the danmaku switch comes with the user's config
        waitFor { BarragePlayController.isBarrageOn() }
        val activity = open(101, 2)
        playingPage(activity)
        val view = activity.videoPlayBinding!!.barrageView
        // the stand-in's first danmaku comes at a fifth of the episode, and crosses for 7 s
        waitFor(Duration.ofMillis(500)) { view.isAttachedToWindow && drawsSomething(view) }
        assertTrue(activity.player!!.currentPlaybackTime < 25_000)
        tapDanmakuAndItsPopup(view)
        waitFor { activity.supportFragmentManager.findFragmentByTag("BarrageReportDialog")?.view?.isShown == true }
    }

    /**
     * As the start command goes, on the main page's feed: the drama's first danmaku crosses while it is due (a fifth of
     * the episode, for 7 s); a finger on it shows its popup, whose tap opens the danmaku report sheet.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun feedsFirstDanmakuCrossesWhenDueAndATapOnItOpensTheReportSheet() {
        ConfigPresenter.updateUmInitializedStatus(true)   // the user has agreed to the privacy terms
        UserConfig.fetch()   // as the start does once the user agreed: the danmaku switch comes with the user's config
        waitFor { BarragePlayController.isBarrageOn() }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
        lateinit var feed: VideoFragment
        waitFor { fragments(main.supportFragmentManager).filterIsInstance<VideoFragment>().firstOrNull { it.view != null }?.also { feed = it } != null }
        lateinit var view: View
        waitFor { find(feed.requireView()) { it is DanmakuView && it.isShown }?.also { view = it } != null }
        waitFor(Duration.ofMillis(500)) { drawn(view) != null }
        assertTrue(BarragePlayController.danmakuPlayer!!.getCurrentTimeMs() < 25_000)
        tapDanmakuAndItsPopup(view)
        waitFor { feed.childFragmentManager.findFragmentByTag("BarrageReportDialog")?.view?.isShown == true }
    }

    /** A finger's tap on what the danmaku [view] draws, through its window; then a tap on the popup that it shows. */
    private fun tapDanmakuAndItsPopup(view: View) {
        val box = drawn(view)!!
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at[0] + box.exactCenterX(), at[1] + box.exactCenterY(), 0))
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup?.isShowing == true)
        popup.contentView.performClick()
    }

    private fun drawsSomething(view: View): Boolean = drawn(view) != null

    /** The bounds of what the view draws, or null when it draws nothing. */
    private fun drawn(view: View): Rect? {
        if (view.width == 0 || view.height == 0) return null
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val lit = pixels.indices.filter { pixels[it] != 0 }.takeIf { it.isNotEmpty() } ?: return null
        return Rect(lit.minOf { it % bitmap.width }, lit.first() / bitmap.width, lit.maxOf { it % bitmap.width } + 1, lit.last() / bitmap.width + 1)
    }

    /** The danmaku input's switch turns the user's danmaku off on the stand-in. */
    @Test
    fun danmakuSwitchTurnsTheUsersDanmakuOff() {
        UserConfig.fetch()   // as the main page does: the switch's state comes with the user's config
        waitFor { BarragePlayController.isBarrageOn() }
        val activity = open(101, 2)
        playingPage(activity).barrageLayout.root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val input = activity.supportFragmentManager.findFragmentByTag("barrage_input_dialog")!!
        waitFor { input.view != null }
        DataBindingUtil.getBinding<DialogBarrageInputLayoutBinding>(input.requireView())!!.vTopHolder.performClick()
        val token = User.get()!!.token
        waitFor { !Received.danmakuOn(server, token) }
    }

    /** The episode count under the title opens the episode chooser, its section tab shows the range of episodes, a chosen episode plays. */
    @Test
    fun chosenEpisodePlaysFromTheChooser() {
        val activity = open(101, 2)
        val page = playingPage(activity)
        page.subtitleTv.performClick()
        waitFor { ShadowDialog.getLatestDialog() is NewVideoDialog }
        val tabs = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_num)
        waitFor { tabs.childCount > 0 && tabs.getChildAt(0).findViewById<TextView>(R.id.tv_label).text.toString() == "1-12" }
        // the header's title, score, collect button and update line each in its own place
        assertTextsApart(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_title).rootView)
        val chapters = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_theater)
        waitFor { chapters.findViewHolderForAdapterPosition(3) != null }
        chapters.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<View>(R.id.rl_item).performClick()
        waitFor { playingUrl(activity) == episodeUrl(101, 4, 90) }
    }

    /** A finger's tap at the middle of [view] (down, then up), as the screen delivers it. */
    private fun tap(view: View) {
        val t = SystemClock.uptimeMillis()
        val x = view.width / 2f
        val y = view.height / 2f
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun playingPage(activity: ShortVideoActivity2): HolderPlayVideoDetailV2Binding {
        waitFor { playingUrl(activity) != null && activity.findItemBinding(activity.currentPosition) != null }
        return activity.findItemBinding(activity.currentPosition) as HolderPlayVideoDetailV2Binding
    }

    @Test
    fun likeAndFollowReachTheUsersLists() {
        // the buttons' animations, whose end shows the new state and takes the next tap, play in a shown window only
        System.setProperty("robolectric.areWindowsMarkedVisible", "true")
        val activity = open(101, 2)
        System.clearProperty("robolectric.areWindowsMarkedVisible")
        val page = playingPage(activity)
        assertTextsApart(activity.binding.shortVideoRV)   // the page's title, description, episode count, side column and play time
        val token = User.get()!!.token
        val heart = page.praiseLottie.getChildAt(0) as android.widget.ImageView
        val unliked = heart.drawable.current
        tap(page.praiseLottie)
        waitFor { Received.likes(server, token).isNotEmpty() }
        assertEquals(setOf(activity.currentEpisode!!.id), Received.likes(server, token))
        // the heart's label counts the like, and the heart shows its liked picture
        waitFor { page.timeTv.text.toString() == "1" }
        assertTrue(heart.drawable.current !== unliked)
        // the follow button puts the drama on the user's collect list
        tap(page.followLottie)
        waitFor { Received.collects(server, token).isNotEmpty() }
        assertEquals(setOf(101), Received.collects(server, token))
        // on the same visit the next tap takes each back, and the one after likes again
        waitFor { page.praiseLottie.isEnabled && page.followLottie.isEnabled }
        tap(page.praiseLottie)
        waitFor { Received.likes(server, token).isEmpty() && page.timeTv.text.toString() == "点赞" && page.praiseLottie.isEnabled }
        tap(page.praiseLottie)
        waitFor { Received.likes(server, token).isNotEmpty() }
        tap(page.followLottie)
        waitFor { Received.collects(server, token).isEmpty() }
    }

    /** The page's share icon opens the share sheet; sharing to WeChat reports the share and earns its task coins. */
    @Test
    fun shareFromThePageEarnsTheShareTask() {
        OutsideJobsTest.installSignedWeChat()
        val activity = open(101, 2)
        val page = playingPage(activity)
        val token = User.get()!!.token
        val before = Received.coins(server, token)
        tap(page.shareIv)
        val sheet = activity.supportFragmentManager.findFragmentByTag("ShareDialog")!!
        waitFor { sheet.view != null }
        assertTextsApart(sheet.requireView())   // the sheet's title, its line and the platforms' names
        sheet.requireView().findViewById<View>(R.id.iv_share_wechat).performClick()
        waitFor { Received.coins(server, token) > before }
        assertEquals(before + 10, Received.coins(server, token))
    }

    /** Holding a finger on the page plays at the long-press speed (2X) until the finger lifts. */
    @Test
    fun longPressPlaysFastUntilRelease() {
        val activity = open(101, 2)
        val page = playingPage(activity)
        val chosen = activity.player!!.playbackParams.speed
        page.coverContainer.performLongClick()
        assertEquals(2.0f, activity.player!!.playbackParams.speed)
        val t = SystemClock.uptimeMillis()
        page.coverContainer.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1f, 1f, 0))
        assertEquals(chosen, activity.player!!.playbackParams.speed)
    }

    /** A finger dragged along the page's bottom moves the seek bar to the point under it, in the bar's own place when it lies inset. */
    @Test
    fun dragAlongTheBottomSeeksToThePointUnderTheFinger() {
        val page = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val root = SeekBarTouchDelegateConstraintLayout(page)
        val bar = SeekBar(page).apply { tag = "seek_bar_with_delegate"; max = 100 }
        root.addView(bar, ConstraintLayout.LayoutParams(200, 40).apply { bottomToBottom = 0; startToStart = 0; marginStart = 100 })
        page.setContentView(root)
        shadowOf(Looper.getMainLooper()).idle()
        bar.setPadding(0, 0, 0, 0)
        val (y, t) = root.height - 20f to SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 50f, MotionEvent.ACTION_MOVE to 150f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_UP to 200f)
            .forEachIndexed { i, (action, x) -> root.dispatchTouchEvent(MotionEvent.obtain(t, t + 20L * i, action, x, y, 0)) }
        assertEquals(50, bar.progress)
    }

    /** The Me tab's speed row opens the speed page through the route table; the rate tapped there plays the next drama. */
    @Test
    fun chosenSpeedPlaysTheNextDrama() {
        ConfigPresenter.updateUmInitializedStatus(true) // the user has agreed to the privacy terms
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("tab_type", "mine")).setup().get()
        var me: MeFragment? = null
        waitFor { me = main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().singleOrNull { it.view != null }; me != null }
        me!!.binding.nmiSpeed.performClick()
        var opened: Intent? = null
        waitFor {
            opened = opened ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                ?.takeIf { it.component?.className == SpeedSettingActivity::class.java.name }
            opened != null
        }
        val setting = Robolectric.buildActivity(SpeedSettingActivity::class.java, opened).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = setting.binding.rvSpeeds
        val cell = (0 until list.childCount).map { list.getChildAt(it) }
            .first { cellText(it).contains("1.5X") }
        cell.performClick()
        val activity = open(102, 1)
        waitFor { playingUrl(activity) != null }
        assertEquals(1.5f, activity.player!!.playbackParams.speed)
    }

    /** Without the WeChat app, a share to WeChat says so and counts for nothing: no share task coins. */
    @Test
    fun shareWithoutWeChatSaysSoAndEarnsNothing() {
        val activity = open(101, 2)
        val token = User.get()!!.token
        val before = Received.coins(server, token)
        tap(playingPage(activity).shareIv)
        val sheet = activity.supportFragmentManager.findFragmentByTag("ShareDialog")!!
        waitFor { sheet.view != null }
        sheet.requireView().findViewById<View>(R.id.iv_share_wechat).performClick()
        waitFor { toasts().any { it.contains("安装微信") } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(before, Received.coins(server, token))
    }

    /** The share sheet's 举报 opens the report page of the shared episode. */
    @Test
    fun reportFromTheShareSheetOpensTheReportPageOfTheEpisode() {
        ConfigPresenter.updateUmInitializedStatus(true) // the user has agreed to the privacy terms
        val activity = open(101, 2)
        tap(playingPage(activity).shareIv)
        val sheet = activity.supportFragmentManager.findFragmentByTag("ShareDialog")!!
        waitFor { sheet.view != null }
        (cellWithText(sheet.requireView(), "举报")!!.parent as View).performClick()
        val page = started("com.jz.jzdj.ui.activity.CommonWebActivity")
        assertEquals(AppHosts.REPORT_URL + "?theater_parent_id=101&theater_num=2", page.getStringExtra("url"))
    }

    /** WeChat pay without the WeChat app says so at once and cancels the order, as a failed pay does. */
    @Test
    fun weChatPayWithoutWeChatSaysSoAndCancelsTheOrder() {
        open(101, 6)  // episodes 1-5 are free
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.vip_lay).performClick()
        waitFor { ShadowDialog.getLatestDialog() is NewVipRechargeDialog }
        val dialog = ShadowDialog.getLatestDialog() as NewVipRechargeDialog
        waitFor { dialog.findViewById<RecyclerView>(R.id.rv_goods)!!.adapter?.itemCount == 3 }
        dialog.findViewById<View>(R.id.cl_wechat_select)!!.performClick()
        dialog.findViewById<View>(R.id.check_btn)!!.performClick()
        dialog.findViewById<View>(R.id.tv_pay_btn)!!.performClick()
        val token = User.get()!!.token
        waitFor { Received.orderStates(server, token) == listOf("cancelled") }
        assertTrue(toasts().toString(), toasts().any { it.contains("安装微信") })
    }

    /** The lock dialog offers VIP at the stand-in's recommended goods' price (the 30-day VIP). */
    @Test
    fun lockShowsTheRecommendedVipPrice() {
        open(101, 6)  // episodes 1-5 are free
        waitFor { (ShadowDialog.getLatestDialog() as? VideoLockWithVipDialog)?.isShowing == true }
        val price = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_price)
        waitFor { price.text.toString() == "￥29.90福利价" }
    }

    /** With no ad strategy held yet (a new install), the page asks for the unlock ad's: the first ad tap plays it and unlocks. */
    @Test
    fun firstAdTapOnTheLockPlaysTheRewardAd() {
        val activity = open(101, 6)  // episodes 1-5 are free
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        waitFor { StoreHelper.getAdConfig("lockepvideo", false) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bg_ad_unlock).performClick()
        waitFor { playingUrl(activity) != null }
        assertEquals(episodeUrl(101, 6, 90), playingUrl(activity))
    }

    /** A recommended drama after the chooser's episodes (the backend's jump list) opens its play page. */
    @Test
    fun recommendedDramaInTheChooserOpensIt() {
        ConfigPresenter.updateUmInitializedStatus(true) // the user has agreed to the privacy terms
        val activity = open(101, 2)
        playingPage(activity).subtitleTv.performClick()
        waitFor { ShadowDialog.getLatestDialog() is NewVideoDialog }
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_theater)
        waitFor { list.adapter!!.itemCount > 12 }   // the 12 episodes, then the dramas
        list.scrollToPosition(12)
        waitFor { list.findViewHolderForAdapterPosition(12) != null }
        list.findViewHolderForAdapterPosition(12)!!.itemView.performClick()
        val opened = started(ShortVideoActivity2::class.java.name)
        assertEquals((list.models!![12] as JumpTheaterItemBean).theater_parent_id.toString(), opened.extras!!.get("theater_id").toString())
    }

    /** The speed button opens the speed menu; the speed chosen there plays the episode and shows on the button. */
    @Test
    fun speedButtonPlaysAtTheChosenSpeedAndShowsIt() {
        val activity = open(101, 2)
        playingPage(activity)
        val button = activity.findViewById<TextView>(R.id.tv_speed)
        assertEquals("倍速", button.text.toString())
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val menu = activity.speedDialog!!.contentView
        cellWithText(menu, "1.5X")!!.performClick()
        waitFor { activity.player!!.playbackParams.speed == 1.5f }
        assertEquals("1.5X", button.text.toString())
    }

    /**
     * A drama still being released: its detail page (the chooser's title opens it) offers 立即预约; the appointed drama is
     * listed on the likes page's appointments tab.
     */
    @Test
    fun appointedUpdatingDramaIsListedUnderAppointments() {
        ConfigPresenter.updateUmInitializedStatus(true) // the user has agreed to the privacy terms
        val app = RuntimeEnvironment.getApplication()
        val activity = open(105, 1)
        playingPage(activity).subtitleTv.performClick()
        waitFor { ShadowDialog.getLatestDialog() is NewVideoDialog }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_title).performClick()
        val detail = Robolectric.buildActivity(TheaterDetailActivity::class.java, started(TheaterDetailActivity::class.java.name)).setup().get()
        val book = detail.findViewById<TextView>(R.id.tv_book)
        waitFor { book.isShown && book.text.toString() == "立即预约" }
        book.performClick()
        waitFor { book.text.toString() == "已预约" }
        val likes = Robolectric.buildActivity(LikeItAppointmentActivity::class.java,
            Intent(app, LikeItAppointmentActivity::class.java).putExtra("extras_intent_type", 1)).setup().get()
        waitFor { cellText(likes.window.decorView).contains("Blade of the Night Market") }
    }

    /** The activity the app started last of class [name]. */
    private fun started(name: String): Intent {
        var opened: Intent? = null
        waitFor {
            opened = opened ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component?.className == name }
            opened != null
        }
        return opened!!
    }

    private fun toasts(): List<String> = shadowOf(RuntimeEnvironment.getApplication()).shownToasts
        .mapNotNull { it.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() }

    companion object {
        /**
         * WeChat, opened by the app with an order's prepay, pays (the test pays the stand-in's order, as the pay service
         * would) and answers the app's pay entry through its SDK; the entry starts.
         */
        fun weChatPays() {
            val app = RuntimeEnvironment.getApplication()
            var toWeChat: Intent? = null
            waitFor {
                toWeChat = toWeChat ?: shadowOf(app).nextStartedActivity?.takeIf { it.component?.packageName == "com.tencent.mm" }
                toWeChat != null
            }
            val request = PayReq().apply { fromBundle(toWeChat!!.extras) }
            Payments.payWaitingOrder(StandInApp.server, User.get()!!.token)
            MMessageActV2.send(app, MMessageActV2.Args().apply {
                targetPkgName = app.packageName
                targetClassName = "${app.packageName}.wxapi.WXPayEntryActivity"
                content = "weixin://sendresp?appid=${request.appId}"
                bundle = Bundle().also {
                    PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK; prepayId = request.prepayId }.toBundle(it)
                    it.putString("wx_token_key", "com.tencent.mm.openapi.token")
                }
            })
            val answer = generateSequence { shadowOf(app).nextStartedActivity }
                .first { it.component?.className == WXPayEntryActivity::class.java.name }
            Robolectric.buildActivity(WXPayEntryActivity::class.java, answer).setup()
        }
    }

    private fun cellWithText(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { cellWithText(v.getChildAt(it), text) }
        else -> null
    }

    private fun cellText(v: View): String = when (v) {
        is TextView -> v.text.toString()
        is ViewGroup -> (0 until v.childCount).joinToString(" ") { cellText(v.getChildAt(it)) }
        else -> ""
    }
}
