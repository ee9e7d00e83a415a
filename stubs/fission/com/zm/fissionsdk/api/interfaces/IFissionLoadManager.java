// Stand-in for the ZM Fission ad SDK's loader interface and its load callbacks.
package com.zm.fissionsdk.api.interfaces;

import com.zm.fissionsdk.api.FissionSlot;
import java.util.List;

public interface IFissionLoadManager {
    void loadNative(FissionSlot slot, NativeLoadListener listener);

    void loadRewardVideo(FissionSlot slot, RewardVideoLoadListener listener);

    void loadSplash(FissionSlot slot, AsyncSplashLoadListener listener);

    interface NativeLoadListener {
        void onError(int code, String message);

        void onLoad(List<IFissionNative> ads);
    }

    interface RewardVideoLoadListener {
        void onLoad(List<IFissionRewardVideo> ads);

        void onError(int code, String message);

        void onMaterialCached();

        void onMaterialCacheFailed(int code, String message);
    }

    interface AsyncSplashLoadListener {
        void onError(int code, String msg);

        void onLoad(List<IFissionSplash> ads);

        void onMaterialCached();

        void onMaterialCacheFailed(int code, String message);
    }
}
