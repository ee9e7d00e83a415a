/*
 * Creates splash ads for a slot. createAd tries AdCache unless skipCache says not to, and
 * otherwise asks the plugin provider for a factory for the AdInfo. dispatchAdLoaded hands the
 * result to the SplashAdListener as a SplashAd.
 */
package com.pelvavik.plugin;

import android.content.Context;

public class SplashAdLoader extends BaseAdLoader {
    @Override
    public void dispatchAdLoaded(BaseAd baseAd) {

        final SplashAd splashAd = (SplashAd) baseAd;
        if (listener != null) {
            ((SplashAdListener) listener).onSplashAdLoad(splashAd);
        }
    }

    public SplashAdLoader(Context context, SplashAdListener eventListener, int slotId) {
        super(context, eventListener, slotId);
    }

    @Override
    public BaseAd createAd(Context appContext, final AdInfo adInfo, int showSequence,
                           int showCount) {
        SplashAd instance = null;
        if (appContext != null) {
            InternalAdAdapter adapter = new InternalAdAdapter(slotType);
            if (!skipCache()) {
                instance = (SplashAd) AdCache.instance.get(appContext, adInfo, adapter,
                        SplashAd.class);
            }
            if (instance == null) {
                PluginProvider retVal = AdPlugins.provider;
                final AdFactory splashAd = retVal.findFactory(adInfo);
                // With no factory, the provider is told the AdInfo is missing and instance stays
                // null; setupAd below is still called with that null instance.
                if (splashAd == null) {
                    retVal.notifyMissing(adInfo, adapter);
                } else {
                    instance = splashAd.createAd3(appContext, adInfo, adapter);
                }
                String posText = adInfo.posText;
            }

            setupAd(instance, adInfo, adapter, slotType);
        }
        return instance;
    }

    @Override
    public int getNoAdErrorCode() {
        return -2005001;
    }

    @Override
    public int getRequestErrorCode() {
        return -2005002;
    }

}
