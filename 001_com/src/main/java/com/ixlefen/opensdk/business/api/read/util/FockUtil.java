/*
 * Wraps the Fock library for chapter unlocking and key pool loading. checkFock returns the status
 * that Fock.unlock reports, or -100 when unlock returns null or throws. fockVipChapterContent
 * turns a successful unlock into UTF-8 text; on any failure it returns an error message from
 * HttpConstant.getQueryErrorMsg instead of content, so callers receive a String either way.
 * getEncrypt queues an OpenFockGetEncryptTask on TaskHandler and returns at once. When the
 * response has code 0, it hands the returned keypool and version to Fock.addKeypool and then calls
 * the callback. The callback is never called on a connection error or on any other code.
 */
package com.ixlefen.opensdk.business.api.read.util;

import android.content.Context;
import android.util.Log;

import com.ixlefen.fock.Fock;
import com.ixlefen.opensdk.business.api.read.task.fock.OpenFockGetEncryptTask;
import com.ixlefen.opensdk.common.core.http.constant.HttpConstant;
import com.ixlefen.opensdk.common.network.listener.INetJsonTaskListener;
import com.ixlefen.opensdk.common.network.task.NetProtocolTask;
import com.ixlefen.opensdk.common.network.task.TaskHandler;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class FockUtil {

    /**
     * Only a success method exists, so a failed key pool fetch gives the caller no notice.
     */
    public interface IFockCallback {
        void onSuccess();
    }

    /**
     * 检查是否能解锁，返回解锁状态
     *
     * @param chapterData
     * @param signature
     */
    public static int checkFock(String chapterData , String signature) {
        try {
            // Fock.unlock takes the signature first and the chapter data second, which is the
            // reverse of this method's parameter order.
            Fock.FockResult unlock = Fock.unlock(signature, chapterData);
            if (null != unlock) {
                return unlock.status;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // -100 marks both a null result and an exception, so the two cases cannot be told apart.
        return -100;
    }

    /**
     * VIP解密
     *
     * @param chapterData
     * @param signature
     */
    public static String fockVipChapterContent(String chapterData,String signature) {
        try {
            Fock.FockResult unlock = Fock.unlock(signature, chapterData);
            if (null != unlock) {
                // The decrypted bytes are taken as UTF-8 text, so content in any other encoding
                // comes back garbled.
                if (unlock.status == Fock.FockResult.STATUS_SUCCESS) {
                    byte[] content = unlock.data;
                    return new String(content, StandardCharsets.UTF_8);
                } else if (unlock.status == Fock.FockResult.STATUS_MISSING_KEY_POOL) {
                    return HttpConstant.getQueryErrorMsg(unlock.status,"解密失败，请重试");
                } else {
                    return HttpConstant.getQueryErrorMsg(unlock.status,"解密失败，请重试");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The same -100 status as checkFock is used when unlock returns null or throws.
        return HttpConstant.getQueryErrorMsg(-100,"解密失败，请重试");
    }

    /**
     * 获取密匙池
     */
    public static void getEncrypt(Context context, final IFockCallback callback) {
        OpenFockGetEncryptTask fockGetEncryptTask = new OpenFockGetEncryptTask(context,new INetJsonTaskListener() {
            @Override
            public void onConnectionError(NetProtocolTask task, int errCode, String errDetail) {
                // Connection errors are only logged.
                Log.e("FockUtil",errDetail);
            }

            @Override
            public void onConnectionReceiveData(NetProtocolTask task, String response, long downloadCount) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.optInt("code");
                    String message = jsonObject.optString("message");

                    JSONObject jsonData = jsonObject.optJSONObject("data");
                    // If "data" is absent, jsonData is null and the next line throws; the catch
                    // below swallows it and the callback is not called.
                    if (code == 0) {
                        String keypool = jsonData.optString("keypool");
                        String version = jsonData.optString("version");
                        Fock.addKeypool(keypool,version);
                        if (null != callback)  {
                            callback.onSuccess();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The task runs asynchronously, so the key pool is not loaded yet when getEncrypt returns.
        TaskHandler.getInstance().addTask(fockGetEncryptTask);
    }

}
