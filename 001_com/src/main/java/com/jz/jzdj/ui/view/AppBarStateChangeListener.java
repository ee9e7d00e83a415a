/*
 * Turns AppBarLayout offset callbacks into one of three states, stored in state. onStateChanged is
 * called only when the new state differs from the stored one. An offset of zero counts as
 * expanded, a magnitude at or beyond the total scroll range as collapsed, and anything between as
 * idle.
 */
package com.jz.jzdj.ui.view;

import com.google.android.material.appbar.AppBarLayout;

/**
 * AppBarStateChangeListener，用于检测AppBarLayout的状态
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {//用于记录AppBarLayout的状态： 包括展开、折叠、中间状态
        EXPANDED, COLLAPSED, IDLE
    }

    /**
     * Starts at IDLE, so a first callback in the middle range reports nothing, while one at either
     * end reports once.
     */
    public State state = State.IDLE;

    /**
     * verticalOffset is 0 when fully expanded, and negative as the bar scrolls up.
     */
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) { //偏移量变化回调
        if (verticalOffset == 0) {//展开状态
            if (state != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {//折叠状态
            if (state != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            state = State.COLLAPSED;
        } else {//中间状态      
            if (state != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            }
            state = State.IDLE;
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state); //抽象方法，用于检测状态回调
}
