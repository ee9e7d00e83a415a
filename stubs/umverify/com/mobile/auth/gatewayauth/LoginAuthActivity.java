// Stand-in for the one-key login auth page: shows the app's layout and views, a masked number and the log-in button.
package com.mobile.auth.gatewayauth;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

public class LoginAuthActivity extends Activity {
    private UMVerifyHelper helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = UMVerifyHelper.current();
        if (helper == null) {
            finish();
            return;
        }
        UMAuthUIConfig ui = helper.getUiConfig();
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER_HORIZONTAL);
        Object logo = ui == null ? null : ui.get("logoImgDrawable");
        if (logo instanceof Drawable && !Boolean.TRUE.equals(ui.get("logoHidden"))) {
            ImageView logoView = new ImageView(this);
            logoView.setImageDrawable((Drawable) logo);
            page.addView(logoView, new LinearLayout.LayoutParams(dp(97), dp(97)));
        }
        TextView number = new TextView(this);
        number.setText("1** **** ****");
        number.setTextSize(24);
        number.setTextColor(Color.BLACK);
        page.addView(number);
        Button login = new Button(this);
        login.setId(View.generateViewId());
        Object text = ui == null ? null : ui.get("logBtnText");
        login.setText(text == null ? "一键登录" : String.valueOf(text));
        page.addView(login);
        CheckBox privacy = new CheckBox(this);
        Object one = ui == null ? null : ui.get("appPrivacyOne");
        Object two = ui == null ? null : ui.get("appPrivacyTwo");
        privacy.setText("同意" + (one == null ? "" : one) + (two == null ? "" : two));
        privacy.setOnCheckedChangeListener((v, checked) ->
                helper.onUiEvent("700003", this, "{\"isChecked\":" + checked + "}"));
        page.addView(privacy);
        root.addView(page, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        for (UMAuthRegisterXmlConfig xml : helper.getXmlConfigs()) {
            if (xml.layoutId == 0) continue;
            View v = getLayoutInflater().inflate(xml.layoutId, root, false);
            root.addView(v);
            if (xml.delegate != null) xml.delegate.attach(v);
        }
        for (UMAuthRegisterViewConfig cfg : helper.getViewConfigs().values()) {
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

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }
}
