package com.pelvavik.plugin;

import android.view.View;

import com.pelvavik.fusionsdk.api.FeedAd;

/**
 * 广告 View 容器适配器。
 * <p>
 * 将 FeedAd ViewBinder 适配为 {@link NativeContainerProvider}，
 * 提供其自定义原生广告容器。
 */
public class FeedAdViewWrapper implements NativeContainerProvider {
    /** 宿主的 FeedAd 视图绑定器 */
    public final FeedAd.ViewBinder binder;

    /**
     * 构造视图容器。
     *
     * @param owner 所属的外部对象
     * @param b     宿主的视图绑定器
     */
    public FeedAdViewWrapper(FeedAdBinder owner, FeedAd.ViewBinder b) {
        this.binder = b;
    }

    /**
     * 获取广告视图容器。
     *
     * @return 广告视图容器；没有绑定器时为 null
     */
    @Override
    public View getContainer() {
        FeedAd.ViewBinder b = binder;
        if (b != null) {
            return b.getCustomNativeContainer();
        }
        return null;
    }
}
