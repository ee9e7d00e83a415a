package app.login;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jz.jzdj.app.presenter.DeliveryUserPresent;
import com.jz.xydj.R;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.view.UMAbstractPnsViewDelegate;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;
import listener.IndexedClickListener;
import util.DensityUtils;

public final class DialogPortAuthPage extends BaseAuthPage {

    public DialogPortAuthPage(Activity activity, UMVerifyHelper verifyHelper) {
        super(activity, verifyHelper);
    }

    @Override
    public final void configure() {
        // Clears custom views registered by an earlier configure call before this page registers
        // its own.
        verifyHelper.removeAuthRegisterXmlConfig();
        verifyHelper.removeAuthRegisterViewConfig();
        // On API 26 the page uses BEHIND instead of forcing sensor portrait. The same value goes
        // to both updateScreenSize and setScreenOrientation.
        int orientation= ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        if (Build.VERSION.SDK_INT == 26) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }
        updateScreenSize(orientation);
        verifyHelper.setUIClickListener(new androidx.activity.result.a_2(this, 4));
        //5.切换其他登陆方式view
        {
            UMVerifyHelper helper = verifyHelper;
            UMAuthRegisterViewConfig.Builder builder = new UMAuthRegisterViewConfig.Builder();
            TextView switchOtherView = new TextView(context);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Aligned to the parent bottom with a 54 dp bottom margin, so it sits lower than the
            // login button's _B offset of 93.
            layoutParams.setMargins(0, 0, 0, DensityUtils.dp2px(context, 54));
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
                    .setCustomInterface(new androidx.activity.result.b_2(this, 3))
                    .build();
            // Same "switch_msg" key as the full page, with its own click handler.
            helper.addAuthRegistViewConfig("switch_msg", umAuthRegisterViewConfig);
        }
        //6.自定义中间部分
        {
            UMAuthRegisterXmlConfig umCustomInterface = new UMAuthRegisterXmlConfig.Builder()
                    .setLayout(R.layout.custom_dialog_port, new UMAbstractPnsViewDelegate() {
                        @Override
                        public void onViewCreated(View view) {
                            findViewById(R.id.iv_back).setOnClickListener(new IndexedClickListener(this, 4));
                            ImageView imageView = (ImageView) findViewById(R.id.top_bg);
                            // The top image loads only when lastMsg is non-empty; otherwise top_bg
                            // keeps the layout's own content. Glide is bound to the application
                            // context, so the request follows the app lifecycle rather than the
                            // activity's.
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
        // The _B offsets rise in order: switch link 54, button 93 (40 high), privacy 153, slogan
        // 228, number 262. All of them stay under the dialog height of 476.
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
}
