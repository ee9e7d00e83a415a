/*
 * Base activity for the SDK screens: it sets up a delegate for window and menu behaviour, a
 * weak-reference handler with this activity as its callback, slide transitions on enter and
 * finish, and global screen metrics. Every instance registers with ActivityCollector in onCreate
 * and unregisters in onDestroy. It also shows dialog fragments tagged by id and keeps a single
 * loading dialog. The ActivityConfig answers here are all off except status type 1, and subclasses
 * override them.
 */
package com.ixlefen.opensdk.ui.base.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.ixlefen.opensdk.common.core.AppConstants;
import com.ixlefen.opensdk.common.core.handler.WeakReferenceHandler;
import com.ixlefen.opensdk.common.core.utils.OSUtil;
import com.ixlefen.opensdk.common.core.utils.SysUtil;
import com.ixlefen.opensdk.common.core.utils.UIUtil;
import com.ixlefen.opensdk.ui.base.ActivityCollector;
import com.ixlefen.opensdk.ui.base.R;
import com.ixlefen.opensdk.ui.base.delegate.ActivityConfig;
import com.ixlefen.opensdk.ui.base.delegate.ActivityDelegate;
import com.ixlefen.opensdk.ui.base.dialog.LoadingDialog;
import com.ixlefen.opensdk.ui.base.fragment.YWOpenAlertDialogFragment;

/**
 * 宿主Activity，继承与AppCompatActivity
 */

public abstract class YWOpenBaseActivity extends AppCompatActivity implements Handler.Callback, ActivityConfig {

    public static final String TAG = "YWOpenBaseActivity";
    /**
     * Created first in onCreate, so it exists for the rest of the lifecycle; the null checks
     * elsewhere cover calls made before onCreate.
     */
    public ActivityDelegate mActivityDelegate = null;
    public LoadingDialog loadingDialog;

    @Override
    public boolean isTitleNeedUpdate() {
        return false;
    }

    @Override
    public boolean isHomeAsUpEnabled() {
        return false;
    }

    @Override
    public int getStatusType() {
        return 1;
    }

    @Override
    public boolean isShowMenuDescription() {
        return false;
    }

    @Override
    public void finish() {
        // The transition is set right after finish so the closing screen slides out to the right,
        // the reverse of the enter animation.
        super.finish();
        overridePendingTransition(R.anim.opensdk_slide_in_left, R.anim.opensdk_slide_out_right);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The delegate and the no-title feature are set before super.onCreate, as
        // requestWindowFeature must come before any content is added.
        mActivityDelegate = new ActivityDelegate(this);
        requestWindowFeature(Window.FEATURE_NO_TITLE); //去掉顶部的activity默认的title
        overridePendingTransition(R.anim.opensdk_slide_in_right, R.anim.opensdk_slide_out_left);
        super.onCreate(savedInstanceState);
        // The delegate gets the AppCompat delegate only after super.onCreate has set it up.
        mActivityDelegate.onCreate(this.getDelegate());
        // From Android O on, the whole window and all its children are excluded from autofill.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
        }
        // Released in onDestroy by clearing all of its pending callbacks and messages.
        handler = new WeakReferenceHandler(this);
        // Screen metrics are written to global constants on every activity creation, before
        // subclass onCreate code that reads them, such as the tab padding calculation.
        setDeviceSize();
        ActivityCollector.addActivity(this);
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        // Returns false, meaning the message is not handled; subclasses override this.
        return false;
    }

    public WeakReferenceHandler getHandler() {
        return handler;
    }

    public WeakReferenceHandler handler;

    @Override
    public void onContentChanged() {
        // Below Android 5.1, or when the OS utility check is false, this returns without calling
        // super or the delegate.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1 || !OSUtil.isOppoRomImmerse()) {
            return;
        }
        super.onContentChanged();
        if (mActivityDelegate != null) {
            mActivityDelegate.onContentChanged();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (mActivityDelegate != null) {
            mActivityDelegate.onOptionsItemSelected(item);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Passing null removes every pending callback and message, so nothing queued runs
            // against a destroyed activity.
            handler.removeCallbacksAndMessages(null);
        }
        loadingDialog = null;
        ActivityCollector.removeActivity(this);
    }

    public void setDeviceSize() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        AppConstants.UIConstants.ScreenWidth = dm.widthPixels;
        AppConstants.UIConstants.ScreenHeight = dm.heightPixels;
        AppConstants.UIConstants.Screen_density = dm.density;
        // Density times 160 gives dpi; for example, density 3.0 gives 480.
        AppConstants.UIConstants.Screen_dpi = (int) (AppConstants.UIConstants.Screen_density * 160);
        AppConstants.UIConstants.StatusBarHeight = SysUtil.getStatusBarHeightInPx();
        AppConstants.UIConstants.NavigationBarHeight = SysUtil.getNavigationBarHeightInPx();
        AppConstants.UIConstants.FootBottom = UIUtil.dip2px(18);
        // FootAd depends on the longer screen side: 800px and up sets it to 15, and smaller
        // screens keep its earlier value.
        int maxSideLength = Math.max(AppConstants.UIConstants.ScreenWidth, AppConstants.UIConstants.ScreenHeight);
        if (maxSideLength >= 1180) {
            // 1180px
            AppConstants.UIConstants.FootAd = 15;
        } else if (maxSideLength >= 960) {
            // 960px
            AppConstants.UIConstants.FootAd = 15;
        } else if (maxSideLength >= 800) {
            // 800px
            AppConstants.UIConstants.FootAd = 15;
        }
    }

    public void showFragmentDialog(int id) {
        showFragmentDialog(0, id);
    }

    public Dialog createDialog(int id, Bundle b) {
        return null;
    }

    public void onFragmentDialogCancel(DialogInterface dialog) {
    }

    public void showFragmentDialog(int kind, int id) {
        showFragmentDialog(kind, id, null);
    }

    public void showFragmentDialog(int kind, int id, Bundle b) {
        try {
            YWOpenAlertDialogFragment fragmentDialog = YWOpenAlertDialogFragment.newInstance(kind, id, b);
            // Dialogs are tagged "dialog_" plus the id so getFragmentDialog can find them; a
            // failure to show, for example after state is saved, is logged instead of thrown.
            fragmentDialog.show(getSupportFragmentManager(), "dialog_" + id);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    public DialogFragment getFragmentDialog(int id) {
        DialogFragment fragment = null;
        try {
            // Returns null when no fragment has that tag or the lookup fails.
            fragment = (DialogFragment) getSupportFragmentManager().findFragmentByTag("dialog_" + id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fragment;
    }

    public void showLoading(String msg) {
        // Any loading dialog still showing is dismissed first, so only one is referenced at a
        // time.
        hideLoading();
        loadingDialog = new LoadingDialog.Builder(this).setIconType(1).setTipWord(msg).create(false);
        loadingDialog.show();
    }

    public void hideLoading() {
        try {
            // Dismiss errors are swallowed, and the field stays set until onDestroy or the next
            // showLoading replaces it.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }
}
