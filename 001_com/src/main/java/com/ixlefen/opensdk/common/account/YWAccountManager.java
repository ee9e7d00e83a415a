/*
 * Moves a guest's stored data into the current user's folders. copyUnLoginAccountToNewAccount only
 * hands an IOTask to TaskHandler. The path fields are read inside run, so the user paths must
 * already point at the new user by the time the task runs.
 */
package com.ixlefen.opensdk.common.account;

import android.util.Log;

import com.ixlefen.opensdk.common.core.AppConstants;
import com.ixlefen.opensdk.common.core.utils.FileUtil;
import com.ixlefen.opensdk.common.network.task.IOTask;
import com.ixlefen.opensdk.common.network.task.TaskHandler;

import java.io.File;

public class YWAccountManager {
    public static final String TAG = "YWAccountManager";

    public static YWAccountManager mInstance;

    public static YWAccountManager getInstance() {
        if (mInstance == null) {
            synchronized (YWAccountManager.class) {
                if (mInstance == null) {
                    mInstance = new YWAccountManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 从未登录状态到登录用户状态  自动迁移数据 用于数据迁移
     */
    public void copyUnLoginAccountToNewAccount() {
        TaskHandler.getInstance().addTask(new IOTask() {
            @Override
            public void run() {
                // The two arrays are paired by index. Each guest path that exists is renamed onto
                // the user path at the same position, and guest paths that do not exist are
                // skipped.
                String[] oldPath = {AppConstants.IOConstants.UN_LOGIN_USER_ROOT_PATH, AppConstants.IOConstants.UN_LOGIN_DB_ROOT_PATH,
                        AppConstants.IOConstants.UN_LOGIN_BOOK_ONLINE_PATH,
                        AppConstants.IOConstants.UN_LOGIN_BOOK_DOWNLOAD_PATH, AppConstants.IOConstants.UN_LOGIN_EPUB_BOOK_CHAPTER_PATH};
                String[] newPath = {AppConstants.IOConstants.USER_ROOT_PATH, AppConstants.IOConstants.DB_ROOT_PATH, AppConstants.IOConstants.BOOK_ONLINE_PATH,
                        AppConstants.IOConstants.BOOK_DOWNLOAD_PATH, AppConstants.IOConstants.EPUB_BOOK_CHAPTER_PATH};

                // The user root is created first, so the renames have a parent folder to move
                // into.
                File file = new File(AppConstants.IOConstants.USER_ROOT_PATH);
                if (!file.exists()) {
                    file.mkdirs();
                }

                boolean isOK = true;
                for (int i = 0; i < oldPath.length; i++) {
                    file = new File(oldPath[i]);
                    if (file.exists()) {
                        Log.d(TAG, "rename : " + oldPath[i] + " - " + newPath[i]);
                        // isOK only feeds the log. A failed rename does not stop the remaining
                        // ones, and nothing reports the failure to the caller.
                        isOK = FileUtil.renameFile(oldPath[i], newPath[i]);
                        Log.d(TAG, "copyUnLoginAccountToNewAccount -> " + (isOK ? "OK" : "ERROR"));
                    }
                }
            }
        });
    }
}
