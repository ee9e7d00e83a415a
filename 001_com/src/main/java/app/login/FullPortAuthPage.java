/*
 * Configures the full-screen portrait one-key login page on the shared UMVerifyHelper. configure
 * clears earlier xml and view registrations, computes displayHeight for the requested orientation
 * and installs a UI click listener. It then registers a text link under switch_msg and the
 * custom_full_port layout. Last, it builds the UMAuthUIConfig with Y offsets for the logo, number,
 * slogan and button, plus a privacy alert sized from screen width and font scale. The layout's
 * reward text comes from a LoginTextBean stored in MMKV under login_text.
 * OneKeyLoginHelper.checkCount decides whether the coin texts or the no-coin texts show.
 */
package app.login;

import com.blankj.utilcode.util.ScreenUtils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jz.jzdj.app.config.ConfigPresenter;
import com.jz.jzdj.data.response.LoginTextBean;
import com.jz.xydj.R;
import com.lib.base_module.baseUI.FontScaleHelper;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.view.UMAbstractPnsViewDelegate;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;
import common.AppHolder;
import listener.IndexedClickListener;
import login.OneKeyLoginHelper;
import util.DensityUtils;

/**
 * @note 全屏 认证页UI配置
 */
public final class FullPortAuthPage extends BaseAuthPage {
    public FullPortAuthPage(Activity activity, UMVerifyHelper verifyHelper) {
        super(activity, verifyHelper);
    }

    @Override
    public final void configure() {
        // Removed first so configs from an earlier configure, or from another page style, do not
        // pile up on the shared helper.
        verifyHelper.removeAuthRegisterXmlConfig();
        verifyHelper.removeAuthRegisterViewConfig();
        // The value chosen here drives both updateScreenSize and setScreenOrientation. On API 26
        // it is BEHIND, which updateScreenSize resolves to the activity's requested orientation.
        int orientation= ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        if (Build.VERSION.SDK_INT == 26) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }
        updateScreenSize(orientation);
        int titleBarHeight = 50;
        int otherViewHeight =( ( ( (int) (displayHeight * 0.8f) ) - titleBarHeight)) / 10;
        // UI event codes go to a b_2 instance built with this page and the value 2, not to a
        // method in this class.
        verifyHelper.setUIClickListener(new androidx.activity.result.b_2(this, 2));
        //5.切换其他登陆方式view
        {
            UMVerifyHelper helper = verifyHelper;
            UMAuthRegisterViewConfig.Builder builder = new UMAuthRegisterViewConfig.Builder();
            TextView switchOtherView = new TextView(context);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // The link has a 550 top margin and is centered horizontally; 550 lies past the login
            // button's offset of 482 plus its height of 48.
            layoutParams.setMargins(0, DensityUtils.dp2px(context, 550), 0, 0);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            switchOtherView.setText(R.string.switch_msg);
            switchOtherView.setTextColor(Color.parseColor("#999999"));
            switchOtherView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            switchOtherView.setLayoutParams(layoutParams);
            UMAuthRegisterViewConfig umAuthRegisterViewConfig = builder
                    .setView(switchOtherView)
                    .setRootViewId(0)
                    .setCustomInterface(new androidx.core.view.inputmethod.a_2(this, 7))
                    .build();
            // Uses the key switch_msg; the removeAuthRegisterViewConfig call at the start of
            // configure clears any earlier entry before this add.
            helper.addAuthRegistViewConfig("switch_msg", umAuthRegisterViewConfig);

        }
        //6.自定义中间部分
        {
            UMAuthRegisterXmlConfig umCustomInterface = new UMAuthRegisterXmlConfig.Builder()
                    .setLayout(R.layout.custom_full_port, new UMAbstractPnsViewDelegate() {
                        @Override
                        public void onViewCreated(View view) {
                            TextView coin = (TextView) findViewById(R.id.tv_val);
                            // The amount text uses the Number_Bold font from the app assets.
                            coin.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/Number_Bold.ttf"));
                            // When no bean comes back, a bean built from three fixed strings is
                            // used, so the amount, prefix and suffix views still get text.
                            LoginTextBean bean = ConfigPresenter.getMmkv().decodeParcelable("login_text", LoginTextBean.class);
                            if (bean == null ) {
                                bean = new LoginTextBean("赚", "元","6.66");
                            }
                            coin.setText(bean.getAmount());
                            TextView tvSuffix = (TextView) findViewById(R.id.tv_suffix);
                            tvSuffix.setText(bean.getSuffix());
                            TextView tvPrefix = (TextView) findViewById(R.id.tv_prefix);
                            tvPrefix.setText(bean.getPrefix());
                            // The back arrow gets an IndexedClickListener built with this delegate
                            // and index 3.
                            findViewById(R.id.iv_back).setOnClickListener(new IndexedClickListener(this, 3));
                            // For checkCount 1, 2, 12, 13, 14 or 28, the coin title, prefix,
                            // amount, suffix and new-user tag are hidden and the no-coin title and
                            // description are shown. Any other value keeps the layout's default
                            // visibility.
                            switch (OneKeyLoginHelper.checkCount) {
                                case 1:
                                case 2:
                                case 12:
                                case 13:
                                case 14:
                                case 28:
                                    findViewById(R.id.tv_title).setVisibility(View.GONE);
                                    findViewById(R.id.tv_prefix).setVisibility(View.GONE);
                                    findViewById(R.id.tv_val).setVisibility(View.GONE);
                                    findViewById(R.id.tv_suffix).setVisibility(View.GONE);
                                    findViewById(R.id.iv_new_user_tag).setVisibility(View.GONE);
                                    findViewById(R.id.tv_title_without_coin).setVisibility(View.VISIBLE);
                                    findViewById(R.id.tv_desc_without_coin).setVisibility(View.VISIBLE);
                                    break;
                                default:
                                    break;
                            }

                        }
                    })
                    .build();
            verifyHelper.addAuthRegisterXmlConfig(umCustomInterface);
        }
        //1.添加图标
        Drawable logo = context.getResources().getDrawable(R.mipmap.ic_launcher);

        // 隐私弹窗高度随字体缩放调整
        float rawFontScale = FontScaleHelper.INSTANCE.getRawFontScale();
        // A font scale of 0 or below uses a factor of 1.0, giving 172. A positive scale is passed
        // to a_2.a with 1.0, 0.5 and 1.0, and the result multiplies 172, truncated to int.
        int privacyAlertHeight = (int) ((rawFontScale > 0.0f ? android.support.v4.media.a_2.a(rawFontScale, 1.0f, 0.5f, 1.0f) : 1.0f) * 172.0f);

        //10.界面配置
        UMAuthUIConfig.Builder uiConfigBuilder = new UMAuthUIConfig.Builder()
                .setLightColor(true)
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
                .setLogoWidth(97)
                .setLogoHeight(97)
                .setLogoOffsetY(266)
                .setNumFieldOffsetY(395)
                .setSloganOffsetY(431)
                .setSloganTextColor(Color.parseColor("#999999"))
                .setSloganTextSize(14)
                .setLogBtnOffsetY(482)
                .setLogBtnHeight(48)
                .setLogBtnTextSize(14)
                .setLogBtnTextColor(Color.parseColor("#FFFFFF"))
                .setLogBtnText("本机号码一键登录")
                .setScreenOrientation(orientation)
                .setProtocolAction("action_custom_login_web_page")
                .setPrivacyAlertIsNeedShow(true)
                .setPrivacyAlertIsNeedAutoLogin(true)
                .setPrivacyAlertMaskAlpha(0.6f)
                .setTapPrivacyAlertMaskCloseAlert(false)
                .setPrivacyAlertCornerRadiusArray(new int[]{16,16,16,16})
                .setPrivacyAlertWidth((int) ( (int) (ScreenUtils.getScreenWidth() * 0.74f) / AppHolder.getContext().getResources().getDisplayMetrics().density + 0.5f ))
                .setPrivacyAlertHeight(privacyAlertHeight)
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
                .setPrivacyAlertBtnWidth((int) ( (int) (ScreenUtils.getScreenWidth() * 0.61f) / AppHolder.getContext().getResources().getDisplayMetrics().density + 0.5f ))
                .setPrivacyAlertCloseImagPath("ic_close_gray_20")
                .setPrivacyAlertCloseScaleType(ImageView.ScaleType.CENTER_INSIDE)
                .setPrivacyAlertCloseImgHeight(20)
                .setPrivacyAlertCloseImgWidth(20)
                .setPackageName(context.getPackageName());
        // The alert width above is 74% of the screen width in px, converted to dp with half-up
        // rounding; its button width is 61%. At 1080 px and density 3.0, 799 px gives 266 dp and
        // 658 px gives 219 dp. Density comes from the AppHolder context.
        uiConfigBuilder.setLogoImgDrawable(logo);
        // The config places the logo at Y 266 (97 square), the number field at 395, the slogan at
        // 431 and the login button at 482 (48 tall). The privacy alert must show, has auto login
        // enabled, dims behind it at alpha 0.6 and does not close when the mask is tapped.
        verifyHelper.setAuthUIConfig(uiConfigBuilder.create());

    }
}
