/*
 * Base reader screen: subclasses supply the page layout hooks, and this class supplies login
 * handling and toasts. All login state and actions go to the host provider held by the
 * ReadEngineConfigHandle singleton. login() runs these steps in order: host login, storing the
 * returned external id, third-party login, account switch, reading-progress merge, and only then a
 * report to the caller. showToast works from any thread and records an impression event for each
 * non-null message.
 */
package com.ixlefen.opensdk.business.component.read.ui.activity;

import com.ixlefen.opensdk.business.api.statistics.bean.DataTrackItem;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixlefen.opensdk.business.api.read.util.FockUtil;
import com.ixlefen.opensdk.business.api.statistics.StatisticsManager;
import com.ixlefen.opensdk.business.component.read.core.config.ReadEngineConfigHandle;
import com.ixlefen.opensdk.common.account.AccountSwitchHandler;
import com.ixlefen.opensdk.common.account.IHostLoginCallback;
import com.ixlefen.opensdk.common.account.ILoginCallback;
import com.ixlefen.opensdk.common.config.Config;
import com.ixlefen.opensdk.common.login.ThirdLoginCallback;
import com.ixlefen.opensdk.common.login.YWLoginHelper;
import com.ixlefen.opensdk.common.utils.ReadProcessUtil;
import com.ixlefen.opensdk.ui.base.activity.YWOpenBaseActivity;
import com.ixlefen.opensdk.ui.base.widget.ReaderToast;

public abstract class ReaderPageBaseActivity extends YWOpenBaseActivity {
    public abstract boolean isShowHelpView();

    public abstract void rebuildViewPage(RelativeLayout.LayoutParams layoutParams);

    public abstract View getPageBottomAdv();

    public abstract View getPageFooter();

    /**
     * Runs the third-party auto authorisation and turns its result into the caller's
     * ILoginCallback. The caller gets fixed texts, and the failure code and message are dropped.
     */
    public void autoAuth(final ILoginCallback callback) {
        YWLoginHelper.thirdAutoAuth(getApplicationContext(), new ThirdLoginCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess("示例登录成功");

            }

            @Override
            public void onFailure(int i, String msg) {
                callback.onFailure("示例登录失败");
            }
        });
    }
    public void checkLoginAuth() {
        // Forwards the auth check only when a host provider exists and reports a logged-in user;
        // otherwise nothing happens.
        if(ReadEngineConfigHandle.getInstance().getHostProvider() == null || !ReadEngineConfigHandle.getInstance().getHostProvider().isLogin()){return;}
        if (ReadEngineConfigHandle.getInstance().getHostProvider() != null) {
            ReadEngineConfigHandle.getInstance().getHostProvider().checkLoginAuth();
        }
    }
    /**
     * With no host provider configured, this reports not logged in.
     */
    public boolean isLogin() {
        if (ReadEngineConfigHandle.getInstance().getHostProvider() != null) {
            return ReadEngineConfigHandle.getInstance().getHostProvider().isLogin();
        }
        return false;
    }

    /**
     * Shows a loading dialog, then asks the host provider to log in. Each host outcome hides the
     * dialog first, so the later third-party step runs without it. callback may be null.
     */
    public void login(final Activity activity, final ILoginCallback callback) {
        showLoading("登录中...");
        ReadEngineConfigHandle.getInstance().getHostProvider().login(activity, new IHostLoginCallback() {
            @Override
            public void onSuccess(String externalId) {
                /** 隐藏弹窗 */
                hideLoading();
                /** 设置 externalId */
                Config.UserConfig.setExternalId(getApplicationContext(), externalId);
                /**  三方授权登录 */
                YWLoginHelper.thirdLogin(getApplicationContext(), new ThirdLoginCallback() {
                    @Override
                    public void onSuccess() {
                        // Runs only after the external id is stored and the third-party login
                        // succeeded. The account switch, FockUtil.getEncrypt and the progress
                        // merge all finish before the caller hears of success.
                        AccountSwitchHandler.getInstance().switchAccount(getApplicationContext());
                        FockUtil.getEncrypt(activity, null);
                        /** 阅读进度同步 */
                        ReadProcessUtil.mergeReadProcess();
                        if (callback != null) {
                            callback.onSuccess("示例登录成功");
                        }
                    }

                    @Override
                    public void onFailure(int i, String msg) {
                        // The third-party failure code and message are not passed on; the caller
                        // gets a fixed text instead.
                        if (callback != null) {
                            callback.onFailure("示例登录失败");
                        }
                    }
                });
            }

            @Override
            public void onFailure(String s) {
                hideLoading();
                // A host failure, unlike a third-party one, passes the host's own message through.
                if (callback != null) {
                    callback.onFailure(s);
                }
            }

            @Override
            public void onCancel() {
                // Cancel maps to the caller's onCancel, not onFailure.
                hideLoading();
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
    }

    /**
     * Passes the callback straight to the host provider, with no loading dialog or follow-up
     * steps.
     */
    public void reLogin(IHostLoginCallback callback) {
        ReadEngineConfigHandle.getInstance().getHostProvider().reLogin(callback);
    }
    public void showToast(final int resId) {
        showToast(getResources().getString(resId));
    }
    public void showToast(final String text) {
        // Null text returns before both the toast and the impression event.
        if(text==null){return;}
        // On the main thread the toast shows at once; from any other thread it is posted through
        // getHandler() so the view work runs there.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            ReaderToast toast = ReaderToast.makeText(getApplicationContext(),text, 1000);
            toast.setText(text);toast.show();
        } else {
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    ReaderToast toast = ReaderToast.makeText(getApplicationContext(),text, 1000);
                    toast.setText(text);toast.show();
                }
            });
        }
        // The event is sent at once from the calling thread, even while the toast is still queued.
        // It carries the class's simple name and the toast text.
        StatisticsManager.postImpressionAction(new DataTrackItem.Builder().setEventId("toastnav_text")
                .setEId(getClass().getSimpleName())
                .setDid(text).build());
    }
}
