/*
 * Shows a rotating ad strip at the bottom of the reader page and keeps its background in step with
 * the reader theme. init connects a ReadExternalAdManager to this view's handler, creates the ad
 * container and puts a default text view into it. From then on handler messages drive the view:
 * message 201 asks the manager for a new ad and reschedules itself every mDurationTime ms, and the
 * other codes restyle, apply night mode or tell the manager the page was exited. The timer runs
 * only after setDurationTime has set startEnable, and it starts or stops as the view is attached,
 * detached or changes visibility. Background colors come from the reader style and are cached per
 * mode.
 */
package com.ixlefen.opensdk.business.component.read.ui.view.ad;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.ixlefen.opensdk.business.component.read.R;
import com.ixlefen.opensdk.business.component.read.core.ad.ReadExternalAdManager;
import com.ixlefen.opensdk.common.config.Config;
import com.ixlefen.opensdk.common.core.YWOpenBaseApplication;
import com.ixlefen.opensdk.common.core.handler.WeakReferenceHandler;
import com.ixlefen.opensdk.common.core.utils.BitmapUtil;
import com.ixlefen.opensdk.common.core.utils.UIUtil;
import com.ixlefen.opensdk.ui.base.view.textview.UIAlphaTextView;

public class BottomAdView extends RelativeLayout implements Handler.Callback {
    public static final String TAG = "BottomAdView";
    /**
     * Static, so every BottomAdView instance shares this position id; ad callbacks for any other
     * id are dropped in handleMessage.
     */
    public static long mBottomADPositionId = 0;
    /**
     * Image views inside the current AdLayout that get a color filter in night mode and have it
     * cleared in day mode; ids a layout does not contain are skipped.
     */
    public static final int[] mImageViewIds = {R.id.iv_img, R.id.iv_img1, R.id.iv_img2};
    /**
     * A negative attribute in a state set means the state must be absent, so this set matches the
     * not-pressed state.
     */
    public final static int[] STATE_NORMAL = {-android.R.attr.state_pressed};
    public final static int[] STATE_PRESSED = {android.R.attr.state_pressed};

    public BottomAdView(Context context) {
        super(context);
    }

    public BottomAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public StateListDrawable drawable = null;

    /**
     * 广告刷新间隔时间，单位ms
     */
    public long mDurationTime = 10 * 1000;
    //上次请求广告的时间
    public long mLastRequestAdTime = 0;

    /**
     * Built with this view, which implements Handler.Callback; the poll tick and the style
     * messages from PageBottomAdvLayout all go through it, and init hands it to the manager
     * through setCallBack.
     */
    public WeakReferenceHandler mHandler = new WeakReferenceHandler(this);
    public ReadExternalAdManager mReadExternalAdManager;

    public FrameLayout mAdContainer;
    public ViewGroup mRootView;
    public int mNewColor;
    /**
     * Cached lightened background colors, one per mode; zero means not computed yet, and oldStyle
     * and oldUserStyleColor hold the key each cache was computed for.
     */
    public int stylebgColor;
    public int userStylebgColor;
    public int oldUserStyleColor;
    public int nightbgColor;
    public int oldStyle;
    public int oldTextColor;
    public long lastLoadTime = 0;


    /**
     * Placeholder shown before any ad arrives: a text view 48dp high, prepared by the manager. The
     * empty click listener makes it clickable, so taps on it are consumed here. It needs
     * mReadExternalAdManager and mAdContainer, so init calls it only after creating both.
     */
    private void addDefaultView() {
        FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, UIUtil.dip2px(48));
        View view = mReadExternalAdManager.initDefaultTextView(new UIAlphaTextView(getContext()));
        view.setOnClickListener(new OnClickListener() {
            public void onClick(View view2) {
            }
        });
        mAdContainer.addView(view, textParams);
    }

    private void showDownLoadButtonAnimation() {
    }


    /**
     * Shifts the HSV value channel by 0.03, darkening near-white colors and lightening all others
     * so the strip stands apart from the page; e.g. value 0.98 becomes 0.95, value 0.50 becomes
     * 0.53.
     */
    private int changeColorLight(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] = hsv[2] > 0.97f ? hsv[2] - 0.03f : hsv[2] + 0.03f;
        return Color.HSVToColor(hsv);
    }

    /**
     * Picks the strip background for the current reader mode. Built-in styles below 7 read the
     * bgStyle resource array, user styles take element 1 of the user color array, and night mode
     * lightens the fixed default color. Each result goes through changeColorLight and is cached
     * until its key changes.
     */
    private int getBackGroundColor() {
        String defaultBgColor = "#FAF6ED";
        int color = Color.parseColor(defaultBgColor);
        int style = Config.ReaderConfig.getStyle(getContext());
        if (!Config.ReaderConfig.isNightMode) {
            if (style < 7) {
                if (stylebgColor != 0 && style == oldStyle) {
                    return stylebgColor;
                }
                oldStyle = style;
                TypedArray bgStyles = getContext().getResources().obtainTypedArray(R.array.bgStyle);
                // These styles are read straight from the array as colors; the others are loaded
                // as drawables and their color is sampled.
                if (style == 0 || style == 1 || style == 8 || style == 3) {
                    color = bgStyles.getColor(style, 0xffffffff);
                } else {
                    // An OutOfMemoryError while loading the drawable is swallowed, and the default
                    // color is lightened instead.
                    try {
                        color = getBackgroundColor(bgStyles.getDrawable(style));
                    } catch (OutOfMemoryError ignored) {
                    }
                }
                stylebgColor = changeColorLight(color);
                // The TypedArray is recycled once the color has been read; the cached return above
                // never obtains one.
                bgStyles.recycle();
                return stylebgColor;
            } else {
                int[] userStyleColor = Config.ReaderConfig.getUserStyleColor(getContext());
                if (userStyleColor != null && userStyleColor.length > 0) {
                    color = userStyleColor[1];
                }

                // The cache is reused only while the user color is unchanged; switching from one
                // custom color to another recomputes it.
                if (userStylebgColor != 0 && oldUserStyleColor == color) {
                    return userStylebgColor;
                }
                oldUserStyleColor = color;
                userStylebgColor = changeColorLight(color);
                return userStylebgColor;
            }
        } else {
            // The night color depends only on the fixed default, so once computed it never
            // changes.
            if (nightbgColor != 0) {
                return nightbgColor;
            }
            nightbgColor = changeColorLight(color);
            return nightbgColor;
        }
    }

    /**
     * 从背景 Drawable 中取色，为空时返回默认背景色
     */
    public int getBackgroundColor(Drawable drawable) {

        String defaultBgColor = "#FAF6ED";
        int color = Color.parseColor(defaultBgColor);

        if (drawable == null) {
            return color;
        }

        if (drawable instanceof BitmapDrawable) {
            color = BitmapUtil.getColorFromDrawable(drawable);
        } else if (drawable instanceof ColorDrawable) {
            color = BitmapUtil.getColorFromDrawable(drawable);
        } else {
            color = BitmapUtil.getColorFromDrawable(drawable);
        }


        return color;
    }


    private GradientDrawable createGradientDrawable(int color) {
        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(8);
        gd.setStroke(2, color);
        return gd;
    }

    private GradientDrawable createGradientDrawableSelected(int color) {
        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(8);
        gd.setStroke(2, color);
        gd.setColor(color);
        return gd;
    }

    private int getTextColor() {
        int textColor = 0;
        final int style = Config.ReaderConfig.getStyle(YWOpenBaseApplication.getInstance());
        if (!Config.ReaderConfig.isNightMode) {
            if (style < 7) {
                TypedArray textStyles = YWOpenBaseApplication.getInstance().getResources()
                        .obtainTypedArray(R.array.textStyles);
                textColor = textStyles.getColor(style, 0);
                textStyles.recycle();
            } else {
                int[] userStyleColor = Config.ReaderConfig.getUserStyleColor(getContext());
                if (userStyleColor != null && userStyleColor.length > 0) {
                    textColor = userStyleColor[0];
                }
            }
        }
        return textColor;
    }

    private StateListDrawable getDrawable(int dftNormalBorderColor) {
        if (drawable != null && dftNormalBorderColor == oldTextColor) {
            return drawable;
        }
        oldTextColor = dftNormalBorderColor;
        drawable = new StateListDrawable();

        Drawable normalDrawable = createGradientDrawable(dftNormalBorderColor);
        drawable.addState(STATE_NORMAL, normalDrawable);
        Drawable pressedDrawable = createGradientDrawableSelected(dftNormalBorderColor);
        drawable.addState(STATE_PRESSED, pressedDrawable);
        drawable.setAlpha((int) (0.5f * 255));
        return drawable;
    }


    public Handler getMsgHandler() {
        return mHandler;
    }


    public FrameLayout getAdContainer() {
        return this.mAdContainer;
    }

    /**
     * Replaces the root background with a new ColorDrawable of the themed color. The height is
     * fixed at 48dp, so the size check fails only if the display reports a width that is not
     * positive.
     */
    private void refreshBackground() {
        int w_screen = mRootView.getResources().getDisplayMetrics().widthPixels;
        int h_screen = UIUtil.dip2px(48);

        if (w_screen > 0 && h_screen > 0) {
            int color = getBackGroundColor();
            ColorDrawable aDrawable = new ColorDrawable(color);
            mRootView.setBackground(aDrawable);
        }
    }


    public AdLayout mAdLayout;

    /**
     * @param layoutParent adlayout的parent
     */
    private AdLayout getAdLayout(LinearLayout layoutParent) {
        // Only a LinearLayout whose first child is an AdLayout counts as a displayable ad;
        // anything else yields null, and showAdView then does nothing.
        if (layoutParent != null && layoutParent.getChildCount() > 0 && layoutParent.getChildAt(0) instanceof AdLayout) {
            AdLayout layout = (AdLayout) layoutParent.getChildAt(0);
            return layout;
        }
        return null;
    }


    /**
     * 夜间模式更改
     *
     * @param adv
     */
    private void onNightMode(AdLayout adv) {
        // Nothing happens before the first ad layout is shown; showAdView applies the current mode
        // itself when an ad arrives.
        if (adv == null) {
            return;
        }

        setExternalAdStyle(adv);
        handelNightMode();
    }

    /**
     * Tints or clears the listed image views of the last shown AdLayout according to the global
     * night-mode flag; repeated calls set the same filter again.
     */
    private void handelNightMode() {
        if (mAdLayout == null) return;
        if (Config.ReaderConfig.isNightMode) {
            for (int id : mImageViewIds) {
                ImageView iv = mAdLayout.findViewById(id);
                if (iv != null) {
                    iv.setColorFilter(0x4c1a1a1a);
                }
            }
        } else {
            for (int id : mImageViewIds) {
                ImageView iv = mAdLayout.findViewById(id);
                if (iv != null) {
                    iv.clearColorFilter();
                }
            }
        }
    }

    private void setExternalAdStyle(AdLayout adv) {
        if (adv == null) return;
        // The background is applied only once init has supplied a root view.
        if (mRootView != null) {
            mRootView.setBackgroundColor(getBackGroundColor());
            refreshBackground();
        }

        handelNightMode();
    }


    /**
     * Swaps the container content for the given ad. The AdLayout is recorded and styled before the
     * old children are removed. After the add, both the wrapper and the AdLayout are set to
     * MATCH_PARENT (the -1 values), so the ad fills the strip whatever params it came with.
     */
    private void showAdView(LinearLayout layoutParent) {
        AdLayout adLayout = getAdLayout(layoutParent);

        if (layoutParent == null || mAdContainer == null || adLayout == null) return;

        mAdLayout = adLayout;
        setExternalAdStyle(adLayout);

        if (mAdContainer.getChildCount() > 0) {
            mAdContainer.removeAllViews();
        }

        mAdContainer.addView(layoutParent);
        layoutParent.requestLayout();
        // The container is a FrameLayout, so after addView the wrapper normally carries
        // FrameLayout params.
        if (layoutParent.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams layoutParam = (FrameLayout.LayoutParams) layoutParent.getLayoutParams();
            layoutParam.height = -1;
            layoutParam.width = -1;
            layoutParent.setLayoutParams(layoutParam);
        }
        if (adLayout.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams) adLayout.getLayoutParams();
            layoutParam.height = -1;
            layoutParam.width = -1;
            adLayout.setLayoutParams(layoutParam);
        }

        mAdContainer.invalidate();

    }


    /**
     * Handles the messages sent to mHandler and reports every message as handled, unknown codes
     * included.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            // Poll tick. When the parent is visible, it shows the manager's default layout if the
            // container is empty, records the request time and asks for a fresh ad. The tick is
            // rescheduled even while hidden, so polling continues until stopExternalAdTimer
            // removes it.
            case 201: {
                if (((ViewGroup) getParent()).getVisibility() == View.VISIBLE) {
                    if (mAdContainer.getChildCount() == 0) {
                        LinearLayout defaultAdvLayout = mReadExternalAdManager.getDefaultAdvLayout(mBottomADPositionId);
                        showAdView(defaultAdvLayout);
                    }
                    mLastRequestAdTime = System.currentTimeMillis();
                    mReadExternalAdManager.syncGetAdvContainer(mBottomADPositionId, new ReadExternalAdManager.AdvCallBack() {
                        @Override
                        public void onAdvComplete(final long positionId, final LinearLayout adView) {
                            // Drops results for a position that setPositionId replaced while the
                            // request was in flight.
                            if (positionId != mBottomADPositionId) {
                                return;
                            }
                            // The swap is posted to this view's queue so it runs on the UI thread
                            // whatever thread delivers the callback; a null ad keeps the current
                            // one.
                            BottomAdView.this.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (adView != null) {
                                        showAdView(adView);
                                    }
                                }
                            });
                        }
                    });
                }
                mHandler.sendEmptyMessageDelayed(201, mDurationTime);
                break;
            }
            // Style change sent by PageBottomAdvLayout.onStyleIdChange.
            case 10000512: {
                setExternalAdStyle(mAdLayout);
                break;
            }
            // Night-mode change sent by PageBottomAdvLayout.onNightModeChange.
            case 10000510: {
                onNightMode(mAdLayout);
                break;
            }
            // Page exit sent by PageBottomAdvLayout.onPageExit.
            case 10000515: {
                mReadExternalAdManager.onReaderPageExit();
                break;
            }
        }
        return true;
    }


    /**
     * Must run before any other call: it sets the root view whose background is themed and creates
     * the manager and the container that the message handlers use. The root background can be set
     * before the manager exists because getBackGroundColor reads only the reader config.
     */
    public void init(String appId, ViewGroup rootView) {
        mRootView = rootView;
        if (mRootView != null) {
            mRootView.setBackgroundColor(getBackGroundColor());
        }
        mReadExternalAdManager = new ReadExternalAdManager(getContext(), appId);
        // Gives the manager this view's handler, so it can send the message codes that
        // handleMessage switches on.
        mReadExternalAdManager.setCallBack(mHandler);
        mAdContainer = new FrameLayout(getContext());
        LayoutParams childParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(mAdContainer, childParams);
        addDefaultView();
        handelNightMode();
    }


    /**
     * Starts or stops polling as visibility changes, but only after setDurationTime has enabled
     * the timer; until then visibility changes are ignored.
     */
    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (!startEnable) {
            return;
        }
        if (visibility == View.VISIBLE) {
            startExternalAdTimer();
        } else {
            stopExternalAdTimer();
        }
    }


    /**
     * Resumes polling on reattach when the timer is enabled and the view is visible; the delay
     * counts the time already passed since the last request.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (startEnable && getVisibility() == View.VISIBLE) {
            startExternalAdTimer();
        }
    }

    /**
     * Stops polling before detaching, so no tick runs while the view is off the window.
     */
    @Override
    protected void onDetachedFromWindow() {
        stopExternalAdTimer();
        super.onDetachedFromWindow();
    }

    /**
     * 广告位间隔时间,单位s
     */
    public void setDurationTime(long time) {
        // Zero keeps the current interval; e.g. 15 becomes 15000 ms. Enabling and restarting the
        // timer makes a new interval take effect at once, not after the tick already queued.
        if (time != 0) {
            mDurationTime = time * 1000;
        }
        startEnable = true;
        stopExternalAdTimer();
        startExternalAdTimer();
    }


    /**
     * 以最后一次请求广告的时间为准，开始下一轮轮询
     */
    public void startExternalAdTimer() {
        // At most one tick is queued. The delay is the interval minus the time since the last
        // request: with 10000 ms and a request 4000 ms ago, the next tick comes in 6000 ms. When
        // the last request time is 0 the result is negative, and Handler treats that as no delay.
        if (!mHandler.hasMessages(201)) {
            long span = System.currentTimeMillis() - mLastRequestAdTime;
            mHandler.sendEmptyMessageDelayed(201, mDurationTime - span);
        }
    }

    /**
     * Set by setDurationTime and never cleared here; until then, attach and visibility events
     * leave the timer alone.
     */
    public volatile boolean startEnable = false;

    public void stopExternalAdTimer() {
        if (mHandler.hasMessages(201)) {
            mHandler.removeMessages(201);
        }
    }


    public void setPositionId(long positionId) {
        // Changing the position resets the request time, so the next scheduled tick fires at once
        // for the new position.
        if (mBottomADPositionId != positionId) {
            mLastRequestAdTime = 0;
            mBottomADPositionId = positionId;
        }
    }

    public void setNewColor(int color) {
        mNewColor = color;
    }

}
