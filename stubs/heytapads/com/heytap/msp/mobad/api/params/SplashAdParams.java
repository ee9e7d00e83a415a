// Stand-in for the OPPO (HeyTap) mobile ads SDK: the parameters of a splash request.
package com.heytap.msp.mobad.api.params;

import android.view.View;

public class SplashAdParams {
    long fetchTimeout;
    String title;
    View bottomArea;

    public static class Builder {
        private final SplashAdParams params = new SplashAdParams();

        public Builder setFetchTimeout(long timeout) {
            params.fetchTimeout = timeout;
            return this;
        }

        public Builder setTitle(String title) {
            params.title = title;
            return this;
        }

        public Builder setBottomArea(View bottomArea) {
            params.bottomArea = bottomArea;
            return this;
        }

        public SplashAdParams build() {
            return params;
        }
    }
}
