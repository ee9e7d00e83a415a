/*
 * A full-width Android dialog for loading and tip messages, whose content is assembled at creation
 * time by one of two nested builders. Builder puts an optional progress spinner and an optional
 * text line into the contentWrap container of a shared layout. CustomBuilder instead inflates a
 * caller-supplied layout into the same container. The window is widened to the screen in onCreate,
 * and setMessage later rewrites the text only if Builder created the text view.
 */
package com.ixlefen.opensdk.ui.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.LayoutRes;

import com.ixlefen.opensdk.common.core.utils.UIUtil;
import com.ixlefen.opensdk.ui.base.R;
import com.ixlefen.opensdk.ui.base.view.ReaderLoadingView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        this(context, R.style.LoadingDialog);
    }

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
        // Touches outside the dialog never dismiss it; whether the back key does is decided by the
        // builders through setCancelable.
        setCanceledOnTouchOutside(false);
    }

    /**
     * Stretches the window to full width, after the content has been set in onCreate; if the
     * dialog has no window the method returns without changes.
     */
    private void initDialogWidth(){
        Window window = getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDialogWidth();
    }

    /**
     * Looks up the view with id tvTips, which Builder adds only when a non-empty tip word was set,
     * so on other dialogs this call does nothing.
     */
    public void setMessage(String message){
        TextView textView = findViewById(R.id.tvTips);
        if( textView != null) {
            textView.setText(message);
        }
    }

    /**
     * 属性builder
     */
    @SuppressWarnings({"UnusedReturnValue"})
    public static class Builder {
        /* page loading mode ( no img. no text. )*/
        public static final int ICON_TYPE_NOTHING = 0;
        /* page loading mode */
        public static final int ICON_TYPE_LOADING = 1;
        /* success tip mode */
        public static final int ICON_TYPE_SUCCESS = 2;
        /* failed tip mode */
        public static final int ICON_TYPE_FAIL = 3;
        /* Just text tip mode */
        public static final int ICON_TYPE_INFO = 4;

        // Source retention means the annotation exists only for lint checks on the int arguments,
        // not at runtime.
        @IntDef({
                ICON_TYPE_NOTHING,
                ICON_TYPE_LOADING,
                ICON_TYPE_SUCCESS,
                ICON_TYPE_FAIL,
                ICON_TYPE_INFO
        })
        @Retention(RetentionPolicy.SOURCE)
        public @interface IconType {
        }

        public Context mContext;
        public
        @IconType
        int mCurrentIconType = ICON_TYPE_NOTHING;

        public CharSequence mTipWord;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setIconType(@IconType int currentIconType) {
            mCurrentIconType = currentIconType;
            return this;
        }

        public Builder setTipWord(CharSequence tipWord) {
            mTipWord = tipWord;
            return this;
        }

        // Defaults to a dialog the back key can cancel.
        public LoadingDialog create() {
            return create(true);
        }

        public LoadingDialog create(boolean cancelable) {
            final LoadingDialog dialog = new LoadingDialog(mContext);
            dialog.setCancelable(cancelable);

            dialog.setContentView(R.layout.yw_view_loading_dialog);
            // Children are appended to this container in order, so the spinner, when present,
            // always sits above the text.
            ViewGroup wrap = dialog.findViewById(R.id.contentWrap);

            //加入进度条
            if (mCurrentIconType == ICON_TYPE_LOADING) {
                ReaderLoadingView readerLoadingView = new ReaderLoadingView(mContext);
                readerLoadingView.setColor(mContext.getResources().getColor(R.color.color_primary));
                readerLoadingView.setSize(UIUtil.dip2px(32));

                LinearLayout.LayoutParams rv_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                readerLoadingView.setLayoutParams(rv_params);
                wrap.addView(readerLoadingView);
            }

            //加入文字
            if (mTipWord != null && mTipWord.length() > 0) {

                int textPaddingH = UIUtil.dip2px(5);
                TextView tvTips = new TextView(mContext);
                tvTips.setId(R.id.tvTips);
                LinearLayout.LayoutParams tv_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The 12dp gap is chosen by the icon type, not by whether a spinner was added, so
                // ICON_TYPE_SUCCESS with a tip word still gets the margin above the text.
                if (mCurrentIconType != ICON_TYPE_NOTHING) {
                    tv_params.topMargin = UIUtil.dip2px(12);
                }

                tvTips.setPadding(textPaddingH, 0, textPaddingH, 0);
                tvTips.setLayoutParams(tv_params);
                tvTips.setEllipsize(TextUtils.TruncateAt.END);
                tvTips.setGravity(Gravity.CENTER);
                // Long tips are cut to two lines that end with an ellipsis.
                tvTips.setMaxLines(2);
                tvTips.setTextColor(mContext.getResources().getColor(R.color.color_d_neutral_600));
                tvTips.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tvTips.setText(mTipWord);
                wrap.addView(tvTips);
            }

            return dialog;
        }

    }

    /**
     * setContent must be called before create, since the layout id otherwise stays 0 and there is
     * no valid layout to inflate.
     */
    public static class CustomBuilder {
        @LayoutRes
        public int mContentLayoutId;
        public Context mContext;

        public CustomBuilder(Context context) {
            mContext = context;
        }

        public CustomBuilder setContent(@LayoutRes int layoutId) {
            mContentLayoutId = layoutId;
            return this;
        }

        public LoadingDialog create() {
            // Unlike Builder, cancelability is left at the Dialog default.
            final LoadingDialog dialog = new LoadingDialog(mContext);
            dialog.setContentView(R.layout.yw_view_loading_dialog);
            ViewGroup wrap = dialog.findViewById(R.id.contentWrap);

            // With attachToRoot set to true, the inflated views are added directly into
            // contentWrap.
            LayoutInflater.from(mContext).inflate(mContentLayoutId, wrap, true);
            return dialog;
        }

    }


}
