/*
 * Static UI helpers with no shared state. They convert between dp and px using display density,
 * mask phone numbers and email addresses for display, and read screen and status bar heights in
 * pixels. They also build spanned text whose clickable parts open web agreement pages through
 * RouterJump or start YoungModeResetPwdTipActivity from the top activity. The caller supplies the
 * texts and the target TextView.
 */
package app.feature;

import app.ui.AppUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jz.jzdj.ui.activity.young.YoungModeResetPwdTipActivity;
import com.lib.base_module.api.ConstantChange;
import com.lib.base_module.router.RouterJump;

public class UiUtils {

    /**
     * dp 转 px
     */
    public static int dpToPx(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds positive results: 10dp at density 2.75 gives 27.5
        // + 0.5 = 28. Negative values truncate toward zero, so -10dp gives -27.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * px 转 dp
     */
    public static int pxToDp(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // 对密度为0的情况进行除保护
        if (scale <= 0) {
            scale = 1.0f;
        }
        // 100px at density 3.0 gives 33.33 + 0.5 = 33.83, cast to 33.
        return (int) (pxValue / scale + 0.5f);
    }

    /***
     * 用户登陆掩码手机号
     */
    public static String maskPhoneNumber(String inputPhoneNum) {
        // Null or empty input yields an empty string, never null.
        if (TextUtils.isEmpty(inputPhoneNum))
            return "";
        try {
            if (!TextUtils.isEmpty(inputPhoneNum)) {
                String phoneNumber = inputPhoneNum;
                // Masks the middle four digits of each 3+4+4 digit run: 13812345678 becomes
                // 138****5678. Text without such a run comes back unchanged, and 138123456789
                // becomes 138****56789, since only the first eleven digits match.
                return phoneNumber.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
            }
        } catch (Exception e) {
        }
        // Reached only when replaceAll throws; the input is then returned unmasked.
        return inputPhoneNum;
    }

    public static String maskEmailAddress(String maskEmail) {
        if (TextUtils.isEmpty(maskEmail)) {
            return "";
        }
        if (!TextUtils.isEmpty(maskEmail)) {
            String firstChar = maskEmail.substring(0, 1);
            String maskedSubstring = "****";
            String[] parts = maskEmail.split("@");
            String domain = parts.length > 1 ? parts[1] : "";
            return firstChar + maskedSubstring + "@" + domain;
        }
        return maskEmail;
    }

    /**
     * Same masking as maskPhoneNumber, but null or empty input returns the login prompt 点击登录
     * instead of an empty string.
     */
    public static String maskPhoneOrLoginHint(String inputPhoneNum) {
        if (TextUtils.isEmpty(inputPhoneNum))
            return "点击登录";
        try {
            if (!TextUtils.isEmpty(inputPhoneNum)) {
                String phoneNumber = inputPhoneNum;
                return phoneNumber.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
            }
        } catch (Exception e) {
        }
        return inputPhoneNum;
    }

    /**
     * 获取屏幕高度与状态栏高度之和
     */
    public static int getScreenHeightWithStatusBar(Context context) {
        return getScreenHeight(context) + getStatusBarHeight(context);
    }

    /**
     * 获取屏幕高度(不包含底部导航栏)
     */
    public static int getScreenHeight(Context context) {
        return context.getApplicationContext().getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // getIdentifier returns 0 when the platform has no such dimen, so the height then stays 0
        // rather than throwing.
        int resourceId = context.getApplicationContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getApplicationContext().getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Lays out text_zc_agree_privacy + text_zc_agree_user_agreement + 和 +
     * text_zc_agree_child_agreement. Only the second string is linked to the user agreement page,
     * and only the third to the privacy policy. All three must be non-null, because their lengths
     * set the span bounds. Clicks fire only if the TextView has a movement method such as
     * LinkMovementMethod, which this method does not set.
     */
    public static void setAgreementSpans(Activity activity, String text_zc_agree_privacy, String text_zc_agree_user_agreement, String text_zc_agree_child_agreement, TextView mUserAgreeAgreement, boolean hasChangeColor) {

        SpannableStringBuilder span = new SpannableStringBuilder(text_zc_agree_privacy + text_zc_agree_user_agreement + "和" + text_zc_agree_child_agreement);

        ClickableSpan clickableSpan = new ClickableSpan() {
            public void onClick(View widget) {
                RouterJump.INSTANCE.toWeb(AppUtils.INSTANCE.appContext(), "https://policy.example/agreement.html", false, "用户协议");
            }

            // Called on every draw of the span: link colour and no underline.
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#1C77FF"));
                ds.setUnderlineText(false);
            }
        };
        // With a 7-char first string and a 6-char second one, the span is [7, 13); 和 sits at 13
        // and the third string starts at 14.
        span.setSpan(clickableSpan, text_zc_agree_privacy.length(), (text_zc_agree_privacy + text_zc_agree_user_agreement).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (hasChangeColor) {
            // Layers a dark colour span over the same range as the clickable span; both set that
            // range's text colour.
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#ff111214")), text_zc_agree_privacy.length(), (text_zc_agree_privacy + text_zc_agree_user_agreement).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }


        ClickableSpan clickableSpanTwo = new ClickableSpan() {
            public void onClick(View widget) {
                RouterJump.INSTANCE.toWeb(AppUtils.INSTANCE.appContext(), ConstantChange.INSTANCE.getURL_PRIVACY_POLICY(), false, "隐私协议");
            }

            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#1C77FF"));
                ds.setUnderlineText(false);
            }
        };
        // The start adds the one-character 和, so the span covers only the third string.
        span.setSpan(clickableSpanTwo, (text_zc_agree_privacy + text_zc_agree_user_agreement + "和").length(), (text_zc_agree_privacy + text_zc_agree_user_agreement + "和" + text_zc_agree_child_agreement).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (hasChangeColor) {
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#ff111214")), (text_zc_agree_privacy + text_zc_agree_user_agreement + "和").length(), (text_zc_agree_privacy + text_zc_agree_user_agreement + "和" + text_zc_agree_child_agreement).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        mUserAgreeAgreement.setText(span);
    }

    public static void setYoungModeSpan(String text_account_logout_young, String text_young_retrieve, TextView retrieveTv, boolean hasChangeColor) {
        SpannableStringBuilder span = new SpannableStringBuilder(text_account_logout_young + text_young_retrieve);
        ClickableSpan clickableSpanRetrieve = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // A tap does nothing when there is no top activity or it is finishing.
                Activity activity = AppUtils.INSTANCE.getTopActivity();
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                Intent intent = new Intent(AppUtils.INSTANCE.getTopActivity(), YoungModeResetPwdTipActivity.class);
                AppUtils.INSTANCE.getTopActivity().startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#3183ff"));
                ds.setUnderlineText(false);
            }
        };
        // Only the second string is clickable: a 10-char first string and a 4-char second one give
        // [10, 14).
        span.setSpan(clickableSpanRetrieve, text_account_logout_young.length(), (text_account_logout_young + text_young_retrieve).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (hasChangeColor) {
            // Same colour as the link's draw state, so the range looks alike with or without
            // hasChangeColor.
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#3183ff")), text_account_logout_young.length(), (text_account_logout_young + text_young_retrieve).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        retrieveTv.setText(span);
    }

    /**
     * Marks the first occurrence of each of three fixed agreement titles with the caller's colour
     * and a click that opens its page; absent titles are skipped. color must be accepted by
     * Color.parseColor, such as #RRGGBB. It is parsed when a title is found and again on every
     * draw, and an invalid string throws IllegalArgumentException.
     */
    public static SpannableStringBuilder highlightAgreementLinks(String text, String color) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);
        {
            String keyword = "《会员服务协议》";
            int lastIndex = text.indexOf(keyword);
            // Only the first occurrence is marked. A keyword at index 0 is marked as well.
            if (lastIndex >= 0) {
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(color));
                // In 同意《会员服务协议》 the title starts at 2 and is 8 chars long, so the span is [2, 10).
                // SPAN_EXCLUSIVE_INCLUSIVE lets text later inserted right after the title join the
                // span.
                spannable.setSpan(colorSpan, lastIndex, lastIndex + keyword.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE); // 添加高亮效果

                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        RouterJump.INSTANCE.toWeb(AppUtils.INSTANCE.appContext(), "https://policy.example/member_service.html", false, "会员服务协议");
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor(color));
                        ds.setUnderlineText(false); // 去除下划线
                    }
                };
                spannable.setSpan(clickableSpan, lastIndex, lastIndex + keyword.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE); // 添加ClickableSpan
            }
        }

        {
            String keyword = "《自动续费服务协议》";
            // Each title is searched in the original text on its own, so the blocks do not depend
            // on one another's order.
            int lastIndex = text.indexOf(keyword);
            if (lastIndex >= 0) {
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(color));
                spannable.setSpan(colorSpan, lastIndex, lastIndex + keyword.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE); // 添加高亮效果

                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        RouterJump.INSTANCE.toWeb(AppUtils.INSTANCE.appContext(), "https://policy.example/auto_renewal.html", false, "自动续费服务协议");
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor(color));
                        ds.setUnderlineText(false); // 去除下划线
                    }

                };
                spannable.setSpan(clickableSpan, lastIndex, lastIndex + keyword.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE); // 添加ClickableSpan
            }
        }

        {
            String keyword = "《隐私协议》";
            int lastIndex = text.indexOf(keyword);
            if (lastIndex >= 0) {
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(color));
                spannable.setSpan(colorSpan, lastIndex, lastIndex + keyword.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE); // 添加高亮效果

                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // The privacy URL is read from ConstantChange at click time, as in
                        // setAgreementSpans.
                        RouterJump.INSTANCE.toWeb(AppUtils.INSTANCE.appContext(), ConstantChange.INSTANCE.getURL_PRIVACY_POLICY(), false, "隐私协议");
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor(color));
                        ds.setUnderlineText(false); // 去除下划线
                    }

                };
                spannable.setSpan(clickableSpan, lastIndex, lastIndex + keyword.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
        // The caller attaches the result to a view and must give that view a movement method for
        // the clicks to work.
        return spannable;

    }

}
