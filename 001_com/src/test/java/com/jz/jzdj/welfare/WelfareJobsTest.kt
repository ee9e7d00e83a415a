package com.jz.jzdj.welfare

import android.Manifest
import android.provider.CalendarContract
import androidx.work.WorkManager
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.ContentValues
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import com.jz.jzdj.app.OutsideJobsTest
import com.jz.jzdj.ui.dialog.WxNotPayDialog
import com.jz.jzdj.ui.dialog.UnWithDrawalDialog
import com.jz.jzdj.ui.dialog.signIn.SignInPresentViewModel
import com.jz.jzdj.ui.dialog.signIn.adapter.SingInGridLayoutManager
import androidx.lifecycle.ViewModelProvider
import java.net.ServerSocket
import android.os.Looper
import com.tencent.mm.opensdk.modelpay.PayReq
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.util.DeviceIdentifier
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.repository.SignInWelfareRepository
import com.jz.jzdj.data.repository.UserRepository
import com.jz.jzdj.data.repository.VipRepository
import com.jz.jzdj.app.vip.retrieve.VipRetrieveGoodsDialog
import com.jz.jzdj.app.vip.retrieve.VipRetrieveNormalDialog
import com.jz.jzdj.databinding.DialogVipRetrieveGoodsBinding
import com.jz.jzdj.databinding.DialogVipRetrieveNormalBinding
import com.jz.jzdj.databinding.DialogRenewalBackBinding
import com.jz.jzdj.setting.renewal.RenewalDetailActivity
import com.jz.jzdj.ui.dialog.base.CommonDialog
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.MealWebActivity
import com.lib.base_module.api.NetUrl
import com.lib.base_module.router.routerBy
import com.jz.jzdj.ui.activity.MemberExchangeActivity
import com.jz.jzdj.ui.activity.MiddleActivity
import com.jz.jzdj.mine.assertTextsApart
import com.jz.jzdj.mine.assertCentred
import com.jz.jzdj.ui.activity.MineIncomeActivity
import com.jz.jzdj.ui.activity.NewVipPayContinueActivity
import com.jz.jzdj.ui.activity.NewVipRechargeActivity
import com.jz.jzdj.ui.activity.VipRechargeResultActivity
import com.jz.jzdj.ui.activity.shortvideo.PlayPageJobsTest
import com.jz.jzdj.ui.activity.WelfareWebActivity
import com.jz.jzdj.ui.activity.WithDrawalActivity
import com.jz.jzdj.ui.activity.collection.VideoCollectionDetailsActivity
import com.jz.jzdj.ui.activity.redPacketRain.RedPacketRainActivity
import com.jz.jzdj.ui.view.redPacketRain.RedPacketView
import com.jz.jzdj.ui.dialog.CoinBoxDialog
import com.jz.jzdj.ui.dialog.CoinNewUserDialog
import com.jz.jzdj.ui.dialog.NewVipRechargeDialog
import com.jz.jzdj.ui.fragment.MeFragment
import com.jz.jzdj.ui.view.WelfareCircleView
import com.jz.jzdj.ui.dialog.UnBindTipDialog
import com.jz.jzdj.ui.dialog.WithDrawalSuccessedDialog
import com.jz.jzdj.ui.dialog.redPacketRain.RedPacketRainCoinRewardDialog
import com.jz.jzdj.ui.dialog.signIn.ContinuousSignInDialog
import com.jz.jzdj.ui.dialog.signIn.daily.DailySignInDialog
import com.jz.ad.core.utils.StoreHelper
import com.jz.xydj.R
import com.lib.base_module.User
import com.lib.base_module.annotation.ValueKey
import com.lib.common.util.SPUtils
import com.jz.jzdj.data.response.ReportContBean
import app.ui.LoadingDialogHelper
import com.lib.base_module.api.AppHosts
import com.lib.common.util.TimeDateUtils
import com.lib.dsbridge.bridge.wendu.dsbridge.DWebView
import com.lib.dsbridge.ui.WebActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import xydj.server.StandInRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import xydj.server.Payments
import xydj.server.Received
import xydj.server.StandInApp

/**
 * The welfare and VIP jobs against the backend stand-in: the daily sign-in that the welfare page
 * opens (coins once a day), a withdrawal (an amount the balance covers goes through, a larger one
 * can't be picked), a VIP purchase, which stays unpaid, and a member code that gives VIP days.
 */
@RunWith(StandInRunner::class)
class WelfareJobsTest {
    private val server get() = StandInApp.server

    @Before
    fun logIn() {
        User.set(runBlocking { UserRepository.loginByDevice(DeviceIdentifier.getDeviceId(), "").await() })
    }

    @Test
    fun dailySignInFromTheWelfarePageCreditsCoinsOnceADay() {
        val activity = Robolectric.buildActivity(WelfareWebActivity::class.java).setup().get()
        // What the welfare page's script does: window._dsbridge.call("openSignInDialog", ...).
        callBridge(activity, "openSignInDialog", """{"data":{"type":0,"newuser":0}}""")
        fun dialog() = activity.supportFragmentManager.findFragmentByTag("DailySignInDialog") as DailySignInDialog?
        waitFor { dialog()?.binding?.tvCoin?.text?.startsWith("立即签到") == true }
        assertEquals("立即签到 +10金币", dialog()!!.binding.tvCoin.text.toString())
        assertTextsApart(dialog()!!.binding.root)

        dialog()!!.binding.tvButton.performClick()
        waitFor { dialog()!!.binding.title.text.toString() == "Signed 1 days in a row" }
        assertFalse(dialog()!!.binding.tvCoin.text.startsWith("立即签到"))
        assertEquals(10, Received.coins(server, User.get()!!.token))

        // A second sign-in on the same day is refused and credits nothing.
        val viewModel = dialog()!!.viewModel
        viewModel.signIn(viewModel.clickStatusLiveData.value!!.second[0])
        waitFor { viewModel.signInResultLiveData.value?.first == false }
        assertEquals(false, viewModel.signInResultLiveData.value?.first)
        assertEquals(10, Received.coins(server, User.get()!!.token))
    }

    /** The welfare page asks for the sign-in card while the backend cannot be reached: no card opens. */
    @Test
    fun signInCardAskedForWhileTheBackendFailsDoesNotOpen() {
        val activity = Robolectric.buildActivity(WelfareWebActivity::class.java).setup().get()
        System.setProperty(AppHosts.HOST_PROPERTY, "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/")
        callBridge(activity, "openSignInDialog", """{"data":{"type":0,"newuser":0}}""")
        val shows = ViewModelProvider(activity)[SignInPresentViewModel::class.java].getDailyShowData()
        waitFor { shows.value != null }
        assertEquals(false, shows.value)
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("DailySignInDialog"))
    }

    @Test
    fun signInAdDoublesTodaysCoins() {
        // A user who agreed to the privacy terms at an earlier start: this start brings up the ad SDK with every place's strategy.
        ConfigPresenter.updateUmInitializedStatus(true)
        StandInApp.newProcess()
        waitFor { StoreHelper.getAdConfig("welfarevideo", false) != null }
        val activity = Robolectric.buildActivity(WelfareWebActivity::class.java).setup().get()
        callBridge(activity, "openSignInDialog", """{"data":{"type":0,"newuser":0}}""")
        fun dialog() = activity.supportFragmentManager.findFragmentByTag("DailySignInDialog") as DailySignInDialog?
        waitFor { dialog()?.binding?.tvCoin?.text?.startsWith("立即签到") == true }
        dialog()!!.binding.tvButton.performClick()

        // Signed: the button offers the stand-in's ad (ad_config: type 3, the coins once more).
        waitFor { dialog()!!.binding.tvCoin.text.startsWith("看视频") }
        assertEquals("看视频翻倍 +20 金币", dialog()!!.binding.tvCoin.text.toString())
        dialog()!!.binding.tvButton.performClick()

        // The reward ad plays to its end (the ad stand-in rewards and closes): v3/sign/claim adds today's coins once more.
        xydj.server.waitFor { dialog() == null }
        assertEquals(20, Received.coins(server, User.get()!!.token))
        assertEquals("+20", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_coin_count).text.toString())
    }

    /** The page signs in itself (type 1): the continuous sign-in card shows the day signed and offers its double ad. */
    @Test
    fun pagesOwnSignInShowsTheContinuousCardWhoseAdDoublesTheCoins() {
        ConfigPresenter.updateUmInitializedStatus(true)
        StandInApp.newProcess()
        waitFor { StoreHelper.getAdConfig("welfarevideo", false) != null }
        val activity = Robolectric.buildActivity(WelfareWebActivity::class.java).setup().get()
        callBridge(activity, "openSignInDialog", """{"data":{"type":1,"newuser":0}}""")
        fun dialog() = ShadowDialog.getLatestDialog() as? ContinuousSignInDialog
        waitFor { dialog()?.binding?.tvButton?.text?.startsWith("看广告") == true }
        val binding = dialog()!!.binding
        assertEquals("签到成功 +10金币", "${binding.ivTitle.text} ${binding.ivTitleCoin.text}")
        assertEquals("看广告翻倍 +20金币", binding.tvButton.text.toString())
        assertEquals(10, Received.coins(server, User.get()!!.token))

        // The reward ad plays to its end: the sign-in's coins once more, and the card reminds of tomorrow.
        binding.tvButton.performClick()
        xydj.server.waitFor { binding.tvButton.text.toString() == "提醒明日来签到" }
        assertEquals(20, Received.coins(server, User.get()!!.token))
        assertEquals("+20", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_coin_count).text.toString())
    }

    /** The sign-in card's week in four columns: the seventh day fills the rest of its row from the grid's first layout on. */
    @Test
    fun signInGridsLastDayFillsItsRowAtTheFirstLayout() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val grid = RecyclerView(activity).apply {
            layoutManager = SingInGridLayoutManager(activity)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = 7
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(View(parent.context)) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            }
        }
        grid.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 400, 400)
        assertEquals(listOf(100, 200), listOf(grid.getChildAt(5).width, grid.getChildAt(6).width))
    }

    @Test
    fun adTaskOfTheWelfareTabPlaysTheRewardAdForThePagesTask() {
        // A user who agreed to the privacy terms at an earlier start: this start brings up the ad SDK with every place's strategy.
        ConfigPresenter.updateUmInitializedStatus(true)
        StandInApp.newProcess()
        waitFor { StoreHelper.getAdConfig("welfarevideo", false) != null }
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("tab_type", "welfare")).setup().get()
        var web: DWebView? = null
        waitFor { web = find(main.window.decorView) { it is DWebView && it.isShown } as DWebView?; web != null }
        val page = shadowOf(web!!)

        // What the page's script does for a task that names only its ad slot: window._dsbridge.call("openAdsVideo", ...).
        callBridge(main, "openAdsVideo", """{"data":{"data":{"slot":5}},"_dscbstub":"adTask"}""")

        // The reward ad plays to its end (the ad stand-in rewards and closes): the page's last answer is the close (6).
        xydj.server.waitFor { page.lastEvaluatedJavascript?.contains("delete window.adTask") == true }
        assertEquals("""{"code":200,"data":6}""", pageAnswer(page.lastEvaluatedJavascript, "adTask").toString())
        // The ad's reward reached the backend with the page's task: slot 5's task is 5001.
        fun rewardedTasks() = Received.of(server).flatMap { if (it.isJsonArray) it.asJsonArray.toList() else listOf(it) }
            .map { it.asJsonObject }.filter { it["event_id"]?.asString == "ad_code_reward" }
            .mapNotNull { it.getAsJsonObject("define_args")?.get("ad_task")?.asString }
        xydj.server.waitFor { "5001" in rewardedTasks() }
        assertEquals("5001", rewardedTasks().last())
    }

    /** The welfare page's script asks for the new-user red packet: opened, it shows the cash; closing it tells the page. */
    @Test
    fun newUserRedPacketFromTheWelfarePageOpensToItsCash() {
        val (activity, packet) = newUserRedPacket("opened")
        packet.findViewById<View>(R.id.iv_open_red_packet).performClick()
        waitFor { packet.findViewById<TextView>(R.id.tv_coin_count).text.toString() == "0.3" }
        assertEquals("0.3", packet.findViewById<TextView>(R.id.tv_coin_count).text.toString())
        assertEquals("Added to your cash", packet.findViewById<TextView>(R.id.tv_desc_open).text.toString())
        assertTextsApart(packet)
        assertEquals("""{"code":200,"data":"success"}""", closePacket(activity, packet, "opened"))
    }

    /** The packet opened meanwhile on another phone: the backend refuses, the toast tells why, the packet stays shut. */
    @Test
    fun newUserRedPacketOpenedElsewhereIsRefused() {
        val (activity, packet) = newUserRedPacket("refused")
        runBlocking { SignInWelfareRepository.fetchOpenNewUserRedPacket().await() }
        packet.findViewById<View>(R.id.iv_open_red_packet).performClick()
        fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
        waitFor { toast() == "Already opened" }
        assertEquals("Already opened", toast())
        assertEquals(View.VISIBLE, packet.findViewById<View>(R.id.iv_open_red_packet).visibility)
        assertEquals("""{"code":200,"data":"fail"}""", closePacket(activity, packet, "refused"))
    }

    /**
     * A user logged in by phone on the welfare page, whose script asks for the new-user red packet (its answer to the
     * page's callback [name]; the page's WebView is made once a process): the packet's view.
     */
    private fun newUserRedPacket(name: String): Pair<WelfareWebActivity, View> {
        User.set(runBlocking { UserRepository.loginByUmeng("one-key").await() })   // opening needs a mobile login
        val activity = Robolectric.buildActivity(WelfareWebActivity::class.java).setup().get()
        callBridge(activity, "checkShowNewUserWelfareDialog", """{"data":{},"_dscbstub":"$name"}""")
        fun packet() = activity.supportFragmentManager.findFragmentByTag("NewUserRedPacketDialog")?.view
        waitFor { packet() != null }
        assertEquals("Withdraw from 0.3 yuan", packet()!!.findViewById<TextView>(R.id.tv_desc_close).text.toString())
        assertTextsApart(packet()!!)
        return activity to packet()!!
    }

    /** Closes the packet: what the bridge answers the page's callback [name]. */
    private fun closePacket(activity: Activity, packet: View, name: String): String {
        val page = shadowOf(find(activity.window.decorView) { it is DWebView } as DWebView)
        packet.findViewById<View>(R.id.iv_close).performClick()
        xydj.server.waitFor { page.lastEvaluatedJavascript?.contains("window.$name(") == true }
        return pageAnswer(page.lastEvaluatedJavascript, name).toString()
    }

    @Test
    fun withdrawalTakesAnAmountTheBalanceCoversAndRefusesALargerOne() {
        runBlocking {
            SignInWelfareRepository.fetchOpenNewUserRedPacket().await()   // 0.30 yuan of cash
            SignInWelfareRepository.bindOauthAccount(2, "alipay-auth").await()
        }
        val activity = Robolectric.buildActivity(WithDrawalActivity::class.java).setup().get()
        val amounts = activity.findViewById<RecyclerView>(R.id.rv_zfb)
        val balance = activity.findViewById<TextView>(R.id.tv_cash_remain)
        waitFor { amounts.childCount == 4 && balance.text.toString() == "0.30" }
        // the catalogue's amounts, which the backend sends in cents
        fun shown() = (0 until amounts.childCount).map { amounts.getChildAt(it).findViewById<TextView>(R.id.tv_money).text.toString() }
        waitFor { shown() == listOf("0.3", "1", "5", "20") }
        assertTextsApart(activity.window.decorView)

        // 1 yuan is more than the balance: it can't be picked, 0.30 stays picked and stands out (its rim and text).
        amounts.getChildAt(1).findViewById<View>(R.id.ll_item).performClick()
        fun look(i: Int) = amounts.getChildAt(i).findViewById<View>(R.id.ll_item).let {
            (it.background.current as GradientDrawable).color!!.defaultColor to it.findViewById<TextView>(R.id.tv_money).currentTextColor
        }
        assertTrue(look(0).first != look(1).first && look(0).second != look(1).second)
        activity.findViewById<View>(R.id.tv_withdraw).performClick()
        waitFor { balance.text.toString() == "0.00" }
        assertEquals("0.00", balance.text.toString())
        assertTrue(ShadowDialog.getLatestDialog() is WithDrawalSuccessedDialog)
    }

    @Test
    fun withdrawalWithoutABoundAccountAsksToBindItFirst() {
        runBlocking { SignInWelfareRepository.fetchOpenNewUserRedPacket().await() }   // 0.30 yuan of cash, no account bound
        val activity = Robolectric.buildActivity(WithDrawalActivity::class.java).setup().get()
        val balance = activity.findViewById<TextView>(R.id.tv_cash_remain)
        waitFor { activity.findViewById<RecyclerView>(R.id.rv_zfb).childCount == 4 && balance.text.toString() == "0.30" }

        activity.findViewById<View>(R.id.tv_withdraw).performClick()
        waitFor { ShadowDialog.getLatestDialog() is UnBindTipDialog }
        assertEquals("绑定支付宝账号才可以提现", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("0.30", balance.text.toString())
    }

    /**
     * The amount offered is withdrawn meanwhile on another phone (each amount once): the backend refuses the
     * withdrawal and the page shows its reason.
     */
    @Test
    fun aWithdrawalTheBackendRefusesShowsItsReason() {
        runBlocking {
            SignInWelfareRepository.fetchOpenNewUserRedPacket().await()   // 0.30 yuan of cash
            SignInWelfareRepository.bindOauthAccount(2, "alipay-auth").await()
        }
        val activity = Robolectric.buildActivity(WithDrawalActivity::class.java).setup().get()
        val balance = activity.findViewById<TextView>(R.id.tv_cash_remain)
        waitFor { activity.findViewById<RecyclerView>(R.id.rv_zfb).childCount == 4 && balance.text.toString() == "0.30" }
        runBlocking { SignInWelfareRepository.fetchWithdrawOrder(2, 0, 1, "A", "M", 0, 0).await() }

        activity.findViewById<View>(R.id.tv_withdraw).performClick()
        waitFor { ShadowDialog.getLatestDialog() is UnWithDrawalDialog }
        assertEquals("Already withdrawn", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_content).text.toString())
        assertTextsApart(ShadowDialog.getLatestDialog().window!!.decorView)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun vipPurchaseFromTheCollectionPageStaysUnpaid() {
        val page = Intent().putExtra("collection_id", 201)
        val activity = Robolectric.buildActivity(VideoCollectionDetailsActivity::class.java, page).setup().get()
        activity.findViewById<View>(R.id.cl_hint_open_vip).performClick()
        waitFor { ShadowDialog.getLatestDialog() is NewVipRechargeDialog }
        val dialog = ShadowDialog.getLatestDialog() as NewVipRechargeDialog
        waitFor { dialog.findViewById<RecyclerView>(R.id.rv_goods)!!.childCount == 3 }
        dialog.findViewById<RecyclerView>(R.id.rv_goods)!!.let { goods -> (0 until goods.childCount).forEach { assertTextsApart(goods.getChildAt(it)) } }
        assertTextsApart(dialog.window!!.decorView)
        dialog.findViewById<View>(R.id.check_btn)!!.performClick()   // agrees to the member terms
        dialog.findViewById<View>(R.id.tv_pay_btn)!!.performClick()
        waitFor { Received.orderStates(server, User.get()!!.token).isNotEmpty() }

        // The billing stand-in pays nothing: the order stays unpaid and the pay sheet stays open.
        assertEquals(listOf("unpaid"), Received.orderStates(server, User.get()!!.token))
        assertTrue(dialog.isShowing)
    }

    @Test
    fun theCoinFloatFillsWhileAnEpisodePlaysAndItsRoundCreditsTheWatchTasksCoins() {
        Robolectric.buildActivity(MainActivity::class.java).setup()   // the main tabs start the day's watch round
        val page = Robolectric.buildActivity(VideoCollectionDetailsActivity::class.java, Intent().putExtra("collection_id", 201)).setup().get()
        val float = find(page.window.decorView) { it is WelfareCircleView } as WelfareCircleView
        fun progress() = ReflectionHelpers.getField<Int>(float.binding.progressView, "progress")
        xydj.server.waitFor { float.isShown && progress() > 0 }
        assertEquals(0, Received.coins(server, User.get()!!.token))

        // the first watch task's round (60 s of playing) ends: the backend credits its coins and the float says so
        xydj.server.waitFor(Duration.ofSeconds(1)) { Received.coins(server, User.get()!!.token) == 10 }
        xydj.server.waitFor { float.binding.titleText.isShown }
        assertEquals("待领取10金币", float.binding.titleText.text.toString())
        assertEquals("看剧任务完成", float.binding.dayText.text.toString())
        assertTextsApart(float)
    }

    @Test
    fun vipPageListsTheGoodsAndCancelsAFailedPurchase() {
        val activity = Robolectric.buildActivity(NewVipRechargeActivity::class.java).setup().get()
        val goods = activity.findViewById<RecyclerView>(R.id.rv_vip_goods)
        fun title(i: Int) = goods.getChildAt(i)?.findViewById<TextView>(R.id.tv_title)?.text?.toString()
        waitFor { goods.childCount == 3 && title(0) != null }
        (0 until goods.childCount).forEach { assertTextsApart(goods.getChildAt(it)) }
        // the rights under the goods, each with its title and words
        val rights = activity.findViewById<RecyclerView>(R.id.rv_rights)
        waitFor { find(rights) { it is TextView && it.text.toString() == "All episodes" } != null }
        assertTrue(find(rights.getChildAt(0)) { it is TextView && it.text.toString() == "Watch every locked episode" } != null)
        assertTextsApart(rights.getChildAt(0))
        assertEquals(listOf("7-day VIP", "30-day VIP", "365-day VIP"), (0 until 3).map { title(it) })
        // the numbered tips at the foot, the last one's customer-service link among them
        val tips = activity.findViewById<RecyclerView>(R.id.rv_tips)
        val tip = tips.getChildAt(2)
        assertEquals("3.", tip.findViewById<TextView>(R.id.tip_title).text.toString())
        assertTrue(tip.findViewById<TextView>(R.id.tip_desc).text.endsWith("联系客服>"))
        assertTextsApart(tip)
        // the page's own parts each in their place: title bar; user card, pay ways, rights and tips; the pay bar
        waitFor { activity.findViewById<TextView>(R.id.cl_pay).text.isNotEmpty() }
        val page = activity.findViewById<View>(R.id.cl_user).parent as View
        listOf(activity.findViewById(R.id.cl_toolbar), page, activity.findViewById<View>(R.id.cl_bottom)).forEach { assertTextsApart(it) }

        // Paying before agreeing to the member terms asks for the agreement first; declining orders nothing.
        activity.findViewById<View>(R.id.cl_pay).performClick()
        fun decline() = (activity.supportFragmentManager.findFragmentByTag("pay_check_dialog") as CommonDialog?)?.view
            ?.let { find(it) { v -> v is TextView && v.text.toString() == "取消" } }
        waitFor { decline() != null }
        decline()!!.performClick()
        assertEquals(listOf<Any>(), Received.orderStates(server, User.get()!!.token))
        shadowOf(activity.mainLooper).idleFor(Duration.ofSeconds(1))   // the pay button takes one tap in half a second

        activity.findViewById<View>(R.id.check_btn).performClick()   // agrees to the member terms
        activity.findViewById<View>(R.id.cl_pay).performClick()

        // The pay SDK pays nothing here and reports the failure (1107): the page cancels its order and stays open.
        waitFor { Received.orderStates(server, User.get()!!.token) == listOf("cancelled") }
        assertEquals(listOf("cancelled"), Received.orderStates(server, User.get()!!.token))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun backFromWeChatUnpaidTheVipPageOffersToPayAgain() {
        val app = RuntimeEnvironment.getApplication()
        OutsideJobsTest.installSignedWeChat()
        val page = Robolectric.buildActivity(NewVipRechargeActivity::class.java).setup()
        val activity = page.get()
        waitFor { activity.findViewById<RecyclerView>(R.id.rv_vip_goods).childCount == 3 }
        activity.findViewById<View>(R.id.cl_wechat_select).performClick()
        activity.findViewById<View>(R.id.check_btn).performClick()
        activity.findViewById<View>(R.id.cl_pay).performClick()
        fun toWeChat() = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.packageName == "com.tencent.mm" }
        var sent: Intent? = null
        waitFor { sent = toWeChat(); sent != null }

        // The user comes back from WeChat without paying: the page offers to pay the same order again, in WeChat.
        page.pause().resume()
        fun notPaid() = (activity.supportFragmentManager.findFragmentByTag("no_pay_dialog") as WxNotPayDialog?)?.binding
        waitFor { notPaid() != null }
        notPaid()!!.tvToPay.performClick()
        var again: Intent? = null
        waitFor { again = toWeChat(); again != null }
        assertEquals(PayReq().apply { fromBundle(sent!!.extras) }.prepayId, PayReq().apply { fromBundle(again!!.extras) }.prepayId)
        assertEquals(listOf("unpaid"), Received.orderStates(server, User.get()!!.token))
    }

    /** The system recreates the VIP page (e.g. on a rotation) while it offers to pay again: the page comes back, without the offer. */
    @Test
    fun vipPageRecreatedWhileOfferingToPayAgainComesBackWithoutTheOffer() {
        OutsideJobsTest.installSignedWeChat()
        val page = Robolectric.buildActivity(NewVipRechargeActivity::class.java).setup()
        waitFor { page.get().findViewById<RecyclerView>(R.id.rv_vip_goods).childCount == 3 }
        page.get().findViewById<View>(R.id.cl_wechat_select).performClick()
        page.get().findViewById<View>(R.id.check_btn).performClick()
        page.get().findViewById<View>(R.id.cl_pay).performClick()
        val app = RuntimeEnvironment.getApplication()
        waitFor { generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.packageName == "com.tencent.mm" } }
        page.pause().resume()
        fun offer() = page.get().supportFragmentManager.findFragmentByTag("no_pay_dialog")
        waitFor { offer()?.view != null }

        page.recreate()
        waitFor { offer() == null }
        assertEquals(null, offer())
        assertFalse(page.get().isFinishing)
    }

    /** The start's member offer, whose price-off ends in ten minutes: its countdown shows the time left. */
    @Test
    fun startsMemberOfferCountsDownTheTimeLeftOfItsPriceOff() {
        xydj.server.Faults.refuse(server, "v1/pop-win/info", -1, "none", "No guide")   // no login guide before the offer
        xydj.server.Faults.answer(server, "v1/pay/vip_recommend_pop", mapOf("vipRecommendType" to 1, "hasPop" to true,
            "priceOffDurationSeconds" to System.currentTimeMillis() / 1000 + 600, "userGroup" to 1,
            "goodsItem" to mapOf("price" to "9.9", "origin_product" to mapOf("price" to "19.9"))))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun countdown() = main.supportFragmentManager.findFragmentByTag("MemberExperienceDialog")?.view
            ?.findViewById<TextView>(R.id.low_value_pop_countdown)?.text?.toString().orEmpty()
        xydj.server.waitFor { countdown().isNotEmpty() }
        assertTrue(countdown(), countdown() in "00:09:00".."00:10:00")
    }

    /** WeChat pays (test code pays the stand-in's order, as the pay service would): the page checks the order and opens its result. */
    @Test
    fun vipPagePaidByWeChatOpensTheResultPage() {
        val app = RuntimeEnvironment.getApplication()
        OutsideJobsTest.installSignedWeChat()
        val activity = Robolectric.buildActivity(NewVipRechargeActivity::class.java).setup().get()
        waitFor { activity.findViewById<RecyclerView>(R.id.rv_vip_goods).childCount == 3 }
        activity.findViewById<View>(R.id.cl_wechat_select).performClick()
        activity.findViewById<View>(R.id.check_btn).performClick()
        activity.findViewById<View>(R.id.cl_pay).performClick()
        PlayPageJobsTest.weChatPays()
        var result: Intent? = null
        waitFor { result = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == VipRechargeResultActivity::class.java.name }; result != null }
        val page = Robolectric.buildActivity(VipRechargeResultActivity::class.java, result).setup().get()
        assertEquals("开通成功", page.findViewById<TextView>(R.id.tvStatus).text.toString())
        assertTextsApart(page.window.decorView)
        assertEquals(listOf("paid"), Received.orderStates(server, User.get()!!.token))
    }

    @Test
    fun backOnTheVipPageOffersToStayOnlyWithAWaitingOrder() {
        // Without a waiting order the backend offers nothing: back leaves the page.
        val first = Robolectric.buildActivity(NewVipRechargeActivity::class.java).setup().get()
        first.onBackPressed()
        waitFor { first.isFinishing }
        assertTrue(first.isFinishing)

        runBlocking { VipRepository.payVip(2, "vip_month").await() }   // an Alipay order left unpaid
        val activity = Robolectric.buildActivity(NewVipRechargeActivity::class.java).setup().get()
        activity.onBackPressed()

        // The backend's persuade-to-stay answer for a user with a waiting order: the page stays and offers its text.
        fun dialog() = activity.supportFragmentManager.findFragmentByTag("retrieve_normal") as VipRetrieveNormalDialog?
        waitFor { dialog()?.view != null }
        assertFalse(activity.isFinishing)
        // Closing the offer leaves the page.
        DataBindingUtil.getBinding<DialogVipRetrieveNormalBinding>(dialog()!!.requireView())!!.ivClose.performClick()
        waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backOnTheVipPageWithOtherGoodsWaitingOffersTheBestGoodsToBuy() {
        User.set(runBlocking { UserRepository.loginByUmeng("one-key").await() })   // buying from the offer needs a mobile login
        runBlocking { VipRepository.payVip(2, "vip_week").await() }   // a week's order left unpaid
        val activity = Robolectric.buildActivity(NewVipRechargeActivity::class.java).setup().get()
        activity.onBackPressed()

        // The backend offers its best goods instead (type 2): the page stays and shows them.
        fun dialog() = activity.supportFragmentManager.findFragmentByTag("retrieve_goods") as VipRetrieveGoodsDialog?
        waitFor { dialog()?.view != null }
        val offer = DataBindingUtil.getBinding<DialogVipRetrieveGoodsBinding>(dialog()!!.requireView())!!
        assertEquals("30-day VIP", offer.tvGoodName.text.toString())
        assertEquals("29.90", offer.tvDiscountPrice.text.toString())
        assertTextsApart(offer.root)
        assertFalse(activity.isFinishing)

        // Agreeing to the terms there and keeping on buying orders the offered goods (which the pay SDK, paying nothing, fails).
        offer.ivProtocol.performClick()
        offer.tvHeader.performClick()
        waitFor { Received.orderStates(server, User.get()!!.token) == listOf("cancelled", "unpaid") }
        assertEquals(listOf("cancelled", "unpaid"), Received.orderStates(server, User.get()!!.token))
    }

    @Test
    fun theStayOfferShowsATitleThatLacksItsHighlightPlain() {
        // The backend's offer with a title of its own and no words to highlight in it.
        val offer = runBlocking { VipRepository.fetchPersuadeStayPop().await() }.copy(title = "Stay with VIP", highlightTitle = null)
        val activity = Robolectric.buildActivity(NewVipRechargeActivity::class.java).setup().get()
        VipRetrieveGoodsDialog.newInstance(offer, false, 6).show(activity.supportFragmentManager, "retrieve_goods")
        fun dialog() = activity.supportFragmentManager.findFragmentByTag("retrieve_goods") as VipRetrieveGoodsDialog?
        waitFor { dialog()?.view != null }
        assertEquals("Stay with VIP", DataBindingUtil.getBinding<DialogVipRetrieveGoodsBinding>(dialog()!!.requireView())!!.tvTitle.text.toString())
    }

    @Test
    fun cancellingAutoRenewalFirstOffersToKeepItCheaper() {
        runBlocking { VipRepository.signPay(2, "vip_month").await() }   // a month of VIP that renews itself, by Alipay
        Payments.payWaitingOrder(server, User.get()!!.token)            // test code alone pays it: the billing stand-in pays nothing
        val page = Robolectric.buildActivity(RenewalDetailActivity::class.java).setup().get()
        fun shows(text: String) = find(page.window.decorView) { it is TextView && it.isShown && it.text.toString() == text } != null
        waitFor { shows("30-day VIP") && shows("29.90") }
        assertTrue(shows("29.90"))

        // The first cancel offers to keep the renewal at the backend's price; keeping it renews at that price.
        page.binding.tvRenewalCancel.performClick()
        fun offer() = page.supportFragmentManager.findFragmentByTag("RenewalBackDialog")?.view
        waitFor { offer() != null }
        val offered = DataBindingUtil.getBinding<DialogRenewalBackBinding>(offer()!!)!!
        assertEquals("20.93", offered.tvRealPrice.text.toString())
        assertTextsApart(offered.root)
        offered.tvOk.performClick()
        waitFor { shows("20.93") && offer() == null }
        assertEquals("Your renewal continues at 20.93",
            ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message).text.toString())

        // A later cancel (the button takes one tap in half a second) asks once more and ends the renewal: the page closes.
        shadowOf(page.mainLooper).idleFor(Duration.ofSeconds(1))
        page.binding.tvRenewalCancel.performClick()
        val cancel = page.getString(R.string.renew_cancel_dialog_cancel)
        fun cancelButton() = (page.supportFragmentManager.findFragmentByTag("cancel_alert_dialog") as CommonDialog?)?.view
            ?.let { find(it) { v -> v is TextView && v.text.toString() == cancel } }
        waitFor { cancelButton() != null }
        cancelButton()!!.performClick()
        waitFor { page.isFinishing }
        assertTrue(page.isFinishing)
    }

    /** Cancelling auto-renewal while the backend cannot be reached: the error toast shows and the loading dialog goes. */
    @Test
    fun aCancelOfAutoRenewalThatCannotReachTheBackendClosesItsLoadingDialog() {
        val page = Robolectric.buildActivity(RenewalDetailActivity::class.java).setup().get()
        System.setProperty(AppHosts.HOST_PROPERTY, "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/")
        page.viewModel.cancelRenew()
        fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
        waitFor { toast() == page.getString(R.string.network_error_tip) }
        assertEquals(page.getString(R.string.network_error_tip), toast())
        assertFalse(LoadingDialogHelper.dialogRef?.get()?.isShowing == true)
    }

    /** A user watched for ad addiction (ad_pull_num, ecpm_avg) plays the page's ad task: the ecpm record keeps apart from the count of rich ads. */
    @Test
    fun anAdOfAUserWatchedForAddictionKeepsItsEcpmRecordApartFromTheCount() {
        ConfigPresenter.updateUmInitializedStatus(true)
        StandInApp.newProcess()
        waitFor { StoreHelper.getAdConfig("welfarevideo", false) != null }
        val activity = Robolectric.buildActivity(WelfareWebActivity::class.java).setup().get()
        User.set(User.get()!!.apply { ad_pull_num = 3; ecpm_avg = 1 })
        SPUtils.putUserValue("v1/report/game_addiction", 1)   // one rich ad counted earlier
        callBridge(activity, "openAdsVideo", """{"data":{"data":{"slot":5}},"_dscbstub":"adTask"}""")
        waitFor { SPUtils.getParcelable(ValueKey.REPORT_ECPM_AVG, ReportContBean::class.java) != null }
        assertEquals(1, SPUtils.getParcelable(ValueKey.REPORT_ECPM_AVG, ReportContBean::class.java)!!.count)
        assertEquals(1, SPUtils.getUserValue("v1/report/game_addiction", 0))
    }

    @Test
    fun memberCodeRedeemsForVip() {
        val activity = Robolectric.buildActivity(MemberExchangeActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.ed_code).setText("WELCOME7")
        activity.findViewById<View>(R.id.exchangeBtn).performClick()
        val tip = activity.findViewById<TextView>(R.id.exchangeTip)
        waitFor { tip.text.isNotEmpty() }
        assertEquals("7 days of VIP added", tip.text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.success_view).visibility)
        assertEquals("会员兑换", activity.findViewById<TextView>(R.id.toolbarTitle).text.toString())
        assertTextsApart(activity.window.decorView)
    }

    /** An empty code asks for one without asking the backend; a code the backend does not know shows its refusal. */
    @Test
    fun memberCodeThatIsEmptyOrNotValidGivesNoVip() {
        val activity = Robolectric.buildActivity(MemberExchangeActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.exchangeBtn).performClick()
        assertEquals("请输入兑换码", ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message).text.toString())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))   // the button takes one tap in half a second
        activity.findViewById<EditText>(R.id.ed_code).setText("NOSUCH1")
        activity.findViewById<View>(R.id.exchangeBtn).performClick()
        val tip = activity.findViewById<TextView>(R.id.exchangeTip)
        waitFor { tip.text.isNotEmpty() }
        assertEquals("This code is not valid", tip.text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.success_view).visibility)
    }

    @Test
    fun incomePageShowsTheCoinRecordsAndBalance() {
        runBlocking { SignInWelfareRepository.doSignIn(1).await() }   // today's sign-in: the stand-in records 10 coins
        val activity = Robolectric.buildActivity(MineIncomeActivity::class.java).setup().get()
        fun shows(text: String) = find(activity.window.decorView) { it is TextView && it.isShown && it.text.toString() == text } != null
        waitFor { shows("Sign-in +10") && shows("+10") && activity.binding.fourthText.text.toString() == "10" }
        assertTrue(shows("Sign-in +10"))
        assertTrue(shows("+10"))
        assertEquals("10", activity.binding.fourthText.text.toString())
        assertTextsApart(activity.binding.root)
    }

    /** The new-user packet's 0.30 yuan (sent in cents) shows in the income page's cash record as +0.30. */
    @Test
    fun incomePagesCashRecordShowsTheNewUserPacket() {
        runBlocking { SignInWelfareRepository.fetchOpenNewUserRedPacket().await() }
        val activity = Robolectric.buildActivity(MineIncomeActivity::class.java).setup().get()
        activity.binding.pager.currentItem = 1
        fun shows(text: String) = find(activity.window.decorView) { it is TextView && it.isShown && it.text.toString() == text } != null
        waitFor { shows("New user red packet") && shows("+0.30") }
        assertTrue(shows("+0.30"))
    }

    @Test
    fun continuePayShowsTheWaitingOrderAndClosingCancelsIt() {
        val order = runBlocking { VipRepository.payVip(2, "vip_month").await() }   // an Alipay order left unpaid
        val page = Intent().putExtra("orderId", order.order_id)
        val activity = Robolectric.buildActivity(NewVipPayContinueActivity::class.java, page).setup().get()
        xydj.server.waitFor { activity.binding.tvSubtitle.text.toString() == "30-day VIP" }
        assertEquals("29.90", activity.binding.tvPrice.text.toString())
        // the order's parts each in their place: the header and goods card (scrolled), the pay bar
        listOf(activity.binding.constraintLayout2.parent as View, activity.binding.clBottom).forEach { assertTextsApart(it) }

        // The billing stand-in pays nothing: the order stays unpaid.
        activity.binding.clBottom.performClick()
        xydj.server.waitFor { activity.viewModel.prePayLiveData.value?.isSuccessful == true }
        assertEquals(listOf("unpaid"), Received.orderStates(server, User.get()!!.token))

        activity.binding.ivClose.performClick()
        xydj.server.waitFor { Received.orderStates(server, User.get()!!.token) == listOf("cancelled") }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun continuePayOfAnOrderCancelledMeanwhileShowsTheBackendsRefusal() {
        val order = runBlocking { VipRepository.payVip(2, "vip_month").await() }
        val activity = Robolectric.buildActivity(NewVipPayContinueActivity::class.java, Intent().putExtra("orderId", order.order_id)).setup().get()
        xydj.server.waitFor { activity.binding.tvSubtitle.text.toString() == "30-day VIP" }
        runBlocking { VipRepository.cancelOrder().await() }   // cancelled meanwhile, on another page

        // Paying asks the backend for the order's pay parameters: it has no waiting order, the page says so and stays.
        activity.binding.clBottom.performClick()
        xydj.server.waitFor { activity.viewModel.prePayLiveData.value?.isFail == true }
        assertEquals("No order waits for payment",
            ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message).text.toString())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun redPacketRainCreditsTheTappedPacketsAndAnAdDoublesThem() = inRedPacketRain { activity ->
        // When the timer runs out the rain settles: the stand-in credits the tapped share of the catalogue's 30 coins
        // for its 12 packets, which the settlement dialog shows, and offers an ad that doubles it
        // (coin_ad_config_info.is_show_ad), which the dialog puts on its button.
        val coins = Received.coins(server, User.get()!!.token)
        assertEquals(30 * 3 / 12, coins)
        assertEquals("恭喜你！获得${coins}金币", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_head_tip).text.toString())
        val double = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btn_double)
        assertEquals("看广告翻倍 +${2 * coins}金币", double.text.toString())
        xydj.server.waitFor(Duration.ofMillis(20)) { double.isShown }   // the reward shows once the dialog's opening animation ends
        assertTextsApart(double.rootView)

        // The reward ad (the ad stand-in rewards and closes) claims the doubling: the toast shows both shares.
        double.performClick()
        xydj.server.waitFor(Duration.ofMillis(20)) { activity.isFinishing }
        assertEquals(2 * coins, Received.coins(server, User.get()!!.token))
        assertEquals("+${2 * coins}", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_coin_count).text.toString())
    }

    /**
     * The rain's doubling already claimed today (on another phone, meanwhile): after the ad the backend refuses the
     * claim, and the page closes without the coin toast.
     */
    @Test
    fun redPacketRainDoublingRefusedByTheBackendClosesWithoutTheCoinToast() = inRedPacketRain { activity ->
        val coins = Received.coins(server, User.get()!!.token)
        runBlocking { SignInWelfareRepository.claimAdCoin(8).await() }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_double).performClick()
        xydj.server.waitFor(Duration.ofMillis(20)) { activity.isFinishing }
        assertEquals(2 * coins, Received.coins(server, User.get()!!.token))
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).shownToasts.none { it.view?.findViewById<View>(R.id.tv_coin_count) != null })
    }

    /**
     * Runs the red packet rain until its settlement dialog shows, three packets tapped by a finger where they fall,
     * then [settled] on the page.
     * The rain's timer is a Lottie animation, which plays only in a shown window, frame by frame with the clock, while
     * the packets fall by a real-time Timer: as on a phone, the page's window is marked visible and the frames wait
     * for the clock, which the waits step at about real time.
     */
    private fun inRedPacketRain(settled: (RedPacketRainActivity) -> Unit) {
        System.setProperty("robolectric.areWindowsMarkedVisible", "true")
        ShadowChoreographer.setPaused(true)
        try {
            val activity = Robolectric.buildActivity(RedPacketRainActivity::class.java).setup().get()
            // the countdown: its title and its number apart, in the middle of the page
            xydj.server.waitFor(Duration.ofMillis(20)) { activity.binding.tvCountdown.isShown && activity.binding.tvCountdown.width > 0 }
            assertTextsApart(activity.binding.clContent)
            assertCentred(activity.binding.tvCountdown, activity.binding.root)
            // After the countdown the packets fall; the user taps three of them where they are, one at a time.
            val beans = activity.binding.rainView.redPacketRainAdapter.redPacketBeans
            val rain = activity.binding.rainView
            xydj.server.waitFor(Duration.ofMillis(20)) {
                val tapped = beans.count { it.clicked }
                if (tapped < 3) (0 until rain.childCount).map { rain.getChildAt(it) }.lastOrNull { it is RedPacketView && it.isShown && it.alpha == 1f }
                    ?.let { xydj.host.Host.touch(it) }
                tapped == 3
            }
            xydj.server.waitFor(Duration.ofMillis(20)) { ShadowDialog.getLatestDialog() is RedPacketRainCoinRewardDialog }
            settled(activity)
        } finally {
            System.clearProperty("robolectric.areWindowsMarkedVisible")
        }
    }

    @Test
    fun mealReminderFromTheWelfarePageNotifiesInTheMealWindow() {
        // The page turns the meal reminder on once the user allows notifications and the calendar.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        val activity = Robolectric.buildActivity(WelfareWebActivity::class.java).setup().get()
        // What the page's script does, with a meal window around now (offsets from midnight, by the app's clock).
        val now = TimeDateUtils.getCurrentTimeMillis() - TimeDateUtils.getTodayStartMillis()
        callBridge(activity, "openNotificationSwitch", """{"data":{"coin":50,"mealTime":[[${now - 1_800_000},${now + 1_800_000}]]}}""")

        // The scheduled worker runs in the window and posts the reminder, which opens the meal page through MiddleActivity.
        val notifications = shadowOf(activity.getSystemService(NotificationManager::class.java))
        waitFor { notifications.allNotifications.isNotEmpty() }
        val reminder = notifications.allNotifications.single()
        assertEquals("边吃饭边刷剧，领饭补+50金币", reminder.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val open = shadowOf(reminder.contentIntent).savedIntent
        assertEquals(MiddleActivity::class.java.name, open.component!!.className)
        assertEquals("xyshortplay://app.example/app/meal?source=2", open.getStringExtra(MiddleActivity.Key.MIDDLE_SCHEME.value))
        // The link routed as MiddleActivity routes it with the app in front: the meal page loads the backend's page for that source.
        ConfigPresenter.updateUmInitializedStatus(true)   // the user has agreed to the privacy terms
        routerBy(open.getStringExtra(MiddleActivity.Key.MIDDLE_SCHEME.value), activity)
        var meal: Intent? = null
        waitFor { meal = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == MealWebActivity::class.java.name }; meal != null }
        val page = Robolectric.buildActivity(MealWebActivity::class.java, meal!!).setup().get()
        val loaded = shadowOf(find(page.window.decorView) { it is DWebView } as DWebView).lastLoadedUrl!!
        assertTrue(loaded, loaded.startsWith(NetUrl.URL_MEAL_WEB) && loaded.endsWith("&source=2"))
    }

    @Test
    fun mealReminderOnStaysOnWhenThePageChecksIt() {
        // The reminder's events go into the phone's calendar, where the page's next check finds them: on, and still scheduled.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        val activity = Robolectric.buildActivity(WelfareWebActivity::class.java).setup().get()
        val page = shadowOf(find(activity.window.decorView) { it is DWebView } as DWebView)
        callBridge(activity, "openNotificationSwitch", """{"data":{"coin":50,"mealTime":[[0,86399000]]},"_dscbstub":"open"}""")
        xydj.server.waitFor { page.lastEvaluatedJavascript?.contains("window.open(") == true }
        xydj.server.waitFor { activity.contentResolver.query(CalendarContract.Events.CONTENT_URI, null, null, null, null)!!.use { it.count } == 7 }   // a week of meals
        callBridge(activity, "checkNotificationSwitch", """{"data":{},"_dscbstub":"check"}""")
        xydj.server.waitFor { page.lastEvaluatedJavascript?.contains("window.check(") == true }
        assertEquals("""{"code":200,"data":"1"}""", pageAnswer(page.lastEvaluatedJavascript, "check").toString())
        assertFalse(WorkManager.getInstance(activity).getWorkInfosForUniqueWork("meal").get().single().state.isFinished)
    }

    @Test
    fun coinDialogsOfTheWelfarePageAnswerThePage() {
        val activity = Robolectric.buildActivity(WelfareWebActivity::class.java).setup().get()
        val page = shadowOf(find(activity.window.decorView) { it is DWebView } as DWebView)
        // The page's new-user guide (type 0): its login button answers the page's callback with success.
        callBridge(activity, "showObtainCoinDialog",
            """{"data":{"type":0,"data":{"coin":30,"title":"Earn 30 coins","buttonTitle":"Log in","subButtonTitle":""}},"_dscbstub":"guide"}""")
        waitFor { ShadowDialog.getLatestDialog() is CoinNewUserDialog }
        val guide = ShadowDialog.getLatestDialog() as CoinNewUserDialog
        assertTextsApart(guide.window!!.decorView)
        guide.findViewById<View>(R.id.tv_improve_btn).performClick()
        xydj.server.waitFor { page.lastEvaluatedJavascript?.contains("window.guide(") == true }
        assertEquals("""{"code":200,"data":0}""", pageAnswer(page.lastEvaluatedJavascript, "guide").toString())
        assertFalse(guide.isShowing)

        // The coin box (type 2) given up: the page hears a refusal.
        callBridge(activity, "showObtainCoinDialog",
            """{"data":{"type":2,"data":{"coin":50,"title":"Get 50 coins","buttonTitle":"Watch","subButtonTitle":"Give up","remark":"100"}},"_dscbstub":"box"}""")
        waitFor { ShadowDialog.getLatestDialog() is CoinBoxDialog }
        val box = ShadowDialog.getLatestDialog() as CoinBoxDialog
        assertTextsApart(box.window!!.decorView)
        box.findViewById<View>(R.id.tv_give_up).performClick()
        xydj.server.waitFor { page.lastEvaluatedJavascript?.contains("window.box(") == true }
        assertEquals("""{"code":400,"data":2}""", pageAnswer(page.lastEvaluatedJavascript, "box").toString())
        assertFalse(box.isShowing)
    }

    @Test
    fun coinBoxWithoutButtonsClosesByBackAndThePageHearsARefusal() {
        val activity = Robolectric.buildActivity(WelfareWebActivity::class.java).setup().get()
        val page = shadowOf(find(activity.window.decorView) { it is DWebView } as DWebView)
        // A coin box with no remark shows no buttons: back is the user's way out.
        callBridge(activity, "showObtainCoinDialog",
            """{"data":{"type":2,"data":{"coin":50,"title":"Get 50 coins","buttonTitle":"","subButtonTitle":""}},"_dscbstub":"box"}""")
        waitFor { ShadowDialog.getLatestDialog() is CoinBoxDialog }
        val box = ShadowDialog.getLatestDialog() as CoinBoxDialog
        box.onBackPressed()
        xydj.server.waitFor { page.lastEvaluatedJavascript?.contains("window.box(") == true }
        assertEquals("""{"code":400,"data":2}""", pageAnswer(page.lastEvaluatedJavascript, "box").toString())
        assertFalse(box.isShowing)
    }

    @Test
    fun feedbackPageSendsItsRequestsThroughTheApp() {
        // The Me tab's feedback row opens the backend's feedback page in the dsbridge web page (/app/web).
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("tab_type", "mine")).setup().get()
        var me: MeFragment? = null
        waitFor { me = main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().singleOrNull { it.view != null }; me != null }
        me!!.binding.nmiFeedBack.performClick()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WebActivity::class.java.name, opened.component!!.className)
        val activity = Robolectric.buildActivity(WebActivity::class.java, opened).setup().get()
        val page = shadowOf(activity.webView)
        assertEquals(AppHosts.API_URL + "policy/feedback.html", page.lastLoadedUrl)

        // What the page's script does: its requests go through the app (asyn.jsHttpRequest), with the user's token.
        callBridge(activity, "asyn.jsHttpRequest", """{"data":{"url":"v1/feedback/tags","method":"GET"},"_dscbstub":"tags"}""")
        xydj.server.waitFor { page.lastEvaluatedJavascript?.contains("window.tags(") == true }
        val tags = pageAnswer(page.lastEvaluatedJavascript, "tags").getJSONObject("data").getJSONArray("list")
        assertEquals("Playback stalls", tags.getJSONObject(0).getString("name"))
        callBridge(activity, "asyn.jsHttpRequest",
            """{"data":{"url":"v1/user_feedback","method":"POST","params":{"feedback_content":"Episode 3 stalls"}},"_dscbstub":"sent"}""")
        xydj.server.waitFor { page.lastEvaluatedJavascript?.contains("window.sent(") == true }
        assertEquals("ok", pageAnswer(page.lastEvaluatedJavascript, "sent").getString("code"))
        assertEquals("Thanks for your feedback: Episode 3 stalls", Received.messages(server, User.get()!!.token).first())
    }

    @Test
    fun feedbackPageGetsTheAppsRequestParametersWithoutATitleBarFlag() {
        val activity = Robolectric.buildActivity(WebActivity::class.java, Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java)
            .putExtra("url", AppHosts.API_URL + "policy/feedback.html")).setup().get()
        val page = shadowOf(activity.webView)
        // What the page's script does before its requests: asyn.getHttpParam, here with no showTitleBar.
        callBridge(activity, "asyn.getHttpParam", """{"data":{},"_dscbstub":"params"}""")
        xydj.server.waitFor { page.lastEvaluatedJavascript?.contains("window.params(") == true }
        assertEquals(User.get()!!.token, pageAnswer(page.lastEvaluatedJavascript, "params").getJSONObject("user").getString("token"))
    }

    @Test
    fun mealReminderGoesIntoTheAppsOwnCalendarBesideAnotherAccountsCalendar() {
        // The phone already has another account's calendar (a synced holiday calendar): the meals go into the app's own.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        resolver.insert(CalendarContract.Calendars.CONTENT_URI, ContentValues().apply {
            put(CalendarContract.Calendars.ACCOUNT_NAME, "holidays@example.com")
            put(CalendarContract.Calendars.ACCOUNT_TYPE, "com.example.holidays")
        })
        val activity = Robolectric.buildActivity(WelfareWebActivity::class.java).setup().get()
        callBridge(activity, "openNotificationSwitch", """{"data":{"coin":50,"mealTime":[[0,86399000]]},"_dscbstub":"open"}""")
        xydj.server.waitFor { resolver.query(CalendarContract.Events.CONTENT_URI, null, null, null, null)!!.use { it.count } == 7 }
        val calendarIds = resolver.query(CalendarContract.Events.CONTENT_URI, arrayOf(CalendarContract.Events.CALENDAR_ID), null, null, null)!!
            .use { c -> generateSequence { if (c.moveToNext()) c.getLong(0) else null }.toSet() }
        val accounts = calendarIds.map { id ->
            resolver.query(CalendarContract.Calendars.CONTENT_URI, arrayOf(CalendarContract.Calendars.ACCOUNT_NAME), "_id = ?", arrayOf("$id"), null)!!
                .use { it.moveToFirst(); it.getString(0) }
        }
        assertEquals(listOf("BOOHEE@boohee.com"), accounts)
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /** Calls a method of the page's JS bridge as the page's script does: window._dsbridge.call(method, args). */
    private fun callBridge(activity: Activity, method: String, args: String) {
        val bridge = shadowOf(find(activity.window.decorView) { it is DWebView } as DWebView).getJavascriptInterface("_dsbridge")
        bridge.javaClass.getMethod("call", String::class.java, String::class.java).apply { isAccessible = true }.invoke(bridge, method, args)
    }
}

/** The answer that the bridge's script [js] hands the page's callback [name]: the response body, parsed as the page does. */
internal fun pageAnswer(js: String, name: String) =
    JSONObject(JSONObject(js.substringAfter("window.$name(").substringBefore(".data);")).getString("data"))

internal fun find(view: View, match: (View) -> Boolean): View? = when {
    match(view) -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
    else -> null
}
