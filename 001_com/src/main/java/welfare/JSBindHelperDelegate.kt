/*
 * Bundles optional callbacks that a web view binding helper uses to get its host, view model and
 * URL, and to report loading, success and errors.
 */
package welfare

import androidx.lifecycle.LifecycleOwner
import com.jz.jzdj.ui.viewmodel.WelfareWebViewModel

data class JSBindHelperDelegate(
    val requestViewModel: (() -> WelfareWebViewModel)?,
    val requestHost: (() -> LifecycleOwner)?,
    val requestUrl: (() -> String)?,
    val releaseOldBind: (() -> Unit)?,
    val showLoading: (() -> Unit)?,
    val loadSuccessByJS: ((l: Long) -> Unit)?,
    val loadError: (() -> Unit)?,
)
