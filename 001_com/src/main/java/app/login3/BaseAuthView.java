/*
 * Base for the login auth pages that share one activity, its application context and a verify
 * helper. The static factory picks a concrete page from the UI type. Subclasses call
 * applyOrientation before laying out, so that screenWidth and screenHeight hold dp sizes that
 * match the requested orientation. They can also add switch-login text views built by the two
 * helper methods. release clears the listeners and custom view configs that configure registers on
 * the helper.
 */
package app.login3;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jz.jzdj.app.widget.um.Constant;
import com.jz.xydj.R;
import com.umeng.umverify.UMVerifyHelper;

import app.feature.UiUtils;
import app.login.DialogPortAuthPage;

public abstract class BaseAuthView implements AuthView {
    /**
     * These dp sizes are written only by applyOrientation and stay zero until it runs.
     */
    public int screenWidth;
    public int screenHeight;
    public Activity activity;
    public Context appContext;
    public UMVerifyHelper verifyHelper;

    public BaseAuthView(Activity activity, UMVerifyHelper verifyHelper) {
        this.activity = activity;
        this.appContext = activity.getApplicationContext();
        this.verifyHelper = verifyHelper;
    }

    /**
     * 创建styleType所对应的类的对象
     */
    public static AuthView create(Constant.UI_TYPE authPageType, Activity activity, UMVerifyHelper verifyHelper) {
        // Any type other than the two handled returns null, so callers have to check the result. A
        // null type throws from the enum switch.
        switch (authPageType) {
            case CUSTOM_XML:
                return new CustomAuthView(activity, verifyHelper);
            case DIALOG_PORT:
                return new DialogPortAuthPage(activity, verifyHelper);
            default:
                return null;
        }
    }

    /**
     * 在切换登录方式下添加右侧的切换图片，点击切换登录方式
     */
    public View createRightArrowSwitchView(int top) {
        TextView textView = new TextView(appContext);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // Only a bottom margin is set, so under ALIGN_PARENT_BOTTOM the top argument is the dp gap
        // above the parent's bottom edge.
        layoutParams.setMargins(0, 0, 0, UiUtils.dpToPx(appContext, top));

        // -1 is RelativeLayout.TRUE, which switches each rule on.
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_login_switch_arrow_right, 0);
        textView.setText(R.string.switch_msg);
        textView.setTextColor(Color.parseColor("#2e2e2e"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setLayoutParams(layoutParams);
        return textView;
    }

    /**
     * 在切换登录方式下添加右侧的切换图片，点击切换登录方式
     */
    public View createCenteredSwitchView(int top) {
        TextView textView = new TextView(appContext);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Here top really is a top margin in dp, and the view is only centred horizontally.
        layoutParams.setMargins(0, UiUtils.dpToPx(appContext, top), 0, 0);

        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
        textView.setText(R.string.switch_msg);
        textView.setTextColor(Color.parseColor("#2e2e2e"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setLayoutParams(layoutParams);
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_switch_phone_logion_arrow, 0);
        return textView;
    }

    public void applyOrientation(int requestedOrientation) {
        // Both sizes are read in pixels from the current display and turned into dp before any
        // swap.
        int screenHeight = UiUtils.pxToDp(appContext, UiUtils.getScreenHeight(appContext));
        int screenWidth = UiUtils.pxToDp(appContext, appContext.getResources().getDisplayMetrics().widthPixels);
        // The live display rotation is kept only when the request is neither a landscape nor a
        // portrait constant.
        int currentOrientation = activity.getWindowManager().getDefaultDisplay().getRotation();
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_BEHIND) {
            // 此时使用当前Activity请求的方向
            requestedOrientation = activity.getRequestedOrientation();
        }
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                || requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                || requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE) {
            // Landscape requests are forced to the 90-degree case and portrait requests to 180, so
            // the switch swaps only for landscape. For example, a display reading 360 by 800 dp
            // with SENSOR_LANDSCAPE stores width 800 and height 360.
            currentOrientation = Surface.ROTATION_90;
        } else if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                || requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                || requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT) {
            currentOrientation = Surface.ROTATION_180;
        }
        switch (currentOrientation) {
            case Surface.ROTATION_0:
            case Surface.ROTATION_180:
                this.screenWidth = screenWidth;
                this.screenHeight = screenHeight;
                break;
            case Surface.ROTATION_90:
            case Surface.ROTATION_270:
                this.screenWidth = screenHeight;
                this.screenHeight = screenWidth;
                break;
            default:
                break;
        }
    }

    @Override
    public void release() {
        // This undoes what configure registers: the listeners are set to null, and both the view
        // and the XML custom configs are removed.
        verifyHelper.releasePreLoginResultListener();
        verifyHelper.setAuthListener(null);
        verifyHelper.setUIClickListener(null);
        verifyHelper.removeAuthRegisterViewConfig();
        verifyHelper.removeAuthRegisterXmlConfig();
    }
}
