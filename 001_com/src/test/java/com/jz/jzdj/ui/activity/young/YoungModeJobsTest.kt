package com.jz.jzdj.ui.activity.young

import android.content.Intent
import app.util.DeviceIdentifier
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.repository.UserRepository
import com.jz.jzdj.mine.assertTextsApart
import com.jz.jzdj.ui.utils.YoungModeHelper
import com.lib.base_module.User
import com.lib.base_module.api.AppHosts
import com.ss.ttvideoengine.source.DirectUrlSource
import kotlinx.coroutines.runBlocking
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jz.jzdj.ui.dialog.NewVideoDialog
import com.jz.xydj.R
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowToast
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import xydj.server.Received
import xydj.server.StandInApp
import xydj.server.StandInRunner
import xydj.server.waitFor

/**
 * Young mode: turning it on sets a password (typed twice) that the backend stand-in keeps; the young
 * main page lists the stand-in's dramas for young viewers; a tap opens the young play page through
 * the route table (`/app/young/playVideo`), which plays that drama; quitting takes the same password.
 */
@RunWith(StandInRunner::class)
class YoungModeJobsTest {
    @Test
    fun youngListRowOpensTheYoungPlayPageThatPlaysTheDrama() {
        ConfigPresenter.updateUmInitializedStatus(true) // the user has agreed to the privacy terms
        User.set(runBlocking { UserRepository.loginByDevice(DeviceIdentifier.getDeviceId(), "").await() })
        YoungModeHelper.setYoungModeStatus(true) // as the password page leaves it once young mode is on
        val list = Robolectric.buildActivity(YoungModeActivity::class.java).setup().get().binding.rvYoungTheater
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // the route hands the tap to the young play page (the young-mode timer may open its password page too)
        val opened = started(YoungModeShortVideoActivity::class.java)
        val theater = opened.getIntExtra("theater_id", 0)
        val page = Robolectric.buildActivity(YoungModeShortVideoActivity::class.java, opened).setup().get()
        val episode1 = "${System.getProperty(AppHosts.HOST_PROPERTY)}video/${theater * 1000 + 1}.mp4"
        waitFor { (page.playerEngine.strategySource as? DirectUrlSource)?.firstUrl()?.startsWith(episode1) == true }
        assertEquals(true, page.playerEngine.isPlaying())
        assertTextsApart(page.binding.shortVideoRv)   // the drama's title, tags and description
        // the title bar opens the episode chooser, which names the drama's categories
        page.binding.rlTitleBar.performClick()
        waitFor { ShadowDialog.getLatestDialog() is NewVideoDialog }
        val tags = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_tags)
        waitFor { tags.childCount > 0 }
        val names = (0 until tags.childCount).map { tags.getChildAt(it).findViewById<TextView>(R.id.tv_tag_name).text.toString() }
        assertEquals(listOf("Romance"), names) // the first drama for young viewers, Moonlit Vows
    }

    @Test
    fun turningYoungModeOnSetsThePasswordOnTheBackendAndOpensTheSuccessPage() {
        ConfigPresenter.updateUmInitializedStatus(true) // the user has agreed to the privacy terms
        val token = runBlocking { UserRepository.loginByDevice(DeviceIdentifier.getDeviceId(), "").await() }
            .also { User.set(it) }.token
        val intro = Robolectric.buildActivity(YoungModeIntroduceActivity::class.java).setup().get()
        intro.binding.ivAgree.performClick()
        intro.binding.tvOpen.performClick()
        val setPwd = Robolectric.buildActivity(YoungModeSetPwdActivity::class.java, started(YoungModeSetPwdActivity::class.java))
            .setup().get()
        for (step in 1..2) { // the password, then its confirmation
            setPwd.binding.etPassword.setText("2468")
            setPwd.binding.tvNext.performClick()
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        }
        assertEquals(YoungModeOpenSuccessActivity::class.java.name, started(YoungModeOpenSuccessActivity::class.java).component!!.className)
        assertEquals(1, Received.youngMode(StandInApp.server, token))
    }

    @Test
    fun quittingYoungModeNeedsItsPasswordAndAWrongOneKeepsItOn() {
        ConfigPresenter.updateUmInitializedStatus(true) // the user has agreed to the privacy terms
        // young mode holds for an account
        val token = runBlocking { UserRepository.loginByUmeng("one-key").await() }.also { User.set(it) }.token
        runBlocking { UserRepository.setYoungModeStatus(1, "2468").await() } // turned on with this password
        YoungModeHelper.setYoungModeStatus(true)
        val young = Robolectric.buildActivity(YoungModeActivity::class.java).setup().get()
        young.binding.tvQuit.performClick()
        val quit = Robolectric.buildActivity(YoungModeSetPwdActivity::class.java, started(YoungModeSetPwdActivity::class.java))
            .setup().get()
        quit.binding.etPassword.setText("1357")
        quit.binding.tvNext.performClick()
        waitFor { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() == "Wrong password" }
        assertFalse(quit.isFinishing)
        assertTrue(YoungModeHelper.isYoungMode())
        assertEquals(1, Received.youngMode(StandInApp.server, token))
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        quit.binding.etPassword.setText("2468")
        quit.binding.tvNext.performClick()
        waitFor { quit.isFinishing }
        assertFalse(YoungModeHelper.isYoungMode())
        assertEquals(0, Received.youngMode(StandInApp.server, token))
    }

    /** The next started activity of [page]'s class, as the route table hands it on. */
    private fun started(page: Class<*>): Intent {
        var opened: Intent? = null
        waitFor {
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (next?.component?.className == page.name) opened = next
            opened != null
        }
        return opened!!
    }
}
