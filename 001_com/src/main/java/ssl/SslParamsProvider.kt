package ssl

import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/** The TLS settings of the app's OkHttp client: a socket factory and the trust manager it was built on. */
object SslParamsProvider {

    class SslParams(val sSLSocketFactory: SSLSocketFactory, val trustManager: X509TrustManager)

    /** Trusts what the platform trusts: the default trust manager, paired with a TLS context made from it. */
    fun createSslParams(): SslParams {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        val trustManager = factory.trustManagers.filterIsInstance<X509TrustManager>().first()
        val context = SSLContext.getInstance("TLS")
        context.init(null, arrayOf(trustManager), null)
        return SslParams(context.socketFactory, trustManager)
    }
}
