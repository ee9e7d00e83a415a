// Stand-in for GroMore's base of a custom network's splash loader (no mediation runs here: the calls go nowhere).
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomLoader;

public abstract class MediationCustomSplashLoader extends MediationCustomLoader {
    public abstract MediationConstant.AdIsReadyStatus isReadyCondition();

    public abstract void showAd(ViewGroup container);

    public final void callLoadSuccess() {
    }

    public final void callLoadSuccess(double price) {
    }

    public final void callSplashAdShow() {
    }

    public final void callSplashAdClicked() {
    }

    public final void callSplashAdSkip() {
    }

    public final void callSplashAdDismiss() {
    }
}
