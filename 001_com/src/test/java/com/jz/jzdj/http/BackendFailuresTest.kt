package com.jz.jzdj.http

import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.state.UrlEncoder
import app.util.DeviceIdentifier
import com.google.gson.JsonParser
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.repository.UserRecordRepository
import com.jz.jzdj.data.repository.UserRepository
import com.jz.jzdj.search.view.SearchActivity
import com.jz.jzdj.ui.activity.LogoffActivity
import com.jz.jzdj.welfare.find
import com.jz.xydj.R
import com.lib.base_module.User
import com.lib.base_module.api.AppHosts
import com.lib.base_module.api.NetUrl
import java.net.ServerSocket
import java.nio.file.Files
import java.nio.file.Path
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import okhttp3.Headers
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import rxhttp.wrapper.exception.ParseException
import xydj.server.Faults
import xydj.server.Received
import xydj.server.StandInApp
import xydj.server.StandInRunner
import xydj.server.StandInServer
import xydj.server.waitFor

/**
 * The app's HTTP layer: what its requests tell of the device, and what it does when the backend fails it: a token
 * that the backend no longer knows (HeadInterceptor's re-login on a 401), and a backend that cannot be reached (a
 * page's error state and its retry, a request's loading dialog).
 */
@RunWith(StandInRunner::class)
class BackendFailuresTest {

    /**
     * No request is left waiting for a re-login (the young-mode status that a login asks for meanwhile): its login
     * would end in a later test and store this test's user there.
     */
    @After
    fun noRequestLeftWaiting() = waitFor {
        val host = System.getProperty(AppHosts.HOST_PROPERTY).orEmpty()
        listOf(DefaultHttpClient.getOkHttpClient(), DefaultHttpClient.getClient())
            .all { client -> client.dispatcher.runningCalls().none { it.request().url.toString().startsWith(host) } }
    }

    /**
     * The backend lost its users (a fresh stand-in): before the privacy terms are agreed the 401 reaches the caller as
     * the envelope's "Unauthorized" and the stored user stays; once they are agreed, the app logs the device in again
     * and sends the request once more with the new token.
     */
    @Test
    fun aTokenTheBackendNoLongerKnowsIsRenewedByLoggingTheDeviceInAgain() {
        User.set(runBlocking { UserRepository.loginByDevice(DeviceIdentifier.getDeviceId(), "").await() })
        val stale = User.get()!!.token
        val server = StandInApp.serve()

        val refused = followRecords().exceptionOrNull()
        assertEquals(NetUrl.NET_CODE_TOKEN_TIME_OUT, (refused as ParseException).errorCode)
        assertEquals(stale, User.get()!!.token)

        ConfigPresenter.updateUmInitializedStatus(true)
        assertTrue(followRecords().isSuccess)
        val renewed = User.get()!!.token
        assertNotEquals(stale, renewed)
        assertTrue(Received.hasAccount(server, renewed))
    }

    /**
     * More requests answered 401 at once than OkHttp sends to a host at a time (a page's loads after the backend lost
     * its users): each waits for the re-login, the device logs in once, and every request ends with its answer.
     */
    @Test
    fun manyRequestsAnswered401AtOnceAllEndAfterOneLogin() {
        User.set(runBlocking { UserRepository.loginByDevice(DeviceIdentifier.getDeviceId(), "").await() })
        val logins = Faults.count(StandInApp.serve(), "user/v3/account/login")
        ConfigPresenter.updateUmInitializedStatus(true)

        val loads = List(DefaultHttpClient.getOkHttpClient().dispatcher.maxRequestsPerHost + 3) {
            CoroutineScope(Dispatchers.IO).async { runCatching { UserRecordRepository.fetchFollowRecords(1, 20).await() } }
        }
        waitFor { loads.all { it.isCompleted } }
        assertTrue(runBlocking { loads.awaitAll() }.all { it.isSuccess })
        assertEquals(1, logins.get())
    }

    /**
     * A device login that the backend refuses is tried once more, then given up: the request that waited for it ends
     * with its 401 (the envelope's "Unauthorized") and no user is stored; the next request answered 401 logs the
     * device in again. (Each login attempt first asks for the young-mode status; answered here whatever the token, so
     * that request's own 401 does not log the device in a third time while the test looks.)
     */
    @Test
    fun aRefusedDeviceLoginIsTriedOnceMoreAndTheNextRequestLogsInAgain() {
        ConfigPresenter.updateUmInitializedStatus(true)
        Faults.answer(StandInApp.server, "v1/teenager_mode/status", mapOf("status" to 0))
        val logins = Faults.refuse(StandInApp.server, "user/v3/account/login", 2, "refused", "Login service down")

        val refused = followRecords().exceptionOrNull()
        assertEquals(NetUrl.NET_CODE_TOKEN_TIME_OUT, (refused as ParseException).errorCode)
        assertEquals(2, logins.get())
        assertNull(User.get())

        assertTrue(followRecords().isSuccess)
        assertEquals(3, logins.get())
        assertTrue(Received.hasAccount(StandInApp.server, User.get()!!.token))
    }

    /**
     * A request that the backend refuses with 401 again after the re-login is sent once more only: it ends with its
     * 401 after one login, and the new user stays.
     */
    @Test
    fun aRequestRefusedAgainAfterTheReLoginIsSentOnceMoreOnly() {
        ConfigPresenter.updateUmInitializedStatus(true)
        val logins = Faults.count(StandInApp.server, "user/v3/account/login")
        val sent = Faults.unauthorized(StandInApp.server, "v3/theater/collect/record")

        val refused = followRecords().exceptionOrNull()
        assertEquals(NetUrl.NET_CODE_TOKEN_TIME_OUT, (refused as ParseException).errorCode)
        assertEquals(2, sent.get())
        assertEquals(1, logins.get())
        assertTrue(Received.hasAccount(StandInApp.server, User.get()!!.token))
    }

    /**
     * What the app tells the backend of the device: before the privacy terms are agreed its requests carry the
     * device's fields empty; once agreed, the device's id and model.
     */
    @Test
    fun requestsCarryTheDevicesFieldsOnlyOnceThePrivacyTermsAreAgreed() {
        fun sentHeaders(): Headers = CompletableFuture.supplyAsync {
            var sent: Headers? = null
            DefaultHttpClient.getOkHttpClient().newBuilder()
                .addNetworkInterceptor { chain -> sent = chain.request().headers; chain.proceed(chain.request()) }.build()
                .newCall(Request.Builder().url(AppHosts.API_URL + "v1/get_current_time").build()).execute().close()
            sent!!
        }.get()
        val before = sentHeaders()
        for (field in listOf("device_id", "device_type", "device_brand", "manufacturer", "oaid", "dev_token")) {
            assertEquals(field, "", before[field])
        }

        ConfigPresenter.updateUmInitializedStatus(true)
        val after = sentHeaders()
        assertEquals(DeviceIdentifier.getDeviceId(), after["device_id"])
        assertEquals(UrlEncoder.encodeUtf8(Build.MODEL), after["device_type"])
    }

    /**
     * The search page opened while the backend cannot be reached shows its error state; once the backend answers
     * again, the state's button loads the backend's rank lists.
     */
    @Test
    fun theSearchPageShowsItsErrorWhileTheBackendIsUnreachableAndItsRetryLoadsTheRankLists() {
        val host = System.getProperty(AppHosts.HOST_PROPERTY)
        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty(AppHosts.HOST_PROPERTY, "http://127.0.0.1:$closedPort/")
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        fun shown(id: Int) = find(activity.window.decorView) { it.id == id && it.isShown }
        waitFor { shown(R.id.btn_common) != null }
        assertEquals(activity.getString(R.string.helper_loading_error_tip), (shown(R.id.tv_common) as TextView).text.toString())

        System.setProperty(AppHosts.HOST_PROPERTY, host)
        shown(R.id.btn_common)!!.performClick()
        val titles = JsonParser.parseString(Files.readString(Path.of(StandInServer.CATALOGUE))).asJsonObject["dramas"]
            .asJsonArray.map { it.asJsonObject["title"].asString }
        waitFor { shown(R.id.btn_common) == null && texts(activity.window.decorView).any { it in titles } }
    }

    /**
     * An account removal while the backend cannot be reached: the request's loading dialog closes, the failure is
     * told, and the account and the page stay.
     */
    @Test
    fun aFailedAccountRemovalClosesItsLoadingDialogAndKeepsTheAccount() {
        User.set(runBlocking { UserRepository.loginByDevice(DeviceIdentifier.getDeviceId(), "").await() })
        val token = User.get()!!.token
        System.setProperty(AppHosts.HOST_PROPERTY, "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/")
        val logoff = Robolectric.buildActivity(LogoffActivity::class.java).setup().get()
        logoff.binding.checkBtn.performClick()
        logoff.binding.logoffBtn.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.logoff_btn).performClick()
        val loading = ShadowDialog.getLatestDialog()
        assertEquals("正在注销中.....", loading.findViewById<TextView>(R.id.loading_tips).text.toString())

        waitFor { !loading.isShowing }
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).shownToasts.isNotEmpty())
        assertEquals(token, User.get()?.token)
        assertTrue(Received.hasAccount(StandInApp.server, token))
        assertFalse(logoff.isFinishing)
    }

    /** The follow records (a request that needs the user's token), made off the main thread as the app's pages make it. */
    private fun followRecords(): Result<*> {
        val call = CompletableFuture.supplyAsync { runCatching { runBlocking { UserRecordRepository.fetchFollowRecords(1, 20).await() } } }
        waitFor { call.isDone }
        return call.get()
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
