package com.jz.jzdj.ui.dialog.videoLock

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.util.DeviceIdentifier
import com.jz.jzdj.app.vip.retrieve.TwoVipRetrieveGoodsDialog
import com.jz.jzdj.app.vip.retrieve.VipRetrieveGoodsDialog
import com.jz.jzdj.app.vip.retrieve.VipRetrieveNormalDialog
import com.jz.jzdj.data.repository.UserRepository
import com.jz.jzdj.data.repository.VipRepository
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.activity.shortvideo.PlayPageJobsTest
import com.jz.jzdj.app.OutsideJobsTest
import androidx.recyclerview.widget.RecyclerView
import com.jz.jzdj.ui.dialog.NewVipRechargeDialog
import com.jz.xydj.R
import com.lib.base_module.User
import java.nio.file.Files
import java.nio.file.Path
import kotlinx.coroutines.runBlocking
import com.jz.jzdj.mine.assertTextsApart
import com.jz.jzdj.welfare.find
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.jz.ad.JzAGGAds
import com.jz.ad.core.utils.StoreHelper
import com.jz.jzdj.ad.core.AdManager
import com.ss.ttvideoengine.source.DirectUrlSource
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import androidx.lifecycle.ViewModelProvider
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.app.config.ConfigPresenter
import org.robolectric.shadows.ShadowDialog
import xydj.server.Received
import xydj.server.StandInApp
import xydj.server.StandInRunner
import xydj.server.StandInServer
import xydj.server.waitFor

/**
 * The lock of a locked episode for group C of the launch-VIP offer (the backend's pop config 8 names the group): the
 * launch-VIP lock dialog with the recommended goods' price; its VIP button opens the goods, and back runs its retain offers.
 */
@RunWith(StandInRunner::class)
class LockDialogJobsTest {

    @Before
    fun groupC() {
        val catalogue = Files.createTempFile("catalogue", ".json")
        Files.writeString(catalogue, Files.readString(Path.of(StandInServer.CATALOGUE))
            .replace("\"ab_groups\": {", "\"ab_groups\": {\"vip_unlock_launch\": \"C\", "))
        StandInApp.serve(catalogue)
        User.set(runBlocking { UserRepository.loginByDevice(DeviceIdentifier.getDeviceId(), "").await() })
    }

    private lateinit var page: ActivityController<ShortVideoActivity2>

    private fun openLocked(): Pair<ShortVideoActivity2, VideoLockWithLaunchVipBelongCDialog> {
        val intent = Intent(RuntimeEnvironment.getApplication(), ShortVideoActivity2::class.java)
            .putExtra("theater_id", 101).putExtra("theater_num", 6).putExtra("forceSwitch", true)  // episodes 1-5 are free
        page = Robolectric.buildActivity(ShortVideoActivity2::class.java, intent).setup()
        val activity = page.get()
        waitFor { (ShadowDialog.getLatestDialog() as? VideoLockWithLaunchVipBelongCDialog)?.isShowing() == true }
        return activity to ShadowDialog.getLatestDialog() as VideoLockWithLaunchVipBelongCDialog
    }

    @Test
    fun groupCsLockShowsTheRecommendedPriceAndItsVipButtonOpensTheGoods() {
        val (_, dialog) = openLocked()
        val price = dialog.findViewById<TextView>(R.id.tv_price)
        waitFor { price.text.toString() == "￥29.90福利价" }   // the stand-in's recommended goods (30-day VIP)
        assertEquals("6", dialog.findViewById<TextView>(R.id.title_text).text.toString())
        assertTextsApart(dialog.findViewById<View>(R.id.title_text).rootView)
        dialog.findViewById<View>(R.id.vip_lay).performClick()
        waitFor { ShadowDialog.getLatestDialog() is NewVipRechargeDialog }
    }

    /** The lock's link to more VIP dramas (the backend's words and address) opens the theater tab. */
    @Test
    fun lockLinksToMoreVipDramasOnTheTheaterTab() {
        ConfigPresenter.updateUmInitializedStatus(true)   // the user has agreed to the privacy terms
        val (_, dialog) = openLocked()
        val more = dialog.findViewById<TextView>(R.id.tv_more)
        waitFor { more.visibility == View.VISIBLE && more.text.toString() == "More VIP dramas" }
        more.performClick()
        val app = RuntimeEnvironment.getApplication()
        var opened: Intent? = null
        waitFor {
            opened = opened ?: shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == MainActivity::class.java.name }
            opened != null
        }
        assertEquals("theater", opened!!.getStringExtra("tab_type"))
    }

    /** With an order left unpaid (no first lock on this device), back offers the goods once more: the second retrieve. */
    @Test
    fun backWithAnOrderWaitingOffersTheGoodsAgain() {
        runBlocking { VipRepository.payVip(1, "vip_week").await() }
        val (activity, dialog) = openLocked()
        waitFor { dialog.findViewById<TextView>(R.id.tv_price).text.toString() == "￥29.90福利价" }
        dialog.onBackPressed()
        waitFor { activity.supportFragmentManager.findFragmentByTag("two_retrieve_launch_goods") is TwoVipRetrieveGoodsDialog }
        assertEquals(true, dialog.isShowing())
    }

    /**
     * Closing that second offer declines VIP: the reward ad plays instead (the stand-in's network grants it), the lock
     * gives way and the locked episode plays.
     */
    @Test
    fun decliningTheSecondOfferUnlocksByTheRewardAd() {
        val app = RuntimeEnvironment.getApplication()
        AdManager.preInit2(app)
        AdManager.init2(app)
        waitFor {   // the ad network's strategy for the unlock ad, as a phone holds it after its first ad requests
            JzAGGAds.instance.preload("lockepvideo", app)
            StoreHelper.getAdConfig("lockepvideo", false) != null
        }
        runBlocking { VipRepository.payVip(1, "vip_week").await() }
        val (activity, dialog) = openLocked()
        waitFor { dialog.findViewById<TextView>(R.id.tv_price).text.toString() == "￥29.90福利价" }
        dialog.onBackPressed()
        var offer: TwoVipRetrieveGoodsDialog? = null
        waitFor {
            offer = activity.supportFragmentManager.findFragmentByTag("two_retrieve_launch_goods") as? TwoVipRetrieveGoodsDialog
            offer?.view != null
        }
        offer!!.requireView().findViewById<View>(R.id.btn_close).performClick()
        waitFor { (activity.player?.strategySource as? DirectUrlSource)?.firstUrl() != null }
        assertTrue((activity.player!!.strategySource as DirectUrlSource).firstUrl()!!.contains("video/101006.mp4"))
        assertFalse(dialog.isShowing())   // the lock gave way to the ad
    }

    /**
     * VIP bought from group C's lock (its VIP button, the goods, paid by WeChat): the lock gives way and the locked
     * episode plays.
     */
    @Test
    fun lockedEpisodePlaysAfterAVipBoughtFromTheLock() {
        OutsideJobsTest.installSignedWeChat()
        val (activity, dialog) = openLocked()
        waitFor { dialog.findViewById<TextView>(R.id.tv_price).text.toString() == "￥29.90福利价" }
        dialog.findViewById<View>(R.id.vip_lay).performClick()
        waitFor { ShadowDialog.getLatestDialog() is NewVipRechargeDialog }
        val goods = ShadowDialog.getLatestDialog() as NewVipRechargeDialog
        waitFor { goods.findViewById<RecyclerView>(R.id.rv_goods)!!.adapter?.itemCount == 3 }
        goods.findViewById<View>(R.id.cl_wechat_select)!!.performClick()
        goods.findViewById<View>(R.id.check_btn)!!.performClick()   // agrees to the member terms
        goods.findViewById<View>(R.id.tv_pay_btn)!!.performClick()
        PlayPageJobsTest.weChatPays()
        waitFor { (activity.player?.strategySource as? DirectUrlSource)?.firstUrl() != null }
        assertTrue((activity.player!!.strategySource as DirectUrlSource).firstUrl()!!.contains("video/101006.mp4"))
        assertFalse(dialog.isShowing())
    }

    /** A lock that closes, after its drama's details came once more, no longer observes the page's offers. */
    @Test
    fun aClosedLockNoLongerObservesThePagesOffers() {
        val (activity, dialog) = openLocked()
        waitFor { dialog.findViewById<TextView>(R.id.tv_price).text.toString() == "￥29.90福利价" }
        dialog.bindTheater(dialog.theaterDetail)
        dialog.onBackPressed()
        waitFor { !dialog.isShowing() }
        val offers = ViewModelProvider(activity)[VideoLockWithLaunchVipViewModel::class.java]
        assertFalse(offers.vipRecommendBean.hasObservers() || offers.jumpData.hasObservers())
    }

    /** The plain stay offer of a back comes when the page has gone to the background: it is not shown, and nothing fails. */
    @Test
    fun stayOfferArrivingAfterThePageStoppedIsNotShown() {
        val (activity, dialog) = openLocked()
        page.pause().stop()
        dialog.showRetrieveNormalDialog()
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("retrieve_launch_normal"))
    }

    /**
     * Agreeing to the member terms in the prompt of the goods offer (its terms not ticked) pays: no second offer comes
     * up meanwhile.
     */
    @Test
    fun agreeingToTheTermsOfTheGoodsOfferPaysWithNoSecondOfferMeanwhile() {
        runBlocking { VipRepository.payVip(1, "vip_week").await() }
        val (activity, dialog) = openLocked()
        waitFor { dialog.findViewById<TextView>(R.id.tv_price).text.toString() == "￥29.90福利价" }
        dialog.showRetrieveGoodsDialog(runBlocking { VipRepository.fetchPersuadeStayPop().await() })
        val fragments = activity.supportFragmentManager
        waitFor { fragments.findFragmentByTag("retrieve_launch_goods")?.view != null }
        find(fragments.findFragmentByTag("retrieve_launch_goods")!!.requireView()) { it is TextView && it.text.toString() == "立即开通" }!!.performClick()
        fun agree() = fragments.findFragmentByTag("pay_check_dialog")?.view?.let { find(it) { v -> v is TextView && v.text.toString() == "同意开通" } }
        waitFor { agree() != null }
        agree()!!.performClick()
        waitFor { Received.orderStates(StandInApp.server, User.get()!!.token).size == 2 }   // the payment's order
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }   // what the backend answers meanwhile
        assertEquals(null, fragments.findFragmentByTag("two_retrieve_launch_goods"))
    }

    /** The first lock on a device with nothing to retain the user with: back closes the lock. */
    @Test
    fun backWithNothingToOfferClosesTheLock() {
        val (activity, dialog) = openLocked()
        waitFor { dialog.findViewById<TextView>(R.id.tv_price).text.toString() == "￥29.90福利价" }
        dialog.onBackPressed()
        waitFor { !dialog.isShowing() }
        assertFalse(activity.supportFragmentManager.fragments.any { it is TwoVipRetrieveGoodsDialog })
    }

    /**
     * Group C, with an order left unpaid (so not the device's first lock): cancelling the goods dialog just closes it,
     * without the stay offer the other groups get for that order.
     */
    @Test
    fun cancellingTheGoodsInGroupCClosesThemWithoutAStayOffer() {
        runBlocking { VipRepository.payVip(1, "vip_week").await() }
        val (activity, dialog) = openLocked()
        waitFor { dialog.findViewById<TextView>(R.id.tv_price).text.toString() == "￥29.90福利价" }
        dialog.findViewById<View>(R.id.vip_lay).performClick()
        waitFor { ShadowDialog.getLatestDialog() is NewVipRechargeDialog }
        val goods = ShadowDialog.getLatestDialog() as NewVipRechargeDialog
        goods.cancel()
        waitFor { !goods.isShowing() }
        assertFalse(activity.supportFragmentManager.fragments.any { it is VipRetrieveGoodsDialog || it is VipRetrieveNormalDialog })
    }
}
