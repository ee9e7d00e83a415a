// Stand-in for the OPPO (HeyTap) mobile ads SDK: the size of a template ad.
package com.heytap.msp.mobad.api.params;

public class NativeAdSize {
    int widthInDp;
    int heightInDp;

    public static class Builder {
        private final NativeAdSize size = new NativeAdSize();

        public Builder setWidthInDp(int width) {
            size.widthInDp = width;
            return this;
        }

        public Builder setHeightInDp(int height) {
            size.heightInDp = height;
            return this;
        }

        public NativeAdSize build() {
            return size;
        }
    }
}
