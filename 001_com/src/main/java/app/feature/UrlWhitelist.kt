/*
 * Accepts a URL when its host equals, or is a subdomain of, any domain in the remote domain_list.
 * An empty url is rejected, and an empty list allows every URL.
 */
package app.feature

import android.net.Uri
import android.text.TextUtils
import com.jz.remote.config.RemoteConfig

object UrlWhitelist {
    fun isUrlAllowed(url:String): Boolean {
        if (TextUtils.isEmpty(url)){
           return false
        }
        val domainList = RemoteConfig.getValue("domain_list", ArrayList<String>())
        if (domainList.isEmpty()) return true
        val host = Uri.parse(url.trim()).host?.trimEnd('.')?.lowercase() ?: return false
        return domainList.any { matchesDomain(host, it) }
    }

    private fun matchesDomain(host: String, entry: String): Boolean {
        val value = entry.trim()
        val domain = (Uri.parse(value).host ?: value.substringBefore('/'))
            .trim('.').lowercase()
        if (domain.isEmpty()) return false
        return host == domain || host.endsWith(".$domain")
    }
}
