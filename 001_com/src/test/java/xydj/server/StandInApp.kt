package xydj.server

import android.view.Gravity
import app.common.AppContextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.jz.jzdj.http.DefaultHttpClient
import com.jz.xydj.R
import com.lib.base_module.api.AppHosts
import com.lib.common.util.Toaster
import com.tencent.mmkv.MMKV
import java.nio.file.Path
import network.HttpPluginHandler
import org.robolectric.RuntimeEnvironment
import rxhttp.RxHttpPlugins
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
        serve()
    }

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

    /**
     * For tests still on a plain Application (not yet on [StandInRunner]): the stand-in, and the app's parts
     * that App.onCreate starts on a phone (its context, MMKV, ARouter, the toasts, RxHttp as AppInitImpl does).
     */
    fun start(catalogue: Path = Path.of(StandInServer.CATALOGUE)): StandInServer {
        val server = serve(catalogue)
        val app = RuntimeEnvironment.getApplication()
        AppContextUtils.setAppContext(app)
        MMKV.initialize(app) { }
        ARouter.init(app)
        Toaster.configure(R.layout.toast_common_layout_only_text, R.layout.toast_common_layout_with_drawable_left,
            Gravity.BOTTOM, 0, 0, 0)
        RxHttpPlugins.init(DefaultHttpClient.getOkHttpClient())
            .setOnParamAssembly(HttpPluginHandler())
            .setGson(com.lib.common.ext.gson)
        return server
    }

    fun stop(@Suppress("UNUSED_PARAMETER") server: StandInServer) = stop()
}
