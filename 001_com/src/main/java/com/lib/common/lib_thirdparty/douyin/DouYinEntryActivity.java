/*
 * Receives the results the Douyin SDK sends back to the app. onCreate creates the open API for
 * this activity and passes it the launching intent, with this activity as the handler. onResp
 * tells responses apart by type code: 4 is a share response and 2 is an authorization response.
 * Only a successful authorization shows a message, which lists the granted permissions.
 */
package com.lib.common.lib_thirdparty.douyin;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.ComponentActivity;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

/**
 * 抖音授权与分享回调
 */
public class DouYinEntryActivity extends ComponentActivity implements IApiEventHandler {

    public DouYinOpenApi openApi;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openApi = DouYinOpenApiFactory.create(this);
        openApi.handleIntent(getIntent(), this);
    }

    @Override
    public final void onReq(BaseReq req) {

    }

    @Override
    public final void onResp(BaseResp baseResp) {
        Log.e("BaseResp","");
        // 分享结果
        if (baseResp.getType() == 4) {
            Share.Response shareResp = (Share.Response) baseResp;
        // 授权结果
        } else if (baseResp.getType() == 2) {
            Authorization.Response response = (Authorization.Response) baseResp;
            // A failed authorization falls through without any message.
            if (baseResp.isSuccess()) {
                Toast.makeText(this, "授权成功，获得权限：" + response.grantedPermissions, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public final void onErrorIntent(Intent intent) {

    }
}
