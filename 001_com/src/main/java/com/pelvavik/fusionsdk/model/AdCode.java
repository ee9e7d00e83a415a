/*
 * Holds ad request parameters set through Builder: code id, ad count, and the accepted template
 * and image sizes. The builder writes straight into one AdCode, and build returns that same
 * object. Setter calls made on the builder after build therefore still change the built code.
 */
package com.pelvavik.fusionsdk.model;

/**
 * 广告请求参数(代码位)
 */
public class AdCode {

    private String codeId;
    /**
     * A request asks for one ad unless setAdCount changes this.
     */
    private int adCount = 1;
    /**
     * These sizes stay 0 until their builder setter runs, and only codeId and adCount have
     * getters.
     */
    private float expressViewAcceptedWidth;
    private float expressViewAcceptedHeight;
    private int imgAcceptedWidth;
    private int imgAcceptedHeight;

    public String getCodeId() {
        return codeId;
    }

    public int getAdCount() {
        return adCount;
    }

    public static class Builder {
        private final AdCode code = new AdCode();

        public Builder setCodeId(String codeId) {
            code.codeId = codeId;
            return this;
        }

        public Builder setAdCount(int adCount) {
            code.adCount = adCount;
            return this;
        }

        /**
         * 模板广告的期望尺寸(dp)
         */
        public Builder setExpressViewAcceptedSize(float width, float height) {
            code.expressViewAcceptedWidth = width;
            code.expressViewAcceptedHeight = height;
            return this;
        }

        /**
         * 自渲染图片的期望尺寸
         */
        public Builder setImgAcceptedSize(int width, int height) {
            code.imgAcceptedWidth = width;
            code.imgAcceptedHeight = height;
            return this;
        }

        public AdCode build() {
            return code;
        }
    }
}
