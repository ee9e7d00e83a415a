// Stand-in for the Douyin OpenSDK factory: the api it makes finds no Douyin app.
package com.bytedance.sdk.open.douyin;

import android.app.Activity;
import android.content.Intent;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

public class DouYinOpenApiFactory {
    public static DouYinOpenApi create(Activity activity) {
        // Unlike the SDK, it never finds Douyin, never shares and hands intents to onErrorIntent.
        return new DouYinOpenApi() {
            @Override
            public boolean isAppInstalled() {
                return false;
            }

            @Override
            public boolean share(Share.Request request) {
                return false;
            }

            @Override
            public boolean handleIntent(Intent intent, IApiEventHandler handler) {
                if (handler != null) handler.onErrorIntent(intent);
                return false;
            }
        };
    }
}
