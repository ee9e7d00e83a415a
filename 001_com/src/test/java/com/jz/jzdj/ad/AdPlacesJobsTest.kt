package com.jz.jzdj.ad

import ad.reward.RewardAdManager
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.jz.ad.core.adprovider.AdProviderFactory
import dialog.LoadingDialog
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.utils.StoreHelper
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.ui.activity.HotSplashActivity
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.MemberExchangeActivity
import com.jz.jzdj.ui.activity.SplashActivity
import com.jz.jzdj.ui.activity.collection.VideoCollectionDetailsActivity
import com.jz.jzdj.ui.fragment.VideoFragment
import com.jz.jzdj.welfare.find
import com.jz.jzdj.welfare.pageAnswer
import com.jz.xydj.R
import com.lib.base_module.User
import com.lib.dsbridge.bridge.wendu.dsbridge.DWebView
import com.tencent.mmkv.MMKV
import java.nio.file.Files
import java.nio.file.Path
import java.time.Duration
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import xydj.host.Host
import xydj.server.Faults
import xydj.server.Received
import xydj.server.StandInApp
import xydj.server.StandInRunner
import xydj.server.StandInServer
import xydj.server.waitFor

/**
 * The app's ad places as its screens ask for them, on the manifest's App (a fresh install, [StandInRunner])
 * against the backend stand-in (its ad config and the ad host's strategies) and the ad networks' stand-ins
 * (their placeholder "Ad").
 */
@RunWith(StandInRunner::class)
class AdPlacesJobsTest {
    /**
     * The first start on a phone: the privacy terms agreed, the app logs in and keeps the backend's ad
     * places and the ad host's strategies for the next starts.
     */
    private fun firstStart(): ActivityController<SplashActivity> {
        val splash = agreeAtTheFirstStart()
        waitFor { ConfigPresenter.getAdConfig() != null && StoreHelper.getAdConfig("coldsplash", false) != null }
        // the networks' accounts came with the strategies: the ad networks start on the main thread
        waitFor { AdProviderFactory.hasAdnInfo() && !AdProviderFactory.pendingInitSdkBecauseAppIdEmpty }
        return splash
    }

    /** The first start's splash until the device has logged in: the privacy terms agreed, the splash gone on. */
    private fun agreeAtTheFirstStart(): ActivityController<SplashActivity> {
        Host.signPackage(RuntimeEnvironment.getApplication())
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_agree).performClick()
        waitFor { User.get() != null && signatureToasts() > 0 }
        return splash
    }

    @Test
    fun aLaterStartShowsTheSplashAdThenMovesOn() {
        firstStart()
        val toastsBefore = signatureToasts()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitFor { "Ad" in texts(splash.binding.splashContainer) }
        // the ad closes by itself and the splash goes on (to the signature check, which a build that is not the store's fails)
        waitFor { signatureToasts() > toastsBefore }
    }

    /**
     * The hot start: back on the main page after a minute in the background (the ad config's default interval), the app
     * opens the hot splash, which shows the warm splash place's ad, then closes on the ad's close.
     */
    @Test
    // A process of its own: the count of started pages is made once a process (one more instrumented package keys a
    // Robolectric sandbox of its own, as in OutsideJobsTest).
    @Config(instrumentedPackages = ["albedor", "app.launch"])
    fun aReturnFromTheBackgroundShowsTheWarmSplashAdThenCloses() {
        serveCatalogue { it.replace("\"ad_places\": [", "\"ad_places\": [{\"id\": 5, \"scene\": \"warmsplash\", \"type\": 3, \"trigger\": 14},") }
        val splash = firstStart()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        splash.pause().stop()
        main.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        main.start().resume()
        val app = RuntimeEnvironment.getApplication()
        val hot = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == HotSplashActivity::class.java.name }
        val page = Robolectric.buildActivity(HotSplashActivity::class.java, hot).setup()
        waitFor { "Ad" in texts(page.get().binding.container) }
        waitFor { page.get().isFinishing }
    }

    /**
     * The splash ad's taps: skipped, the splash goes on at once, before the ad's own close (3 s); tapped, the ad's page
     * opens over the splash, and neither the ad's close nor the fallback timer moves the splash on until the user comes
     * back to it.
     */
    @Test
    fun aSkippedSplashAdGoesOnAtOnceAndATappedOneWaitsForTheUsersReturn() {
        firstStart()
        var toastsBefore = signatureToasts()
        val skipped = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitFor { "跳过" in texts(skipped.binding.splashContainer) }
        val shown = SystemClock.uptimeMillis()
        find(skipped.binding.splashContainer) { it is TextView && it.text.toString() == "跳过" }!!.performClick()
        waitFor { signatureToasts() > toastsBefore }
        assertTrue(SystemClock.uptimeMillis() - shown < 1000)

        toastsBefore = signatureToasts()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        waitFor { "Ad" in texts(splash.get().binding.splashContainer) }
        find(splash.get().binding.splashContainer) { it is TextView && it.text.toString() == "Ad" }!!.performClick()
        splash.pause()
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); Thread.sleep(20) }
        assertEquals(toastsBefore, signatureToasts())
        splash.resume()
        waitFor { signatureToasts() > toastsBefore }
    }

    /** The networks of the ad SDK's [event] that the stand-in received (its ad-event upload): ads shown, networks started. */
    private fun reported(event: String = "ad_code_show"): List<String> = Received.of(StandInApp.server)
        .flatMap { if (it.isJsonArray) it.asJsonArray.toList() else listOf(it) }
        .map { it.asJsonObject }.filter { it["event_id"]?.asString == event }
        .mapNotNull { it.getAsJsonObject("define_args")?.get("adn")?.asString }

    /** A splash place of the Fusion SDK (adn 10): the first start starts the SDK and its plug-in, whose stand-in fills the place. */
    @Test
    fun theFusionSdkFillsItsSplashPlace() {
        serveWithAdn("coldsplash", 10)
        firstStart()
        waitFor { "fusion" in reported("ad_adn_sdk_start") }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitFor { "Ad" in texts(splash.binding.splashContainer) }
        waitFor { "fusion" in reported() }
    }

    /** The ad host's network 13 is the one whose account starts Tanx: its splash loader fills the place. */
    @Test
    fun theTanxNetworkFillsItsSplashPlace() {
        serveWithAdn("coldsplash", 13)
        firstStart()
        waitFor { "tanx" in reported("ad_adn_sdk_start") }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitFor { "Ad" in texts(splash.binding.splashContainer) }
        waitFor { "tanx" in reported() }
    }

    /** Network 14 is Beizi: its self-rendered feed loader draws the ad's material into the collection page's bottom. */
    @Test
    fun theBeiziNetworkFillsTheCollectionPagesBottomFeed() {
        serveWithAdn("bottomfeed", 14)
        firstStart()
        val page = collectionPage()
        waitFor { "Ad" in texts(page.binding.adBottomLayout) }
        waitFor { "beizi" in reported() }
    }

    /** Network 14 is Beizi: its reward loader and wrapper hand the reward to the app's caller before the close. */
    @Test
    fun theBeiziNetworksRewardVideoGrantsTheReward() {
        serveWithAdn("welfarevideo", 14)
        firstStart()
        waitFor { "beizi" in reported("ad_adn_sdk_start") }
        assertEquals(listOf("reward", "close"), rewardVideoEvents())
        waitFor { "beizi" in reported("ad_code_show_callback") }
    }

    /**
     * The standard catalogue's welfare reward place: Fusion first, CSJ next; the slot config that the Fusion SDK's start
     * takes from the ad host and hands its plug-in shows Fusion's code once a day. The first video is Fusion's, which the
     * plug-in's loader loads from its network's factory and counts when shown; then the plug-in refuses, and the next
     * network still fills the place.
     */
    @Test
    fun aFusionCodeOverItsDailyLimitGivesWayToTheNextNetworkOfTheWaterfall() {
        firstStart()
        waitFor { "fusion" in reported("ad_adn_sdk_start") }
        assertEquals(listOf("reward", "close"), rewardVideoEvents())
        waitFor { "fusion" in reported("ad_code_show_callback") }
        assertEquals(listOf("reward", "close"), rewardVideoEvents())
        waitFor { "csj" in reported("ad_code_show_callback") }
        assertEquals(listOf("fusion", "csj"), reported("ad_code_show_callback"))
    }

    /** Plays the welfare reward video as the app's reward manager asks for it: what its caller heard, up to the close. */
    private fun rewardVideoEvents(): List<String> {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val events = mutableListOf<String>()
        RewardAdManager.showRewardAdWithCallback(activity = activity, cb = object : RewardAdManager.RewardAdCallback {
            override fun onRewardGranted() { events.add("reward") }
            override fun onAdClose() { events.add("close") }
            override fun onLoadFail() { events.add("fail") }
            override fun onLoaded() {}
            override fun onAdShowCallback(ad: AbstractAd<*>) {}
        })
        waitFor { "close" in events || "fail" in events }
        return events
    }

    /** The catalogue with the ad place of [scene] filled by network [adn], and the networks' [accounts] the ad host names. */
    private fun serveWithAdn(scene: String, adn: Any, accounts: String = "{}") = serveCatalogue {
        it.replace("\"scene\": \"$scene\",", "\"scene\": \"$scene\", \"adn\": $adn,").replaceFirst("{", "{\"adn_accounts\": $accounts,")
    }

    /** The stand-in serves its catalogue as [change] makes it. */
    private fun serveCatalogue(change: (String) -> String) {
        val catalogue = Files.createTempFile("catalogue", ".json")
        Files.writeString(catalogue, change(Files.readString(Path.of(StandInServer.CATALOGUE))))
        StandInApp.serve(catalogue)
    }

    // What a place does when its networks can't fill it: a network the ad host gives no account, a code over its limit.

    /**
     * The ad host gives Fusion (adn 10), first of the welfare reward place's waterfall, no account: the app starts no
     * Fusion SDK, Fusion's code fails at once, and the next network (CSJ) fills the place.
     */
    @Test
    fun aNetworkWithoutAnAccountIsNotStartedAndTheNextNetworkOfTheWaterfallFills() {
        serveWithAdn("welfarevideo", "[10, 1]", accounts = """{"10": ""}""")
        firstStart()
        waitFor { "csj" in reported("ad_adn_sdk_start") }
        assertEquals(listOf("reward", "close"), rewardVideoEvents())
        waitFor { "csj" in reported("ad_code_show_callback") }
        assertEquals(listOf("csj"), reported("ad_code_show_callback"))
        assertFalse("fusion" in reported("ad_adn_sdk_start"))
    }

    /**
     * The splash place's only network has no account: no ad shows, and the splash goes on at the load's failure (half a
     * second), long before its own fallback timer (the ad's show time and 3.5 s).
     */
    @Test
    fun theSplashGoesOnWithoutAnAdWhenNoNetworkOfItsPlaceCanFillIt() {
        serveWithAdn("coldsplash", 10, accounts = """{"10": ""}""")
        firstStart()
        assertTrue(splashGoesOnWithoutAnAd() < 3000)
    }

    /** Opens the splash and waits until it goes on (the signature page's toast) showing no ad; the time it took, in ms. */
    private fun splashGoesOnWithoutAnAd(): Long {
        val toastsBefore = signatureToasts()
        val opened = SystemClock.uptimeMillis()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var adShown = false
        waitFor { adShown = adShown || "Ad" in texts(splash.binding.splashContainer); signatureToasts() > toastsBefore }
        assertFalse(adShown)
        return SystemClock.uptimeMillis() - opened
    }

    /**
     * The backend's ad config without a cold-start splash place (its list then empty, so the app keeps no config): a later
     * start asks for no splash ad and goes on half a second after the config's answer, before its wait for the ad id
     * would end (2 s).
     */
    @Test
    fun aLaterStartWithoutASplashPlaceInTheAdConfigGoesOnWithoutAnAd() {
        serveCatalogue { it.replace(Regex("""\{"id": 1, "scene": "coldsplash"[^}]*},"""), "") }
        agreeAtTheFirstStart()
        waitFor { Received.of(StandInApp.server).isNotEmpty() && AdProviderFactory.hasAdnInfo() }
        assertTrue(splashGoesOnWithoutAnAd() < 1500)
    }

    /**
     * The welfare page's ad task when its place can't be filled: Fusion, the place's only network, shows its code once a
     * day. The first task plays Fusion's video; the second finds no ad: the page's script hears the failure (300) and no
     * loading dialog stays.
     */
    @Test
    fun aWelfareAdTaskWhoseOnlyNetworkIsOverItsLimitTellsThePageItFailed() {
        serveWithAdn("welfarevideo", 10)
        firstStart()
        waitFor { "fusion" in reported("ad_adn_sdk_start") }
        val web = welfarePage()
        val page = shadowOf(web)
        fun adTask(name: String): JSONObject {
            callBridge(web, "openAdsVideo", """{"data":{"data":{"slot":5}},"_dscbstub":"$name"}""")
            waitFor { page.lastEvaluatedJavascript?.contains("delete window.$name") == true }
            return pageAnswer(page.lastEvaluatedJavascript, name)
        }
        assertEquals(6, adTask("firstTask").getInt("data"))
        waitFor { "fusion" in reported("ad_code_show_callback") }
        assertEquals(300, adTask("secondTask").getInt("code"))
        assertFalse(ShadowDialog.getShownDialogs().any { it is LoadingDialog && it.isShowing })
    }

    /**
     * The web pages' browsing reward video (scene guangjievideo) rewards only a video watched to its end: closed early,
     * the user is told to watch it whole and the page hears the close (6); watched whole, the page hears the reward (4).
     */
    @Test
    fun aBrowsingRewardVideoClosedBeforeItsEndRewardsNothingAndSaysWhy() {
        firstStart()
        waitFor { StoreHelper.getAdConfig("guangjievideo", false) != null }
        val web = welfarePage()
        val page = shadowOf(web)
        val watchWhole = "完整的看完视频才可以领取奖励。"
        fun browsingVideo(name: String, closeEarly: Boolean): Int {
            callBridge(web, "openRewardBrowserAd", """{"data":{"data":{"slot":7}},"_dscbstub":"$name"}""")
            if (closeEarly) {
                var close: View? = null
                waitFor {
                    close = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
                        ?.let { find(it) { v -> v is TextView && v.text.toString() == "关闭" } }
                    close != null
                }
                close!!.performClick()
            }
            waitFor { page.lastEvaluatedJavascript?.contains("delete window.$name") == true }
            return pageAnswer(page.lastEvaluatedJavascript, name).getInt("data")
        }
        assertEquals(6, browsingVideo("closedEarly", closeEarly = true))
        waitFor { watchWhole in toasts() }
        assertEquals(4, browsingVideo("watchedWhole", closeEarly = false))
        assertEquals(1, toasts().count { it == watchWhole })
    }

    /** The welfare tab's web page, as a user opens it: its web view. */
    private fun welfarePage(): DWebView {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("tab_type", "welfare")
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        var web: DWebView? = null
        waitFor { web = find(main.window.decorView) { it is DWebView && it.isShown } as DWebView?; web != null }
        return web!!
    }

    /** Calls [method] of the page's JS bridge as the page's script does (window._dsbridge.call). */
    private fun callBridge(web: DWebView, method: String, args: String) {
        val bridge = shadowOf(web).getJavascriptInterface("_dsbridge")
        bridge.javaClass.getMethod("call", String::class.java, String::class.java).apply { isAccessible = true }.invoke(bridge, method, args)
    }

    /**
     * A device of the GroMore group (A/B experiment is_use_gromore_ad_new, B): the group that the first start fetches
     * holds from the next start on (a new process), whose places load through GroMore (adn 11).
     */
    @Test
    fun theGroMoreGroupFillsTheSplashPlaceFromTheNextStart() {
        serveCatalogue { it.replace("\"is_use_gromore_ad_new\": \"A\"", "\"is_use_gromore_ad_new\": \"B\"") }
        firstStart()
        waitFor { Received.abGroup(StandInApp.server, "is_use_gromore_ad_new") == "B" &&
            MMKV.mmkvWithID("ab_test_new").getString("is_use_gromore_ad_new", "") == "B" }
        StandInApp.newProcess()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitFor { "Ad" in texts(splash.binding.splashContainer) }
        waitFor { "gromore" in reported() }
    }

    /**
     * The collection page 201 as a user opens it: it opens with its dramas' list over the bottom, which a tap on a drama
     * closes.
     */
    private fun collectionPage(): VideoCollectionDetailsActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), VideoCollectionDetailsActivity::class.java)
            .putExtra("collection_id", 201)
        val page = Robolectric.buildActivity(VideoCollectionDetailsActivity::class.java, intent).setup().get()
        waitFor { page.binding.collectionListTop.childCount > 0 }
        page.binding.collectionListTop.getChildAt(0).performClick()
        return page
    }

    /**
     * A VIP sees no ad where the app passes the VIP by: neither the collection page's bottom ad nor the find tab feed's
     * draw ad page. The user turns VIP by a member code, and the next start's login brings the VIP; the stored ad
     * config still has both places switched on.
     */
    @Test
    fun aVipSeesNoAdOnTheCollectionPagesBottomOrInTheFindTabsFeed() {
        serveWithFindFeedDrawPlace()
        firstStart()
        turnVipUntilTheNextStart()
        assertTrue(ConfigPresenter.getAdSwitchValue("ad_collect_bottomfeed_auth") && ConfigPresenter.getAdSwitchValue("ad_homepgdraw_auth"))
        val page = collectionPage()
        repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
        assertFalse(page.binding.adBottomLayout.visibility == View.VISIBLE)
        assertEquals(0, page.binding.adBottomLayout.childCount)

        val feed = findTabsFeed()
        val titles = listOf("The Heir Returns", "Moonlit Vows", "Dragon Gate Inn", "Second Spring", "Blade of the Night Market")
        waitFor { feed.view?.let { v -> texts(v).any { it in titles } } == true }
        repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
        assertFalse("Ad" in texts(feed.requireView()))
    }

    /** The user turns VIP by a member code; the next start (a new process, its splash) logs in and brings the VIP. */
    private fun turnVipUntilTheNextStart() {
        val exchange = Robolectric.buildActivity(MemberExchangeActivity::class.java).setup().get()
        exchange.findViewById<EditText>(R.id.ed_code).setText("WELCOME7")
        exchange.findViewById<View>(R.id.exchangeBtn).performClick()
        waitFor { exchange.findViewById<TextView>(R.id.exchangeTip).text.isNotEmpty() }
        StandInApp.newProcess()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        waitFor { User.isVipUser() }
    }

    /**
     * The start after the login that brought the VIP: the backend's ad config kept at that start gives the splash place the
     * no-ad id, so the splash asks for no ad and goes on half a second after the id, before its wait for one would end (2 s).
     */
    @Test
    fun aStartAfterAVipLoginShowsNoSplashAdAndGoesOn() {
        firstStart()
        turnVipUntilTheNextStart()
        waitFor { ConfigPresenter.getAdConfig()?.getAdConfigBeanByTrigger(3)?.ad_id == "-10000" }
        StandInApp.newProcess()
        assertTrue(splashGoesOnWithoutAnAd() < 1500)
    }

    @Test
    fun theCollectionPageShowsTheBottomFeedAd() {
        firstStart()
        val page = collectionPage()
        waitFor { "Ad" in texts(page.binding.adBottomLayout) }
    }

    /**
     * The collection page's bottom feed when the ad host's full update lacked its scene and the ad host refuses the page's
     * first fetch of it: the page's loads at its opening find no strategy and fail; the page tries again after its refresh
     * time (600 s, none configured), until a load finds the scene's strategy and the ad shows.
     */
    @Test
    fun theCollectionPagesBottomFeedTriesAgainAfterAFailedLoad() {
        serveCatalogue { it.replace("\"scene\": \"bottomfeed\",", "\"scene\": \"collectfeed\",") }
        firstStart()
        val refused = Faults.refuse(StandInApp.server, "sdk/v3/ad/st_detail", 1, "error", "ad host down")
        val page = collectionPage()
        waitFor { refused.get() >= 1 }
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); Thread.sleep(20) }
        assertFalse("Ad" in texts(page.binding.adBottomLayout))
        waitFor(Duration.ofSeconds(20)) { "Ad" in texts(page.binding.adBottomLayout) }
    }

    /** The same feed place filled by the ZM Fission network (adn 12): its feed loader and wrapper bind the ad into the page. */
    @Test
    fun theFissionNetworkFillsTheCollectionPagesBottomFeed() {
        serveWithAdn("bottomfeed", 12)
        firstStart()
        val page = collectionPage()
        waitFor { "Ad" in texts(page.binding.adBottomLayout) }
        waitFor { "fission" in reported() }
    }

    /**
     * The welfare reward place filled by the Baidu network (adn 3): the first start starts it as the "bd" provider,
     * whose reward loader and wrapper play the video; the reward reaches the app's caller before the close.
     */
    @Test
    fun theBaiduNetworksRewardVideoGrantsTheReward() {
        serveWithAdn("welfarevideo", 3)
        firstStart()
        waitFor { "bd" in reported("ad_adn_sdk_start") }
        assertEquals(listOf("reward", "close"), rewardVideoEvents())
        waitFor { "bd" in reported("ad_code_show_callback") }
    }

    /**
     * The find tab's video feed (trigger 11, its switch on) puts an ad page before its first video when the place's
     * rules start there: the page shows the draw ad.
     */
    @Test
    fun theFindTabsVideoFeedShowsTheDrawAdPage() {
        serveWithFindFeedDrawPlace()
        firstStart()
        val feed = findTabsFeed()
        waitFor { feed.view?.let { "Ad" in texts(it) } == true }
    }

    /** Serves the catalogue with the find tab feed's draw place (trigger 11, its switch on): an ad page before the first video. */
    private fun serveWithFindFeedDrawPlace() = serveCatalogue {
        it.replace("\"ad_places\": [", "\"ad_places\": [{\"id\": 3, \"scene\": \"detailpgdraw\", \"type\": 2, \"trigger\": 11," +
            " \"switch\": \"ad_homepgdraw_auth\", \"rules\": {\"id\": 1, \"interval\": 3, \"start\": 1, \"tag_id\": 0}},")
    }

    /** The main page opened at the find tab: its video feed. */
    private fun findTabsFeed(): Fragment {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("tab_type", "find")
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
        waitFor { fragments(main.supportFragmentManager).any { it is VideoFragment } }
        return fragments(main.supportFragmentManager).first { it is VideoFragment }
    }

    private fun signatureToasts(): Int = toasts().count { it.contains("正版") }

    /** The texts of the toasts shown so far, in order. */
    private fun toasts(): List<String> =
        shadowOf(RuntimeEnvironment.getApplication()).shownToasts.flatMap { toast -> toast.view?.let { texts(it) } ?: emptyList() }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
