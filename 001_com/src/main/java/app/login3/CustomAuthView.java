/*
 * Builds the full-screen portrait one-key login page. configure first clears old custom views and
 * fixes the orientation. It then registers a centred switch-to-phone-login view and an XML layout
 * with a close button and tips. Last, it hands the helper a UI config with texts, offsets, privacy
 * links and a second-confirmation privacy popup. Page events arrive as string codes in
 * handleAction, which logs them, reports analytics and handles the back code by quitting. The
 * static track methods fill the parameters of each analytics report.
 */
package app.login3;

import com.blankj.utilcode.util.ScreenUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jz.jzdj.ui.activity.LoginActivity;
import com.jz.xydj.R;
import com.lib.base_module.api.ConstantChange;
import com.lib.base_module.baseUI.FontScaleHelper;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.view.UMAbstractPnsViewDelegate;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import com.jz.jzdj.log.ActionLogger;
import kotlin.Unit;

import app.common.UnitValue;

import app.login.OneKeyLoginUtils;

import app.common.ScreenUtilsKt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 竖屏自定义样式
 */

public class CustomAuthView extends BaseAuthView {

    /**
     * This is used only as the logcat tag for the event messages in handleAction.
     */
    public final String customStyleName = "自定义UI样式";


    public CustomAuthView(Activity activity, UMVerifyHelper verifyHelper) {
        super(activity, verifyHelper);
    }

    @Override
    public void configure() {
        //清除自定义控件
        verifyHelper.removeAuthRegisterXmlConfig();
        // Custom views left from an earlier configuration are removed before new ones are added.
        verifyHelper.removeAuthRegisterViewConfig();


        int orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        // On Android 8.0 (API 26) the page follows the activity behind it, and applyOrientation
        // resolves BEHIND to the activity's own requested orientation.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }
        applyOrientation(orientation);

        //授权页底部协议顶部内容为屏幕高度的百分比计算方式
        int dialogH = (int) ((screenHeight) * 0.8f);
        int logBtnToastOff = (int) ((dialogH - 50) / 10 * 1);


        // Every page UI event, with its code and JSON payload, is routed to handleAction.
        verifyHelper.setUIClickListener((code, context, jsonData) -> handleAction(code, context, jsonData));

        // 底部切换其他登录方式
        verifyHelper.addAuthRegistViewConfig("switch_msg", new UMAuthRegisterViewConfig.Builder()
                .setView(createCenteredSwitchView(446)).setRootViewId(0).setCustomInterface(this::switchToPhoneLogin)
                .build());


        // The helper inflates the layout, and onViewCreated wires its views; findViewById is the
        // delegate's lookup inside that layout.
        verifyHelper.addAuthRegisterXmlConfig(
                new UMAuthRegisterXmlConfig.Builder()
                        .setLayout(R.layout.custom_full_port, new UMAbstractPnsViewDelegate() {
                            // This adds no parameters to the close-button report.
                            public static UnitValue trackCloseButtonClick(ActionLogger.ActionParams builder) {
                                return null;
                            }

                            @Override
                            public void onViewCreated(View view) {

                                // The back image reports a click, then quits the page and finishes
                                // the activity.
                                findViewById(R.id.iv_back).setOnClickListener(v -> {
                                    onCloseClick(v);
                                });

                                // Exactly one of the two tip blocks is visible. The cash block
                                // also shows the red packet's reported cash value.
                                if (OneKeyLoginUtils.INSTANCE.getPageTimeout() != 33) {
                                    // A page timeout of exactly 33 selects the cash tips, and
                                    // every other value shows the normal tips.
                                    findViewById(R.id.ll_normal_tips).setVisibility(View.VISIBLE);
                                    findViewById(R.id.ll_cash_tips).setVisibility(View.GONE);
                                } else {
                                    findViewById(R.id.ll_normal_tips).setVisibility(View.GONE);
                                    findViewById(R.id.ll_cash_tips).setVisibility(View.VISIBLE);

                                    findViewById(R.id.tv_new_user_red_packet_cash).setVisibility(View.VISIBLE);
                                    ((TextView) findViewById(R.id.tv_new_user_red_packet_cash)).setText(OneKeyLoginUtils.INSTANCE.getCashValue());
                                }
                            }

                            private void onCloseClick(View v) {
                                // The click is reported first, then the auth page is quit, and the
                                // host activity is finished last.
                                ActionLogger.INSTANCE.reportClick("page_one_key_login_close_button_click", "", (builder) -> { trackCloseButtonClick(builder); return Unit.INSTANCE; });
                                verifyHelper.quitLoginPage();
                                activity.finish();
                            }
                        })
                        .build());


        // The launcher icon is applied after the builder chain through setLogoImgDrawable.
        Drawable logoDrawable = appContext.getResources().getDrawable(R.mipmap.ic_launcher);


        // The popup height grows at half the rate of the font scale. A scale of 1.3 gives 1 + 0.3
        // × 0.5 = 1.15, and 172 × 1.15 truncates to 197. A zero or negative scale keeps the factor
        // at 1.
        float scaleWrap = FontScaleHelper.INSTANCE.getRawFontScale();
        float normalScale = 1f;
        if (scaleWrap > 0) {
            normalScale += (scaleWrap - 1f) * 0.5f;
        }

        int privacyAlertH = (int) (172f * normalScale);


        // The number sits at offset 288, the slogan at 330 and the 48-high login button at 382.
        // The popup is shown before login, logs in automatically once accepted, and ignores taps
        // on its mask. Popup width is 74% and button width 61% of the screen width in px,
        // converted to dp. For example, a 1080 px screen gives 799 and 658 px before conversion.
        UMAuthUIConfig.Builder builder = new UMAuthUIConfig.Builder()
                .setLightColor(true)
                .setAppPrivacyOne("《用户协议》", "https://app.example/policy/agreement.html")
                .setAppPrivacyTwo("《隐私政策》", ConstantChange.INSTANCE.getURL_PRIVACY_POLICY())
                .setAppPrivacyColor(Color.parseColor("#ff999999"), Color.parseColor("#ff111214"))
                .setSwitchAccHidden(true)
                .setLogBtnToastHidden(true)

                .setStatusBarColor(Color.TRANSPARENT)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setLogBtnBackgroundPath("shape_login_btn")
                .setCheckedImgPath("ic_login_selected")
                .setUncheckedImgPath("ic_login_unselected")
                .setNavHidden(true)
                .setLogoHidden(true)
                .setNumFieldOffsetY(288).setNumberSizeDp(32)
                .setNumberColor(Color.parseColor("#2E2E2E"))
                .setSloganOffsetY(330).setSloganTextColor(Color.parseColor("#999999")).setSloganTextSize(14)
                .setLogBtnOffsetY(382).setLogBtnHeight(48).setLogBtnTextSize(16)
                .setLogBtnTextColor(Color.parseColor("#ff111214"))
                .setLogBtnText("本机号码一键登录")
                .setScreenOrientation(orientation)
                .setProtocolAction("action_custom_login_web_page")
                .setPrivacyAlertIsNeedShow(true)
                .setPrivacyAlertIsNeedAutoLogin(true)
                .setPrivacyAlertMaskAlpha(0.6f)
                .setTapPrivacyAlertMaskCloseAlert(false)
                .setPrivacyAlertCornerRadiusArray(new int[]{16, 16, 16, 16})
                .setPrivacyAlertWidth(ScreenUtilsKt.px2dp( (int) (ScreenUtils.getScreenWidth() * 0.74f) ))
                .setPrivacyAlertHeight(privacyAlertH)
                .setPrivacyAlertTitleTextSize(18)
                .setPrivacyAlertTitleColor(Color.parseColor("#2E2E2E"))
                .setPrivacyAlertContentTextSize(14)
                .setPrivacyAlertContentColor(Color.parseColor("#1C77FF"))
                .setPrivacyAlertContentBaseColor(Color.parseColor("#999999"))
                .setPrivacyAlertContentHorizontalMargin(24)
                .setPrivacyAlertBtnBackgroundImgPath("shape_bg_main_btn_style")
                .setPrivacyAlertBtnTextColor(Color.parseColor("#111214"))
                .setPrivacyAlertBtnTextSize(14)
                .setPrivacyAlertBtnHeight(40)
                .setPrivacyAlertBtnWidth(ScreenUtilsKt.px2dp((int) (ScreenUtils.getScreenWidth() * 0.61f)))
                .setPrivacyAlertCloseImagPath("ic_close_gray_20")
                .setPrivacyAlertCloseScaleType(ImageView.ScaleType.CENTER_INSIDE)
                .setPrivacyAlertCloseImgHeight(20)
                .setPrivacyAlertCloseImgWidth(20)
                .setPackageName(appContext.getPackageName())
        ;
        // The drawable is set before create, so it becomes part of the config handed to the
        // helper.
        builder.setLogoImgDrawable(logoDrawable);
        verifyHelper.setAuthUIConfig(builder.create());


    }

    /**
     * Reports the switch click, then starts LoginActivity from the stored activity for a result
     * with request code 1002.
     */
    private void switchToPhoneLogin(Context context) {
        ActionLogger.INSTANCE.reportClick("page_one_key_login_click_switch_to_phone", "", (builder) -> { trackSwitchToPhone(builder); return Unit.INSTANCE; });
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivityForResult(intent, 1002);

    }

    private void handleAction(String code, Context context, String jsonData) {

        // Malformed JSON is replaced by an empty object, so the opt lookups return false or an
        // empty string instead of throwing.
        JSONObject jsonObject = null;
        try {
            jsonObject = !TextUtils.isEmpty(jsonData) ? new JSONObject(jsonData) : null;
        } catch (JSONException e) {
            jsonObject = new JSONObject();
        }
        // Codes arrive as strings, and unknown ones fall to default and are ignored. 700000 is the
        // only code that leaves the page.
        switch (code) {
            case "700002":
                ActionLogger.INSTANCE.reportClick("page_one_key_login_click_login", "", (builder) -> { trackLoginClick(builder); return Unit.INSTANCE; });
                jsonObject.optBoolean("isChecked");
                break;
            case "700003":
                Log.e(customStyleName, "checkbox状态变为" + jsonObject.optBoolean("isChecked"));
                break;
            case "700000":
                Log.e(customStyleName, "点击了授权页默认返回按钮");
                // The page is quit before the activity finishes, the same order the layout's close
                // button uses.
                verifyHelper.quitLoginPage();
                this.activity.finish();
                break;
            case "700004":
                Log.e(customStyleName, "点击协议，name: " + jsonObject.optString("name") + ", url: " + jsonObject.optString("url"));
                break;
            case "700001":
                Log.e(customStyleName, "点击了授权页默认切换其他登录方式");
                break;
            case "700006":
                Log.e(customStyleName, "点击授权页一键登录按钮拉起了授权页协议二次弹窗");
                // The popup's show is reported as a show, every other event here as a click.
                ActionLogger.INSTANCE.reportShow("page_one_key_login_popup_show", "", (builder) -> { trackPageView(builder); return Unit.INSTANCE; });
                break;
            case "700007":
                Log.e(customStyleName, "授权页协议二次弹窗已关闭");
                ActionLogger.INSTANCE.reportClick("page_one_key_login_popup_close_click", "", (builder) -> { trackCloseClick(builder); return Unit.INSTANCE; });
                break;
            case "700009":
                Log.e(customStyleName, "点击授权页协议二次弹窗协议");
                break;
            case "700008":
                Log.e(customStyleName, "授权页协议二次弹窗点击同意并继续");
                ActionLogger.INSTANCE.reportClick("page_one_key_login_popup_submit_click", "", (builder) -> { trackSubmitClick(builder); return Unit.INSTANCE; });
                break;
            default:
                break;
        }
    }

    /**
     * Each track method fills the params builder handed over by reportClick or reportShow. Close
     * and submit both set action to click, while the popup show sets page_view.
     */
    public static UnitValue trackCloseClick(ActionLogger.ActionParams builder) {
        builder.put("action", "click");
        return UnitValue.INSTANCE;
    }

    public static UnitValue trackPageView(ActionLogger.ActionParams builder) {
        builder.put("action", "page_view");
        return UnitValue.INSTANCE;
    }

    public static UnitValue trackSubmitClick(ActionLogger.ActionParams builder) {
        builder.put("action", "click");
        return UnitValue.INSTANCE;
    }

    /**
     * This adds nothing to the builder for the switch report.
     */
    public static UnitValue trackSwitchToPhone(ActionLogger.ActionParams builder) {
        return null;
    }

    public static UnitValue trackLoginClick(ActionLogger.ActionParams builder) {
        return null;
    }
}
