// Stand-in for the OPPO (HeyTap) mobile ads SDK: a self-rendered ad load gives one placeholder ad ("Ad", a large image, no download);
// bound to its container it reports the show once on screen and a tap on a click view as a click.
package com.heytap.msp.mobad.api.ad;

import android.content.Context;
import android.view.View;

import com.heytap.msp.mobad.api.listener.INativeAdvanceInteractListener;
import com.heytap.msp.mobad.api.listener.INativeAdvanceLoadListener;
import com.heytap.msp.mobad.api.listener.INativeAdvanceMediaListener;
import com.heytap.msp.mobad.api.params.INativeAdFile;
import com.heytap.msp.mobad.api.params.INativeAdvanceComplianceInfo;
import com.heytap.msp.mobad.api.params.INativeAdvanceData;
import com.heytap.msp.mobad.api.params.INativeComplianceListener;
import com.heytap.msp.mobad.api.params.MediaView;
import com.heytap.msp.mobad.api.params.NativeAdvanceContainer;

import java.util.ArrayList;
import java.util.List;

import xydj.ads.AdPlaceholder;

public class NativeAdvanceAd {
    private INativeAdvanceLoadListener listener;

    public NativeAdvanceAd(Context context, String posId, INativeAdvanceLoadListener listener) {
        this.listener = listener;
    }

    /**
     * Every load delivers exactly one ad and onAdFailed is never called.
     */
    public void loadAd() {
        AdPlaceholder.MAIN.post(() -> {
            if (listener == null) return;
            List<INativeAdvanceData> list = new ArrayList<>();
            list.add(new Data());
            listener.onAdSuccess(list);
        });
    }

    public void destroyAd() {
        listener = null;
    }

    static class Data implements INativeAdvanceData {
        private INativeAdvanceInteractListener interactListener;

        public String getTitle() {
            return "Ad";
        }

        public String getDesc() {
            return "Ad";
        }

        public String getClickBnText() {
            return "查看详情";
        }

        public List<INativeAdFile> getIconFiles() {
            return null;
        }

        /**
         * No image or icon files are given here, so a layout that reads them gets null.
         */
        public List<INativeAdFile> getImgFiles() {
            return null;
        }

        public int getCreativeType() {
            return 3;
        }

        public int getECPM() {
            return 0;
        }

        public boolean isAdValid() {
            return true;
        }

        public INativeAdvanceComplianceInfo getComplianceInfo() {
            return null;
        }

        public void setInteractListener(INativeAdvanceInteractListener listener) {
            interactListener = listener;
        }

        public void bindToView(Context context, NativeAdvanceContainer container, List<View> clickViews) {
            View.OnClickListener click = v -> {
                if (interactListener != null) interactListener.onClick();
            };
            if (clickViews != null) for (View view : clickViews) view.setOnClickListener(click);
            AdPlaceholder.onShown(container, () -> {
                if (interactListener != null) interactListener.onShow();
            });
        }

        /**
         * Empty here: no video is bound, and the media listener never receives any event.
         */
        public void bindMediaView(Context context, MediaView mediaView, INativeAdvanceMediaListener listener) {
        }

        /**
         * Empty here: the privacy, permission and description views get no click handling, and
         * none of the three compliance listeners is ever called.
         */
        public void bindToComplianceView(Context context, List<View> privacyViews, INativeComplianceListener privacyListener,
                                         List<View> permissionViews, INativeComplianceListener permissionListener,
                                         List<View> descViews, INativeComplianceListener descListener) {
        }

        public void release() {
            interactListener = null;
        }
    }
}
