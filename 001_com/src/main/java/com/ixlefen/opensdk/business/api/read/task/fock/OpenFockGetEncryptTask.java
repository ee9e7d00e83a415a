/*
 * Requests the Fock key pool for the current user key from the open server. Fock.currentUserKey()
 * is read twice, once for the URL query and once for signMap. The "sign" header added in
 * refreshHeader therefore covers the same key only if both reads return the same value. The
 * context is stored in the inherited mContext field.
 */
package com.ixlefen.opensdk.business.api.read.task.fock;

import android.content.Context;

import com.ixlefen.fock.Fock;
import com.ixlefen.opensdk.common.ServerUrls;
import com.ixlefen.opensdk.common.network.listener.INetJsonTaskListener;
import com.ixlefen.opensdk.common.network.task.NetJsonProtocolTask;

import java.util.HashMap;

/**
 * fock密匙池
 */
public class OpenFockGetEncryptTask extends NetJsonProtocolTask {

    public OpenFockGetEncryptTask(Context mContext,INetJsonTaskListener listener) {
        super(listener);
        this.mContext = mContext;
        StringBuilder stringBuilder = new StringBuilder()
                .append(ServerUrls.OPEN_SERVER_DOMAIN)
                .append("/api/v1/fock/getencryprt")
                .append("?userKey=")
                .append(Fock.currentUserKey());
        mUrl = stringBuilder.toString();
        signMap.put("userKey",Fock.currentUserKey());
    }

    @Override
    public void refreshHeader(HashMap<String, String> mHeaders) {
        super.refreshHeader(mHeaders);
        mHeaders.put("sign", signMapToSign());
    }

}
