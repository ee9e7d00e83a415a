/*
 * Receives each loaded token through the ITokenObserver callback, stores it in
 * AppInitHelper.lastAdId and logs it at warning level with the hs_safe_token label.
 */
package app.lifecycle;

import com.jz.jzdj.app.AppInitHelper;
import com.volcengine.mobsecBiz.metasec.listener.ITokenObserver;

import kotlin.jvm.internal.Intrinsics;
import app.common.LogUtilsKt;

/**
 * Token观察者，更新token值
 */
public final class TokenObserver implements ITokenObserver {

    /**
     * 令牌已经加载
     * @param token 已加载的令牌
     */
    @Override
    public final void onTokenLoaded(String token) {
        // A null token throws here, before the store, so lastAdId is only overwritten with
        // non-null tokens.
        Intrinsics.checkNotNullExpressionValue(token, "token");
        AppInitHelper.lastAdId = token;
        LogUtilsKt.logWarn(token, "hs_safe_token");
    }
}
