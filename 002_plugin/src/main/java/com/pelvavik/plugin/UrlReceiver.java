/*
 * Passes every non-empty URL result to ContentHandler.handleUrl for the target handler, with a
 * null third argument; a null or empty result is ignored.
 */
package com.pelvavik.plugin;

import android.text.TextUtils;

public class UrlReceiver implements StringCallback {

    public final ContentHandler target;

    public UrlReceiver(ContentHandler targetNative) {
        this.target = targetNative;
    }

    @Override
    public void onResult(String url) {
        if (!TextUtils.isEmpty(url)) {

            ContentHandler.handleUrl(target, url, null);
        }
    }
}
