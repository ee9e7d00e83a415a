/*
 * Reacts to a change of the host's logged-in user. switchAccount compares the host token with the
 * last one it saw. On a change it repoints the per-user storage paths and queues a move of guest
 * data for a user seen for the first time. It then runs the doRelease hooks that were registered
 * through addToReleaseList. Null or empty tokens count as the guest id "0". Hooks run once per
 * change and are then dropped, so objects must register again after each switch.
 */
package com.ixlefen.opensdk.common.account;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.ixlefen.opensdk.common.config.Config;
import com.ixlefen.opensdk.common.constant.BookConstants;
import com.ixlefen.opensdk.common.core.AppConstants;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public class AccountSwitchHandler {
    public static final String TAG = "AccountSwitchHandler";
    public static AccountSwitchHandler instance;
    public ArrayList<IAccountSwitch> releaseList = new ArrayList<>();
    /**
     * Starts at "-1", so the first call differs from the guest id "0" and from any real token.
     */
    public static String lastUin = "-1";

    public static synchronized AccountSwitchHandler getInstance() {
        if (instance == null) {
            instance = new AccountSwitchHandler();
        }
        return instance;
    }

    public void addToReleaseList(IAccountSwitch accountSwitch) {
        releaseList.add(accountSwitch);
    }

    public boolean switchAccount(Context context) {
        if (context == null) {
            return false;
        }

        String uin = getDefaultUserId(context);
        if (uin == null || uin.length() == 0)
            uin = "0";

        Log.d(TAG, "lastUin = " + lastUin + ", lastUin = " + uin);
        // IMEI and Omgid are cleared on every call, whether or not the user changed.
        Config.UserConfig.setIMEI(context, "");
        Config.UserConfig.setOmgid(context, "");
        boolean flag = false;
        boolean isChanged = !uin.equals(lastUin);
        if (isChanged) {
            try {

                String uinPath = uin + "/";
                // getExternalFilesDir can return null. The resulting exception skips
                // releaseMemory, so lastUin stays the same and the next call tries the switch
                // again.
                AppConstants.IOConstants.ROOT_PATH = context.getExternalFilesDir("").getAbsolutePath() + File.separator + "YWOpenSDK_Android" + File.separator;
                AppConstants.IOConstants.USER_ROOT_PATH = AppConstants.IOConstants.ROOT_PATH + uinPath;
                Log.d(TAG, "USER_ROOT_PATH = " + AppConstants.IOConstants.USER_ROOT_PATH);
                // Migration is skipped when the user folder already exists or the user is the
                // guest. Only a new, logged-in user receives the guest data.
                if (new File(AppConstants.IOConstants.USER_ROOT_PATH).exists()
                        || "0".equals(uin)) {// 用户目录已存在或为游客时无需迁移数据
                    flag = true;
                }
                // Must run before the copy task is queued, because that task reads the user path
                // fields when it runs.
                initPath(uin);
                if (!flag) {// 未登录用户也变更到，登录用户，可能未首次登录，将未登录用户的数据迁移给登录用户
                    YWAccountManager.getInstance().copyUnLoginAccountToNewAccount();
                }
                // Runs last, so lastUin advances only after the paths have moved. It rereads the
                // token rather than reusing uin.
                releaseMemory(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // True whenever the token differs from lastUin, even if the switch threw partway.
        return isChanged;
    }

    /**
     * Returns null when no host callback is registered, which switchAccount then treats as the
     * guest "0".
     */
    private String getDefaultUserId(Context context) {
        String userId = null;
        if (YWReaderHandler.getInstance().getHostCallback() != null)
            userId = YWReaderHandler.getInstance().getHostCallback().getUserToken();
        return userId;
    }

    private void initPath(String userToken) {
        if (TextUtils.isEmpty(userToken)) {
            userToken = "0";
        }
        AppConstants.reSetUserRootPath(userToken);
        BookConstants.reSetUserDBPath();
    }

    private synchronized void releaseMemory(Context context) {
        if (releaseList != null && releaseList.size() > 0) {
            Iterator<IAccountSwitch> it = releaseList.iterator();
            while (it.hasNext()) {
                IAccountSwitch accountSwitch = it.next();
                if (accountSwitch != null) {
                    accountSwitch.doRelease();
                }
            }
            releaseList.clear();
        }
        // Stores the host token with the same "0" substitute used for the comparison.
        String userId = getDefaultUserId(context);
        lastUin = TextUtils.isEmpty(userId) ? "0" : userId;
    }
}
