/*
 * Keeps a ResourceHolder in step with visibility. On every change it first copies the request's
 * current state into the holder, then calls onShown only when the view became visible, and finally
 * records the new visible flag.
 */
package com.pelvavik.plugin;

/**
 * 新的VisibilityListener实例
 */
public class ResourceVisibilityListener implements VisibilityListener {

    public final ResourceHolder owner;

    public final AdRequestParams request;

    /**
     * 构造器
     *
     * @param resourceHolder 资源管理器
     * @param fusionRequest  请求参数
     */
    public ResourceVisibilityListener(ResourceHolder resourceHolder, AdRequestParams fusionRequest) {

        this.owner = resourceHolder;
        this.request = fusionRequest;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        ResourceHolder.updateState(owner, request.state);
        if (visible) {
            ResourceHolder.onShown(owner);
        }
        ResourceHolder.setVisible(owner, visible);
    }

}
