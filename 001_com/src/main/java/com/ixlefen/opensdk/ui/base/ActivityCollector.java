/*
 * Keeps a static list of the screens opened, so that all of them can be finished at once.
 */
package com.ixlefen.opensdk.ui.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * SDK 打开的页面
 */
public class ActivityCollector {

    public static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static void finishAll() {
        // The loop runs over a copy, so the list may change while activities finish; screens
        // already finishing are skipped.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
