/*
 * Reports a third-party login result: success, or an error code with message.
 */
package com.ixlefen.opensdk.common.login;

public interface ThirdLoginCallback {

    void onSuccess();

    void onFailure(int errorCode, String msg);

}
