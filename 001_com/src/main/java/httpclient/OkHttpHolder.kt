package httpclient

import okhttp3.OkHttpClient
import rxhttp.RxHttpPlugins

/** Holds the client that the remote config fetches with; it starts as the app's client (the one RxHttp was given). */
class OkHttpHolder private constructor() {
    var client: OkHttpClient? = RxHttpPlugins.okClient

    companion object {
        val instance: OkHttpHolder by lazy { OkHttpHolder() }
    }
}
