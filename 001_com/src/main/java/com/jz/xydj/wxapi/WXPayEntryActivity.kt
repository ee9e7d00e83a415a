package com.jz.xydj.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.data.EventBus
import app.data.ValueHolder
import com.jz.jzdj.pay.PaymentBean
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import wechat.WeXinHelperHolder

/**
 * WeChat pay's answer to the app (WeChat starts `<package>.wxapi.WXPayEntryActivity`): the result goes out on the bus
 * as the Alipay one does, 1112 for a payment, 1107 for a failure or a cancel, with the order's prepayId.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WeXinHelperHolder.INSTANCE.getApi()?.handleIntent(intent, this)
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        WeXinHelperHolder.INSTANCE.getApi()?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        if (resp.type != ConstantsAPI.COMMAND_PAY_BY_WX) return
        val bean = PaymentBean().apply {
            payType = 1
            prepayId = (resp as? PayResp)?.prepayId
            jsonStrCallback = "{\"errCode\":${resp.errCode}}"
        }
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> EventBus.post(ValueHolder<Any>(1112, bean))
            else -> EventBus.post(ValueHolder<Any>(1107, bean))
        }
    }
}
