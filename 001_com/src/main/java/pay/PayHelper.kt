package pay

import app.common.AppContextUtils
import app.data.EventBus
import app.data.ValueHolder
import com.jz.jzdj.data.response.member.WxVipPayBean
import com.jz.jzdj.pay.PaymentBean
import com.lib.common.ext.showToastAlt
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat pay: hands an order that the backend signed (the pay answer's wx_pay_param) to the WeChat
 * app. The result comes back through the WeChat pay callback activity; an order that can't reach WeChat
 * (no WeChat app, or the request refused) fails at once, as a failed pay does (1107).
 */
object PayHelper {

    object WxPayHelper {
        fun pay(param: WxVipPayBean?) {
            param ?: return
            val api = WXAPIFactory.createWXAPI(AppContextUtils.getAppContext(), param.appid)
            api.registerApp(param.appid)
            val installed = api.isWXAppInstalled
            val sent = installed && api.sendReq(PayReq().apply {
                appId = param.appid
                partnerId = param.partnerid
                prepayId = param.prepayid
                packageValue = param.package_value
                nonceStr = param.noncestr
                timeStamp = param.timestamp
                sign = param.sign
            })
            if (sent) return
            (if (installed) "支付失败,请重试" else "你还没有安装微信，请选择其他支付方式").showToastAlt()
            EventBus.post(ValueHolder<Any>(1107, PaymentBean().apply { payType = 1; prepayId = param.prepayid }))
        }
    }
}
