// Stand-in for the one-key login auth page: shows the app's layout and views, a masked number, the log-in button and the
// agreement box, placed as the app's UI config says.
package com.mobile.auth.gatewayauth;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

public class LoginAuthActivity extends Activity {
    private UMVerifyHelper helper;
    private UMAuthUIConfig ui;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = UMVerifyHelper.current();
        if (helper == null) {
            finish();
            return;
        }
        ui = helper.getUiConfig() != null ? helper.getUiConfig() : new UMAuthUIConfig.Builder().create();
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.WHITE);
        for (UMAuthRegisterXmlConfig xml : helper.getXmlConfigs()) {   // the app's own layout, under the page's controls
            if (xml.layoutId == 0) continue;
            View v = getLayoutInflater().inflate(xml.layoutId, root, false);
            root.addView(v);
            if (xml.delegate != null) xml.delegate.attach(v);
        }
        // The page's body: each control where the app's config places it, in dp from the top (KEY) or the bottom (KEY_B).
        RelativeLayout page = new RelativeLayout(this);
        Object logo = ui.get("logoImgDrawable");
        if (logo instanceof Drawable && !Boolean.TRUE.equals(ui.get("logoHidden"))) {
            ImageView logoView = new ImageView(this);
            logoView.setImageDrawable((Drawable) logo);
            page.addView(logoView, place("logoOffsetY", dp(ui.get("logoWidth"), dp(97)), dp(ui.get("logoHeight"), dp(97)), 0));
        }
        TextView number = new TextView(this);
        number.setText("1** **** ****");
        number.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ui.get("numberSizeDp") instanceof Integer ? (Integer) ui.get("numberSizeDp") : 24);
        number.setTextColor(Color.BLACK);
        page.addView(number, place("numFieldOffsetY", WRAP_CONTENT, WRAP_CONTENT, 0));
        Button login = new Button(this);
        login.setId(View.generateViewId());
        Object text = ui.get("logBtnText");
        login.setText(text == null ? "一键登录" : String.valueOf(text));
        if (ui.get("logBtnTextSize") instanceof Integer) login.setTextSize((Integer) ui.get("logBtnTextSize"));
        page.addView(login, place("logBtnOffsetY", MATCH_PARENT, dp(ui.get("logBtnHeight"), WRAP_CONTENT), dp(ui.get("logBtnMarginLeftAndRight"), dp(32))));
        CheckBox privacy = new CheckBox(this);
        Object one = ui.get("appPrivacyOne");
        Object two = ui.get("appPrivacyTwo");
        privacy.setText("同意" + (one == null ? "" : one) + (two == null ? "" : two));
        if (ui.get("privacyTextSize") instanceof Integer) privacy.setTextSize((Integer) ui.get("privacyTextSize"));
        privacy.setOnCheckedChangeListener((v, checked) ->
                helper.onUiEvent("700003", this, "{\"isChecked\":" + checked + "}"));
        page.addView(privacy, place("privacyOffsetY", WRAP_CONTENT, WRAP_CONTENT, dp(ui.get("privacyMargin"), dp(24))));
        root.addView(page, new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        for (UMAuthRegisterViewConfig cfg : helper.getViewConfigs().values()) {   // the app's views, laid out by their own RelativeLayout params
            if (cfg.view == null) continue;
            if (cfg.view.getParent() instanceof ViewGroup) ((ViewGroup) cfg.view.getParent()).removeView(cfg.view);
            page.addView(cfg.view);
            if (cfg.customInterface != null) cfg.view.setOnClickListener(v -> cfg.customInterface.onClick(this));
        }
        login.setOnClickListener(v -> {
            boolean checked = privacy.isChecked();
            helper.onUiEvent("700002", this, "{\"isChecked\":" + checked + "}");
            if (!checked) privacy.setChecked(true);
            helper.onLogin();
        });
        setContentView(root);
        helper.onPageShown(this);
    }

    @Override
    public void onBackPressed() {
        if (helper != null) helper.onUiEvent("700000", this, "{}");
        super.onBackPressed();
    }

    /** Where the config places a control: [key] dp below the body's top, or [key]_B dp above its bottom (24 dp above it
     *  when it gives neither), centred across, [side] px from either side. */
    private RelativeLayout.LayoutParams place(String key, int width, int height, int side) {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, height);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        lp.leftMargin = lp.rightMargin = side;
        if (ui.get(key) instanceof Integer) lp.topMargin = dp(ui.get(key), 0);
        else {
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            lp.bottomMargin = dp(ui.get(key + "_B"), dp(24));
        }
        return lp;
    }

    /** The config's size [dp] in pixels, or [otherwise] where it gives none. */
    private int dp(Object dp, int otherwise) {
        return dp instanceof Integer ? dp((Integer) dp) : otherwise;
    }

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }
}
