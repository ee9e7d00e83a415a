/*
 * Registers an ARouter interceptor at priority 8 that lets every route continue unchanged.
 */
package com.jz.jzdj.app

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor

@Interceptor(name = "AppARouterInterceptor",priority = 8)
class AppRouteInterceptor:IInterceptor {
    override fun init(context: Context?) {
    }

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        // Hands the same postcard on without checks, so later interceptors and navigation proceed
        // as requested.
        callback?.onContinue(postcard)
    }


}
