package com.jz.jzdj.mine

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.webkit.WebChromeClient
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.NumberPicker
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.util.DeviceIdentifier
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.ui.activity.collected.CollectionTheaterListActivity
import androidx.fragment.app.DialogFragment
import xydj.server.Faults
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.jz.jzdj.data.repository.UserRepository
import com.jz.jzdj.mine.view.EditProfileActivity
import com.jz.jzdj.ui.activity.AboutUsActivity
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.ui.activity.CommonWebActivity
import com.lib.dsbridge.bridge.wendu.dsbridge.DWebView
import com.jz.jzdj.ui.activity.AccountSafeActivity
import com.jz.jzdj.ui.activity.DebugActivity
import com.jz.jzdj.ui.activity.LikeItAppointmentActivity
import com.jz.jzdj.ui.activity.LoginActivity
import com.jz.jzdj.ui.activity.LoginOneKeyActivity
import com.mobile.auth.gatewayauth.LoginAuthActivity
import android.widget.Button
import android.widget.CompoundButton
import com.jz.jzdj.ui.activity.LoginVerificationCodeActivity
import com.jz.jzdj.ui.activity.LogoffActivity
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.MessageCenterActivity
import com.jz.jzdj.ui.activity.MineCollectActivity
import com.jz.jzdj.data.repository.UserRecordRepository
import com.jz.jzdj.data.response.MessageItemVM
import com.jz.jzdj.ui.fragment.CollectTheaterFragment
import com.jz.jzdj.ui.fragment.MeFragment
import com.jz.jzdj.ui.fragment.HomeVideoHistoryFragment
import com.jz.jzdj.ui.fragment.MineCollectBookFragment
import com.drake.brv.utils.bindingAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.jz.jzdj.ui.activity.MineHistoryActivity
import com.jz.jzdj.ui.activity.SettingActivity
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.dialog.LogoutDialog
import com.jz.jzdj.setting.interest.MineInterestSettingActivity
import com.jz.jzdj.setting.interest.MineInterestSettingVM
import app.interest.InterestGenderItemVM
import app.interest.InterestGenderTitleVM
import com.jz.jzdj.setting.renewal.RenewalDetailActivity
import com.jz.xydj.R
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.jz.jzdj.databinding.LayoutFragmentCollectItemBinding
import com.lib.base_module.User
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.login.OneKeyLoginUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import com.jz.jzdj.ad.core.AdManager
import com.pelvavik.fusionsdk.api.AdSdk
import org.robolectric.annotation.Config
import xydj.server.StandInRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import xydj.server.Received
import xydj.server.StandInApp
import xydj.server.waitFor
import xydj.server.StandInServer
import java.nio.file.Files
import java.nio.file.Path

/**
 * The account jobs through their screens against the backend stand-in: SMS login, editing the
 * profile, the watch history and logging off.
 */
@RunWith(StandInRunner::class)
class AccountJobsTest {
    /**
     * A getter, so each use reads StandInApp.server anew rather than a value fixed when the test
     * object was made.
     */
    private val server get() = StandInApp.server

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun oneKeyLoginLogsInWithTheAuthPagesToken() {
        // Logs in before the page opens; the one-key page is then expected to start
        // LoginAuthActivity by itself, which the next line waits for.
        deviceLogin()
        val page = Robolectric.buildActivity(LoginOneKeyActivity::class.java).setup().get()
        waitFor { shadowOf(page).peekNextStartedActivity()?.component?.className == LoginAuthActivity::class.java.name }
        // Robolectric starts no activity on its own: the intent the page started is taken from its
        // shadow and built into the auth activity by hand.
        val auth = Robolectric.buildActivity(LoginAuthActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        // CompoundButton extends Button, so leaving it out drops check boxes and radio buttons;
        // single fails the test unless exactly one plain button remains.
        val button = views(auth.window.decorView).filterIsInstance<Button>().single { it !is CompoundButton }
        // Where the app's page config places it: below the page's header, apart from the other words.
        val header = auth.findViewById<View>(R.id.iv_background)
        // Compares window y coordinates: the button's top must be at or below the header's top
        // plus its height, so for a header at y 0 that is 400 px tall the button must start at 400
        // or lower.
        assertTrue(IntArray(2).also { button.getLocationInWindow(it) }[1] >= IntArray(2).also { header.getLocationInWindow(it) }[1] + header.height)
        assertTextsApart(auth.window.decorView)
        button.performClick()
        waitFor { User.isLogin() }
        assertTrue(User.get()!!.mobile!!.startsWith("139"))
    }

    /** The one-key page opened for the new-user red packet (page 33) shows the packet's cash that its dialog reported. */
    @Test
    fun theOneKeyPageForTheRedPacketShowsItsCash() {
        deviceLogin()
        // The cash is reported before the page opens, since the auth page's text is read right
        // after it is built; 33 in the intent selects the red-packet entry.
        OneKeyLoginUtils.reportCashValue("0.3")
        val intent = Intent(RuntimeEnvironment.getApplication(), LoginOneKeyActivity::class.java).putExtra("login_from_page", 33)
        val page = Robolectric.buildActivity(LoginOneKeyActivity::class.java, intent).setup().get()
        waitFor { shadowOf(page).peekNextStartedActivity()?.component?.className == LoginAuthActivity::class.java.name }
        val auth = Robolectric.buildActivity(LoginAuthActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        assertEquals("0.3", auth.findViewById<TextView>(R.id.tv_new_user_red_packet_cash).text.toString())
    }

    /** A job that waits for the login, and the user closing the one-key page: the job hears that nobody logged in. */
    @Test
    fun closingTheOneKeyPageAnswersTheWaitingJob() {
        deviceLogin()
        ConfigPresenter.updateUmInitializedStatus(true) // the user has agreed to the privacy terms
        // Null until the coroutine ends, so the wait below can tell no answer yet from an answer
        // of false.
        var loggedIn: Boolean? = null
        MainScope().launch { loggedIn = LoginOneKeyActivity.awaitLogin(0) }
        var opened: Intent? = null
        waitFor {
            // nextStartedActivity removes each intent it returns, so the sequence drains started
            // intents until one names the one-key page; the elvis keeps a found intent across
            // polls, since a later poll would no longer see it.
            opened = opened ?: generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
                .firstOrNull { it.component?.className == LoginOneKeyActivity::class.java.name }
            opened != null
        }
        val controller = Robolectric.buildActivity(LoginOneKeyActivity::class.java, opened).setup()
        waitFor { shadowOf(controller.get()).peekNextStartedActivity() != null }
        val auth = Robolectric.buildActivity(LoginAuthActivity::class.java, shadowOf(controller.get()).nextStartedActivity).setup().get()
        // The back arrow of the auth page is expected to finish the one-key page that opened it.
        auth.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(controller.get().isFinishing)
        // The page is taken through pause, stop and destroy, after which the waiting job is
        // expected to end with false.
        controller.pause().stop().destroy()
        waitFor { loggedIn != null }
        assertEquals(false, loggedIn)
    }

    @Test
    fun smsLoginRefusesAWrongCodeAndLogsInWithTheSentOne() {
        val phone = "13800001111"
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.loginPhone.setText(phone)
        // The agreement box is ticked before the code is asked for.
        login.binding.checkBtn.performClick()
        assertTextsApart(login.window.decorView)
        login.binding.tvGetCode.performClick()
        waitFor { shadowOf(login).peekNextStartedActivity() != null }
        val code = Received.smsCode(server, phone)!!

        val verify = Robolectric.buildActivity(LoginVerificationCodeActivity::class.java,
            shadowOf(login).nextStartedActivity).setup().get()
        assertTextsApart(verify.window.decorView)
        // Builds a code that cannot match: the sent code plus one, wrapped at 10000 and padded to
        // four digits, so 0420 becomes 0421 and 9999 becomes 0000.
        verify.binding.etPassword.setText(String.format("%04d", (code.toInt() + 1) % 10000))
        verify.binding.tvLogin.performClick()
        waitFor { toastText() == "Wrong verification code" }
        // The refused code leaves no user logged in.
        assertFalse(User.isLogin())

        // Advances the main looper by a second, so the next tap on the login button comes a second
        // after the refused one.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        verify.binding.etPassword.setText(code)
        verify.binding.tvLogin.performClick()
        waitFor { User.isLogin() }
        // The page finishes a little after the login is stored; 300 ms of looper time are run
        // before its finishing flag is read.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        assertTrue(verify.isFinishing)
        assertEquals(phone, User.get()!!.mobile)
    }

    @Test
    fun editedNicknameIsSavedAndShownAgain() {
        deviceLogin()
        val edit = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        waitFor { edit.binding.etNickName.text.startsWith("Viewer") }
        assertTextsApart(edit.window.decorView)
        edit.binding.etNickName.setText("Moon Fan")
        edit.binding.tvSave.performClick()
        waitFor { toastText() == "提交成功" }

        val again = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        waitFor { again.binding.etNickName.text.isNotEmpty() }
        assertEquals("Moon Fan", again.binding.etNickName.text.toString())
    }

    /** The birthday: the user drags the year wheel down to an earlier year and confirms; the page shows it, saving keeps it. */
    @Test
    fun aBirthdayPickedOnTheWheelsIsSavedAndShownAgain() {
        deviceLogin()
        val edit = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        waitFor { edit.binding.etNickName.text.isNotEmpty() }
        edit.binding.tvBirthday.performClick()
        // The date picker is a dialog fragment under the tag date_pick; shownSheet waits until it
        // is visible and laid out.
        val sheet = shownSheet(edit, "date_pick")
        val wheels = sheet.findViewById<DateWheelLayout>(R.id.date_wheel_layout)
        assertTextsApart(sheet)
        // The year wheel is taken to be the layout's first child.
        val year = wheels.getChildAt(0) as NumberPicker
        val thisYear = wheels.selectedYear
        // A drag down of half the wheel's height, which the test expects to select a year earlier
        // than the one shown at first.
        dragDown(year, year.height / 2)
        waitFor { wheels.selectedYear < thisYear }
        val picked = wheels.selectedYear
        sheet.findViewById<View>(R.id.confirm_view).performClick()
        // The page shows the birthday starting with the picked year and a dash, such as 1998-.
        waitFor { edit.binding.tvBirthday.text.startsWith("$picked-") }
        edit.binding.tvSave.performClick()
        waitFor { toastText() == "提交成功" }

        val again = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        waitFor { again.binding.tvBirthday.text.startsWith("$picked-") }
    }

    /** The avatar: the user taps it, picks the album and a picture there; the page shows it, saving uploads it. */
    @Test
    fun anAvatarPickedFromTheAlbumIsUploadedAndShownAgain() {
        deviceLogin()
        // Media permissions are granted up front, so choosing the album goes straight to the
        // chooser intent without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val edit = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        waitFor { edit.binding.etNickName.text.isNotEmpty() }
        edit.binding.ivAvatar.performClick()
        val choice = shownSheet(edit, "choose_img_pick_type")
        assertTextsApart(choice)
        choice.findViewById<View>(R.id.tv_pick_album).performClick()
        waitFor { shadowOf(edit).peekNextStartedActivityForResult() != null }
        // Taking the intent from the shadow consumes it; the same intent is handed back with the
        // result below.
        val album = shadowOf(edit).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, album.action)
        // A real 40 by 40 PNG in the page's cache directory, so the picked Uri points at a file
        // that can be read and uploaded.
        val picture = java.io.File(edit.cacheDir, "album.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        shadowOf(edit).receiveResult(album, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // Until saving, the view model holds the picked file's own Uri.
        waitFor { edit.binding.profileViewModel!!.avatarUri.value == Uri.fromFile(picture) }
        edit.binding.tvSave.performClick()
        waitFor { toastText() == "提交成功" }

        val again = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        waitFor { again.binding.profileViewModel!!.avatarUri.value.toString().endsWith("/img/avatar${User.get()!!.user_id}.png") }
    }

    @Test
    fun historyListsTheWatchedDrama() {
        deviceLogin()
        // Progress is saved for drama 102 alone, so its title must show and The Heir Returns must
        // not.
        runBlocking { TheaterRepository.saveWatchProgress(102, 102003, 30, false).await() }
        val history = Robolectric.buildActivity(MineHistoryActivity::class.java).setup().get()
        waitFor { "Moonlit Vows" in texts(history.window.decorView) }
        assertFalse("The Heir Returns" in texts(history.window.decorView))
        // Checks the layout of the list's second child.
        assertTextsApart(history.binding.historyList.getChildAt(1))
    }

    /** The collect tab's "观看历史" lists the watched drama in its pull-to-refresh list, the words apart. */
    @Test
    fun collectTabsHistoryListsTheWatchedDrama() {
        deviceLogin()
        runBlocking { TheaterRepository.saveWatchProgress(102, 102003, 30, false).await() }
        val (_, history) = openCollectTabsHistory()
        waitFor { "Moonlit Vows" in texts(history.binding.recyclerView) }
        // The refresh layout's content list is the fragment's recycler view itself, the same
        // object.
        assertTrue(history.binding.refreshLayout.rv === history.binding.recyclerView)
        assertTextsApart(history.binding.root)
        // the group's title stands in from the left edge, as the rows do
        val recent = views(history.binding.recyclerView).first { it is TextView && it.text.toString() == "近3天" }
        // A window x of 0 would put the group title flush with the screen's left edge; any
        // positive x passes.
        assertTrue(IntArray(2).also { recent.getLocationInWindow(it) }[0] > 0)
    }

    /** The main page opened on the collect tab, and its "观看历史" fragment once tapped. */
    private fun openCollectTabsHistory(): Pair<MainActivity, HomeVideoHistoryFragment> {
        // The tab_type extra makes the main screen open on the collect tab.
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("tab_type", "collect")
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Flattens the fragment tree depth first, since the history fragment sits among nested
        // child fragments.
        fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
        // Only a shown label counts, so a label in a part of the screen that is not visible is
        // never clicked.
        waitFor { views(main.window.decorView).any { it is TextView && it.text.toString() == "观看历史" && it.isShown } }
        views(main.window.decorView).first { it is TextView && it.text.toString() == "观看历史" && it.isShown }.performClick()
        lateinit var history: HomeVideoHistoryFragment
        // singleOrNull over fragments with a view: the wait goes on while none, or more than one,
        // has been made, and the match is kept for the return.
        waitFor { fragments(main.supportFragmentManager).filterIsInstance<HomeVideoHistoryFragment>().singleOrNull { it.view != null }?.also { history = it } != null }
        return main to history
    }

    /** On the collect tab's history, a row ticked in edit mode is deleted from the screen, and a pull asks for the list again. */
    @Test
    fun aTickedRowOfTheCollectTabsHistoryIsDeletedAndAPullReloads() {
        deviceLogin()
        // Two dramas watched, so deleting one can be told apart from the whole list emptying.
        runBlocking { listOf(102 to 102003, 104 to 104001).forEach { (drama, episode) -> TheaterRepository.saveWatchProgress(drama, episode, 10, false).await() } }
        val (main, history) = openCollectTabsHistory()
        val list = history.binding.recyclerView
        waitFor { texts(list).containsAll(listOf("Moonlit Vows", "Second Spring")) }
        // Counting starts after the first load, so the count of one below is the pull's own
        // request.
        val asked = Faults.count(server, "v2/like/recent_look_list")
        history.binding.refreshLayout.autoRefresh()
        // RefreshState.None means the pull has finished; the count alone could be read while the
        // refresh still runs.
        waitFor { asked.get() == 1 && history.binding.refreshLayout.state == RefreshState.None }
        // The edit switch lives in the main activity's layout, not in the fragment's binding.
        main.findViewById<View>(R.id.tv_history_edit).performClick()
        (0 until list.childCount).map { list.getChildAt(it) }.first { "Moonlit Vows" in texts(it) }.performClick()
        // This button acts on the ticked rows; the dialog's tv_delete then confirms.
        history.binding.secondTextView.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_delete).performClick()
        waitFor { "Moonlit Vows" !in texts(list) }
        assertTrue("Second Spring" in texts(list))
    }

    /** A pull on the collect tab's history that the backend refuses ends the pull, the rows staying. */
    @Test
    fun aRefusedPullOnTheCollectTabsHistoryEnds() {
        deviceLogin()
        runBlocking { TheaterRepository.saveWatchProgress(102, 102003, 30, false).await() }
        val (_, history) = openCollectTabsHistory()
        waitFor { "Moonlit Vows" in texts(history.binding.recyclerView) }
        val asked = Faults.refuse(server, "v2/like/recent_look_list", 1, "unavailable", "History service down")
        history.binding.refreshLayout.autoRefresh()
        waitFor { asked.get() == 1 && history.binding.refreshLayout.state == RefreshState.None }
        // The rows loaded before the refused pull are expected to stay on screen.
        assertTrue("Moonlit Vows" in texts(history.binding.recyclerView))
    }

    /** On the collect page's bookshelf, a book ticked in edit mode is deleted and the other book stays. */
    @Test
    fun aTickedBookOfTheBookshelfIsDeletedAndTheOtherStays() {
        deviceLogin()
        Faults.answer(server, "cloud/v1/theater/collect/book_list", mapOf("list" to listOf(
            mapOf("c_bid" to "2001", "c_title" to "Moon Tales"), mapOf("c_bid" to "2002", "c_title" to "Sun Songs"))))
        val (page, books) = openBookshelf()
        val list = books.binding.rvCollectList
        waitFor { texts(list).containsAll(listOf("Moon Tales", "Sun Songs")) }
        // The toolbar's right button puts the page into edit mode.
        page.binding.toolbarRight.performClick()
        list.bindingAdapter.setChecked(0, true)   // as a tap on the book in edit mode
        books.binding.tvDelete.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_delete).performClick()
        waitFor { "Moon Tales" !in texts(list) }
        assertTrue("Sun Songs" in texts(list))
    }

    /** A pull on the bookshelf that the backend refuses ends the pull, the books staying. */
    @Test
    fun aRefusedPullOnTheBookshelfEnds() {
        deviceLogin()
        Faults.answer(server, "cloud/v1/theater/collect/book_list", mapOf("list" to listOf(mapOf("c_bid" to "2001", "c_title" to "Moon Tales"))))
        val (_, books) = openBookshelf()
        waitFor { "Moon Tales" in texts(books.binding.rvCollectList) }
        val asked = Faults.refuse(server, "cloud/v1/theater/collect/book_list", 1, "unavailable", "Bookshelf down")
        books.binding.refresh.autoRefresh()
        waitFor { asked.get() == 1 && books.binding.refresh.state == RefreshState.None }
        assertTrue("Moon Tales" in texts(books.binding.rvCollectList))
    }

    /** The collect page with its bookshelf tab, opened on that tab. */
    private fun openBookshelf(): Pair<MineCollectActivity, MineCollectBookFragment> {
        val built = Robolectric.buildActivity(MineCollectActivity::class.java)
        // Set on the instance before setup runs its lifecycle, so the page is created with its
        // bookshelf tab.
        built.get().showBookshelf = true
        val page = built.setup().get()
        // The tab is tapped through the window, so the indicator's own touch handling picks it.
        tapOn(views(page.binding.indicator).first { it is TextView && it.text.toString() == "书架" })
        lateinit var books: MineCollectBookFragment
        // Waits until exactly one bookshelf fragment has its view, and keeps it.
        waitFor { page.supportFragmentManager.fragments.filterIsInstance<MineCollectBookFragment>().singleOrNull { it.view != null }?.also { books = it } != null }
        return page to books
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
        // Edit mode from the toolbar; a click on a row then ticks it.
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
        // With the agreement not ticked, the first press only shows the reminder toast.
        logoff.binding.logoffBtn.performClick()
        waitFor { toastText() == "请阅读并选择同意注销协议" }
        logoff.binding.checkBtn.performClick()
        logoff.binding.logoffBtn.performClick()
        // The confirmation dialog's layout is checked before its confirm button is pressed.
        assertTextsApart(ShadowDialog.getLatestDialog().window!!.decorView)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.logoff_btn).performClick()
        waitFor { toastText() == "注销成功" }
        assertFalse(Received.hasAccount(server, token))
    }

    @Test
    fun logOutOnTheSettingPageLeavesAGuest() {
        deviceLogin()
        // Replaces the device account with the one loginByUmeng returns; its token is the one
        // checked after logging out.
        val token = runBlocking { UserRepository.loginByUmeng("one-key").await().also { User.set(it) }.token }
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, setting.binding.tvLogout.visibility)
        setting.binding.tvLogout.performClick()
        // The cast fails the test if the latest dialog is not the LogoutDialog.
        assertTextsApart((ShadowDialog.getLatestDialog() as LogoutDialog).binding.root)
        (ShadowDialog.getLatestDialog() as LogoutDialog).binding.tvConfirm.performClick()
        waitFor { setting.isFinishing }
        assertFalse(User.isLogin())
        assertFalse(Received.hasAccount(server, token))
    }

    @Test
    fun settingsHintANewerVersionAndItsRowShowsTheUpdate() {
        val catalogue = Files.createTempFile("catalogue", ".json")
        Files.writeString(catalogue, Files.readString(Path.of(StandInServer.CATALOGUE)).replace("\"version\": \"3.9.0\"", "\"version\": \"3.9.1\""))
        StandInApp.serve(catalogue)
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        waitFor { setting.binding.slUpdate.getHint() == "有新版本" }
        // The hint alone opens no upgrade dialog; it appears only once the row is clicked.
        assertNull(setting.supportFragmentManager.findFragmentByTag("app_upgrade"))
        setting.binding.slUpdate.performClick()
        waitFor { setting.supportFragmentManager.findFragmentByTag("app_upgrade")?.view != null }
    }

    @Test
    fun savedInterestsReachTheBackend() {
        val token = deviceLogin()
        val page = Robolectric.buildActivity(MineInterestSettingActivity::class.java).setup().get()
        waitFor { "Revenge" in texts(page.binding.rvInterest) }
        assertTextsApart(page.window.decorView)   // the bar's title, the chips and the save button
        (0 until page.binding.rvInterest.childCount).map { page.binding.rvInterest.getChildAt(it) }
            .first { texts(it) == listOf("Revenge") }.performClick()
        // Saving is expected to close the page.
        page.binding.tvConfirm.performClick()
        waitFor { page.isFinishing }
        assertTrue("2" in Received.interests(server, token))
        assertFalse("1" in Received.interests(server, token))
    }

    @Test
    fun aTickedGenderChannelIsSavedByItsId() {
        // Works on the view model alone, with no screen: a title entry followed by one gender
        // entry whose id is m.
        val vm = MineInterestSettingVM()
        val male = InterestGenderItemVM("m", "Male channel", 1)
        vm.listItems.value = listOf(InterestGenderTitleVM("I like watching"), male)
        male.selectedLive.value = true
        // Recomputes the selection from the entries' selectedLive values; with the male entry
        // ticked, the gender ids built are just m.
        vm.updateGenderSelection(false)
        assertEquals(listOf("m"), vm.buildStatIds().gender)
    }

    @Test
    fun collectTabListsTheFollowedDramaFirst() {
        deviceLogin()
        // Follows drama 103 only.
        runBlocking { TheaterRepository.followTheater(targetId = 103) }
        val list = collectTabList()
        // nothing followed, the page would start with the best rated dramas (Moonlit Vows)
        assertTrue("Dragon Gate Inn" in texts(list.getChildAt(0)))
    }

    /** Four followed dramas fill two rows of three: both rows show on one phone screen, below the tab's header (a row took the list's height). */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun fourFollowedDramasShowInTwoRowsOnTheCollectTab() {
        deviceLogin()
        // Four follows: at three to a row they fill two rows, the second holding one.
        runBlocking { listOf(101, 102, 104, 105).forEach { TheaterRepository.followTheater(targetId = it) } }
        val list = collectTabList()
        val titles = listOf("The Heir Returns", "Moonlit Vows", "Second Spring", "Blade of the Night Market")
        waitFor { texts(list).containsAll(titles) }
        // Rows are the list children that show one of the four titles, which leaves out headers
        // and other rows.
        val rows = (0 until list.childCount).map { list.getChildAt(it) }.filter { row -> titles.any { it in texts(row) } }
        // Two distinct top edges mean two rows; every bottom within the list's height means both
        // fit on the 640dp screen.
        assertEquals(2, rows.map { it.top }.distinct().size)
        assertTrue(rows.all { it.bottom <= list.height })
        rows.forEach { assertTextsApart(it) }
    }

    /**
     * Nothing followed, the collect tab offers three dramas as pre-followed; removing each by its tick leaves the
     * "nothing followed" row, with the dramas made for the user below it on the same screen.
     */
    @Test
    fun removingEveryPreFollowedDramaLeavesTheEmptyRowAboveTheRecommendations() {
        deviceLogin()
        val list = collectTabList()
        // The pre-followed rows are the children bound with the collect item layout; other rows
        // have other bindings or none.
        fun preFollowed() = (0 until list.childCount)
            .mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it)) as? LayoutFragmentCollectItemBinding }
        waitFor { preFollowed().size == 3 }
        repeat(3) {
            // Each removal is checked against the count before it, 3 then 2 then 1, so a tap that
            // removes two rows or none fails the wait.
            val left = preFollowed().size
            preFollowed().first().selectIcon.performClick()
            waitFor { preFollowed().size == left - 1 }
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // a tick's taps are apart (a row view is used again)
        }
        waitFor { texts(list).containsAll(listOf("暂无收藏记录", "为你定制")) }
        // single demands exactly one row carrying the empty text.
        val empty = (0 until list.childCount).map { list.getChildAt(it) }.single { "暂无收藏记录" in texts(it) }
        // The empty row ending above the list's bottom leaves room for the recommendations under
        // it on the same screen.
        assertTrue(empty.bottom < list.height)
    }

    /** A collection collected on its page comes back on the collect tab as a collection row, which opens its list of dramas. */
    @Test
    fun aCollectedCollectionOpensItsListFromTheCollectTab() {
        deviceLogin()
        ConfigPresenter.updateUmInitializedStatus(true) // the user has agreed to the privacy terms
        runBlocking { TheaterRepository.setCollectionLooking(201, true).await() }
        val list = collectTabList()
        waitFor { "Weekend binge" in texts(list) }
        (0 until list.childCount).map { list.getChildAt(it) }.first { "Weekend binge" in texts(it) }.performClick()
        var opened: Intent? = null
        waitFor {
            // Drains started intents until one opens the collection list; each is consumed as it
            // is read, so the found one is kept across polls.
            opened = opened ?: generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
                .firstOrNull { it.component?.className == CollectionTheaterListActivity::class.java.name }
            opened != null
        }
        // Built from the intent the tab started, so it carries the collection the row named.
        val page = Robolectric.buildActivity(CollectionTheaterListActivity::class.java, opened).setup().get()
        waitFor { texts(page.window.decorView).containsAll(listOf("The Heir Returns", "Second Spring", "Moonlit Vows")) }
        assertTrue(page.binding.refreshLayout.rv === page.binding.rvCollected)   // the list in its refresh layout
        assertTextsApart(page.window.decorView)
    }

    /** A pull on a collected collection's list asks the backend for it again, and the refresh ends. */
    @Test
    fun aPullOnACollectedCollectionsListLoadsItAgain() {
        deviceLogin()
        runBlocking { TheaterRepository.setCollectionLooking(201, true).await() }
        // Opens the list straight from the collection's id rather than through the tab.
        val intent = Intent(RuntimeEnvironment.getApplication(), CollectionTheaterListActivity::class.java).putExtra("collected_collection_id", 201)
        val page = Robolectric.buildActivity(CollectionTheaterListActivity::class.java, intent).setup().get()
        waitFor { "Moonlit Vows" in texts(page.binding.rvCollected) }
        // Counting begins after the first load, so a single request means the pull asked again.
        val asked = Faults.count(server, "v1/theater_parent_set/user_detail")
        page.binding.refreshLayout.autoRefresh()
        waitFor { asked.get() == 1 && page.binding.refreshLayout.state == RefreshState.None }
    }

    /** The teenager-mode sheet shows on the Me tab once a day: back on the tab, the backend is asked again and no sheet shows. */
    @Test
    fun theTeenagerSheetShowsOnceADay() {
        deviceLogin()
        val asked = Faults.count(server, "v1/user/teenager_mode")
        // The sheet is a dialog fragment under the tag teenager_dialog among the Me tab's child
        // fragments; null when it was never added.
        fun sheet(me: MeFragment) = me.childFragmentManager.findFragmentByTag("teenager_dialog") as DialogFragment?
        val first = meTab()
        waitFor { sheet(first)?.dialog?.isShowing == true }
        // Dismissing it and opening a new main screen on the Me tab gives the second visit of the
        // day.
        sheet(first)!!.dismiss()
        // Requests counted from here on belong to the second visit.
        val before = asked.get()
        val again = meTab()
        waitFor { asked.get() > before }
        // Forty rounds of 50 ms looper time and 20 ms of real sleep, two seconds of looper time in
        // all, before the sheet is looked for.
        repeat(40) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20) }   // its answer arrives
        assertEquals(null, sheet(again))
    }

    @Test
    fun theMeTabShowsTheLoggedInNickname() {
        val token = deviceLogin()
        // The Me tab then shows this account, not the device one.
        runBlocking { User.set(UserRepository.loginByUmeng("one-key").await()) }
        val me = meTab()
        // Waits for the name to load before comparing it with the stored user's nickname.
        waitFor { me.binding.tvName.text.isNotEmpty() }
        assertEquals(View.VISIBLE, me.binding.clIsLogin.visibility)
        assertEquals(User.get()!!.nickname, me.binding.tvName.text.toString())
        // the account card, the VIP card, the coins and cash, the history and the menu each in its own place
        waitFor { me.binding.tvGoldNum.text.isNotEmpty() }
        assertTextsApart(me.requireView())
    }

    @Test
    fun aFollowTickedOnTheCollectPageIsDeleted() {
        deviceLogin()
        // Follows 103 and 105, so one can be removed and the other remain.
        runBlocking { listOf(103, 105).forEach { TheaterRepository.followTheater(targetId = it) } }
        val page = Robolectric.buildActivity(MineCollectActivity::class.java).setup().get()
        val list = page.findViewById<ViewGroup>(R.id.rv_collect_list)
        waitFor { texts(list).containsAll(listOf("Dragon Gate Inn", "Blade of the Night Market")) }
        (0 until list.childCount).forEach { assertTextsApart(list.getChildAt(it)) }
        page.binding.toolbarRight.performClick()
        fun row() = (0 until list.childCount).map { list.getChildAt(it) }.first { "Dragon Gate Inn" in texts(it) }
        // in edit mode each row shows its tick, unpicked; the picked row's tick shows it picked; 全选 and 删除 lie apart
        waitFor { row().findViewById<View>(R.id.check_btn).let { it.isShown && !it.isSelected } }
        // The row is tapped through the window, so the row's own touch handling ticks it.
        tapOn(row())
        // A positive width shows the tick is laid out, not only marked selected.
        waitFor { row().findViewById<View>(R.id.check_btn).let { it.isShown && it.width > 0 && it.isSelected } }
        assertTextsApart(page.findViewById(R.id.cl_edit))
        // The page's delete button opens a dialog whose own tv_delete confirms.
        tapOn(page.findViewById(R.id.tv_delete))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_delete).performClick()
        waitFor { "Dragon Gate Inn" !in texts(list) }
        val followed = runBlocking { UserRecordRepository.fetchFollowRecords(1, 18).await().list!!.map { it.title } }
        assertEquals(listOf("Blade of the Night Market"), followed)
    }

    @Test
    fun aLikedDramaIsListedOnTheLikePage() {
        deviceLogin()
        // The like page is then expected to list Moonlit Vows and not Second Spring.
        runBlocking { TheaterRepository.reportLike(102003, 2).await() }
        val page = Robolectric.buildActivity(LikeItAppointmentActivity::class.java).setup().get()
        waitFor { "Moonlit Vows" in texts(page.window.decorView) }
        assertFalse("Second Spring" in texts(page.window.decorView))
    }

    /** The Me tab's "我的预约" opens the likes page on its appointments tab. */
    @Test
    fun theAppointmentsTabOfAUserWithNoAppointmentShowsItsEmptyState() {
        deviceLogin()
        ConfigPresenter.updateUmInitializedStatus(true) // the user has agreed to the privacy terms
        // The Me tab's menu item is expected to start the likes page.
        meTab().binding.nmiSubscribe.performClick()
        var opened: Intent? = null
        waitFor {
            opened = opened ?: generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
                .firstOrNull { it.component?.className == LikeItAppointmentActivity::class.java.name }
            opened != null
        }
        val page = Robolectric.buildActivity(LikeItAppointmentActivity::class.java, opened).setup().get()
        // Page index 1 is the appointments tab.
        assertEquals(1, page.binding.pager.currentItem)
        waitFor { texts(page.window.decorView).containsAll(listOf("暂无预约记录", "去剧场看看")) }
    }

    @Test
    fun theAccountPageShowsTheIdAndTheMaskedMobile() {
        deviceLogin()
        runBlocking { User.set(UserRepository.loginByUmeng("one-key").await()) }
        val mobile = User.get()!!.mobile!!
        val page = Robolectric.buildActivity(AccountSafeActivity::class.java).setup().get()
        // The mask keeps the first three and last four digits: 13912345678 shows as 139****5678.
        waitFor { texts(page.window.decorView).containsAll(listOf(User.get()!!.user_id, mobile.take(3) + "****" + mobile.takeLast(4))) }
        assertTextsApart(page.window.decorView)
    }

    /** A user logged in by phone sees the masked phone on the profile page, and leaves it unasked when nothing changed. */
    @Test
    fun theProfileShowsTheMaskedPhoneAndLeavesUnaskedWhenNothingChanged() {
        deviceLogin()
        runBlocking { User.set(UserRepository.loginByUmeng("one-key").await()) }
        val mobile = User.get()!!.mobile!!
        val edit = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        // Also waits for the nickname, so the whole profile has loaded before going back.
        waitFor { edit.binding.tvPhoneNum.text.toString() == mobile.take(3) + "****" + mobile.takeLast(4) && edit.binding.etNickName.text.isNotEmpty() }
        // Back with nothing changed finishes the page at once instead of asking whether to save.
        edit.onBackPressed()
        assertTrue(edit.isFinishing)
    }

    @Test
    fun theMessagesPageShowsTheAccountsMessages() {
        deviceLogin()
        val page = Robolectric.buildActivity(MessageCenterActivity::class.java).setup().get()
        waitFor { texts(page.binding.recyclerView).any { it.startsWith("Welcome, ") } }
        // the account's only page of messages ends with the line that says so
        val list = page.binding.recyclerView
        assertEquals(listOf("没有更多了"), texts(list.getChildAt(list.childCount - 1)))
        // the list is the refresh layout's content, under the page's title and back arrow
        assertTrue(list.parent === page.binding.refreshLayout)
        assertTextsApart(page.window.decorView)
        // The back arrow is tapped through the window, so whatever lies on top of it takes the
        // tap.
        tapOn(page.binding.backButton)
        assertTrue(page.isFinishing)
    }

    /** With more than a page of messages, loading more gives the next page, and a refresh the first again. */
    @Test
    fun theMessagesPageLoadsTheNextPageAndRefreshesTheFirst() {
        deviceLogin()
        // Twenty feedback reports, each expected to add a message to the account.
        runBlocking { repeat(20) { TheaterRepository.postBarrageReport(1, 1, 1, "note $it", "").await() } }
        val vm = Robolectric.buildActivity(MessageCenterActivity::class.java).setup().get().viewModel
        waitFor { vm.refreshItems.value != null }
        vm.loadMoreData()
        waitFor { vm.moreItems.value != null }
        // The next page is expected to hold the welcome message alone; take(9) keeps Welcome with
        // its comma and space.
        assertEquals(listOf("Welcome, "), vm.moreItems.value!!.filterIsInstance<MessageItemVM>().map { it.content!!.take(9) })
        // Clears the old first page, so the wait below sees the refreshed one rather than the
        // value already there.
        vm.refreshItems.value = null
        vm.refreshData()
        waitFor { vm.refreshItems.value != null }
        // The newest note, number 19, comes first on the refreshed page.
        assertEquals("Thanks for your feedback: note 19", (vm.refreshItems.value!!.first() as MessageItemVM).content)
    }

    @Test
    fun theRenewalPageTellsAUserWithoutAutoRenewal() {
        deviceLogin()
        val page = Robolectric.buildActivity(RenewalDetailActivity::class.java).setup().get()
        waitFor { "您还未开通自动续费产品" in texts(page.binding.statusView) }
        // A user without auto-renewal is shown no cancel button.
        assertFalse(page.binding.tvRenewalCancel.isShown)
        assertTextsApart(page.window.decorView)
        // The status text must stand centred in the status view.
        assertCentred(page.binding.statusView.findViewById(R.id.tv_common), page.binding.statusView)
    }

    @Test
    fun theSixthTapOnTheAboutLogoOpensTheDebugPage() {
        val about = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        assertTextsApart(about.window.decorView)
        // Five taps start nothing; the sixth starts the debug page.
        repeat(5) { about.binding.logoImage.performClick() }
        assertEquals(null, shadowOf(about).nextStartedActivity)
        about.binding.logoImage.performClick()
        assertEquals(DebugActivity::class.java.name, shadowOf(about).nextStartedActivity.component!!.className)
        // the page (every ad network's version: the ad SDKs started as after the privacy agreement, Fusion among them)
        // shows once today's password is given in its dialog
        AdManager.preInit2(RuntimeEnvironment.getApplication())
        AdManager.init2(RuntimeEnvironment.getApplication())
        // Waits until the ad SDK's manager exists before the debug page is built.
        waitFor { AdSdk.getAdManager() != null }
        val debug = Robolectric.buildActivity(DebugActivity::class.java).setup().get()
        // Runs pending main-looper work, so the password dialog fragment has been added.
        shadowOf(Looper.getMainLooper()).idle()
        val password = debug.supportFragmentManager.findFragmentByTag("pwdInput")!!.requireView()
        // The page's content stays invisible until the password is confirmed.
        assertEquals(View.INVISIBLE, debug.binding.root.visibility)
        val today = Calendar.getInstance(Locale.CHINA)
        // The password is the month number doubled and the day tripled, two digits each: on March
        // 5 that is 06 and 15, giving 0615; December 31 gives 2493, so it always has four digits.
        password.findViewById<EditText>(R.id.password_input)
            .setText("%02d%02d".format((today.get(Calendar.MONTH) + 1) * 2, today.get(Calendar.DAY_OF_MONTH) * 3))
        password.findViewById<View>(R.id.confirm_view).performClick()
        assertEquals(View.VISIBLE, debug.binding.root.visibility)
    }

    /** The Me tab's banner shows the backend's banners, the best-scored drama's first; a tap opens that drama. */
    @Test
    fun aBannerOfTheMeTabOpensItsDrama() {
        deviceLogin()
        ConfigPresenter.updateUmInitializedStatus(true) // the user has agreed to the privacy terms
        val me = meTab()
        var image: View? = null
        // Keeps the first banner image that is shown; the banner may hold images that are not.
        waitFor { image = views(me.binding.banner).firstOrNull { it.id == R.id.banner_image && it.isShown }; image != null }
        image!!.performClick()
        var play: Intent? = null
        waitFor {
            // Drains started intents until one opens the player; each is consumed as it is read.
            play = play ?: generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
                .firstOrNull { it.component?.className == ShortVideoActivity2::class.java.name }
            play != null
        }
        // The shown banner is expected to open drama 102.
        assertEquals("102", play!!.extras!!.get("theater_id").toString())
    }

    @Test
    fun customerServiceOnTheMeTabOpensTheChatWithTheIssuedToken() {
        val token = deviceLogin()
        ConfigPresenter.updateUmInitializedStatus(true) // the user has agreed to the privacy terms
        val me = meTab()
        me.binding.nmiCustom.performClick()
        var chat: Intent? = null
        waitFor {
            chat = chat ?: generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
                .firstOrNull { it.component?.className == CommonWebActivity::class.java.name }
            chat != null
        }
        assertTrue(chat!!.getStringExtra("url")!!.contains("_user_access_token=${Received.botToken(server, token)}&"))
        // the web page loads the routed address
        val page = Robolectric.buildActivity(CommonWebActivity::class.java, chat).setup().get()
        val web = views(page.window.decorView).first { it is DWebView } as DWebView
        // The web view's last loaded address is the one in the intent, unchanged.
        assertEquals(chat!!.getStringExtra("url"), shadowOf(web).lastLoadedUrl)
    }

    /** The chat page's file input: the camera sheet's request is granted, the photo's own camera request refused; the page hears nothing picked. */
    @Test
    fun aPhotoForTheChatPageWithTheCameraRefusedAnswersThePageWithNothing() {
        val page = Robolectric.buildActivity(CommonWebActivity::class.java).setup().get()
        val web = views(page.window.decorView).first { it is DWebView } as DWebView
        var answered = false
        // The callback marks the page answered only when it receives null, that is nothing picked.
        shadowOf(web).webChromeClient!!.onShowFileChooser(web, { answered = it == null }, fileInput("image/*"))
        shownSheet(page, "choose_img_pick_type").findViewById<View>(R.id.tv_take_photo).performClick()
        var asked: ShadowActivity.PermissionsRequest? = null
        // Two permission requests follow the take-photo choice: the first is granted, the second
        // refused.
        for (result in listOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED)) {
            // Waits for a request object other than the one already answered, so no request is
            // answered twice.
            waitFor { shadowOf(page).lastRequestedPermission.let { it != null && it !== asked } }
            asked = shadowOf(page).lastRequestedPermission
            // Delivers the result straight to the page, as the system would.
            page.onRequestPermissionsResult(asked!!.requestCode, asked!!.requestedPermissions, intArrayOf(result))
        }
        waitFor { answered }
    }

    /** The chat page's file input for pictures and videos, and the album picked: the album offers both kinds. */
    @Test
    fun aPictureOrVideoForTheChatPageOpensTheAlbumOnBoth() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val page = Robolectric.buildActivity(CommonWebActivity::class.java).setup().get()
        val web = views(page.window.decorView).first { it is DWebView } as DWebView
        shadowOf(web).webChromeClient!!.onShowFileChooser(web, {}, fileInput("image/*", "video/*"))
        shownSheet(page, "choose_img_pick_type").findViewById<View>(R.id.tv_pick_album).performClick()
        waitFor { shadowOf(page).peekNextStartedActivityForResult() != null }
        val album = shadowOf(page).nextStartedActivityForResult.intent
        assertEquals("*/*", album.type)
        assertEquals(listOf("image/*", "video/*"), album.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)?.toList())
    }

    /** A web page's file input that accepts [types]. */
    private fun fileInput(vararg types: String) = object : WebChromeClient.FileChooserParams() {
        // A single file to open with no capture; the title and file name hint are null, and
        // createIntent gives an empty intent.
        override fun getMode() = MODE_OPEN
        override fun getAcceptTypes() = arrayOf(*types)
        override fun isCaptureEnabled() = false
        override fun getTitle() = null
        override fun getFilenameHint() = null
        override fun createIntent() = Intent()
    }

    /** The main screen opened on the collect tab, and its list of followed dramas once it has rows. */
    private fun collectTabList(): ViewGroup {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("tab_type", "collect")
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        lateinit var list: ViewGroup
        waitFor {
            // The followed-drama fragment sits two levels of child fragments below the main
            // screen's; return@waitFor false keeps polling while it or its view is missing.
            list = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .flatMap { it.childFragmentManager.fragments }.filterIsInstance<CollectTheaterFragment>()
                .singleOrNull { it.view != null }?.binding?.recyclerView ?: return@waitFor false
            // Also waits for at least one row, so callers can read children at once.
            list.childCount > 0
        }
        return list
    }

    /** The main screen opened on the Me tab, and that tab once its view is made. */
    private fun meTab(): MeFragment {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("tab_type", "mine")
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        lateinit var me: MeFragment
        waitFor {
            // Only the activity's top-level fragments are searched for the Me tab.
            me = main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().singleOrNull { it.view != null }
                ?: return@waitFor false
            true
        }
        return me
    }

    /** The bottom sheet shown under [tag] on [page], once it is laid out. */
    private fun shownSheet(page: androidx.fragment.app.FragmentActivity, tag: String): View {
        lateinit var sheet: View
        waitFor {
            // Polls until the fragment under the tag has a view that is shown and laid out with a
            // height.
            sheet = (page.supportFragmentManager.findFragmentByTag(tag) as? androidx.fragment.app.DialogFragment)?.view ?: return@waitFor false
            sheet.isShown && sheet.height > 0
        }
        return sheet
    }

    /** A finger laid on [view], moved [dy] down and held still before it lifts (no fling). */
    private fun dragDown(view: View, dy: Int) {
        // Every event shares one down time; the moves are 20 ms apart.
        val t = SystemClock.uptimeMillis()
        val (x, y) = view.width / 2f to view.height / 2f
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        (1..10).forEach { view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20L * it, MotionEvent.ACTION_MOVE, x, y + dy * it / 10f, 0)) }
        // After ten moves over 200 ms, a last move at the same point 800 ms later, so the speed at
        // lift is near zero and the wheel does not fling.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, x, y + dy, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1050, MotionEvent.ACTION_UP, x, y + dy, 0))
    }

    /** Logs the device in as the app's start does, and gives the account's token. */
    private fun deviceLogin(): String = runBlocking {
        // Logs in with the device's id and an empty second argument, and stores the user so later
        // requests carry its token.
        val user = UserRepository.loginByDevice(DeviceIdentifier.getDeviceId(), "").await()
        User.set(user)
        user.token
    }

    /**
     * The text of the latest toast's standard message view; null when no toast was shown or its
     * view lacks android.R.id.message.
     */
    private fun toastText(): String? = ShadowToast.getLatestToast()?.view
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * Every view of the tree in pre-order, the given view first.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Texts of every TextView below the view, hidden ones too, so a missing text means the view
     * left the tree, not that it was hidden.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

/** Fails when two texts that [row] shows lie on each other, as in a row whose children have no place of their own. */
internal fun assertTextsApart(row: View) {
    // Only TextViews that are shown, not empty and laid out with a size count; EditText and Button
    // are TextViews and count as well.
    fun shown(v: View): List<TextView> = when {
        v is TextView -> if (v.isShown && v.text.isNotEmpty() && v.width > 0 && v.height > 0) listOf(v) else emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { shown(v.getChildAt(it)) }
        else -> emptyList()
    }
    // Boxes are in window coordinates, so texts under different parents can be compared.
    val boxes = shown(row).map { t ->
        val at = IntArray(2).also { t.getLocationInWindow(it) }
        t.text.toString() to Rect(at[0], at[1], at[0] + t.width, at[1] + t.height)
    }
    // Each pair is checked once, a box against those after it: 6 checks for four texts.
    // Rect.intersects compares strictly, so boxes that only share an edge pass.
    boxes.forEachIndexed { i, (text, box) ->
        boxes.drop(i + 1).forEach { (other, otherBox) ->
            assertFalse("'$text' $box lies on '$other' $otherBox", Rect.intersects(box, otherBox))
        }
    }
}

/** Fails unless [text] stands in the middle of [page]: centred across it, and in its middle half from top to bottom. */
internal fun assertCentred(text: View, page: View) {
    fun box(v: View) = IntArray(2).also { v.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
    val (t, p) = box(text) to box(page)
    // Centres within 2 px across: a text centred at 538 in a page centred at 540 passes, one at
    // 537 fails.
    assertTrue("$t is not centred across $p", Math.abs(t.centerX() - p.centerX()) <= 2)
    // The middle half from top to bottom: in a page 800 px tall at y 0, the text must lie between
    // 200 and 600.
    assertTrue("$t is not in the middle of $p", t.top >= p.top + p.height() / 4 && t.bottom <= p.bottom - p.height() / 4)
}

/** A finger's tap at the middle of [view] once the screen is drawn, given to its window: whatever lies on top there takes it. */
internal fun tapOn(view: View) {
    // Runs 100 ms of main-looper time first, so pending layout has happened and the view's
    // location is current.
    shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val (x, y) = at[0] + view.width / 2f to at[1] + view.height / 2f
    val t = SystemClock.uptimeMillis()
    // The events go to the root view in window coordinates, so the topmost view under the point
    // takes them, whereas performClick calls the view directly.
    view.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
    view.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
    // Idles the main looper, so work the tap posted runs before the caller checks.
    shadowOf(Looper.getMainLooper()).idle()
}
