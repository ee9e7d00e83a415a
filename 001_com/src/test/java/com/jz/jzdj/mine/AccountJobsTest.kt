package com.jz.jzdj.mine

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.util.DeviceIdentifier
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.repository.UserRepository
import com.jz.jzdj.mine.view.EditProfileActivity
import com.jz.jzdj.ui.activity.LoginActivity
import com.jz.jzdj.ui.activity.LoginVerificationCodeActivity
import com.jz.jzdj.ui.activity.LogoffActivity
import com.jz.jzdj.ui.activity.MineHistoryActivity
import com.jz.xydj.R
import com.lib.base_module.User
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import xydj.server.StandInRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import xydj.server.Received
import xydj.server.StandInApp

/**
 * The account jobs through their screens against the backend stand-in: SMS login, editing the
 * profile, the watch history and logging off.
 */
@RunWith(StandInRunner::class)
class AccountJobsTest {
    private val server get() = StandInApp.server

    @Test
    fun smsLoginRefusesAWrongCodeAndLogsInWithTheSentOne() {
        val phone = "13800001111"
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.loginPhone.setText(phone)
        login.binding.checkBtn.performClick()
        login.binding.tvGetCode.performClick()
        waitFor { shadowOf(login).peekNextStartedActivity() != null }
        val code = Received.smsCode(server, phone)!!

        val verify = Robolectric.buildActivity(LoginVerificationCodeActivity::class.java,
            shadowOf(login).nextStartedActivity).setup().get()
        verify.binding.etPassword.setText(String.format("%04d", (code.toInt() + 1) % 10000))
        verify.binding.tvLogin.performClick()
        waitFor { toastText() == "Wrong verification code" }
        assertFalse(User.isLogin())

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        verify.binding.etPassword.setText(code)
        verify.binding.tvLogin.performClick()
        waitFor { User.isLogin() }
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        assertTrue(verify.isFinishing)
        assertEquals(phone, User.get()!!.mobile)
    }

    @Test
    fun editedNicknameIsSavedAndShownAgain() {
        deviceLogin()
        val edit = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        waitFor { edit.binding.etNickName.text.startsWith("Viewer") }
        edit.binding.etNickName.setText("Moon Fan")
        edit.binding.tvSave.performClick()
        waitFor { toastText() == "提交成功" }

        val again = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        waitFor { again.binding.etNickName.text.isNotEmpty() }
        assertEquals("Moon Fan", again.binding.etNickName.text.toString())
    }

    @Test
    fun historyListsTheWatchedDrama() {
        deviceLogin()
        runBlocking { TheaterRepository.saveWatchProgress(102, 102003, 30, false).await() }
        val history = Robolectric.buildActivity(MineHistoryActivity::class.java).setup().get()
        waitFor { "Moonlit Vows" in texts(history.window.decorView) }
        assertFalse("The Heir Returns" in texts(history.window.decorView))
    }

    @Test
    fun aTickedHistoryRowIsDeleted() {
        deviceLogin()
        runBlocking {
            TheaterRepository.saveWatchProgress(102, 102003, 30, false).await()
            TheaterRepository.saveWatchProgress(104, 104001, 10, false).await()
        }
        val history = Robolectric.buildActivity(MineHistoryActivity::class.java).setup().get()
        waitFor { texts(history.binding.historyList).containsAll(listOf("Moonlit Vows", "Second Spring")) }
        history.binding.flToolbarRight.performClick()
        (0 until history.binding.historyList.childCount).map { history.binding.historyList.getChildAt(it) }
            .first { "Moonlit Vows" in texts(it) }.performClick()
        history.binding.deleteText.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_delete).performClick()
        waitFor { "Moonlit Vows" !in texts(history.binding.historyList) }
        assertTrue("Second Spring" in texts(history.binding.historyList))
    }

    @Test
    fun logoffRemovesTheAccountAfterTheAgreementAndTheTip() {
        val token = deviceLogin()
        val logoff = Robolectric.buildActivity(LogoffActivity::class.java).setup().get()
        logoff.binding.logoffBtn.performClick()
        waitFor { toastText() == "请阅读并选择同意注销协议" }
        logoff.binding.checkBtn.performClick()
        logoff.binding.logoffBtn.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.logoff_btn).performClick()
        waitFor { toastText() == "注销成功" }
        assertFalse(Received.hasAccount(server, token))
    }

    /** Logs the device in as the app's start does, and gives the account's token. */
    private fun deviceLogin(): String = runBlocking {
        val user = UserRepository.loginByDevice(DeviceIdentifier.getDeviceId(), "").await()
        User.set(user)
        user.token
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)   // a frame, for bindings and posted work
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    private fun toastText(): String? = ShadowToast.getLatestToast()?.view
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
