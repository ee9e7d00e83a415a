// Stand-in for the ZM Fission ad SDK's loader: every load succeeds with placeholder ads, handed back on the main thread.
package com.zm.fissionsdk.api;

import com.zm.fissionsdk.api.interfaces.IFissionLoadManager;
import com.zm.fissionsdk.api.interfaces.IFissionNative;
import com.zm.fissionsdk.api.interfaces.IFissionRewardVideo;
import com.zm.fissionsdk.api.interfaces.IFissionSplash;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import xydj.ads.AdPlaceholder;

/**
 * Loads post to the main thread and never report an error; native gives slot.count ads, reward and
 * splash one each, then onMaterialCached.
 */
final class PlaceholderLoadManager implements IFissionLoadManager {
    @Override
    public void loadNative(FissionSlot slot, NativeLoadListener listener) {
        AdPlaceholder.MAIN.post(() -> {
            List<IFissionNative> ads = new ArrayList<>();
            for (int i = 0; i < slot.count; i++) ads.add(new PlaceholderAd(slot));
            listener.onLoad(ads);
        });
    }

    @Override
    public void loadRewardVideo(FissionSlot slot, RewardVideoLoadListener listener) {
        AdPlaceholder.MAIN.post(() -> {
            listener.onLoad(Collections.<IFissionRewardVideo>singletonList(new PlaceholderAd(slot)));
            listener.onMaterialCached();
        });
    }

    @Override
    public void loadSplash(FissionSlot slot, AsyncSplashLoadListener listener) {
        AdPlaceholder.MAIN.post(() -> {
            listener.onLoad(Collections.<IFissionSplash>singletonList(new PlaceholderAd(slot)));
            listener.onMaterialCached();
        });
    }
}
