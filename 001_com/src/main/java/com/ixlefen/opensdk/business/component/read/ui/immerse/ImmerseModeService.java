/*
 * Controls the reader's system bar visibility and the padding that keeps page content clear of
 * notches, status bars and navigation bars. The service holds the reader activity weakly and
 * returns early when it is gone. setImmerseReaderBackground picks paddings for multi-window,
 * landscape or portrait layouts. The setImmerseBackground* methods write each padding into
 * PagePaintContext, ReaderPageBezelLessParams, the header views and the footer's layout params,
 * and the footer params are then passed to rebuildViewPage. The end-page flag set by
 * setInReadEndPage makes setFullScreenAndNavigationStatus leave the bar flags untouched.
 */
package com.ixlefen.opensdk.business.component.read.ui.immerse;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixlefen.opensdk.business.component.read.R;
import com.ixlefen.opensdk.business.component.read.core.kernel.textline.linedraw.CopyRightPagePainter;
import com.ixlefen.opensdk.business.component.read.core.render.PagePaintContext;
import com.ixlefen.opensdk.business.component.read.ui.activity.ReaderPageBaseActivity;
import com.ixlefen.opensdk.business.component.read.ui.view.header.EpubPageHeaderView;
import com.ixlefen.opensdk.business.component.read.ui.view.header.PageHeaderView;
import com.ixlefen.opensdk.common.config.Config;
import com.ixlefen.opensdk.common.core.utils.DarkModeUtil;
import com.ixlefen.opensdk.common.core.utils.HardwareUtil;
import com.ixlefen.opensdk.common.core.utils.ScreenModeUtil;
import com.ixlefen.opensdk.common.core.utils.SysUtil;
import com.ixlefen.opensdk.common.core.utils.UIUtil;

import java.lang.ref.WeakReference;

/**
 * 沉浸模式服务
 */
public class ImmerseModeService {

    public static final String TAG = "ImmerseModeService";

    /**
     * Footer layout params captured from the activity's footer on the first
     * setImmerseReaderBackground call. The setImmerseBackground* methods need this to be non-null
     * before they run.
     */
    public RelativeLayout.LayoutParams mPageFooterLp;

    /**
     * A weak reference so the service does not keep a finished reader activity alive. Each caller
     * checks get() for null.
     */
    public WeakReference<ReaderPageBaseActivity> readerPageActWR;

    public boolean isInReadEndPage = false;

    public boolean isNavigationBarShow = false;

    public ImmerseModeService(ReaderPageBaseActivity readerPageActivity) {
        readerPageActWR = new WeakReference<>(readerPageActivity);
    }

    /**
     * Returns the horizontal inset for landscape notched devices. It uses the measured cutout
     * height when positive, otherwise 1.5 times the status bar height. For example, a 40 px status
     * bar with no cutout gives 60 px. Devices without a notch get 0.
     */
    public static int getLandscapeLeftRightMargin(Context context) {
        if (HardwareUtil.isBezelLessDevice(context)) {
            /**
             * 刘海屏
             */
            int cutOutHeight = ScreenModeUtil.cutOutHeight;
            if (cutOutHeight <= 0) {
                int statusBarHeight = SysUtil.getStatusBarHeight(context);
                return (int) (statusBarHeight * 1.5);
            } else {
                return cutOutHeight;
            }
        } else {
            return 0;
        }
    }

    /**
     * 设置默认屏幕模式
     */
    public static void setDefaultScreen(Activity activity) {
        // The flags passed here add only SYSTEM_UI_FLAG_IMMERSIVE_STICKY to LAYOUT_STABLE. Both
        // bars stay visible, and content is not laid out under them.
        setFullScreen(activity, true, true, true, false, false);
    }

    public static void setFullScreen(Activity activity, boolean immersive, boolean showNavigation, boolean showStatusBar) {
        setFullScreen(activity, immersive, showNavigation, showStatusBar, true, true);
    }

    /**
     * Builds the system UI visibility flags bit by bit. The show flags add HIDE flags when false,
     * while the support flags let content be laid out under the bars. The extra call then applies
     * the status bar setting through ScreenModeUtil.
     */
    public static void setFullScreen(final Activity activity, boolean immersive, boolean showNavigation, boolean showStatusBar, boolean supportBottomBar, boolean supportTopBar) {

        int uiFlag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (!showNavigation) { //隐藏NavigationBar
            uiFlag |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
        if (!showStatusBar) { //隐藏状态栏
            uiFlag |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        if (supportBottomBar) {
            uiFlag |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        }
        if (supportTopBar) {
            uiFlag |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        if (immersive) {//沉浸式
            uiFlag |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }

        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(uiFlag);

        ScreenModeUtil.setFullScreenExtra(activity, !showStatusBar);

    }

    public void setEndPageScreen(Activity activity, boolean isEndPage) {

        Log.d(TAG, "setEndPageScreen " + isEndPage);

        // Only acts when entering the end page: both bars are shown, with content laid out behind
        // them. Leaving the end page changes nothing here.
        if (isEndPage) {

            setFullScreen(activity, true, true, true, true, true);

        }

    }

    /**
     * 设置屏幕模式
     */
    public void setFullScreenAndNavigationStatus(boolean isNotBlackOrDarkBg) {
        ReaderPageBaseActivity activity = readerPageActWR.get();
        if (activity == null) {
            return;
        }
        // Some packages need non-immersive adjustment, and for them the status bar stays shown
        // even on light backgrounds.
        boolean isNeedAdjustPadding = HardwareUtil.shouldNonImmersiveAdjust(activity.getPackageName());
        boolean showNavigation;
        int navigationStatusBarColor;
        // The help overlay keeps the navigation bar visible. Otherwise, light backgrounds hide it
        // and dark backgrounds show it.
        if (activity.isShowHelpView()) {
            navigationStatusBarColor = activity.getResources().getColor(R.color.commonsetting_bg_color);
            showNavigation = true;
        } else {
            if (isNotBlackOrDarkBg) {
                navigationStatusBarColor = activity.getResources().getColor(R.color.commonsetting_bg_color);
                showNavigation = false;
            } else {
                navigationStatusBarColor = activity.getResources().getColor(R.color.commonsetting_bg_color);
                showNavigation = true;
            }
        }


        // While the end page is active, the bar flags set by setInReadEndPage are left alone and
        // this call is only logged.
        if (isInReadEndPage) {
            Log.d(TAG, "setFullScreenAndNavigationStatus " + isInReadEndPage);
        } else {
            // The status bar is shown when the background is dark or padding adjustment is needed.
            // For example, a light background on a device without adjustment hides both the status
            // bar and, outside the help view, the navigation bar.
            setFullScreen(activity, true, showNavigation, !isNotBlackOrDarkBg || isNeedAdjustPadding, true, true);

            ScreenModeUtil.setNavigationStatusColor(activity, navigationStatusBarColor);
            setNavigationStatusIconLight(isNotBlackOrDarkBg);
        }
    }


    //设置沉浸式效果 - 底部等空间导航效果
    public void setImmerseBackgroundBottom(int paddingBottom) {
        ReaderPageBaseActivity readerPageBaseActivity = readerPageActWR.get();
        View view = readerPageBaseActivity.getPageBottomAdv();
        if (view != null && view.getVisibility() == View.VISIBLE) {
            view.setPadding(0, 0, 0, paddingBottom);

            PagePaintContext.setPaddingBottom(0);
            ReaderPageBezelLessParams.setExtraPaddingBottom(0);
            mPageFooterLp.setMargins(mPageFooterLp.leftMargin, mPageFooterLp.topMargin, mPageFooterLp.rightMargin, 0);
            CopyRightPagePainter.setRightInfoBottomNavigation(8);

        } else {
            PagePaintContext.setPaddingBottom(paddingBottom);
            ReaderPageBezelLessParams.setExtraPaddingBottom(paddingBottom);
            mPageFooterLp.setMargins(mPageFooterLp.leftMargin, mPageFooterLp.topMargin, mPageFooterLp.rightMargin, paddingBottom);
            CopyRightPagePainter.setRightInfoBottomNavigation(paddingBottom + 8);
        }
    }

    public void setImmerseBackgroundLeft(int paddingLeft) {
        PagePaintContext.setPaddingLeft(paddingLeft);
        ReaderPageBezelLessParams.setExtraPaddingLeft(paddingLeft);
        mPageFooterLp.setMargins(paddingLeft, mPageFooterLp.topMargin, mPageFooterLp.rightMargin, mPageFooterLp.bottomMargin);
        PageHeaderView.setPaddingLeft(paddingLeft);
        EpubPageHeaderView.setPaddingLeft(paddingLeft);
    }

    public void setImmerseBackgroundRight(int paddingRight) {
        PagePaintContext.setPaddingRight(paddingRight);
        ReaderPageBezelLessParams.setExtraPaddingRight(paddingRight);
        mPageFooterLp.setMargins(mPageFooterLp.leftMargin, mPageFooterLp.topMargin, paddingRight, mPageFooterLp.bottomMargin);
        PageHeaderView.setPaddingLeft(paddingRight);
        EpubPageHeaderView.setPaddingLeft(paddingRight);
    }

    public void setImmerseBackgroundTop(int paddingTop) {
        PagePaintContext.setPaddingTop(paddingTop);
        ReaderPageBezelLessParams.setExtraPaddingTop(paddingTop);
        // Adds to the footer's current top margin instead of replacing it, so repeated calls
        // accumulate. For example, a 10 px margin with 24 px padding becomes 34 px.
        mPageFooterLp.setMargins(mPageFooterLp.leftMargin, mPageFooterLp.topMargin + paddingTop, mPageFooterLp.rightMargin, mPageFooterLp.bottomMargin);
        PageHeaderView.setPaddingTop(paddingTop);
        EpubPageHeaderView.setPaddingTop(paddingTop);

    }

    public void setImmerseReaderBackground() {

        ReaderPageBaseActivity activity = readerPageActWR.get();

        if (activity == null) {
            Log.e(TAG, "setImmerseReaderBackground error (activity == null)");
            return;
        }

        // Captures the footer params once. If neither a stored value nor a footer exists, it stops
        // before any setter would dereference null.
        if (mPageFooterLp == null && activity.getPageFooter() != null) {
            mPageFooterLp = (RelativeLayout.LayoutParams) activity.getPageFooter().getLayoutParams();
        } else if (mPageFooterLp == null) {
            Log.e(TAG, "setImmerseReaderBackground error (mPageFooterLp == null)");
            return;
        }

        //分屏多窗模式
        if (UIUtil.isInMulti(activity)) {
            setImmerseBackgroundTop(SysUtil.getStatusBarHeight(activity));
            setImmerseBackgroundBottom(0);
            setImmerseBackgroundLeft(0);
            setImmerseBackgroundRight(0);
            setDefaultScreen(activity);
        } else {//全屏模式
            // ORIENTATION_TYPE 0 is treated as landscape here.
            boolean landscape = (Config.ReaderConfig.ORIENTATION_TYPE == 0);
            boolean isBezelLessDevice = HardwareUtil.isBezelLessDevice(activity);
            if (landscape) { //横屏
                setImmerseBackgroundTop(0);
                int marginH = 0;

                if (isBezelLessDevice) {
                    marginH = getLandscapeLeftRightMargin(activity);
                }
                // The right side reserves the larger of the navigation bar height and the notch
                // margin. For example, a 48 px bar and a 60 px notch margin give 60 px.
                setImmerseBackgroundRight(Math.max(SysUtil.getNavigationBarHeight(activity), marginH));
                setImmerseBackgroundLeft(marginH);
                setImmerseBackgroundBottom(0);

            } else {
                if (isBezelLessDevice) { //是否为刘海屏
                    /**
                     * 刘海屏
                     */
                    setImmerseBackgroundTop(SysUtil.getStatusBarHeight(activity));
                } else {
                    setImmerseBackgroundTop(0);
                }
                /**
                 * 底部
                 */
                if (ScreenModeUtil.checkDeviceHasNavigationBar(activity)) {
                    setImmerseBackgroundBottom(0);
                }
                setImmerseBackgroundRight(0);
                setImmerseBackgroundLeft(0);

            }
        }

        // Runs after all four insets are written, so the page rebuild sees the final footer
        // margins.
        activity.rebuildViewPage(mPageFooterLp);
    }


    public void setInReadEndPage(boolean inReadEndPage) {
        // The flag is stored before the activity check, so setFullScreenAndNavigationStatus
        // honours it even when the activity is gone.
        isInReadEndPage = inReadEndPage;
        Activity activity = readerPageActWR.get();
        if (activity == null) {
            Log.e(TAG, "setImmerseReaderBackground error (activity == null)");
            return;
        }

        setEndPageScreen(activity, inReadEndPage);

        // Below Android P the navigation bar is recoloured and its icon lightness follows the
        // end-page state. From P onward only the status bar colour and icons change, with icon
        // lightness following system night mode.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            if (inReadEndPage) {
                if (SysUtil.checkDeviceHasNavigationBar(activity)) {
                    ScreenModeUtil.setNavigationStatusColor(activity, activity.getResources().getColor(R.color.screen_bg_color_no_card));
                    ScreenModeUtil.setStatusIconLight(activity, false);

                }
            }
            ScreenModeUtil.setNavigationBarIconLight(activity, !inReadEndPage);
        } else {
            if (inReadEndPage) {
                if (SysUtil.checkDeviceHasNavigationBar(activity)) {
                    ScreenModeUtil.setStatusBarColor(activity, activity.getResources().getColor(R.color.screen_bg_color_no_card));
                    ScreenModeUtil.setStatusIconLight(activity, DarkModeUtil.isSystemNightMode(activity));
                }
            }
        }
    }

    public void setNavigationBarShow(boolean navigationBarShow) {
        this.isNavigationBarShow = navigationBarShow;
    }

    public void setNavigationStatusIconLight(boolean isLightIcon) {
        ReaderPageBaseActivity mActivity = readerPageActWR.get();
        if (mActivity == null) {
            return;
        }
        ScreenModeUtil.setNavigationBarIconLight(mActivity, true);
    }
}
