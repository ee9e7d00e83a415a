/*
 * Helpers used when an Activity goes away. One hides the soft keyboard from the focused view; the
 * other walks the window's view tree and detaches every background drawable from its view.
 */
package com.ixlefen.opensdk.common.core.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

public class ActivityLeakSolution {

    public static void fixInputMethodManagerLeak(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Only an Activity has a focused view to take the keyboard from, so other contexts are
        // left alone.
        if (imm != null && context instanceof Activity) {
            View focus = ((Activity) context).getCurrentFocus();
            if (focus != null) imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static void unbindDrawables(Activity activity) {
        unbind(activity.getWindow().getDecorView());
    }

    static void unbind(View view) {
        if (view == null) return;
        // Clearing the callback stops the drawable holding a reference to its view; children are
        // then visited depth first.
        if (view.getBackground() != null) view.getBackground().setCallback(null);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) unbind(group.getChildAt(i));
        }
    }
}
