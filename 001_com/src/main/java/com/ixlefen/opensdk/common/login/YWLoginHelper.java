/*
 * Runs the third-party login and keeps its results in Config.UserConfig. thirdLogin queues an
 * OpenThirdLoginTask on TaskHandler and parses its JSON reply; on code 0 it stores the open id,
 * ywkey, guid and auto-login session key and records today's date as the login time, then calls
 * onSuccess. thirdAutoAuth runs thirdLogin only when cacheLogin finds the stored login date more
 * than five days old. clearUserInfo blanks the stored values and resets that date to 2000-01-01,
 * so the next auto-auth logs in again.
 */
package com.ixlefen.opensdk.common.login;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.ixlefen.opensdk.common.config.Config;
import com.ixlefen.opensdk.common.entity.ThirdLoginModel;
import com.ixlefen.opensdk.common.login.task.OpenThirdLoginTask;
import com.ixlefen.opensdk.common.network.listener.INetJsonTaskListener;
import com.ixlefen.opensdk.common.network.task.NetProtocolTask;
import com.ixlefen.opensdk.common.network.task.TaskHandler;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class YWLoginHelper {
    public static final String TAG = "YWLoginHelper";

    /**
     * When cacheLogin is false nothing runs and the callback is never called.
     */
    public static void thirdAutoAuth(final Context context, final ThirdLoginCallback callback) {
        if (cacheLogin(context)) {
            thirdLogin(context, callback);
        }
    }

    public static void thirdLogin(final Context context, final ThirdLoginCallback callback) {
        OpenThirdLoginTask openThirdLoginTask = new OpenThirdLoginTask(context, new INetJsonTaskListener() {
            @Override
            public void onConnectionReceiveData(NetProtocolTask task, String result, long fileSize) {
                try {
                    JSONObject root = new JSONObject(result);
                    int code = root.optInt("code");
                    String message = root.optString("message");
                    String data = root.optString("data");
                    // A nonzero code is reported through onFailure with the server message.
                    if(code == 0){
                        //登录成功
                        ThirdLoginModel thirdLoginModel = new Gson().fromJson(data,ThirdLoginModel.class);
                        // Absent or empty data parses to null, which is reported through
                        // onFailure.
                        if(thirdLoginModel == null){
                            // Calls the listener's own onConnectionError, so every failure reaches
                            // the callback through one method.
                            this.onConnectionError(task, code, message);
                            return;
                        }
                        // All values are stored before onSuccess, so the callback can read them
                        // from Config.
                        Config.UserConfig.setLastOpenId(context, thirdLoginModel.getOpenid());
                        Config.UserConfig.setLoginYwkey(context, thirdLoginModel.getYwKey());
                        Config.UserConfig.setLoginGuid(context, thirdLoginModel.getYwGuid());
                        Config.UserConfig.setAutoLoginSessionKey(context, thirdLoginModel.getAutoLoginSessionKey());
                        // Resetting the date to today makes cacheLogin false again for the next
                        // five days.
                        setDayLoginTime(context);

                        if (callback != null) {
                            callback.onSuccess();
                        }
                    } else {
                        this.onConnectionError(task, code, message);
                    }
                } catch(Exception e) {
                    e.printStackTrace();
                    // A parse or storage exception is reported with code 0 and the exception
                    // message.
                    this.onConnectionError(task, 0, e.getMessage());
                }
            }
            @Override
            public void onConnectionError(NetProtocolTask task, final int errorCode, final String msg) {
                // A null callback means failures are dropped without notice.
                if (callback != null) {
                    callback.onFailure(errorCode,msg);
                }
            }
        });
        TaskHandler.getInstance().addTask(openThirdLoginTask);
    }

    public static boolean cacheLogin(Context context){
        // The stored date parses to local midnight and the day count is whole days by integer
        // division. Example: stored six days back, now 10:00, gives (6*86400000+36000000)/86400000
        // = 6, over 5, so true.
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd");

        Date beginDate = null;
        Date endDate = null;
        long day=0;

        try {
            beginDate = dft.parse(Config.UserConfig.getLoginTime(context));
            endDate = new Date();
            day=(endDate.getTime()-beginDate.getTime())/1000/3600/24;
        } catch (Exception e) {
            e.printStackTrace();
            day = 0;
        }

        Log.d(TAG, "cacheLogin called days = " + day);
        // True means the stored login date is more than five days old, the case in which
        // thirdAutoAuth logs in again.
        boolean cache = day > 5;
        return cache;
    }

    public static void clearUserInfo(Context context){
        Config.UserConfig.setLoginGuid(context, "");
        Config.UserConfig.setLoginYwkey(context, "");
        Config.UserConfig.setLastOpenId(context, "");
        Config.UserConfig.setUserCookie(context, "");
        Config.UserConfig.setLoginType(context, "");
        // A date far in the past makes the next cacheLogin return true.
        Config.UserConfig.setLoginTime(context, "2000-01-01");
    }

    public static void setDayLoginTime(Context context){
        // Uses the same pattern cacheLogin parses, so the stored value round-trips.
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd");
        Config.UserConfig.setLoginTime(context, dft.format(new Date(System.currentTimeMillis())));
    }
}
