// Stand-in for the JD splash callback.
package com.jd.ad.sdk.splash;

import android.view.View;

/**
 * JADSplash here never calls the failure methods.
 */
public interface JADSplashListener {
    void onLoadSuccess();

    void onLoadFailure(int code, String msg);

    void onRenderSuccess(View view);

    void onRenderFailure(int code, String msg);

    void onExposure();

    void onClick();

    void onClose();
}
