/*
 * Supplies the request setup for sending an SMS code: invoked on an HTTP request callback DSL, it
 * sets the request body, loading message and request code for the held phone number.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.UserRepository
import com.lib.base_module.net.HttpRequestCallBackDsl

class GetCodeCallBackLambda(private val phoneNumber:String): (HttpRequestCallBackDsl<Any>) -> Unit {

    override fun invoke(rxHttpRequestCallBack: HttpRequestCallBackDsl<Any>) {
        rxHttpRequestCallBack.apply {
            // The awaited result is assigned to the live data only when one is attached; with
            // none, this block starts no SMS request.
            onRequest = {
                val iAwaitLiveData = iAwaitLiveData
                //1.获取liveData 如果不为空 则走获取网络数据逻辑
                if(iAwaitLiveData!=null){
                    //2.协程作用域下发起网络请求 并且赋值给当前liveData 以通知UI数据更新
                    iAwaitLiveData.value =  UserRepository.sendSmsCode(phoneNumber).await()
                }
            }
            //设置加载框 逻辑
            loadingType = 1
            loadingMessage = "正在发送验证码....."
            //设置请求code
            requestCode = "user/v1/sms/code"
        }
    }

}
