package xydj.server

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.jz.jzdj.app.AccountLoginManager
import com.jz.jzdj.app.gold.GoldTaskTracker
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.app.player.barrage.BarragePlayController
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.data.repository.SearchRepository
import com.jz.jzdj.http.DefaultHttpClient
import com.jz.jzdj.search.db.SearchHistoryDatabase
import com.jz.jzdj.ui.WelfareWebViewPreinitHelper
import androidx.room.RoomDatabase
import com.lib.base_module.api.AppHosts
import java.time.Duration
import kotlinx.coroutines.Deferred
import java.nio.file.Path
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import xydj.host.ShadowMMKVNative

/**
 * The tests' start of the app ([StandInRunner] calls it): before Robolectric starts the manifest's App for a
 * test (its onCreate already calls the backend), a fresh install (empty MMKV stores) and a fresh backend
 * stand-in on a free port of this machine, which the host setting points at; after the test it stops.
 */
object StandInApp {
    private var running: StandInServer? = null

    /** The stand-in of the running test. */
    @JvmStatic
    val server: StandInServer get() = running!!

    @JvmStatic
    fun beforeApp() {
        ShadowMMKVNative.reset()
        // An earlier test's late answer may have stored its user after that test's end: a new process holds none.
        for ((field, value) in processStatics.getValue("com.lib.base_module.User"))
            ReflectionHelpers.setStaticField(Class.forName("com.lib.base_module.User"), field, value)
        serve()
    }

    /** After the App started: the coin float's timer loop, which a new process starts on first use (an earlier test's
     * end dropped its tick from the looper). */
    @JvmStatic
    fun appStarted() {
        if (floatTimerStopped) ReflectionHelpers.callInstanceMethod<Unit>(FloatGoldJobPresent, "startJob")
    }

    private var floatTimerStopped = false

    /**
     * What the app keeps in statics for its process and fixes on first use (the SDKs' start, the ad networks and
     * the scenes' strategy loaders, chosen by the A/B group; the ad config's requests; the Fusion SDK's start; young
     * mode's switch as read once): Robolectric keeps statics from test to test, a fresh install's process starts
     * without them. Cleared after
     * each test ([StandInRunner]), while the app that set them is still up (clearing first would start them early).
     */
    @JvmStatic
    fun freshProcess() {
        // Requests still running on the test's stand-in, and a device login that one of them waits for, end first
        // (at most 5 s): left running, the login would reach the next test's stand-in and store its user there.
        val host = System.getProperty(AppHosts.HOST_PROPERTY).orEmpty()
        val deadline = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < deadline &&
            (listOf(DefaultHttpClient.getOkHttpClient(), DefaultHttpClient.getClient())
                .any { client -> client.dispatcher.runningCalls().any { it.request().url.toString().startsWith(host) } } ||
                ReflectionHelpers.getStaticField<Deferred<*>?>(AccountLoginManager::class.java, "loginDeferred")?.isActive == true)
        ) Thread.sleep(20)
        // A login still running then (it waits up to 5 s for the device's OAID before it asks) is cancelled: a new
        // process has none, and left running it would fail on this stopped stand-in and its retry log in on the next.
        ReflectionHelpers.getStaticField<Deferred<*>?>(AccountLoginManager::class.java, "loginDeferred")?.cancel()
        // The Fusion SDK starts on its own thread: what an earlier start left queued there ends first (at most 5 s), else
        // its late success would mark the SDK started in the next test, even where that test's network has no account.
        runCatching { com.pelvavik.fusionsdk.TaskExecutor.executor.submit {}.get(5, java.util.concurrent.TimeUnit.SECONDS) }
        for ((name, fields) in processStatics) for ((field, value) in fields) {
            val cls = Class.forName(name)
            if (value === CLEAR) ReflectionHelpers.getStaticField<MutableMap<*, *>>(cls, field).clear()
            else ReflectionHelpers.setStaticField(cls, field, value)
        }
        ReflectionHelpers.getField<MutableMap<*, *>>(com.jz.ad.JzAGGAds.instance, "mAdStrategyLoaderMap").clear()
        ReflectionHelpers.setField(com.jz.ad.core.AGGInner.instance, "initSuccess", false)
        com.jz.ad.provider.adapter.fusion.FusionManager.instance.initSuccess = false
        // The config of an earlier start, with which a load restarts the SDK: a process that started no Fusion SDK has none.
        ReflectionHelpers.setField(com.jz.ad.provider.adapter.fusion.FusionManager.instance, "mConfig", null)
        com.pelvavik.plugin.SdkManager.sdkState = com.pelvavik.plugin.SdkState()
        com.pelvavik.plugin.BackgroundWorker.started.set(false)
        // The danmaku player and its switch are one for the process (the switch read from the user's config once): a
        // page left playing would keep its frames going into the next test.
        BarragePlayController.danmakuPlayer?.release()
        BarragePlayController.danmakuPlayer = null
        BarragePlayController.barrageEnabled = false
        ReflectionHelpers.getStaticField<MutableList<*>>(VideoWatchPresent::class.java, "watchStatBeans").clear()
        ReflectionHelpers.setStaticField(VideoWatchPresent::class.java, "watchDramaLiveData", MutableLiveData<VideoWatchPresent.WatchDramaInfo>())
        com.jz.jzdj.app.presenter.DeliveryUserPresent.loginLiveData.value = false
        // The splash waits for the ad id on AppInitHelper's LiveData, which outlives a test's splash pages: a later
        // test's ad id would reach them. A new process's LiveData is empty and unobserved.
        val adId = com.jz.jzdj.app.AppInitHelper.adIdLiveData
        ReflectionHelpers.getField<Iterable<Map.Entry<Observer<in String>, *>>>(adId, "mObservers")
            .map { it.key }.forEach { adId.removeObserver(it) }
        ReflectionHelpers.setField(adId, "mData", ReflectionHelpers.getStaticField<Any>(androidx.lifecycle.LiveData::class.java, "NOT_SET"))
        ReflectionHelpers.setField(adId, "mVersion", -1)
        // The crash SDKs' handler (set when they start) is the JVM's, so it outlives the test's sandbox and would end the
        // JVM on a later test's uncaught exception; a new process has none.
        Thread.setDefaultUncaughtExceptionHandler(null)
        val hw = Class.forName("com.jz.ad.provider.adapter.hw.HwSdkManager")
        ReflectionHelpers.setField(ReflectionHelpers.callInstanceMethod<Any>(ReflectionHelpers.getStaticField<Any>(hw, "Companion"), "getInstance"),
            "initSuccess", false)
        // The coin float's timer is one for the process: its pages' listeners, its round and a report in flight end here.
        FloatGoldJobPresent.goldTimer.clearJob()
        GoldTaskTracker.reset()
        ReflectionHelpers.getField<MutableList<*>>(GoldTaskTracker, "listeners").clear()
        ReflectionHelpers.getStaticField<MutableList<*>>(FloatGoldJobPresent::class.java, "listeners").clear()
        for (flag in listOf("dailyJobReporting", "newUserJobReporting", "timerRunning"))
            ReflectionHelpers.setStaticField(FloatGoldJobPresent::class.java, flag, false)
        floatTimerStopped = true
        // The search history's database, opened on first use in the install's files: a new install's is empty.
        val searchHistory = ReflectionHelpers.getStaticField<Lazy<RoomDatabase>>(SearchHistoryDatabase::class.java, "instanceLazy\$delegate")
        if (searchHistory.isInitialized()) {
            searchHistory.value.close()
            firstUseAgain(searchHistory, SearchHistoryDatabase::class.java, "instanceLazy_delegate\$lambda\$0")
            firstUseAgain(ReflectionHelpers.getStaticField(SearchRepository::class.java, "searchDB"), SearchRepository::class.java, "searchDB\$lambda\$0")
        }
        // The welfare page's WebViews, made once a process (their pages' answers stay in them): a new process makes its own.
        for (holder in listOf("welfareWebHolderTab", "welfareWebHolderAct")) {
            val lazy = ReflectionHelpers.getStaticField<Lazy<*>>(WelfareWebViewPreinitHelper::class.java, "$holder\$delegate")
            if (lazy.isInitialized()) firstUseAgain(lazy, WelfareWebViewPreinitHelper::class.java, "${holder}_delegate\$lambda\$0")
        }
    }

    /** Puts a process-wide `lazy` back before its first use, when its own initializer ([cls]'s [initializer]) runs again. */
    private fun firstUseAgain(lazy: Lazy<*>, cls: Class<*>, initializer: String) {
        ReflectionHelpers.setField(lazy, "initializer", { ReflectionHelpers.callStaticMethod<Any>(cls, initializer) })
        ReflectionHelpers.setField(lazy, "_value", ReflectionHelpers.getStaticField<Any>(Class.forName("kotlin.UNINITIALIZED_VALUE"), "INSTANCE"))
    }

    /** A later start of the app, in a new process: [freshProcess], then the manifest's App starts again. */
    @JvmStatic
    fun newProcess() {
        freshProcess()
        RuntimeEnvironment.getApplication().onCreate()
    }

    private val CLEAR = Any()

    /** The process statics that [freshProcess] sets back, by class: their start values ([CLEAR]: an empty map). */
    private val processStatics: Map<String, Map<String, Any?>> = mapOf(
        "com.lib.base_module.User" to mapOf("_user" to null, "changed" to false),
        "com.jz.jzdj.app.AppInitHelper" to mapOf("sdkInitialized" to false, "adConfigLoading" to false, "abIdLoading" to false),
        "com.jz.jzdj.app.presenter.ADConfigPresent" to mapOf("lastRequestTime" to 0L, "lastUpdateTime" to 0L, "updating" to false),
        "com.jz.jzdj.app.presenter.NewABTestRequester" to
            mapOf("lastStartRequestTime" to 0L, "requestSucceeded" to false, "lastRequestTime" to 0L, "requesting" to false),
        "com.jz.jzdj.app.presenter.ABTestPresenter" to mapOf("groupCache" to CLEAR, "abId" to null),
        "com.jz.ad.core.adprovider.AdProviderFactory" to
            mapOf("mProviderMap" to CLEAR, "mAdnInfo" to CLEAR, "pendingInitSdkBecauseAppIdEmpty" to false),
        "com.jz.ad.provider.adapter.csj.TTAdManagerHolder" to mapOf("sInitSuccess" to false, "sStartSuccess" to false),
        "com.pelvavik.fusionsdk.SdkInitState" to mapOf("state" to 0, "initResult" to null),
        "com.pelvavik.fusionsdk.AdManagerHolder" to mapOf("instance" to null),
        "com.pelvavik.plugin.SdkContext" to mapOf("appContext" to null),
        // the reader SDK, started once a process with the app's context (its settings, e.g. the scroll mode, and login)
        "com.jz.jzdj.app.reader.ReaderHost" to mapOf("sInstance" to null),
        "com.pelvavik.plugin.StoredIdSet" to mapOf("loaded" to false),
        "com.jz.jzdj.ui.utils.YoungModeHelper" to mapOf("cachedYoungModeStatus" to null),
        // the watch times behind the rating pop, read from the install's store on first use
        "com.jz.jzdj.app.presenter.VideoWatchPresent" to mapOf("mapLoaded" to false, "watchTimeMap" to CLEAR, "recordLoaded" to true,
            "videoExposeCount" to 0, "lastExposeKeys" to CLEAR, "lastRecommendTheaterId" to 0),
        "com.jz.jzdj.app.AccountLoginManager" to
            mapOf("holdState" to -1, "holdText" to "", "miniProgramConfig" to null, "loginDeferred" to null),
        "ad.reward.RewardAdManager" to mapOf("slots" to CLEAR),
        "androidx.work.impl.WorkManagerImpl" to mapOf("sDelegatedInstance" to null, "sDefaultInstance" to null),
        "androidx.startup.AppInitializer" to mapOf("sInstance" to null),
        "com.jz.jzdj.app.presenter.ServerTimePresent" to mapOf("serverTimeInited" to false, "timeOffset" to 0L),
        // the provider's roots, read once per process: each test's install has cache dirs of its own
        "androidx.core.content.FileProvider" to mapOf("sCache" to CLEAR),
        "com.jz.jzdj.app.player.barrage.BarragePlayController" to mapOf("initialized" to false, "playing" to false),
        // the event bus and its subscribers: pages of an earlier test, never destroyed, would still act on its events
        "org.greenrobot.eventbus.EventBus" to mapOf("defaultInstance" to null),
        // a pin request's failure timer, and the recommend widget guide's state for the process
        "com.jz.jzdj.app.widgetprovider.WidgetManager" to mapOf("pinRequestJob" to null, "failGuideDialog" to null, "entered" to false),
        "com.jz.jzdj.app.widgetprovider.RecommendWidgetGuideDialog" to mapOf("guideSkipped" to false, "widgetAdded" to false),
        // the new-user red packet, which the welfare page's script may ask for once a process
        "com.jz.jzdj.ui.dialog.NewUserRedPacketDialog" to mapOf("shownInSession" to false),
        // the delivery user's tip sheet, offered once a process after the backend's delay
        "com.jz.jzdj.app.presenter.DeliveryUserPresent" to mapOf("canShowTipDialog" to true, "dialogBean" to null, "source" to ""),
    )

    /** Starts a stand-in on [catalogue] in place of the running one. */
    @JvmStatic @JvmOverloads
    fun serve(catalogue: Path = Path.of(StandInServer.CATALOGUE)): StandInServer {
        stop()
        return StandInServer(catalogue).also {
            System.setProperty(AppHosts.HOST_PROPERTY, "http://127.0.0.1:${it.start(0)}/")
            running = it
        }
    }

    @JvmStatic
    fun stop() {
        running?.stop()
        running = null
        System.clearProperty(AppHosts.HOST_PROPERTY)
    }
}

/**
 * Runs the main looper with the clock, [step] at a time, until [done] holds (the network answers arrive), for at
 * most 30 s of real time.
 */
fun waitFor(step: Duration = Duration.ofMillis(50), done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 30_000
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idleFor(step)
        Thread.sleep(20)
    }
    assertTrue(done())
}
