/*
 * Bundles the callbacks WelfareWebViewHolder uses to fetch the host, view model and URL, and to
 * report loading, load time and errors.
 */
package com.jz.jzdj.ui

import androidx.lifecycle.LifecycleOwner
import com.jz.jzdj.ui.viewmodel.WelfareWebViewModel

data class JSBindHelperDelegate(
    val requestViewModel: () -> WelfareWebViewModel?,
    val requestHost: () -> LifecycleOwner?,
    val requestUrl: () -> String?,
    val releaseOldBind: () -> Unit,
    val showLoading: () -> Unit,
    val loadSuccessByJS: (Long) -> Unit,
    val loadError: () -> Unit,
)
