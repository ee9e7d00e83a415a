package com.jz.jzdj.app

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.net.Uri
import android.view.View
import android.widget.TextView
import app.common.AppContextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.widgetprovider.RecommendWidgetProvider
import com.jz.jzdj.http.DefaultHttpClient
import com.jz.jzdj.ui.activity.MiddleActivity
import com.jz.jzdj.ui.activity.push.PushActivity
import com.jz.xydj.R
import com.lib.base_module.api.AppHosts
import com.tencent.mmkv.MMKV
import java.nio.file.Path
import network.HttpPluginHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSigningInfo
import org.robolectric.util.ReflectionHelpers
import rxhttp.RxHttpPlugins
import xydj.server.StandInServer

/**
 * The jobs that start outside the app: a deep link, a push tap and a home-screen widget, against the backend
 * stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OutsideJobsTest {
    private lateinit var server: StandInServer
    private lateinit var base: String
    private val app get() = RuntimeEnvironment.getApplication()

    private fun startBackend(catalogue: Path = Path.of(StandInServer.CATALOGUE)) {
        server = StandInServer(catalogue)
        base = "http://127.0.0.1:${server.start(0)}/"
        System.setProperty(AppHosts.HOST_PROPERTY, base)
        AppContextUtils.setAppContext(app)
        MMKV.initialize(app) { }
        ARouter.init(app)
        RxHttpPlugins.init(DefaultHttpClient.getOkHttpClient())
            .setOnParamAssembly(HttpPluginHandler())
            .setGson(com.lib.common.ext.gson)
    }

    @After
    fun stopBackend() {
        if (::server.isInitialized) server.stop()
        System.clearProperty(AppHosts.HOST_PROPERTY)
    }

    private fun <T> waitFor(what: () -> T?): T? {
        val deadline = System.currentTimeMillis() + 15_000
        var found = what()
        while (found == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
            found = what()
        }
        return found
    }

    /** Gives a package of this device a signing certificate, as every installed package has. */
    private fun signPackage(name: String, cert: String) {
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(name)
        @Suppress("DEPRECATION")
        info.signatures = arrayOf(Signature(cert))
        info.signingInfo = ReflectionHelpers.callConstructor(SigningInfo::class.java)
        Shadow.extract<ShadowSigningInfo>(info.signingInfo).setSignatures(arrayOf(Signature(cert)))
    }

    private fun startedActivities(): List<Intent> =
        generateSequence { shadowOf(app).nextStartedActivity }.toList()

    /** A deep link reaches the app through MiddleActivity, which hands it on to the launcher (the signature check stops the route there). */
    @Test
    fun deepLinkIsHandedToTheLauncher() {
        startBackend()
        val link = "xyshortplay://app.example/app/theater?theater_id=1"
        signPackage(app.packageName, "0a0b0c")
        Robolectric.buildActivity(MiddleActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
        val launched = startedActivities().single()
        assertEquals(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component, launched.component)
        assertEquals(link, launched.getStringExtra(MiddleActivity.Key.MIDDLE_SCHEME.value))
        assertEquals(MiddleActivity.Source.EXPORT.value, launched.getStringExtra(MiddleActivity.Key.FROM_SOURCE.value))
    }

    /** Tapping a push notification opens PushActivity, which hands the payload's link to MiddleActivity. */
    @Test
    fun pushPayloadGoesToMiddleActivity() {
        startBackend()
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
        startBackend()
        ConfigPresenter.updateUmInitializedStatus(true)
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(RecommendWidgetProvider::class.java, R.layout.widget_remote_view_recommend)
        fun title() = widgets.getViewFor(id).findViewById<TextView>(R.id.tv_title_recommend_0).text.toString()
            .takeIf { it.isNotEmpty() }
        assertEquals("Moonlit Vows", waitFor(::title))
        assertEquals(View.VISIBLE, widgets.getViewFor(id).findViewById<View>(R.id.container_widget_recommend).visibility)
        assertEquals("Second Spring", widgets.getViewFor(id).findViewById<TextView>(R.id.tv_title_recommend_2).text)
    }
}
