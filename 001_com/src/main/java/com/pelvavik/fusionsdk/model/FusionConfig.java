/*
 * Holds init settings set through Builder: the app id, the privacy controller and the
 * personalized-ads limit. build returns the builder's single instance. A builder reused after
 * build therefore keeps editing the same config.
 */
package com.pelvavik.fusionsdk.model;

import com.pelvavik.fusionsdk.controller.CustomController;

/**
 * 初始化参数
 */
public class FusionConfig {

    private String appId;
    /**
     * Stays null unless customController is set.
     */
    private CustomController customController;
    /**
     * Stays false unless limitPersonalAds(true) is called.
     */
    private boolean limitPersonalAds;

    public String getAppId() {
        return appId;
    }

    public CustomController getCustomController() {
        return customController;
    }

    public boolean isLimitPersonalAds() {
        return limitPersonalAds;
    }

    public static class Builder {
        private final FusionConfig config = new FusionConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder customController(CustomController customController) {
            config.customController = customController;
            return this;
        }

        /**
         * 限制个性化推荐
         */
        public Builder limitPersonalAds(boolean limit) {
            config.limitPersonalAds = limit;
            return this;
        }

        public FusionConfig build() {
            return config;
        }
    }
}
