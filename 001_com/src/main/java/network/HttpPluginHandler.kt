package network

import com.lib.base_module.api.AppHosts
import rxhttp.wrapper.callback.Consumer
import rxhttp.wrapper.param.Param

/**
 * RxHttp's hook on every request it assembles: a path without a host goes to the app's default
 * host (AppHosts.API_URL), as RxHttp's default domain would send it.
 */
class HttpPluginHandler : Consumer<Param> {
    override fun accept(t: Param) {
        t.setUrl(Param.addDomainIfAbsent(t.simpleUrl, AppHosts.API_URL))
    }
}
