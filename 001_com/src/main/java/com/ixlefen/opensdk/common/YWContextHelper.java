/*
 * Process-wide holder for an IGetContextCallBack. getInstance creates the shared instance lazily
 * without locking, and the callback stays null until it is set.
 */
package com.ixlefen.opensdk.common;

public class YWContextHelper {

    public static YWContextHelper instance;

    public static YWContextHelper getInstance() {
        if (instance == null) {
            instance = new YWContextHelper();
        }
        return instance;
    }

    public IGetContextCallBack getContextCallBack;

    public IGetContextCallBack getGetContextCallBack() {
        return getContextCallBack;
    }

    public void setGetContextCallBack(IGetContextCallBack getContextCallBack) {
        this.getContextCallBack = getContextCallBack;
    }
}
