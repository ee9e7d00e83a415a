// Replacement for the RxHttp class that rxhttp-compiler generates (rxhttp 2.x, not served): builds a request and makes its call.
package rxhttp.wrapper.param

import com.lib.base_module.api.AppHosts
import okhttp3.Call
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.coroutines.AwaitImpl
import rxhttp.wrapper.parse.Parser

open class RxHttp(val param: Param) : CallFactory {

    val url: String get() = param.url
    val simpleUrl: String get() = param.simpleUrl

    fun setUrl(url: String): RxHttp = apply { param.setUrl(url) }

    fun add(key: String, value: Any?): RxHttp = apply { param.add(key, value) }

    fun addAll(map: Map<String, *>): RxHttp = apply { param.addAll(map) }

    /** Every field of a JSON object text, for a JSON body */
    fun addAll(jsonObject: String): RxHttp = apply { param.addAll(jsonObject) }

    fun addQuery(key: String, value: Any?): RxHttp = apply { param.addQuery(key, value) }

    fun addHeader(key: String, value: String): RxHttp = apply { param.addHeader(key, value) }

    fun setHeader(key: String, value: String): RxHttp = apply { param.setHeader(key, value) }

    fun setAssemblyEnabled(enabled: Boolean): RxHttp = apply { param.isAssemblyEnabled = enabled }

    /** Puts [domain] before the url when it has none (what the generated setDomainTo...IfAbsent methods do) */
    fun setDomainIfAbsent(domain: String): RxHttp = apply { param.setUrl(Param.addDomainIfAbsent(param.simpleUrl, domain)) }

    /** A url without a host goes to the app's default domain, as the generated class's @DefaultDomain does. */
    override fun newCall(): Call {
        setDomainIfAbsent(AppHosts.API_URL)
        return RxHttpPlugins.okClient.newCall(param.buildRequest())
    }

    fun <T> toParser(parser: Parser<T>): Await<T> = AwaitImpl(this, parser)

    companion object {
        private fun format(url: String, args: Array<out Any?>) = if (args.isEmpty()) url else String.format(url, *args)

        @JvmStatic
        fun get(url: String, vararg formatArgs: Any?) = RxHttp(Param(format(url, formatArgs), Param.Method.GET))

        @JvmStatic
        fun head(url: String, vararg formatArgs: Any?) = RxHttp(Param(format(url, formatArgs), Param.Method.HEAD))

        @JvmStatic
        fun postForm(url: String, vararg formatArgs: Any?) = RxHttp(Param(format(url, formatArgs), Param.Method.POST))

        @JvmStatic
        fun putForm(url: String, vararg formatArgs: Any?) = RxHttp(Param(format(url, formatArgs), Param.Method.PUT))

        @JvmStatic
        fun deleteForm(url: String, vararg formatArgs: Any?) = RxHttp(Param(format(url, formatArgs), Param.Method.DELETE))

        @JvmStatic
        fun postJson(url: String, vararg formatArgs: Any?) =
            RxHttp(Param(format(url, formatArgs), Param.Method.POST).apply { bodyType = Param.BodyType.JSON })

        @JvmStatic
        fun putJson(url: String, vararg formatArgs: Any?) =
            RxHttp(Param(format(url, formatArgs), Param.Method.PUT).apply { bodyType = Param.BodyType.JSON })
    }
}
