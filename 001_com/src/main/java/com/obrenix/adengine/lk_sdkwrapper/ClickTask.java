/*
 * Runnable that sends one recorded touch action from an AdLoadCallback to its listener. It builds
 * an event with down and up points made relative to the ad view. It then dispatches by prefix:
 * adclick_btn_ and adclick_not_btn_ go to onAdClick, useraction_ goes to onUserAction, scene_ goes
 * to onScene, and anything else goes to onEvent. Each click or user action is also reported
 * through reportAction. Nothing happens when the owner has no callback.
 */
package com.obrenix.adengine.lk_sdkwrapper;

import com.wrapper_oaction.ZkViewSDK;

import java.util.HashMap;

public final class ClickTask implements Runnable {

    public final AdLoadCallback.ClickHandler outer;

    public final String action;

    public final int mode;

    public final String extra;

    public ClickTask(AdLoadCallback.ClickHandler outer, String action, int mode, String extra) {
        this.outer = outer;
        this.action = action;
        this.mode = mode;
        this.extra = extra;
    }

    /**
     * All the touch data is read from the owner when the task runs, not when the task is created.
     */
    public final void run() {
        AdLoadCallback owner = this.outer.owner;
        String action = this.action;
        int mode = this.mode;
        String extra = this.extra;
        int flag = AdLoadCallback.FLAG;

        try {
            if (owner.callback != null) {
                int[] viewLocation = new int[2];
                int[] selfLocation = new int[2];
                owner.adView.getLocationOnScreen(viewLocation);
                owner.getLocationOnScreen(selfLocation);
                ZkViewSDK.Event event = new ZkViewSDK.Event();
                event.downEvent = owner.downEvent;
                event.upEvent = owner.upEvent;
                // touch points are scaled and made relative to the ad view
                event.downX = (int) (owner.downRawX * owner.density - (float) (selfLocation[0] - viewLocation[0]));
                event.downY = (int) (owner.downRawY * owner.density - (float) (selfLocation[1] - viewLocation[1]));
                event.downTime = owner.downTime;
                event.upX = (int) (owner.upRawX * owner.density - (float) (selfLocation[0] - viewLocation[0]));
                event.upY = (int) (owner.upRawY * owner.density - (float) (selfLocation[1] - viewLocation[1]));
                event.upTime = owner.upTime;
                HashMap extraParams = owner.buildParams(extra);
                boolean handled = false;
                // an action may carry a value after ':'
                if (action.startsWith("adclick_btn_")) {
                    String[] parts = action.split(":");
                    String name;
                    String value;
                    // Only exactly two parts split into name and value. "adclick_btn_buy:3" gives
                    // "adclick_btn_buy" and "3". "a:b:c" keeps the whole action as the name with
                    // an empty value. A trailing colon is dropped by split, so "adclick_btn_x:"
                    // also keeps the whole action, colon included, as the name.
                    if (parts != null && parts.length == 2) {
                        name = parts[0];
                        value = parts[1];
                    } else {
                        name = action;
                        value = "";
                    }

                    // The fourth argument is 0 for button clicks and 1 for non-button clicks. The
                    // listener is called before the action is reported.
                    owner.callback.onAdClick(owner.params, name, event, 0, value, AdLoadCallback.mapMode(mode), extraParams);
                    owner.reportAction(-1L, "adaction", value, name);
                    handled = true;
                } else if (action.startsWith("adclick_not_btn_")) {
                    String[] parts = action.split(":");
                    String name;
                    String value;
                    if (parts != null && parts.length == 2) {
                        name = parts[0];
                        value = parts[1];
                    } else {
                        name = action;
                        value = "";
                    }

                    owner.callback.onAdClick(owner.params, name, event, 1, value, AdLoadCallback.mapMode(mode), extraParams);
                    owner.reportAction(-1L, "adaction", value, name);
                    handled = true;
                } else if (action.startsWith("useraction_")) {
                    String[] parts = action.split(":");
                    String value;
                    String name;
                    if (parts != null && parts.length == 2) {
                        name = parts[0];
                        value = parts[1];
                    } else {
                        name = action;
                        value = "";
                    }

                    owner.callback.onUserAction(owner.params, name, event, value, AdLoadCallback.mapMode(mode), extraParams);
                    owner.reportAction(-1L, "useraction", value, name);
                    handled = true;
                } else {
                    String[] parts;
                    // split never returns null. One part uses the name for both scene arguments.
                    // More parts use the first two and ignore the rest, so "scene_end:next:x"
                    // passes "scene_end" and "next".
                    if (action.startsWith("scene_") && (parts = action.split(":")) != null) {
                        if (parts.length == 1) {
                            owner.callback.onScene(owner.params, parts[0], parts[0], AdLoadCallback.mapMode(mode), extraParams);
                            handled = true;
                        } else if (parts.length >= 2) {
                            owner.callback.onScene(owner.params, parts[0], parts[1], AdLoadCallback.mapMode(mode), extraParams);
                            handled = true;
                        }
                    }
                }

                // This also catches a scene_ action that matched no case. The listener then gets
                // the full, unsplit action string.
                if (!handled) {
                    owner.callback.onEvent(owner.params, action, event, AdLoadCallback.mapMode(mode), extraParams);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
