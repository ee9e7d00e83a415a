/*
 * Configures a bottom-anchored, dialog-style one-key login page on the shared UMVerifyHelper.
 * configure first clears earlier xml and view registrations and computes displayHeight. It then
 * routes SDK UI event codes to onUIClick and registers a text link whose tap runs
 * switchToPhoneLogin. It also adds the custom_dialog_port layout with a back arrow and a top image
 * loaded through Glide. Last, it builds and sets the UMAuthUIConfig. Both the custom back arrow
 * and the SDK's default back code end in closePage, and the registrations stay on the helper until
 * BaseAuthPage.release removes them.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.log.PageSourceManager;
import app.security.AppUtils;
import app.data.ValueHolder;
import com.blankj.utilcode.util.SizeUtils;
import com.jz.jzdj.app.presenter.DeliveryUserPresent;
import com.jz.jzdj.log.ActionLogger;
import com.jz.jzdj.log.ActionType;
import com.jz.xydj.R;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.view.UMAbstractPnsViewDelegate;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;
import org.json.JSONException;
import org.json.JSONObject;

public final class DialogPortAuthPage extends BaseAuthPage {

    public DialogPortAuthPage(Activity activity, UMVerifyHelper verifyHelper) {
        super(activity, verifyHelper);
    }

    @Override
    public final void configure() {
        // Clearing earlier registrations first keeps a repeated configure, or one run after
        // another page style, from stacking extra views and layouts on the shared helper.
        verifyHelper.removeAuthRegisterXmlConfig();
        verifyHelper.removeAuthRegisterViewConfig();
        // The same value goes to updateScreenSize and to setScreenOrientation, so displayHeight
        // matches the orientation the SDK page is given. On API 26 (Android O) that value is
        // BEHIND, which updateScreenSize resolves to the activity's requested orientation.
        int orientation= ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }
        updateScreenSize(orientation);
        // Every SDK UI event code is routed to onUIClick along with its JSON payload string.
        verifyHelper.setUIClickListener(this::onUIClick);
        //5.切换其他登陆方式view
        {
            UMVerifyHelper helper = verifyHelper;
            UMAuthRegisterViewConfig.Builder builder = new UMAuthRegisterViewConfig.Builder();
            TextView switchOtherView = new TextView(context);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // The switch link sits 54 dp above the bottom edge, centered horizontally, with an
            // arrow drawable after its text.
            layoutParams.setMargins(0, 0, 0, SizeUtils.dp2px(54));
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            switchOtherView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_login_switch_arrow_right, 0);
            switchOtherView.setText(R.string.switch_msg);
            switchOtherView.setTextColor(Color.parseColor("#2e2e2e"));
            switchOtherView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            switchOtherView.setLayoutParams(layoutParams);
            UMAuthRegisterViewConfig umAuthRegisterViewConfig = builder
                    .setView(switchOtherView)
                    .setRootViewId(0)
                    .setCustomInterface(this::switchToPhoneLogin)
                    .build();
            // Registered under the key switch_msg; tapping the view runs switchToPhoneLogin.
            helper.addAuthRegistViewConfig("switch_msg", umAuthRegisterViewConfig);
        }
        //6.自定义中间部分
        {
            UMAuthRegisterXmlConfig umCustomInterface = new UMAuthRegisterXmlConfig.Builder()
                    .setLayout(R.layout.custom_dialog_port, new UMAbstractPnsViewDelegate() {
                        @Override
                        public void onViewCreated(View view) {
                            findViewById(R.id.iv_back).setOnClickListener(v -> closePage());
                            ImageView imageView = (ImageView) findViewById(R.id.top_bg);
                            // DeliveryUserPresent.lastMsg is passed to Glide as the image source.
                            // When it is null or empty, nothing is loaded and the layout's own
                            // top_bg content stays.
                            String lastMsg = DeliveryUserPresent.lastMsg;
                            if (!TextUtils.isEmpty(lastMsg)) {
                                com.bumptech.glide.Glide.with(context).load(lastMsg).into(imageView);
                            }
                        }
                    })
                    .build();
            verifyHelper.addAuthRegisterXmlConfig(umCustomInterface);
        }
        //1.添加图标
        Drawable logo = context.getResources().getDrawable(R.mipmap.ic_launcher);
        // Layout for a bottom-anchored dialog 476 tall. The _B offsets rise from the login button
        // at 93 to privacy at 153, the slogan at 228 and the number field at 262. The built-in nav
        // bar, logo and switch control are hidden, and protocol taps use the action name
        // action_custom_login_web_page.
        UMAuthUIConfig.Builder uiConfigBuilder = new UMAuthUIConfig.Builder()
                .setAppPrivacyOne("《用户协议》", "https://app.example/policy/agreement.html")
                .setAppPrivacyTwo("《隐私政策》", "https://app.example/policy/policy.html")
                .setAppPrivacyColor(Color.parseColor("#99333333"), Color.parseColor("#1C77FF"))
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
                .setSloganTextColor(Color.parseColor("#999999"))
                .setSloganTextSize(14)
                .setNumFieldOffsetY_B(262)
                .setSloganOffsetY_B(228)
                .setLogBtnOffsetY_B(93)
                .setPrivacyOffsetY_B(153)
                .setPrivacyMargin(36)
                .setPrivacyTextSize(12)
                .setProtocolGravity(Gravity.LEFT)
                .setLogBtnMarginLeftAndRight(84)
                .setLogBtnHeight(40)
                .setDialogHeight(476)
                .setLogBtnTextSize(14)
                .setDialogBottom(true)
                .setSloganTextColor(Color.parseColor("#999999"))
                .setSloganTextSize(14)
                .setLogBtnTextColor(Color.parseColor("#FFFFFF"))
                .setLogBtnText("本机号码一键登录")
                .setScreenOrientation(orientation)
                .setProtocolAction("action_custom_login_web_page")
                .setPageBackgroundPath("shape_fff4e5_16")

                .setPackageName(context.getPackageName());
        uiConfigBuilder.setLogoImgDrawable(logo);
        verifyHelper.setAuthUIConfig(uiConfigBuilder.create());
    }

    /** The custom back button: quits the auth page, then finishes the host activity. */
    private void closePage() {
        // The SDK page is quit first, then the activity this page was built with is finished.
        verifyHelper.quitLoginPage();
        activity.finish();
    }

    /** The switch link: reports the click, asks the login screen for its phone login (bus code 1121), quits this page. */
    private void switchToPhoneLogin(Context context) {
        // An empty string is passed as the default page source.
        String pageSourceOrDefault = PageSourceManager.getPageSourceOrDefault("");
        // NoOpLogAction with id 1 adds no parameters to the report.
        NoOpLogAction noOpLogAction = new NoOpLogAction(1);
        ActionLogger.INSTANCE.reportAction("page_one_key_login_click_switch_to_phone", pageSourceOrDefault, ActionType.EVENT_TYPE_CLICK, noOpLogAction);
        AppUtils.postEvent(new ValueHolder<>(1121, null));
        verifyHelper.quitLoginPage();
    }

    /**
     * The payload is parsed first. An empty or null string leaves json null, and a string that
     * fails to parse becomes an empty object, where optBoolean reads false and optString reads an
     * empty string.
     */
    private void onUIClick(String code, Context context, String jsonString) {
        JSONObject json;
        try {
            if (!TextUtils.isEmpty(jsonString)) {
                json = new JSONObject(jsonString);
            } else {
                json = null;
            }
        } catch (JSONException ignored) {
            json = new JSONObject();
        }
        switch (code) {
            // 700000 is the SDK's default back button; it closes the page the same way as the
            // custom back arrow.
            case "700000":
                Log.e("自定义UI样式", "点击了授权页默认返回按钮");
                closePage();
                return;
            // The default switch control is hidden by setSwitchAccHidden(true), so this code only
            // logs; the custom switch link handles switching.
            case "700001":
                Log.e("自定义UI样式", "点击了授权页默认切换其他登录方式");
                return;
            case "700002":
                // The custom toast shows only when isChecked is false. A malformed payload parses
                // to an empty object, where isChecked reads false, so the toast shows.
                if (!json.optBoolean("isChecked")) {
                    Toast.makeText(this.context, R.string.custom_toast, Toast.LENGTH_SHORT).show();
                }
                return;
            case "700003":
                Log.e("自定义UI样式", "checkbox状态变为" + json.optBoolean("isChecked"));
                return;
            case "700004":
                Log.e("自定义UI样式", "点击协议，name: " + json.optString("name") + ", url: " + json.optString("url"));
                return;
            case "700006":
                Log.e("自定义UI样式", "点击授权页一键登录按钮拉起了授权页协议二次弹窗");
                return;
            case "700007":
                Log.e("自定义UI样式", "授权页协议二次弹窗已关闭");
                return;
            case "700008":
                Log.e("自定义UI样式", "授权页协议二次弹窗点击同意并继续");
                return;
            case "700009":
                Log.e("自定义UI样式", "点击授权页协议二次弹窗协议");
                return;
            // Unlisted codes are ignored.
            default:
                return;
        }
    }
}
