package com.ixlefen.opensdk.common.charge;

/**
 * 宿主充值页的结果：code 0 与 chargeRMB 0 为成功
 */
public interface IPayResultListener {

    void onPayResult(int code, int chargeRMB);
}
