/*
 * Reports the single outcome of a host login: success with a user id, cancellation, or failure
 * with a message.
 */
package com.ixlefen.opensdk.common.account;

/**
 * 宿主登录结果回调
 */
public interface IHostLoginCallback {
    void onSuccess(String userId);

    void onCancel();

    void onFailure(String msg);
}
