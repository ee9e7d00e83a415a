/*
 * An ARouter interceptor at priority 8 that passes every route on unchanged by calling onContinue
 * with the same postcard; init does nothing.
 */
package app.launch

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor

@Interceptor(name = "AppARouterInterceptor", priority = 8)
class AppRouterInterceptor : IInterceptor {
    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        // A null callback means the route is not continued here.
        callback?.onContinue(postcard)
    }

    override fun init(context: Context?) {
    }
}
