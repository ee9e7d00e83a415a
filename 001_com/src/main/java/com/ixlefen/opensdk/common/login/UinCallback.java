/*
 * Single-method callback that hands a uin string back to its caller.
 */
package com.ixlefen.opensdk.common.login;

public interface UinCallback {
    void getUin(String uin);
}
