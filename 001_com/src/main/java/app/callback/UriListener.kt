/*
 * Single-method callback that receives an android.net.Uri.
 */
package app.callback

import android.net.Uri

interface UriListener {
    fun onUriReceived(uri:Uri)
}
