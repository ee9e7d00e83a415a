package httpclient

import com.jz.jzdj.http.DefaultHttpClient
import okhttp3.OkHttpClient

/** Holds the client that the remote config fetches with; it starts as the app's client. */
class OkHttpHolder private constructor() {
    var client: OkHttpClient? = DefaultHttpClient.getOkHttpClient()

    companion object {
        val instance: OkHttpHolder by lazy { OkHttpHolder() }
    }
}
