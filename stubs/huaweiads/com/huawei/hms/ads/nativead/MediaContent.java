// Stand-in for the Huawei Ads SDK: the media of a placeholder ad.
package com.huawei.hms.ads.nativead;

public class MediaContent {
}
