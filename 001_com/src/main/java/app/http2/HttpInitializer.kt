/*
 * Provides entry points for application start-up and for configuring an OkHttp client builder.
 */
package app.http2

import android.app.Application
import okhttp3.OkHttpClient

object HttpInitializer {

    fun init(application: Application) {
    }

    fun configureClient(builder: OkHttpClient.Builder) {
    }
}
