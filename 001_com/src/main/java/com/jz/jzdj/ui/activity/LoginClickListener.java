/*
 * One click listener serves three screens, and type picks the action: confirming on the settings
 * screen, logging in by phone number, or starting one-key verification. The activity passed in
 * must be the screen that matches the type. Each branch casts it to that activity class, so a
 * mismatch throws ClassCastException.
 */
package com.jz.jzdj.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.security.AppUtils;

import com.jz.jzdj.app.BaseActivity;
import com.jz.jzdj.databinding.ActivityLoginBinding;
import com.jz.jzdj.ui.dialog.LoginCheckPrivacyDialog;
import com.jz.jzdj.ui.viewmodel.SettingViewModel;
import com.lib.common.ext.CommExtKt;

public final class LoginClickListener implements View.OnClickListener {

    /** Selects the handler: 0 settings, 1 phone login, any other value one-key login. */
    public final int type;

    public final BaseActivity activity;

    /**
     * The arguments come as activity first, then type, which is the reverse of the field order.
     */
    public LoginClickListener(BaseActivity baseActivity, int type) {
        this.type = type;
        this.activity = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SettingActivity settingActivity = (SettingActivity) this.activity;
                ((SettingViewModel) settingActivity.getViewModel()).onConfirmClick();
                return;
            case 1:
                LoginActivity loginActivity = (LoginActivity) this.activity;
                AppCompatEditText appCompatEditText = ((ActivityLoginBinding) loginActivity.getBinding()).loginPhone;
                // The empty check looks at the raw text; the length check below trims whitespace
                // first.
                boolean isPhoneEmpty = AppUtils.getTextString(appCompatEditText).length() == 0;
                if (isPhoneEmpty) {
                    CommExtKt.showToastWithDefaults$default("手机号不能为空", null, null, 7);
                    return;
                } else if (kotlin.text.StringsKt.trim((CharSequence) String.valueOf(((ActivityLoginBinding) loginActivity.getBinding()).loginPhone.getText())).toString().length() != 11) {
                    CommExtKt.showToastWithDefaults$default("请先输入正确的手机号", null, null, 7);
                    return;
                } else if (((ActivityLoginBinding) loginActivity.getBinding()).agreementSelect.isSelected()) {
                    loginActivity.login();
                    return;
                } else {
                    LoginCheckPrivacyDialog loginCheckPrivacyDialog = new LoginCheckPrivacyDialog(loginActivity);
                    loginCheckPrivacyDialog.message = ((ActivityLoginBinding) loginActivity.getBinding()).agreementTv.getText();
                    loginCheckPrivacyDialog.onConfirm = new LoginActivity$initView$7$1$1(loginActivity);
                    loginCheckPrivacyDialog.show();
                    return;
                }
            // Any type other than 0 or 1 lands here.
            default:
                LoginOneKeyActivity loginOneKeyActivity = (LoginOneKeyActivity) this.activity;
                loginOneKeyActivity.startOneKeyVerify();
                return;
        }
    }
}
