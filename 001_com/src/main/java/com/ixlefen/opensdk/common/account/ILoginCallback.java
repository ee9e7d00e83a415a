/*
 * A login ends in success with a token, failure with a message, or cancellation.
 */
package com.ixlefen.opensdk.common.account;

/**
 * 阅读页发起登录的结果
 */
public interface ILoginCallback {

    void onSuccess(String token);

    void onFailure(String msg);

    void onCancel();
}
