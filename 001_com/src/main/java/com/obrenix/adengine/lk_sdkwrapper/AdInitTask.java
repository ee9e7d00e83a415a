/*
 * Runnable that finishes setting up an ad card on whatever thread it is posted to. It lays the
 * view out at offset 0,0, registers it in the loader's adViews map under its adId, and shows it
 * when autoShow is set.
 */
package com.obrenix.adengine.lk_sdkwrapper;

public final class AdInitTask implements Runnable {

    public final AdLoader loader;
    public final AdLoadCallback adView;

    public final int offsetX;
    public final int offsetY;
    public final boolean autoShow;

    public AdInitTask(AdLoader loader, AdCard adView, boolean autoShow) {
        this.loader = loader;
        this.adView = adView;
        this.offsetX = 0;
        this.offsetY = 0;
        this.autoShow = autoShow;
    }

    public final void run() {
        try {
            // Does nothing when the view is null or the loader has no context. Any failure is
            // printed, not thrown.
            if (this.adView != null && this.loader.context != null) {
                this.adView.layout(this.offsetX, this.offsetY);
                if (this.loader.adViews != null) {
                    this.loader.adViews.put(this.adView.adId, this.adView);
                }

                if (this.autoShow) {
                    this.adView.show();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }
}
