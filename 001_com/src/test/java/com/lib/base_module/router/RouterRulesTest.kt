package com.lib.base_module.router

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import app.util.DeviceIdentifier
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.repository.UserRepository
import com.jz.jzdj.setting.speed.SpeedSettingActivity
import com.jz.jzdj.theatertab.view.AllRankListActivity
import com.jz.jzdj.ui.activity.LoginOneKeyActivity
import com.jz.jzdj.ui.activity.WithDrawalActivity
import com.jz.jzdj.ui.activity.young.YoungModeActivity
import com.jz.jzdj.ui.utils.YoungModeHelper
import com.lib.base_module.User
import com.mobile.auth.gatewayauth.LoginAuthActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import xydj.server.StandInRunner
import xydj.server.waitFor

/**
 * The route table's rules that jobs rest on: a route that needs an account (withdrawal) opens the login first and
 * goes on to its page once the user logged in; in young mode only the young pages open.
 */
@RunWith(StandInRunner::class)
class RouterRulesTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun guest() {
        ConfigPresenter.updateUmInitializedStatus(true) // the user has agreed to the privacy terms
        User.set(runBlocking { UserRepository.loginByDevice(DeviceIdentifier.getDeviceId(), "").await() })
    }

    @Test
    fun aRouteThatNeedsAnAccountOpensTheLoginFirstThenItsPage() {
        routerBy(RouterJump.getRouteURL("/app/withDrawal"), app)
        val login = Robolectric.buildActivity(LoginOneKeyActivity::class.java, started(LoginOneKeyActivity::class.java))
            .setup().get()
        val auth = Robolectric.buildActivity(LoginAuthActivity::class.java, started(LoginAuthActivity::class.java)).setup().get()
        views(auth.window.decorView).filterIsInstance<Button>().single { it !is CompoundButton }.performClick()
        waitFor { login.isFinishing }
        assertEquals(WithDrawalActivity::class.java.name, started(WithDrawalActivity::class.java).component!!.className)
    }

    @Test
    fun youngModeOpensOnlyTheYoungPages() {
        User.set(runBlocking { UserRepository.loginByUmeng("one-key").await() }) // young mode holds for an account
        YoungModeHelper.setYoungModeStatus(true)
        routerBy(RouterJump.getRouteURL("/app/setting/speed"), app)
        routerBy(RouterJump.getRouteURL("/app/young/main"), app)
        val opened = mutableListOf<String>()
        waitFor {
            generateSequence { shadowOf(app).nextStartedActivity }.mapNotNullTo(opened) { it.component?.className }
            YoungModeActivity::class.java.name in opened
        }
        assertFalse(SpeedSettingActivity::class.java.name in opened)
    }

    /** A route's params reach its page (ARouter's injector): a link naming a ranking opens the rankings on that one. */
    @Test
    fun aRoutesParamsReachItsPage() {
        routerBy(RouterJump.getRouteURL("/app/theater/allRankList", mapOf("location_rank_id" to "302")), app)
        val page = Robolectric.buildActivity(AllRankListActivity::class.java, started(AllRankListActivity::class.java)).setup().get()
        waitFor { (page.binding.viewPager.adapter?.itemCount ?: 0) > 1 }
        assertEquals(1, page.binding.viewPager.currentItem) // 302: "Most liked", the second ranking
    }

    /** The next started activity of [page]'s class, as the route table hands it on. */
    private fun started(page: Class<*>): Intent {
        var opened: Intent? = null
        waitFor {
            opened = opened ?: shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == page.name }
            opened != null
        }
        return opened!!
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
}
