/*
 * One object fills three roles: a link-click handler that opens a web page with a fixed title and
 * policy URL, a factory that returns an empty TreeMap, and a video-info listener that only logs.
 */
package app.dialog2

import android.util.Log
import android.view.View
import com.jz.jzdj.ui.activity.BaseWebActivity
import com.ss.ttvideoengine.VideoInfoListener
import com.ss.ttvideoengine.model.VideoModel
import provider.ProjectListener
import span.LinkSpan
import java.util.TreeMap

class PolicyLinkListener : LinkSpan.OnLinkClickListener, ProjectListener, VideoInfoListener {
    /**
     * Returns a new, empty TreeMap on each call, so its keys are kept in sorted String order.
     */
    override fun createMap(): Any? {
        return TreeMap<String, Any?>()
    }

    override fun onClick(view: View) {
        BaseWebActivity.startWebPage(
            "个人信息第三方共享清单",
            "https://policy.example/policy/SDK.html"
        )

    }

    /**
     * Only logs the fetched model at verbose level, and returns false for every model.
     */
    override fun onFetchedVideoInfo(info: VideoModel): Boolean {
        Log.v("VideoPlay", "onFetchedVideoInfo $info")
        return false
    }
}
