/*
 * Records each request in RequestRegistry together with an adapted form of the client. It then
 * forwards a copy that carries a new RequestTag keyed by its class.
 */
package network.tagging

import netclient.ClientAdapter
import netmonitor.RequestRegistry
import netmonitor.RequestTag
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * Registers each outgoing request and tags it with a [RequestTag] before it proceeds.
 */
class TaggingInterceptor constructor(private val okClient: OkHttpClient) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        RequestRegistry.record(request, ClientAdapter.adapt(okClient))
        // A Request is immutable, so the tag goes on a rebuilt copy; the registry saw the untagged
        // original.
        val taggedRequest: Request = request.newBuilder().tag(
            RequestTag::class.java, RequestTag()
        ).build()
        return chain.proceed(taggedRequest)
    }
}
