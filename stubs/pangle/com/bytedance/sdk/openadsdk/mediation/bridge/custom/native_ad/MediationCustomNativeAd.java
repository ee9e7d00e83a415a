// Stand-in for GroMore's base of a custom network's feed ad: takes what the adapter sets and its events.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import android.view.View;

import java.util.Map;

public abstract class MediationCustomNativeAd {
    public final void setInteractionType(int type) {
    }

    public final void setExpressAd(boolean express) {
    }

    public final void setBiddingPrice(double price) {
    }

    public final void setMediaExtraInfo(Map<String, Object> info) {
    }

    public View getExpressView() {
        return null;
    }

    public void render() {
    }

    public void onDestroy() {
    }

    public final void callAdShow() {
    }

    public final void callAdClick() {
    }

    public final void callRenderSuccess(float width, float height) {
    }

    public final void callRenderFail(View view, int code, String message) {
    }

    public final void callVideoStart() {
    }

    public final void callVideoPause() {
    }

    public final void callVideoResume() {
    }

    public final void callVideoCompleted() {
    }

    public final void callVideoError(int code, String message) {
    }

    public final void callVideoProgressUpdate(long current, long duration) {
    }
}
