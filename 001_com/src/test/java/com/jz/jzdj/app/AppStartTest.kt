package com.jz.jzdj.app

import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import app.util.DeviceIdentifier
import com.google.gson.JsonParser
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.repository.UserRepository
import com.jz.jzdj.ui.activity.BaseWebActivity
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.SimpleActivity
import com.jz.jzdj.ui.activity.SplashActivity
import com.jz.jzdj.ui.activity.WelfareWebActivity
import com.jz.jzdj.ui.activity.collection.VideoCollectionDetailsActivity
import com.jz.jzdj.ui.view.WelfareCircleView
import com.jz.jzdj.welfare.find
import com.jz.xydj.R
import com.lib.base_module.User
import com.lib.base_module.api.ConstantChange
import java.nio.file.Files
import java.nio.file.Path
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import xydj.host.Host
import xydj.server.StandInRunner
import xydj.server.StandInServer
import xydj.server.waitFor

/**
 * The start: the manifest's App starts, the splash asks for the privacy terms, agreeing runs the
 * app's start-up against the backend stand-in until the splash's signature check (which a build
 * that is not the store's fails, so the splash stays), and the main screen shows its bottom tabs
 * and the find tab's tabs from the stand-in.
 */
@RunWith(StandInRunner::class)
class AppStartTest {
    @Test
    fun agreeingToThePrivacyTermsLeadsToTheMainTabs() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        Host.signPackage(app)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_agree).performClick()
        waitFor { toastTexts().any { it.contains("正版") } }

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val findTabs = JsonParser.parseString(Files.readString(Path.of(StandInServer.CATALOGUE)))
            .asJsonObject["find_tabs"].asJsonArray.map { it.asJsonObject["title"].asString }
        waitFor { texts(main.window.decorView).containsAll(findTabs) }
        val menu = main.findViewById<ViewGroup>(R.id.menu_layout)
        assertEquals(MainActivity.MainTab.values().size, menu.childCount)
    }

    /**
     * Refusing the terms: the splash asks once more, and its "only the basic functions" opens the privacy policy at its
     * switch; the page's switch to the basic mode, once confirmed, starts the app again, and the splash then opens the
     * basic mode's page.
     */
    @Test
    fun refusingThePrivacyTermsLeadsThroughThePolicysSwitchToTheBasicMode() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val terms = ShadowDialog.getLatestDialog()
        terms.findViewById<View>(R.id.tv_disagree).performClick()
        waitFor { ShadowDialog.getLatestDialog().let { it !== terms && it.isShowing } }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_disagree).performClick()

        val policy = shadowOf(app).nextStartedActivity
        assertEquals(BaseWebActivity::class.java.name, policy.component?.className)
        assertEquals(ConstantChange.URL_PRIVACY_POLICY_SCROLL_TO_SWITCH, policy.getStringExtra("url"))
        val page = Robolectric.buildActivity(BaseWebActivity::class.java, policy).setup().get()
        // What the policy page's script does at its switch: window._dsbridge.call("switchBasicSimpleModel", ...).
        val bridge = shadowOf(find(page.window.decorView) { it is WebView } as WebView).getJavascriptInterface("_dsbridge")
        bridge.javaClass.getMethod("call", String::class.java, String::class.java).apply { isAccessible = true }
            .invoke(bridge, "switchBasicSimpleModel", """{"data":null,"_dscbstub":"switched"}""")
        waitFor { page.supportFragmentManager.findFragmentByTag("SimpleModeDialog")?.view != null }
        page.supportFragmentManager.findFragmentByTag("SimpleModeDialog")!!.requireView().findViewById<View>(R.id.tv_ok).performClick()
        assertTrue(ConfigPresenter.isSimpleModel())

        val relaunch = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, relaunch.component?.className)
        Robolectric.buildActivity(SplashActivity::class.java, relaunch).setup()
        assertEquals(SimpleActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    /**
     * Leaving the basic mode: a drama tapped there asks for the privacy terms; agreeing stores the consent, ends the
     * basic mode and starts the app again from the splash, which then asks no more.
     */
    @Test
    fun aDramaTappedInTheBasicModeAsksForTheTermsAndAgreeingStartsTheFullApp() {
        val app = RuntimeEnvironment.getApplication()
        ConfigPresenter.setSimpleModel(true)
        val basic = Robolectric.buildActivity(SimpleActivity::class.java).setup()
        val list = basic.get().findViewById<ViewGroup>(R.id.rv_simple_theater)
        waitFor { "Moonlit Vows" in texts(list) }
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { "Moonlit Vows" in texts(it) }
        find(row) { it.id == R.id.root }!!.performClick()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_agree).performClick()

        assertTrue(ConfigPresenter.isUmInitialized())
        assertFalse(ConfigPresenter.isSimpleModel())
        val splash = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, splash.component?.className)
        assertTrue(basic.get().isFinishing)
        basic.destroy() // clears the page's static "basic mode open" flag for the tests after this one
        ShadowDialog.reset()
        Robolectric.buildActivity(SplashActivity::class.java, splash).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(ShadowDialog.getLatestDialog())
    }

    /**
     * The coin float (BaseFloatViewActivity and its DragViewHelper): the find tab's feed hides it while the backend's
     * switch for it is off; the collection page shows it, a drag moves it and opens nothing, a tap on its circle opens
     * the welfare page.
     */
    @Test
    fun theCoinFloatMovesOnADragAndOpensTheWelfarePageOnATap() {
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, find(main.window.decorView) { it is WelfareCircleView }!!.visibility)

        // as the splash does once the user agreed to the privacy terms: the device logs in
        ConfigPresenter.updateUmInitializedStatus(true)
        User.set(runBlocking { UserRepository.loginByDevice(DeviceIdentifier.getDeviceId(), "").await() })
        val intent = Intent(app, VideoCollectionDetailsActivity::class.java).putExtra("collection_id", 201)
        val page = Robolectric.buildActivity(VideoCollectionDetailsActivity::class.java, intent).setup().get()
        val float = find(page.window.decorView) { it is WelfareCircleView }!!
        waitFor { float.isShown }
        val circle = float.findViewById<View>(R.id.circle_layout)
        val x = circle.left + circle.width / 2f
        val y = circle.top + circle.height / 2f
        fun touch(action: Int, dy: Float) = float.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, action, x, y + dy, 0))
        shadowOf(app).clearNextStartedActivities()

        val top = (float.layoutParams as FrameLayout.LayoutParams).topMargin
        touch(MotionEvent.ACTION_DOWN, 0f)
        touch(MotionEvent.ACTION_MOVE, -100f)
        shadowOf(Looper.getMainLooper()).idle()
        touch(MotionEvent.ACTION_UP, -100f)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue((float.layoutParams as FrameLayout.LayoutParams).topMargin < top)
        assertNull(shadowOf(app).nextStartedActivity)

        touch(MotionEvent.ACTION_DOWN, 0f)
        touch(MotionEvent.ACTION_UP, 0f)
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(WelfareWebActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    private fun toastTexts(): List<String> =
        shadowOf(RuntimeEnvironment.getApplication()).shownToasts.map { toast ->
            toast.view?.let { texts(it).joinToString() } ?: ""
        }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
