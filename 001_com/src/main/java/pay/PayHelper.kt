package pay

import app.common.AppContextUtils
import com.jz.jzdj.data.response.member.WxVipPayBean
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat pay: hands an order that the backend signed (the pay answer's wx_pay_param) to the WeChat
 * app. The result comes back through the WeChat pay callback activity.
 */
object PayHelper {

    object WxPayHelper {
        fun pay(param: WxVipPayBean?) {
            param ?: return
            val api = WXAPIFactory.createWXAPI(AppContextUtils.getAppContext(), param.appid)
            api.registerApp(param.appid)
            api.sendReq(PayReq().apply {
                appId = param.appid
                partnerId = param.partnerid
                prepayId = param.prepayid
                packageValue = param.package_value
                nonceStr = param.noncestr
                timeStamp = param.timestamp
                sign = param.sign
            })
        }
    }
}
