// Stand-in for the ZM Fission ad SDK's splash ad: shows the placeholder in the container and closes after a few seconds.
package com.zm.fissionsdk.api.interfaces;

import android.view.View;
import android.view.ViewGroup;

public interface IFissionSplash extends IFission {
    void setSplashInteractionListener(SplashInteractionListener listener);

    void showSplash(ViewGroup container);

    interface SplashInteractionListener {
        void onPresent();

        void onShowFailed(int code, String msg);

        void onSkip();

        void onShow();

        void onClose();

        void onClick(View view);
    }
}
