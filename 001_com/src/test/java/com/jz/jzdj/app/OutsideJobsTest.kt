package com.jz.jzdj.app

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import app.util.DeviceIdentifier
import cn.bertsir.zbar.QRActivity
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.jz.jzdj.app.widgetprovider.HistoryWidgetProvider
import com.jz.jzdj.app.widgetprovider.LargeCommonWidgetProvider
import com.jz.jzdj.app.widgetprovider.SmallCommonWidgetProvider
import com.jz.jzdj.app.widgetprovider.WelfareWidgetProvider
import com.jz.jzdj.app.widgetprovider.WidgetManager
import com.jz.jzdj.app.widgetprovider.PinWidgetCallbackReceiver
import com.jz.jzdj.databinding.DialogRecommendWidgetGuideBinding
import com.jz.jzdj.theatertab.view.TheaterFragment
import com.jz.jzdj.welfare.find
import com.lib.common.util.SPUtils
import androidx.databinding.DataBindingUtil
import com.jz.jzdj.data.repository.SignInWelfareRepository
import com.jz.jzdj.data.repository.UserRepository
import com.jz.jzdj.push.other.OtherPushPlatform
import com.lib.base_module.User
import com.lib.lib_scan.ui.ScanEntryActivity
import kotlinx.coroutines.runBlocking
import xydj.server.Received
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Bundle
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.widgetprovider.RecommendWidgetProvider
import com.jz.jzdj.app.widgetprovider.RecommendWidgetGuideDialog
import com.jz.jzdj.share.ShareDataBean
import com.jz.jzdj.share.ShareDialog
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.MiddleActivity
import com.jz.jzdj.ui.activity.SplashActivity
import com.jz.jzdj.ui.activity.WelfareWebActivity
import com.lib.dsbridge.bridge.wendu.dsbridge.DWebView
import org.robolectric.shadows.ShadowToast
import com.jz.jzdj.ui.activity.collection.VideoCollectionDetailsActivity
import android.content.ClipData
import android.content.ClipboardManager
import org.robolectric.shadows.ShadowDialog
import com.jz.jzdj.ui.activity.push.PushActivity
import com.jz.xydj.R
import com.lib.base_module.api.AppHosts
import com.lib.base_module.api.NetUrl
import com.jz.jzdj.ui.activity.CommonWebActivity
import java.nio.file.Files
import java.nio.file.Path
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import xydj.server.StandInRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSigningInfo
import org.robolectric.util.ReflectionHelpers
import xydj.server.StandInApp
import xydj.server.StandInServer

/**
 * The jobs that start or end outside the app: a deep link, a push tap, a home-screen widget, share to WeChat
 * and the app update, each against the backend stand-in.
 */
@RunWith(StandInRunner::class)
class OutsideJobsTest {
    private val server get() = StandInApp.server
    private val base get() = System.getProperty(AppHosts.HOST_PROPERTY)
    private val app get() = RuntimeEnvironment.getApplication()

    /** [xydj.server.waitFor] until [what] gives a value (asked until then only: it may take it), and that value. */
    private fun <T> waitFor(what: () -> T?): T? {
        var found: T? = null
        xydj.server.waitFor { found = found ?: what(); found != null }
        return found
    }

    private fun startedActivities(): List<Intent> =
        generateSequence { shadowOf(app).nextStartedActivity }.toList()

    /** A deep link reaches the app through MiddleActivity, which hands it on to the launcher (the signature check stops the route there). */
    @Test
    fun deepLinkIsHandedToTheLauncher() {
        val link = "xyshortplay://app.example/app/theater?theater_id=1"
        signPackage(app.packageName, "0a0b0c")
        Robolectric.buildActivity(MiddleActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
        val launched = startedActivities().single()
        assertEquals(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component, launched.component)
        assertEquals(link, launched.getStringExtra(MiddleActivity.Key.MIDDLE_SCHEME.value))
        assertEquals(MiddleActivity.Source.EXPORT.value, launched.getStringExtra(MiddleActivity.Key.FROM_SOURCE.value))
    }

    /** Behind the launcher (and its signature check), the main screen routes the deep link handed on to it: the drama's play page opens. */
    @Test
    fun deepLinkHandedOnToTheMainScreenOpensItsDrama() {
        User.set(runBlocking { UserRepository.loginByDevice(DeviceIdentifier.getDeviceId(), "").await() })
        ConfigPresenter.updateUmInitializedStatus(true)
        val link = "xyshortplay://app.example/home/playDetail?theater_id=103"
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("exportUrl", link)).setup()
        val play = waitFor { startedActivities().firstOrNull { it.component?.className == ShortVideoActivity2::class.java.name } }
        assertEquals("103", play!!.extras!!.get("theater_id").toString())
    }

    /** Tapping a push notification opens PushActivity, which hands the payload's link to MiddleActivity. */
    @Test
    fun pushPayloadGoesToMiddleActivity() {
        val link = "xyshortplay://app.example/app/theater?theater_id=2"
        Robolectric.buildActivity(PushActivity::class.java, Intent().putExtra("scheme", link)).setup()
        val opened = startedActivities().single()
        assertEquals(MiddleActivity::class.java.name, opened.component!!.className)
        assertEquals(link, opened.getStringExtra(MiddleActivity.Key.MIDDLE_SCHEME.value))
        assertEquals(MiddleActivity.Source.PUSH.value, opened.getStringExtra(MiddleActivity.Key.FROM_SOURCE.value))
    }

    /** The recommend widget draws the stand-in's recommended dramas. */
    @Test
    fun recommendWidgetShowsTheRecommendedDramas() {
        ConfigPresenter.updateUmInitializedStatus(true)
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(RecommendWidgetProvider::class.java, R.layout.widget_remote_view_recommend)
        fun title() = widgets.getViewFor(id).findViewById<TextView>(R.id.tv_title_recommend_0).text.toString()
            .takeIf { it.isNotEmpty() }
        assertEquals("Moonlit Vows", waitFor(::title))
        assertEquals(View.VISIBLE, widgets.getViewFor(id).findViewById<View>(R.id.container_widget_recommend).visibility)
        assertEquals("Second Spring", widgets.getViewFor(id).findViewById<TextView>(R.id.tv_title_recommend_2).text)
    }

    /** The share sheet hands the drama's link to WeChat (installed on this device). */
    @Test
    fun shareSheetHandsTheLinkToWeChat() {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        signPackage("com.tencent.mm", WECHAT_CERT)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val link = "${base}share/1"
        ShareDialog().apply { setShareData(ShareDataBean(link, "Moonlit Vows", "A drama", null)) }
            .show(activity.supportFragmentManager, "ShareDialog")
        ShadowLooper.idleMainLooper()
        activity.supportFragmentManager.findFragmentByTag("ShareDialog")!!.requireView()
            .findViewById<View>(R.id.iv_share_wechat).performClick()
        val sent = waitFor {
            startedActivities().firstOrNull { it.component?.packageName == "com.tencent.mm" }
        }
        assertNotNull(sent)
        val extras = sent!!.extras!!
        assertTrue(extras.keySet().any { extras.get(it) == "$link?channel=wechat" })
    }

    /** The main screen offers a newer version from the stand-in; update downloads the APK and opens the installer. */
    @Test
    fun upgradeDownloadsTheNewerApkAndOpensTheInstaller() {
        val catalogue = Files.createTempFile("catalogue", ".json")
        Files.writeString(catalogue, Files.readString(Path.of(StandInServer.CATALOGUE))
            .replace("\"version\": \"3.9.0\"", "\"version\": \"3.9.1\""))
        StandInApp.serve(catalogue)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val confirm = app.getString(R.string.upgrade_btn_confirm)
        val button = waitFor {
            activity.supportFragmentManager.findFragmentByTag("app_upgrade")?.view?.let { find(it) { v -> v is TextView && v.text.toString() == confirm } }
        }
        assertNotNull(button)
        button!!.performClick()
        val install = waitFor {
            startedActivities().firstOrNull { it.type == "application/vnd.android.package-archive" }
        }
        assertNotNull(install)
        assertEquals(Intent.ACTION_VIEW, install!!.action)
        // The installer gets the stand-in's package of the newer version (read as the file the provider shares:
        // closing a content stream trips Robolectric's FileDescriptor interceptor on this JDK).
        val apk = java.io.File(app.externalCacheDir, install.data!!.lastPathSegment!!)
        java.util.zip.ZipInputStream(apk.inputStream()).use {
            assertEquals("version.txt", it.nextEntry?.name)
            assertEquals("3.9.1", String(it.readBytes()))
        }
    }

    /**
     * The system places the welfare widget (its onUpdate): it offers the sign-in; once the user signed in today, the
     * app's update broadcast (to the manifest's provider) makes it show that.
     */
    @Test
    fun welfareWidgetShowsTodaysSignIn() {
        User.set(runBlocking { UserRepository.loginByDevice(DeviceIdentifier.getDeviceId(), "").await() })
        ConfigPresenter.updateUmInitializedStatus(true)
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(WelfareWidgetProvider::class.java, R.layout.widget_remote_view_welfare)
        fun shown(view: Int) = widgets.getViewFor(id).findViewById<View>(view)?.takeIf { it.visibility == View.VISIBLE }
        assertNotNull(waitFor { shown(R.id.iv_widget_to_signin) })
        runBlocking { SignInWelfareRepository.doSignIn(1).await() }
        WidgetManager.notifyWelfareWidget()
        assertNotNull(waitFor { shown(R.id.iv_widget_signined) })
    }

    /**
     * A user with a widget placed whose play page has played 29 minutes before: a drama played there for one more
     * minute reaches the guide's default time (half an hour); back on the theater tab, the app offers the recommend
     * widget; adding it pins it to the home screen.
     */
    @Test
    fun backFromThePlayPageOffersTheRecommendWidget() {
        User.set(runBlocking { UserRepository.loginByDevice(DeviceIdentifier.getDeviceId(), "").await() })
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        widgets.setRequestPinAppWidgetSupported(true)
        widgets.createWidget(WelfareWidgetProvider::class.java, R.layout.widget_remote_view_welfare)
        SPUtils.putGlobalValue("single_player_play_time_ms_sum_prefixShortVideoAct2", 29 * 60_000L)
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("tab_type", "theater")).setup()
        waitFor { main.get().supportFragmentManager.fragments.filterIsInstance<TheaterFragment>().singleOrNull { it.isResumed } }
        main.pause()
        val play = Robolectric.buildActivity(ShortVideoActivity2::class.java, Intent(app, ShortVideoActivity2::class.java)
            .putExtra("theater_id", 101)).setup()
        xydj.server.waitFor(java.time.Duration.ofMillis(500)) { (play.get().player?.currentPlaybackTime ?: 0) >= 60_000 }
        play.pause()
        main.resume()

        val guide = waitFor { main.get().supportFragmentManager.findFragmentByTag("RecommendWidgetGuideDialog")?.view }!!
        DataBindingUtil.getBinding<DialogRecommendWidgetGuideBinding>(guide)!!.addText.performClick()
        assertEquals(1, WidgetManager.getWidgetIds(RecommendWidgetProvider::class.java)!!.size)
    }

    /** The system places the large common widget (its onUpdate): it shows the drama last watched, at its episode. */
    @Test
    fun commonWidgetShowsTheLastWatchedDrama() {
        User.set(runBlocking { UserRepository.loginByDevice(DeviceIdentifier.getDeviceId(), "").await() })
        ConfigPresenter.updateUmInitializedStatus(true)
        watch(101, 2)
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(LargeCommonWidgetProvider::class.java, R.layout.widget_remote_view_common_large)
        fun text(view: Int) = widgets.getViewFor(id).findViewById<TextView>(view).text.toString().takeIf { it.isNotEmpty() }
        assertEquals("The Heir Returns", waitFor { text(R.id.tv_widget_title) })
        assertEquals("观看至第 2 集", text(R.id.tv_widget_subtitle))
    }

    /**
     * The system places the history widget before any drama is watched: it offers to open the app. Watching a drama
     * sends the app's update to it: it shows that drama at its episode, and a tap opens the drama through MiddleActivity.
     */
    @Test
    fun historyWidgetFollowsTheDramaWatched() {
        User.set(runBlocking { UserRepository.loginByDevice(DeviceIdentifier.getDeviceId(), "").await() })
        ConfigPresenter.updateUmInitializedStatus(true)
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(HistoryWidgetProvider::class.java, R.layout.widget_remote_view_history)
        fun view(view: Int) = widgets.getViewFor(id).findViewById<View>(view)
        assertEquals(View.VISIBLE, view(R.id.iv_history_default_img).visibility)
        assertEquals(View.GONE, view(R.id.container_widget_history_info).visibility)
        watch(101, 2)
        assertEquals("The Heir Returns", waitFor { (view(R.id.tv_title) as TextView).text.toString().takeIf { it.isNotEmpty() } })
        assertEquals("观看至第 2 集", (view(R.id.tv_subtitle) as TextView).text.toString())
        assertEquals(View.GONE, view(R.id.iv_history_default_img).visibility)
        val link = tappedLink(view(R.id.container_widget_history_info))!!
        assertTrue(link, link.contains("/home/playDetail?theater_id=101"))
    }

    /**
     * The system places the small common widget: with no drama watched it shows its default cover and a tap opens the
     * app; once a drama was watched, its update shows that drama's cover and title, and a tap opens the drama.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the cover's rounded corners are drawn
    fun smallCommonWidgetShowsAndOpensTheLastWatchedDrama() {
        User.set(runBlocking { UserRepository.loginByDevice(DeviceIdentifier.getDeviceId(), "").await() })
        ConfigPresenter.updateUmInitializedStatus(true)
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val first = widgets.createWidget(SmallCommonWidgetProvider::class.java, R.layout.widget_remote_view_common_small)
        assertTrue(tappedLink(widgets.getViewFor(first).findViewById(R.id.widget_root))!!.endsWith("/app/foreground"))
        watch(101, 2)
        val id = widgets.createWidget(SmallCommonWidgetProvider::class.java, R.layout.widget_remote_view_common_small)
        fun cover() = (widgets.getViewFor(id).findViewById<ImageView>(R.id.widget_cover).drawable as? BitmapDrawable)
            ?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) }
        assertEquals(Color.parseColor("#7A3E9D"), waitFor { cover()?.takeIf { it == Color.parseColor("#7A3E9D") } })
        assertEquals("The Heir Returns", widgets.getViewFor(id).findViewById<TextView>(R.id.tv_widget_title).text.toString())
        val link = tappedLink(widgets.getViewFor(id).findViewById(R.id.widget_root))!!
        assertTrue(link, link.contains("/home/playDetail?theater_id=101"))
    }

    /**
     * The welfare page's widget task asks the launcher to pin the welfare widget: where the launcher can't pin, the app
     * answers the page "unsupported"; where it pins it, the widget is placed, the app's pin callback says so and the
     * failure guide (due when no callback comes within a second) does not show.
     */
    @Test
    fun welfarePagePinsTheWelfareWidget() {
        User.set(runBlocking { UserRepository.loginByDevice(DeviceIdentifier.getDeviceId(), "").await() })
        val activity = Robolectric.buildActivity(WelfareWebActivity::class.java).setup().get()
        val web = waitFor { find(activity.window.decorView) { it is DWebView } } as DWebView
        fun requestPin(callback: String) = requestPin(web, callback)
        requestPin("refused")
        assertTrue(waitFor { shadowOf(web).lastEvaluatedJavascript?.takeIf { "window.refused(" in it } }!!.contains("unsupported"))
        assertTrue(WidgetManager.getWidgetIds(WelfareWidgetProvider::class.java)!!.isEmpty())

        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        widgets.setRequestPinAppWidgetSupported(true)
        requestPin("pinned")
        assertEquals(1, WidgetManager.getWidgetIds(WelfareWidgetProvider::class.java)!!.size)
        val pinned = "已成功添加桌面小组件"
        assertEquals(pinned, waitFor {
            ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()?.takeIf { it == pinned }
        })
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("WidgetFailGuideDialog"))
    }

    /** What the welfare page's script does: window._dsbridge.call("requestPinWidget", ...). */
    private fun requestPin(web: DWebView, callback: String) = shadowOf(web).getJavascriptInterface("_dsbridge").let { bridge ->
        bridge.javaClass.getMethod("call", String::class.java, String::class.java).apply { isAccessible = true }
            .invoke(bridge, "requestPinWidget", """{"data":{"widgetType":"welfare"},"_dscbstub":"$callback"}""")
    }

    /** A pin that the launcher does not confirm within a second (the user declined it) brings the failure guide, whose link opens the how-to page. */
    @Test
    fun aPinNotConfirmedShowsTheFailureGuideWhoseLinkOpensTheHowToPage() {
        User.set(runBlocking { UserRepository.loginByDevice(DeviceIdentifier.getDeviceId(), "").await() })
        ConfigPresenter.updateUmInitializedStatus(true) // the user has agreed to the privacy terms
        val activity = Robolectric.buildActivity(WelfareWebActivity::class.java).setup().get()
        val web = waitFor { find(activity.window.decorView) { it is DWebView } } as DWebView
        shadowOf(AppWidgetManager.getInstance(app)).setRequestPinAppWidgetSupported(true)
        shadowOf(app).registeredReceivers.map { it.broadcastReceiver }.filterIsInstance<PinWidgetCallbackReceiver>()
            .forEach { app.unregisterReceiver(it) }   // no confirmation reaches the app
        requestPin(web, "declined")
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        val guide = waitFor { activity.supportFragmentManager.findFragmentByTag("WidgetFailGuideDialog")?.view }!!
        val learn = guide.findViewById<TextView>(R.id.tv_learn)
        assertTrue(learn.isShown && learn.width > 0 && learn.text.isNotEmpty())
        startedActivities()
        learn.performClick()
        val page = waitFor { startedActivities().firstOrNull { it.component?.className == CommonWebActivity::class.java.name } }!!
        assertEquals(NetUrl.WIDGET_LEARN_TO_ADD, page.getStringExtra("url"))
    }

    /**
     * The recommend widget guide shows its words; closed by its cross it comes back at the next start (the default limit is
     * two closes), and after "不再提醒" (don't remind) it is not offered again.
     */
    @Test
    fun theWidgetGuideClosedComesBackAndDontRemindEndsIt() {
        User.set(runBlocking { UserRepository.loginByDevice(DeviceIdentifier.getDeviceId(), "").await() })
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        widgets.setRequestPinAppWidgetSupported(true)
        widgets.createWidget(WelfareWidgetProvider::class.java, R.layout.widget_remote_view_welfare)
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("tab_type", "theater")).setup()
        waitFor { main.get().supportFragmentManager.fragments.filterIsInstance<TheaterFragment>().singleOrNull { it.isResumed } }
        fun guideAfterHalfAnHourOfPlay(): View {
            SPUtils.putGlobalValue("single_player_play_time_ms_sum_prefixShortVideoAct2", 30 * 60_000L)
            main.pause()
            Robolectric.buildActivity(ShortVideoActivity2::class.java, Intent(app, ShortVideoActivity2::class.java)
                .putExtra("theater_id", 101)).setup().pause()
            main.resume()
            return waitFor { main.get().supportFragmentManager.findFragmentByTag("RecommendWidgetGuideDialog")?.view }!!
        }

        val guide = guideAfterHalfAnHourOfPlay()
        fun texts(view: View): List<String> = (view as? TextView)?.let { listOf(it.text.toString()) }
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()
        assertTrue(texts(guide).containsAll(listOf("添加推荐小组件到桌面", "添加到桌面", "不再提醒")))
        guide.findViewById<View>(R.id.iv_close).performClick()
        waitFor { true.takeIf { main.get().supportFragmentManager.findFragmentByTag("RecommendWidgetGuideDialog") == null } }

        RecommendWidgetGuideDialog.markClosedThisSession(false) // the app starts again
        val again = guideAfterHalfAnHourOfPlay()
        find(again) { (it as? TextView)?.text?.toString() == "不再提醒" }!!.performClick()
        waitFor { true.takeIf { main.get().supportFragmentManager.findFragmentByTag("RecommendWidgetGuideDialog") == null } }

        RecommendWidgetGuideDialog.markClosedThisSession(false)
        assertFalse(WidgetManager.shouldShowRecommendGuide(entry = true))
        assertEquals(0, WidgetManager.getWidgetIds(RecommendWidgetProvider::class.java)?.size ?: 0)
    }

    /** Plays episode [episode] of drama [theater] on its play page and leaves the page (the app records it as last watched). */
    private fun watch(theater: Int, episode: Int) {
        val play = Robolectric.buildActivity(ShortVideoActivity2::class.java, Intent(app, ShortVideoActivity2::class.java)
            .putExtra("theater_id", theater).putExtra("theater_num", episode).putExtra("forceSwitch", true)).setup()
        waitFor { play.get().player?.strategySource }
        play.pause().stop()
    }

    /** Taps a widget's [view]: the link that its tap hands MiddleActivity. */
    private fun tappedLink(view: View): String? {
        startedActivities()
        view.performClick()
        val opened = startedActivities().single()
        assertEquals(MiddleActivity::class.java.name, opened.component!!.className)
        assertEquals(MiddleActivity.Source.WIDGET.value, opened.getStringExtra(MiddleActivity.Key.FROM_SOURCE.value))
        return opened.getStringExtra(MiddleActivity.Key.MIDDLE_SCHEME.value)
    }

    /**
     * A shared drama's page was opened in a browser on this device; the app, coming to the front, asks the backend
     * (v1/ref_theater) for that referral and opens the drama's play page.
     */
    @Test
    @Config(instrumentedPackages = ["albedor", "outlink"]) // a process of its own: a first start
    fun sharedLinkOpenedOutsideOpensItsDramaInTheApp() {
        java.net.URL("${base}share/102").readBytes()
        User.set(runBlocking { UserRepository.loginByDevice(DeviceIdentifier.getDeviceId(), "").await() })
        ConfigPresenter.updateUmInitializedStatus(true)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val play = waitFor { startedActivities().firstOrNull { it.component?.className == ShortVideoActivity2::class.java.name } }
        assertEquals("102", play!!.extras!!.get("theater_id").toString())
    }

    /**
     * A mini program left its link to a collection on the clipboard: agreeing to the terms on the splash reads it, the
     * device login reports it, and the backend's answer names the collection; the main screen opens that collection and
     * shows the mini program's pop.
     */
    @Test
    fun miniProgramLinkOnTheClipboardOpensItsCollectionAfterTheLogin() {
        val main = startAfterClipboard("MiniProgram xyshortplay://app.example/app/collectionDetails?collection_id=202")
        val opened = waitFor { startedActivities().firstOrNull { it.component?.className == VideoCollectionDetailsActivity::class.java.name } }
        assertEquals("202", opened!!.extras!!.get("collection_id").toString())
        assertNotNull(waitFor { main.supportFragmentManager.findFragmentByTag("MiniProgramHoldDialog") })
    }

    /** A mini program's link to the welfare page, answered with the login, brings the main screen to its welfare tab. */
    @Test
    fun miniProgramWelfareLinkOpensTheWelfareTab() {
        startAfterClipboard("MiniProgram xyshortplay://app.example/app/main?tab_type=welfare&page_source=3")
        val opened = waitFor { startedActivities().firstOrNull { it.component?.className == MainActivity::class.java.name } }
        assertEquals(MainActivity.MainTab.PAGE_WELFARE.type, opened!!.extras!!.get("tab_type"))
    }

    /** [text] on the clipboard, the first start's splash, agreeing to the terms, the device login; then the main screen. */
    private fun startAfterClipboard(text: String): MainActivity {
        app.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText("", text))
        xydj.host.Host.signPackage(app)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }!!.findViewById<View>(R.id.btn_agree).performClick()
        waitFor { User.get()?.takeIf { Received.hasAccount(server, it.token) } }
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** The push SDK's registration token reaches the backend (v2/token) for the logged-in user. */
    @Test
    fun pushTokenIsReportedToTheBackend() {
        val user = runBlocking { UserRepository.loginByDevice(DeviceIdentifier.getDeviceId(), "").await() }
        User.set(user)
        OtherPushPlatform().register(app)
        val token = PushServiceFactory.getCloudPushService().deviceId
        assertEquals(token, waitFor { Received.pushToken(server, user.token) })
    }

    /** The QR scan entry opens by intent: with the camera allowed it hands over to the scan page, whose scan frame shows. */
    @Test
    fun qrScanOpensByIntent() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val entry = Robolectric.buildActivity(ScanEntryActivity::class.java).setup().get()
        assertTrue(entry.isFinishing)
        val scan = startedActivities().single()
        assertEquals(QRActivity::class.java.name, scan.component!!.className)
        val page = Robolectric.buildActivity(QRActivity::class.java, scan).setup().get()
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.sv).visibility)
    }

    /** Leaving the app while a drama plays posts the continue-watching notification at its episode, with the drama's cover; its close button removes it. */
    @Test
    // A process of its own, as on a phone: the notification's manager, its channel and the count of started
    // pages are made once a process (one more instrumented package keys a Robolectric sandbox of its own).
    @Config(instrumentedPackages = ["albedor"])
    fun continueWatchingNotificationPostsAndCloses() {
        User.set(runBlocking { UserRepository.loginByDevice(DeviceIdentifier.getDeviceId(), "").await() })
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val play = Robolectric.buildActivity(ShortVideoActivity2::class.java, Intent(app, ShortVideoActivity2::class.java)
            .putExtra("theater_id", 101).putExtra("theater_num", 2).putExtra("forceSwitch", true)).setup()
        waitFor { play.get().player?.strategySource }
        play.pause().stop()
        main.pause().stop()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The close button is tapped once the drama's cover shows: a cover that arrives later posts the notification again.
        fun cover(posted: Notification) = (posted.contentView.apply(app, null).findViewById<ImageView>(R.id.iv_cover)
            .drawable as? BitmapDrawable)?.bitmap?.getPixel(0, 0)
        val posted = waitFor {
            notifications.getNotification(R.id.notification_continue_id)?.takeIf { cover(it) == Color.parseColor("#7A3E9D") }
        }
        val view = posted!!.contentView.apply(app, null)
        assertEquals("观看至第 2 集", view.findViewById<TextView>(R.id.tv_summary).text.toString())
        view.findViewById<View>(R.id.btn_close).performClick()
        assertEquals(true, waitFor { true.takeIf { notifications.getNotification(R.id.notification_continue_id) == null } })
    }

    internal companion object {
        /** Gives a package of this device a signing certificate, as every installed package has. */
        fun signPackage(name: String, cert: String) {
            val info = shadowOf(RuntimeEnvironment.getApplication().packageManager).getInternalMutablePackageInfo(name)
            @Suppress("DEPRECATION")
            info.signatures = arrayOf(Signature(cert))
            info.signingInfo = ReflectionHelpers.callConstructor(SigningInfo::class.java)
            Shadow.extract<ShadowSigningInfo>(info.signingInfo).setSignatures(arrayOf(Signature(cert)))
        }

        /**
         * As installed and agreed to: the app's package signed, WeChat installed with its pay entry and signed, and the
         * SDKs started as the splash's agree does, WeChat's among them.
         */
        fun installSignedWeChat() {
            val app = RuntimeEnvironment.getApplication()
            xydj.host.Host.signPackage(app)
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = "com.tencent.mm"
                applicationInfo = ApplicationInfo().apply {
                    packageName = "com.tencent.mm"
                    metaData = Bundle().apply { putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.PayEntry") }
                }
            })
            signPackage("com.tencent.mm", WECHAT_CERT)
            ConfigPresenter.updateUmInitializedStatus(true)
            AppInitHelper.onAgreed()
        }

        /** WeChat's public signing certificate, which the WeChat SDK checks before it sends. */
        const val WECHAT_CERT =
            "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499"
    }
}
