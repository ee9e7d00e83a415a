// Stand-in for extra Kuaishou splash request data.
package com.kwad.sdk.api.model;

public class SplashAdExtraData {
    private boolean disableShakeStatus;

    public boolean getDisableShakeStatus() {
        return disableShakeStatus;
    }

    public void setDisableShakeStatus(boolean disable) {
        disableShakeStatus = disable;
    }
}
