package com.ixlefen.opensdk.ui.base.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Holds a screen's view so that it can be flipped aside to uncover the view beside it. States:
 * 101 the view rests in place, 102 it is flipped left, 103 right. With side flip and the right
 * view's flip off (as the reader sets it) the view stays in place.
 */
public class FlipContainerLayout extends FrameLayout {
    public static final int STATE_NORMAL = 101;
    public static final int STATE_LEFT = 102;
    public static final int STATE_RIGHT = 103;

    /** The view the container holds and which ways it may be flipped. */
    public interface ViewInfo {
        boolean isCurrentViewNeedFlipLeft();

        boolean isCurrentViewNeedFlipRight();

        View getView();
    }

    public ViewInfo mCurrentView;
    public int mCurrentState = STATE_NORMAL;
    public boolean mIsSideFlip = true;
    public boolean mRightViewFlipEnable = true;
    public int mRightSize;

    public FlipContainerLayout(Context context) {
        super(context);
    }

    public void setCurrentView(ViewInfo info) {
        mCurrentView = info;
        removeAllViews();
        addView(info.getView(), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mCurrentState = STATE_NORMAL;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public void setIsSideFlip(boolean sideFlip) {
        mIsSideFlip = sideFlip;
    }

    public void setRightViewFlipEnable(boolean enable) {
        mRightViewFlipEnable = enable;
    }

    /** How far (px) the view goes when it is flipped. */
    public void setRightSize(int size) {
        mRightSize = size;
    }

    /** Flips the view left when it may be, moving it by the flip size. */
    public void flipLeft() {
        if (!mIsSideFlip || !mRightViewFlipEnable || mCurrentView == null || !mCurrentView.isCurrentViewNeedFlipLeft()) return;
        mCurrentView.getView().setTranslationX(-mRightSize);
        mCurrentState = STATE_LEFT;
    }

    /** Brings a flipped view back in place. */
    public void flipBounce() {
        if (mCurrentView != null) mCurrentView.getView().setTranslationX(0);
        mCurrentState = STATE_NORMAL;
    }
}
