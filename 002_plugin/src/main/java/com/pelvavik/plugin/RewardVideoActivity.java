/*
 * Runs a full-screen, portrait rewarded video for the ad id carried in the launching intent.
 * setActivity must supply the host Activity before the create callbacks. onBeforeCreate sets the
 * window features, and onAfterCreate builds the session and controller from the PluginRegistry
 * entries for that id and starts playback. Pause, stop and resume drive the controller's player
 * and state flags. onDestroy releases the player and end card and drops the registry entry. A
 * setup failure reports a load error to the listener, removes the entry and closes the activity.
 */
package com.pelvavik.plugin;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

public class RewardVideoActivity extends ActivityCallbacks {
    public Activity activity;
    public RewardVideoController controller;
    /**
     * Set only when onAfterCreate throws; onBackPressed returns its negation.
     */
    public boolean failed = false;
    public String adId = null;

    @Override
    public void onAfterCreate(Bundle savedInstanceState, Intent intent) {
        try {
            if(activity != null){
                // 强制竖屏
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                adId = activity.getIntent().getStringExtra(PluginKeys.EXTRA_AD_ID);
            }
            // Built only once. If a registry lookup yields null, the field access below throws,
            // and the catch block treats it as a load error.
            if(controller == null) {
                SlotConfig slotConfig = PluginRegistry.getSlotConfig(adId);
                AdInfo adInfo = PluginRegistry.getAdInfo(adId);
                // The ad info's config is copied onto the slot config before the session and
                // controller receive it.
                slotConfig.adConfig = adInfo.adConfig;
                RewardVideoSession session = new RewardVideoSession(activity, adInfo, slotConfig, PluginRegistry.getListener(adId),
                    new LoadCallback(this), new ShowCallback(this), new CloseCallback(this));
                controller = new RewardVideoController(activity, slotConfig, session);
            }
            // With no ad id the activity is closed quietly: no error event is sent and nothing is
            // removed from the registry.
            if (TextUtils.isEmpty(adId)) {
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
            controller.start();
        } catch (Exception e) {
            this.failed = true;
            try {
                if (!TextUtils.isEmpty(this.adId)) {
                    AdEventListener listener = PluginRegistry.getListener(this.adId);
                    if (listener != null) {
                        RewardVideoStep error = RewardVideoStep.REWARD_VIDEO_STEP_LOAD_ERROR;
                        // Event type 1 is sent with the load-error step's code and message.
                        listener.onEvent(1, error.code, error.message);
                    }

                    PluginRegistry.remove(this.adId);
                }
            } catch (Exception ignored) {
            }
            try {
                if(activity != null){
                    activity.finish();
                }
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        return !failed;
    }

    @Override
    public void onBeforeCreate(Bundle savedInstanceState, Intent intent) {
        try {
            if(activity != null){
                // requestWindowFeature has to run before any content is set, which is why it
                // happens in the before-create hook.
                activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
                activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onDestroy() {
        RewardVideoController controller = this.controller;
        if (controller != null) {
            // Clears every pending message, including a posted ClickPauseRunnable, so none of them
            // run after the player is released.
            controller.handler.removeCallbacksAndMessages(null);
            RewardVideoPlayer player = controller.player;
            if (player != null) {
                player.release();
            }
            RewardEndCard endCard = controller.endCard;
            if (endCard != null) {
                endCard.destroy();
            }
            // The controller's session and player references are dropped so they are not kept
            // alive by the controller.
            controller.session = null;
            controller.player = null;
        }

        activity = null;

        PluginRegistry.remove(this.adId);
    }

    @Override
    public void onPause() {
        RewardVideoController controller = this.controller;
        if (controller != null) {
            RewardVideoPlayer player = controller.player;
            if (player != null) {
                player.pause();
            }
            // The paused flag is recorded only after playback has started.
            if (controller.isStarted) {
                controller.isPaused = true;
            }
            // A pause right after a click is checked again later
            if (controller.isClicked && controller.clickTime > 0L && System.currentTimeMillis() - controller.clickTime < 200L) {
                controller.handler.postDelayed(new ClickPauseRunnable(controller), 1000L);
            }
        }
    }

    @Override
    public void onResume() {
        RewardVideoController controller = this.controller;
        if (controller != null) {
            // After a click, the paused and stopped flags are cleared before resumePlayback so
            // that it sees an active state.
            if (controller.isStarted && !controller.isResumeHandled) {
                boolean clicked = controller.isClicked;
                if (clicked) {
                    controller.isPaused = false;
                    controller.isStopped = false;
                }
                controller.resumePlayback(clicked);
            }
            controller.isPaused = false;
            controller.isStopped = false;
            RewardVideoPlayer player = controller.player;
            if (player != null) {
                player.resume();
            }
            // Resetting the timestamps makes the next pause or stop be measured from scratch. A
            // zero clickTime disables the 200 ms check in onPause.
            controller.stopTime = 0L;
            controller.clickTime = 0L;
            controller.isResumeHandled = false;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onStop() {
        RewardVideoController controller = this.controller;
        if (controller != null) {
            RewardVideoPlayer player = controller.player;
            if (player != null) {
                player.stop();
            }
            if (controller.isStarted) {
                controller.isStopped = true;
            }
            // The stop moment is kept until the next onResume resets it to 0.
            controller.stopTime = System.currentTimeMillis();
        }
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
