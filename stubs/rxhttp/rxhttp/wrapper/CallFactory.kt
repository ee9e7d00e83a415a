// Replacement for RxHttp's CallFactory (rxhttp 2.x, not served): whatever makes an OkHttp call.
package rxhttp.wrapper

import okhttp3.Call

interface CallFactory {
    fun newCall(): Call
}
