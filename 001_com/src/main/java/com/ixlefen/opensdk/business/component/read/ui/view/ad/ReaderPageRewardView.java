/*
 * Abstract base for a reward ad view on the reader page. It holds the ad id, book id and ad-free
 * duration that callers set, and leaves building and showing the views to subclasses. Each
 * constructor resolves the hosting Activity from the context and, only when one is found, stores
 * it and calls the subclass's initView.
 */
package com.ixlefen.opensdk.business.component.read.ui.view.ad;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlefen.opensdk.business.component.read.R;
import com.ixlefen.opensdk.common.core.handler.WeakReferenceHandler;
import com.ixlefen.opensdk.common.core.utils.ContextUtil;
import com.ixlefen.opensdk.common.core.utils.NetUtil;
import com.ixlefen.opensdk.ui.base.widget.ReaderToast;

public abstract class ReaderPageRewardView extends FrameLayout {
    public final static String TAG = "ReaderPageRewardView";
    public long advId;
    public String mBid;
    public long disableAdTime;
    public Activity mActivity;
    public boolean isVideoComplete = false;

    public WeakReferenceHandler mHandler;

    public void onAdVideoRewardSucess() {

    }

    public void doShowVideoReward() {

    }

    /**
     * Subclasses decide how the privilege title is stored and shown.
     */
    public abstract void setPrivilegeTitle(String title);

    public abstract String getPrivilegeTitle();

    public void setAdvId(long advId) {
        this.advId = advId;
    }

    public void setDisableAdTime(long time) {
        this.disableAdTime = time;
    }

    public void setBookId(String bid) {
        mBid = bid;
    }

    public ReaderPageRewardView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ReaderPageRewardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ReaderPageRewardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * initView runs from this superclass constructor, so in a subclass it executes before that
     * subclass's field initializers and constructor body; fields it sets there can later be
     * overwritten by those initializers.
     */
    private void init(Context context) {
        Activity activity = ContextUtil.getActivity(context);
        // A context that does not resolve to an Activity leaves mActivity null and skips initView
        // entirely.
        if (activity instanceof Activity) {
            mActivity = activity;
            initView(activity);
        }
    }


    private void handleLoginStatusJump() {
        if (mActivity == null) return;

        if (!NetUtil.isNetworkAvailable(getContext())) {
            ReaderToast reT = ReaderToast.makeText(mActivity, R.string.net_disconnect_toast, Toast.LENGTH_SHORT);
            reT.show();
        }
    }


    public abstract void showAdview();

    public abstract void showDefaultAdview();


    public abstract void initView(Activity activity);

    private GradientDrawable createGradientDrawable(int color, float[] radius) {
        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(8);
        gd.setCornerRadii(radius);
        gd.setColor(color);
        return gd;
    }
}
