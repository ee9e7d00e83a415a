package com.jz.jzdj.app

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.config.listener.ConfigCallbackHub
import app.config.listener.ConfigListener
import com.jz.jzdj.app.config.user.UserConfig
import com.jz.jzdj.app.player.barrage.BarragePlayController
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.SplashActivity
import com.jz.remote.config.RemoteConfig
import com.jz.xydj.R
import com.lib.base_module.User
import com.lib.base_module.api.AppHosts
import com.jz.jzdj.http.DefaultHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import xydj.host.Host
import xydj.server.Faults
import xydj.server.StandInApp
import xydj.server.StandInRunner
import xydj.server.waitFor

/**
 * The start chain when the backend fails it: the remote and user config and the A/B answers at a later start. The
 * app goes on with what it has: the config and A/B id of the last start, a config fetch tried again.
 */
@RunWith(StandInRunner::class)
class StartFailuresTest {

    /**
     * No request of the app is left waiting (requests answered 401 wait for a login, which a start runs on the main
     * looper that only a test runs): they would hold OkHttp's calls to the stand-ins' host for the test classes after.
     */
    @After
    fun noRequestLeftWaiting() = waitFor {
        val host = System.getProperty(AppHosts.HOST_PROPERTY).orEmpty() // this test's stand-in, not an earlier test's
        DefaultHttpClient.getOkHttpClient().dispatcher.runningCalls().none { it.request().url.toString().startsWith(host) }
    }

    /**
     * The remote config that a later start fails to fetch: the app's config listeners are told of the failure, and
     * the config that the first start fetched and stored stays in force.
     */
    @Test
    fun aConfigTheBackendFailsToSendAtALaterStartLeavesTheLastOneInForce() {
        agreeAtTheFirstStart()
        waitFor { RemoteConfig.get("init_page", "") == "theater" }

        val fetches = Faults.refuse(StandInApp.server, "v1/config/common_config", -1, "unavailable", "Config service down")
        laterStart()
        var failed = false
        ConfigCallbackHub.addListener(object : ConfigListener {
            override fun onSuccess() { }
            override fun onFailure() { failed = true }
        })
        waitFor { failed }
        assertTrue(fetches.get() > 0)
        assertEquals("theater", RemoteConfig.get("init_page", ""))
    }

    /**
     * The user config that a later start fails to fetch turns the danmaku off (the first start's config had them on);
     * the main screen, once shown, fetches it again and turns them back on.
     */
    @Test
    fun aUserConfigTheBackendFailsToSendTurnsTheDanmakuOffUntilTheMainScreenFetchesItAgain() {
        agreeAtTheFirstStart()
        waitFor { BarragePlayController.barrageEnabled }

        val fetches = Faults.refuse(StandInApp.server, "v1/config/user_config", 1, "unavailable", "Config service down")
        laterStart()
        waitFor { fetches.get() == 1 && !BarragePlayController.barrageEnabled }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor { fetches.get() == 2 && BarragePlayController.barrageEnabled }
    }

    /**
     * A later start whose A/B id answer lacks its id: the device keeps the id of the first start, which its requests
     * carry on (and with it its A/B groups).
     */
    @Test
    fun anABIdAnswerWithoutItsIdAtALaterStartKeepsTheDevicesId() {
        agreeAtTheFirstStart()
        waitFor { ABTestPresenter.getAbId().isNotEmpty() }
        val first = ABTestPresenter.getAbId()

        val asked = Faults.answer(StandInApp.server, "get_ab_id", mapOf("ab_id" to null))
        laterStart()
        waitFor { asked.get() > 0 }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(first, ABTestPresenter.getAbId())
    }

    /**
     * A later start of the app in a new process ([StandInApp.newProcess]), which also starts without the remote config
     * and the times of the last's A/B id and user config requests.
     */
    private fun laterStart() {
        ReflectionHelpers.setStaticField(RemoteConfig::class.java, "instance", null)
        ReflectionHelpers.setStaticField(AppInitHelper::class.java, "lastAbIdRequestTime", 0L)
        ReflectionHelpers.setStaticField(UserConfig::class.java, "lastFetchTime", 0L)
        StandInApp.newProcess()
    }

    /** The first start on a new install: the splash's privacy terms agreed, until the splash's signature check. */
    private fun agreeAtTheFirstStart() {
        ReflectionHelpers.setStaticField(RemoteConfig::class.java, "instance", null) // none an earlier test started
        Host.signPackage(RuntimeEnvironment.getApplication())
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_agree).performClick()
        waitFor {
            shadowOf(RuntimeEnvironment.getApplication()).shownToasts.any { toast -> toast.view?.let { texts(it) }.orEmpty().any { "正版" in it } }
        }
        // the device's login, which requests answered 401 meanwhile wait for (holding OkHttp's calls to the host)
        waitFor { User.get() != null }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
