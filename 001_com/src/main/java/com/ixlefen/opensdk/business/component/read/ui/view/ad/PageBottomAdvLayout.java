package com.ixlefen.opensdk.business.component.read.ui.view.ad;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import com.ixlefen.opensdk.business.component.read.R;
import com.ixlefen.opensdk.business.component.read.core.config.ReadEngineConfigHandle;
import com.ixlefen.opensdk.business.component.read.ui.view.ReaderPageSwitcherLayout;

/**
 * 阅读页底部外部广告
 */
public class PageBottomAdvLayout extends RelativeLayout implements ReaderPageSwitcherLayout.PageChangeListener {

    /**
     * 是否满足广告起始页, true是满足，false是不满足
     */
    public boolean mAdSatisfyStartChapter = true;

    /**
     * 版权页不展示广告
     */
    public boolean mIsCopyrightPage;

    public PageBottomAdvLayout(Context context) {
        super(context);
    }

    public PageBottomAdvLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public BottomAdView mBottomAdView;

    /**
     * Looks up the root and the ad view inside this layout and initializes the ad view with the
     * app id; if the ad view is absent, the delegating methods below do nothing, except
     * setPositionId.
     */
    public void init(Context context, String appId) {
        ViewGroup rootView = findViewById(R.id.page_bottom_ad);
        mBottomAdView = rootView.findViewById(R.id.readpage_bottom_adv);
        if (mBottomAdView != null) {
            mBottomAdView.init(appId, rootView);
        }
        // Triggers the first restyle message.
        setAllColor(context.getResources().getColor(R.color.defualt_readerpage_info_text_color));
    }

    public BottomAdView getBottomAdView() {
        return mBottomAdView;
    }

    public void refreshBottomAd() {
        handleBottomExternalAd();
    }


    /**
     * Visibility changes only when the wanted state differs from the current one, and only then is
     * the parent asked to relayout so neighbouring views take up or give back the strip's space.
     */
    private void handleBottomExternalAd() {
        if (mBottomAdView == null) return;
        boolean positionRefresh = false;
        if (!ReadEngineConfigHandle.getInstance().getAdConfigProvider().isShowBottomAd()
                || !mAdSatisfyStartChapter
                || mIsCopyrightPage) {
            if (getVisibility() != View.GONE) { //当前在底部栏展示的情况下，需要动画隐藏
                hideAdLayout();
                positionRefresh = true;
            }
        } else if (getVisibility() != View.VISIBLE) { //当前没有展示的情况
            showAdLayout();
            positionRefresh = true;
        }
        if (positionRefresh && getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).requestLayout();
        }
    }

    private void loadBottomAdv() {
    }


    private void hideAdLayout() {
        ObjectAnimator layoutFadeOut = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f);
        // Slides down by the current height while fading out; GONE is set only at the end, so the
        // animation stays visible.
        ObjectAnimator layoutMoveDown = ObjectAnimator.ofFloat(this, "translationY", 0, getHeight());
        AnimatorSet set = new AnimatorSet();
        set.setDuration(300);
        set.setInterpolator(new LinearInterpolator());
        set.playTogether(layoutFadeOut, layoutMoveDown);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setVisibility(View.GONE);
            }
        });
        set.start();
    }


    private void showAdLayout() {
        ObjectAnimator layoutFadeIn = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f);
        // Starts one height below and moves up; VISIBLE is set when the animation starts, since a
        // GONE view would not draw it.
        ObjectAnimator layoutMoveUp = ObjectAnimator.ofFloat(this, "translationY", getHeight(), 0);
        AnimatorSet set = new AnimatorSet();
        set.setDuration(300);
        set.setInterpolator(new LinearInterpolator());
        set.playTogether(layoutFadeIn, layoutMoveUp);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                setVisibility(View.VISIBLE);

            }
        });
        set.start();
    }

    @Override
    public void pageChange(double percent, boolean isNext) {

    }

    @Override
    public void pageFooterVisible(boolean visible) {

    }

    @Override
    public void pageChangeByPage(boolean isCopyrightPage) {
        // Only stored here; it takes effect at the next refreshBottomAd call.
        mIsCopyrightPage = isCopyrightPage;
    }

    @Override
    public void pageChangeChapter(int chapterIndex) {
        mAdSatisfyStartChapter = (chapterIndex >= -1);
    }

    @Override
    public void pageColorChange(int newColor) {

        // The ad view stores the color, then a restyle is requested.
        if (mBottomAdView != null) {
            mBottomAdView.setNewColor(newColor);
        }
        setAllColor(newColor);
    }


    public void onNightModeChange() {
        if (mBottomAdView != null) {
            mBottomAdView.getMsgHandler().sendEmptyMessage(10000510);
        }
    }

    public void onStyleIdChange() {
        if (mBottomAdView != null) {
            mBottomAdView.getMsgHandler().sendEmptyMessage(10000512);
        }
    }

    @Override
    public void pageBgColorChange(int newColor) {
        setAllColor(newColor);
    }

    /**
     * Every color change ends in a restyle message; BottomAdView recomputes its colors from the
     * reader config, not from this argument.
     */
    private void setAllColor(int color) {
        onStyleIdChange();
    }


    public void onPageExit() {
        if (mBottomAdView != null) {
            mBottomAdView.getMsgHandler().sendEmptyMessage(10000515);
        }
    }

    /**
     * 广告位间隔时间,单位s
     *
     * @param second
     */
    public void setDurationTime(long second) {
        if (mBottomAdView != null) {
            mBottomAdView.setDurationTime(second);
        }
    }

    /**
     * 以最后一次请求广告的时间为准，开始下一轮轮询
     */
    public void startExternalAdTimer() {
        if (mBottomAdView != null) {
            mBottomAdView.startExternalAdTimer();
        }

    }

    public void stopExternalAdTimer() {
        if (mBottomAdView != null) {
            mBottomAdView.stopExternalAdTimer();
        }
    }

    /**
     * Has no null check, unlike the other delegates, so it requires init to have found the ad
     * view.
     */
    public void setPositionId(long positionId) {
        mBottomAdView.setPositionId(positionId);
    }

    public boolean isCopyrightPage() {
        return mIsCopyrightPage;
    }

}
