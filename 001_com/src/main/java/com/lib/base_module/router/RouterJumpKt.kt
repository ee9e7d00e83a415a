/*
 * Top-level entry points that forward a link to RouterJump.startUri. The context defaults to the
 * top activity or, when there is none, the application context.
 */
@file:JvmName("RouterJumpKt")

package com.lib.base_module.router

import android.content.Context
import android.os.Bundle
import app.ui.AppUtils
import com.alibaba.android.arouter.facade.callback.NavigationCallback

/**
 * Null or blank urls do nothing here, unlike startUri, where an empty link brings the app forward.
 * startUri's Boolean result is discarded.
 */
@JvmOverloads
fun routerBy(
    url: String?,
    context: Context = AppUtils.getTopActivity() ?: AppUtils.getAppContext(),
    bundle: Bundle? = null,
    flag: Int = -1,
    loginFromSource: Int = -1,
    callback: NavigationCallback? = null,
) {
    url?.takeIf {
        it.isNotBlank()
    }?.let {
        // loginFromSource goes by position into startUri's loginFromPageSource.
        RouterJump.startUri(
            context = context,
            scheme = it,
            bundle = bundle,
            flag = flag,
            loginFromSource,
            callback = callback
        )
    }
}

/**
 * The same jump with the url as receiver, the form most callers write: `url.routerBy(context)`.
 */
@JvmName("routerByUrl")
fun String?.routerBy(
    context: Context = AppUtils.getTopActivity() ?: AppUtils.getAppContext(),
    bundle: Bundle? = null,
    flag: Int = -1,
    loginFromSource: Int = -1,
    callback: NavigationCallback? = null,
) = routerBy(this, context, bundle, flag, loginFromSource, callback)
