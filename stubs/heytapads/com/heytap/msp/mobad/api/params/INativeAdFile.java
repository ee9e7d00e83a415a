// Stand-in for the OPPO (HeyTap) mobile ads SDK: an image file of an ad.
package com.heytap.msp.mobad.api.params;

public interface INativeAdFile {
    String getUrl();
}
