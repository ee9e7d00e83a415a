/*
 * Reacts to a visibility change of an ad view holder by posting a VisibilityTask, built from this
 * listener, to PluginRegistry for that holder; the visible flag itself is not passed on.
 */
package com.pelvavik.plugin;

/**
 * 新的VisibilityListener实例
 */
public class AdViewVisibilityListener implements VisibilityListener {

    public final AdViewHolder target;

    /**
     * 构造器
     *
     * @param targetNative 目标实例
     */
    public AdViewVisibilityListener(AdViewHolder targetNative) {

        this.target = targetNative;
    }
    @Override
    public void onVisibilityChanged(boolean visible) {

        PluginRegistry.postTask(target, new VisibilityTask(this));
    }

}
