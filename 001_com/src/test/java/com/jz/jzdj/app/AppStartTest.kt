package com.jz.jzdj.app

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonParser
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.SplashActivity
import com.jz.xydj.R
import java.nio.file.Files
import java.nio.file.Path
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import xydj.server.StandInRunner
import xydj.server.waitFor
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import xydj.host.Host
import xydj.server.StandInServer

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
