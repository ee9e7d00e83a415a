// Replacement for RxHttp's RxHttpPlugins (rxhttp 2.x, not served): the OkHttp client and the hooks every request goes through.
package rxhttp

import com.google.gson.Gson
import okhttp3.OkHttpClient
import rxhttp.wrapper.callback.Consumer
import rxhttp.wrapper.callback.Function
import rxhttp.wrapper.param.Param

object RxHttpPlugins {

    @JvmStatic
    var okClient: OkHttpClient = OkHttpClient()
        private set

    internal var gson = Gson()
    internal var decoder: Function<String, String>? = null
    internal var onParamAssembly: Consumer<Param>? = null

    /** Sends every request through [client], with its interceptors and headers */
    @JvmStatic
    fun init(client: OkHttpClient): RxHttpPlugins {
        okClient = client
        return this
    }

    /** Lets [assembly] see (and add to) each request's parameters, headers and url before it is built */
    @JvmStatic
    fun setOnParamAssembly(assembly: Consumer<Param>?): RxHttpPlugins {
        onParamAssembly = assembly
        return this
    }

    /** Decodes each body text before it is parsed */
    @JvmStatic
    fun setResultDecoder(decoder: Function<String, String>?): RxHttpPlugins {
        this.decoder = decoder
        return this
    }

    @JvmStatic
    fun setGson(gson: Gson): RxHttpPlugins {
        this.gson = gson
        return this
    }
}
