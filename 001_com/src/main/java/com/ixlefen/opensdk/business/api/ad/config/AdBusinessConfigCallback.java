/*
 * Callback receiving an AdBusinessRule through its single success method.
 */
package com.ixlefen.opensdk.business.api.ad.config;

import com.ixlefen.opensdk.business.api.ad.entitiy.AdBusinessRule;

public interface AdBusinessConfigCallback {

    void onSuccess(AdBusinessRule businessRule);
}
