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

/**
 * The tests' start of the app's parts that App.onCreate starts on a phone (its context, MMKV, ARouter,
 * the toast layouts as AppInitImpl.initToaster sets them, RxHttp as AppInitImpl.initNetWork does),
 * against a backend stand-in on a free port of this machine.
 */
object StandInApp {
    fun start(catalogue: Path = Path.of(StandInServer.CATALOGUE)): StandInServer {
        val server = StandInServer(catalogue)
        System.setProperty(AppHosts.HOST_PROPERTY, "http://127.0.0.1:${server.start(0)}/")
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

    fun stop(server: StandInServer) {
        server.stop()
        System.clearProperty(AppHosts.HOST_PROPERTY)
    }
}
