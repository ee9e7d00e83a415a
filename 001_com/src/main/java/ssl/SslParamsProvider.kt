package ssl

import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/** A socket factory and the trust manager it was made with, handed to OkHttp as a pair. */
class SslParams(val sSLSocketFactory: SSLSocketFactory, val trustManager: X509TrustManager)

object SslParamsProvider {

    /** TLS over the platform's trusted certificates. */
    fun createSslParams(): SslParams {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        val trustManager = factory.trustManagers.filterIsInstance<X509TrustManager>().first()
        val context = SSLContext.getInstance("TLS")
        context.init(null, arrayOf(trustManager), null)
        return SslParams(context.socketFactory, trustManager)
    }
}
