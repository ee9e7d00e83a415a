/*
 * Dims a view to half opacity while it is pressed and to 0.3 while it is disabled.
 */
package com.ixlefen.opensdk.ui.base.utils;

import android.view.View;

/**
 * 按下与禁用时把控件调暗
 */
public class UIAlphaHelper {

    public static final float PRESSED_ALPHA = 0.5f;
    public static final float DISABLED_ALPHA = 0.3f;

    public final View mTarget;

    public UIAlphaHelper(View target) {
        mTarget = target;
    }

    public void onPressedChanged(View current, boolean pressed) {
        // A disabled view ignores presses, so its 0.3 alpha holds through press and release.
        if (current.isEnabled()) {
            current.setAlpha(pressed ? PRESSED_ALPHA : 1f);
        }
    }

    public void onEnabledChanged(View current, boolean enabled) {
        current.setAlpha(enabled ? 1f : DISABLED_ALPHA);
    }
}
