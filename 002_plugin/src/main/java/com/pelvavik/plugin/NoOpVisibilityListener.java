/*
 * A VisibilityListener that ignores both its constructor argument and every visibility change.
 */
package com.pelvavik.plugin;

public class NoOpVisibilityListener implements VisibilityListener {
    public NoOpVisibilityListener(PluginEnvironment pluginEnvironment) {
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
    }
}
