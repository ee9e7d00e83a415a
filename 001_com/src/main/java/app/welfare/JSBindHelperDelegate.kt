/*
 * Bundles the callbacks a screen hands to WelfareWebViewHolder.bind, so the shared web view and
 * its JS helper can reach the current host's view model, lifecycle, URL and loading-state
 * handlers.
 */
package app.welfare

import androidx.lifecycle.LifecycleOwner
import com.jz.jzdj.ui.viewmodel.WelfareWebViewModel

data class JSBindHelperDelegate(
    /**
     * 请求绑定宿主的 ViewModel
     */
    val requestViewModel: () -> WelfareWebViewModel?,
    /**
     * 请求绑定宿主的 LifecycleOwner
     */
    val requestHost: () -> LifecycleOwner?,
    /**
     * 请求加载的URL
     */
    val requestUrl: () -> String,
    /**
     * 通知需要将旧的View从WebView中释放掉
     */
    val releaseOldBind: () -> Unit,
    /**
     * 显示加载Loading引导
     */
    val showLoading: () -> Unit,
    /**
     * 事件公共JS发送成功事件的回调
     */
    val loadSuccessByJS: (Long) -> Unit,
    /**
     * 事件公共JS发送失败事件的回调
     */
    val loadError: () -> Unit
)
