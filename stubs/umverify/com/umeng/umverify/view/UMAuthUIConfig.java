// Stand-in for the one-key login page style: keeps every setting the app gives; the stand-in page reads the ones it draws.
package com.umeng.umverify.view;

import java.util.HashMap;
import java.util.Map;

public class UMAuthUIConfig {
    private final Map<String, Object> values;

    UMAuthUIConfig(Map<String, Object> values) {
        this.values = values;
    }

    public Object get(String key) {
        return values.get(key);
    }

    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();

        public Builder setAppPrivacyColor(int first, int second) {
            values.put("appPrivacyColor", first);
            values.put("appPrivacyColor2", second);
            return this;
        }

        public Builder setAppPrivacyOne(String first, String second) {
            values.put("appPrivacyOne", first);
            values.put("appPrivacyOne2", second);
            return this;
        }

        public Builder setAppPrivacyTwo(String first, String second) {
            values.put("appPrivacyTwo", first);
            values.put("appPrivacyTwo2", second);
            return this;
        }

        public Builder setAuthPageActIn(String first, String second) {
            values.put("authPageActIn", first);
            values.put("authPageActIn2", second);
            return this;
        }

        public Builder setAuthPageActOut(String first, String second) {
            values.put("authPageActOut", first);
            values.put("authPageActOut2", second);
            return this;
        }

        public Builder setCheckedImgPath(String value) {
            values.put("checkedImgPath", value);
            return this;
        }

        public Builder setDialogBottom(boolean value) {
            values.put("dialogBottom", value);
            return this;
        }

        public Builder setDialogHeight(int value) {
            values.put("dialogHeight", value);
            return this;
        }

        public Builder setLightColor(boolean value) {
            values.put("lightColor", value);
            return this;
        }

        public Builder setLogBtnBackgroundPath(String value) {
            values.put("logBtnBackgroundPath", value);
            return this;
        }

        public Builder setLogBtnHeight(int value) {
            values.put("logBtnHeight", value);
            return this;
        }

        public Builder setLogBtnMarginLeftAndRight(int value) {
            values.put("logBtnMarginLeftAndRight", value);
            return this;
        }

        public Builder setLogBtnOffsetY(int value) {
            values.put("logBtnOffsetY", value);
            return this;
        }

        public Builder setLogBtnText(String value) {
            values.put("logBtnText", value);
            return this;
        }

        public Builder setLogBtnTextColor(int value) {
            values.put("logBtnTextColor", value);
            return this;
        }

        public Builder setLogBtnTextSize(int value) {
            values.put("logBtnTextSize", value);
            return this;
        }

        public Builder setLogBtnToastHidden(boolean value) {
            values.put("logBtnToastHidden", value);
            return this;
        }

        public Builder setLogoHeight(int value) {
            values.put("logoHeight", value);
            return this;
        }

        public Builder setLogoHidden(boolean value) {
            values.put("logoHidden", value);
            return this;
        }

        public Builder setLogoOffsetY(int value) {
            values.put("logoOffsetY", value);
            return this;
        }

        public Builder setLogoWidth(int value) {
            values.put("logoWidth", value);
            return this;
        }

        public Builder setLogoImgDrawable(android.graphics.drawable.Drawable value) {
            values.put("logoImgDrawable", value);
            return this;
        }

        public Builder setNavHidden(boolean value) {
            values.put("navHidden", value);
            return this;
        }

        public Builder setNumFieldOffsetY(int value) {
            values.put("numFieldOffsetY", value);
            return this;
        }

        public Builder setLogBtnOffsetY_B(int value) {
            values.put("logBtnOffsetY_B", value);
            return this;
        }

        public Builder setNumFieldOffsetY_B(int value) {
            values.put("numFieldOffsetY_B", value);
            return this;
        }

        public Builder setPrivacyOffsetY_B(int value) {
            values.put("privacyOffsetY_B", value);
            return this;
        }

        public Builder setSloganOffsetY_B(int value) {
            values.put("sloganOffsetY_B", value);
            return this;
        }

        public Builder setNumberSizeDp(int value) {
            values.put("numberSizeDp", value);
            return this;
        }

        public Builder setNumberColor(int value) {
            values.put("numberColor", value);
            return this;
        }

        public Builder setPackageName(String value) {
            values.put("packageName", value);
            return this;
        }

        public Builder setPageBackgroundPath(String value) {
            values.put("pageBackgroundPath", value);
            return this;
        }

        public Builder setPrivacyAlertBtnBackgroundImgPath(String value) {
            values.put("privacyAlertBtnBackgroundImgPath", value);
            return this;
        }

        public Builder setPrivacyAlertBtnHeight(int value) {
            values.put("privacyAlertBtnHeight", value);
            return this;
        }

        public Builder setPrivacyAlertBtnTextColor(int value) {
            values.put("privacyAlertBtnTextColor", value);
            return this;
        }

        public Builder setPrivacyAlertBtnTextSize(int value) {
            values.put("privacyAlertBtnTextSize", value);
            return this;
        }

        public Builder setPrivacyAlertBtnWidth(int value) {
            values.put("privacyAlertBtnWidth", value);
            return this;
        }

        public Builder setPrivacyAlertCloseImagPath(String value) {
            values.put("privacyAlertCloseImagPath", value);
            return this;
        }

        public Builder setPrivacyAlertCloseImgHeight(int value) {
            values.put("privacyAlertCloseImgHeight", value);
            return this;
        }

        public Builder setPrivacyAlertCloseImgWidth(int value) {
            values.put("privacyAlertCloseImgWidth", value);
            return this;
        }

        public Builder setPrivacyAlertCloseScaleType(android.widget.ImageView.ScaleType value) {
            values.put("privacyAlertCloseScaleType", value);
            return this;
        }

        public Builder setPrivacyAlertContentBaseColor(int value) {
            values.put("privacyAlertContentBaseColor", value);
            return this;
        }

        public Builder setPrivacyAlertContentColor(int value) {
            values.put("privacyAlertContentColor", value);
            return this;
        }

        public Builder setPrivacyAlertContentHorizontalMargin(int value) {
            values.put("privacyAlertContentHorizontalMargin", value);
            return this;
        }

        public Builder setPrivacyAlertContentTextSize(int value) {
            values.put("privacyAlertContentTextSize", value);
            return this;
        }

        public Builder setPrivacyAlertCornerRadiusArray(int[] value) {
            values.put("privacyAlertCornerRadiusArray", value);
            return this;
        }

        public Builder setPrivacyAlertHeight(int value) {
            values.put("privacyAlertHeight", value);
            return this;
        }

        public Builder setPrivacyAlertIsNeedAutoLogin(boolean value) {
            values.put("privacyAlertIsNeedAutoLogin", value);
            return this;
        }

        public Builder setPrivacyAlertIsNeedShow(boolean value) {
            values.put("privacyAlertIsNeedShow", value);
            return this;
        }

        public Builder setPrivacyAlertMaskAlpha(float value) {
            values.put("privacyAlertMaskAlpha", value);
            return this;
        }

        public Builder setPrivacyAlertTitleColor(int value) {
            values.put("privacyAlertTitleColor", value);
            return this;
        }

        public Builder setPrivacyAlertTitleTextSize(int value) {
            values.put("privacyAlertTitleTextSize", value);
            return this;
        }

        public Builder setPrivacyAlertWidth(int value) {
            values.put("privacyAlertWidth", value);
            return this;
        }

        public Builder setPrivacyMargin(int value) {
            values.put("privacyMargin", value);
            return this;
        }

        public Builder setPrivacyTextSize(int value) {
            values.put("privacyTextSize", value);
            return this;
        }

        public Builder setProtocolAction(String value) {
            values.put("protocolAction", value);
            return this;
        }

        public Builder setProtocolGravity(int value) {
            values.put("protocolGravity", value);
            return this;
        }

        public Builder setScreenOrientation(int value) {
            values.put("screenOrientation", value);
            return this;
        }

        public Builder setSloganOffsetY(int value) {
            values.put("sloganOffsetY", value);
            return this;
        }

        public Builder setSloganTextColor(int value) {
            values.put("sloganTextColor", value);
            return this;
        }

        public Builder setSloganTextSize(int value) {
            values.put("sloganTextSize", value);
            return this;
        }

        public Builder setStatusBarColor(int value) {
            values.put("statusBarColor", value);
            return this;
        }

        public Builder setStatusBarUIFlag(int value) {
            values.put("statusBarUIFlag", value);
            return this;
        }

        public Builder setSwitchAccHidden(boolean value) {
            values.put("switchAccHidden", value);
            return this;
        }

        public Builder setTapPrivacyAlertMaskCloseAlert(boolean value) {
            values.put("tapPrivacyAlertMaskCloseAlert", value);
            return this;
        }

        public Builder setUncheckedImgPath(String value) {
            values.put("uncheckedImgPath", value);
            return this;
        }

        public Builder setVendorPrivacyPrefix(String value) {
            values.put("vendorPrivacyPrefix", value);
            return this;
        }

        public Builder setVendorPrivacySuffix(String value) {
            values.put("vendorPrivacySuffix", value);
            return this;
        }

        public UMAuthUIConfig create() {
            return new UMAuthUIConfig(new HashMap<>(values));
        }
    }
}
