/*
 * Callback handed a result of type T when ad logic succeeds.
 */
package com.ixlefen.opensdk.business.api.ad.config;

public interface AdBaseBusinessCallBack<T> {

    void onAdLogicSuccess(T result);
}
