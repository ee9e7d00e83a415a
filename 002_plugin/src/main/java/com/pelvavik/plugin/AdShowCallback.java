/*
 * Bridges one splash ad's SDK callbacks to its SplashAdLoader. Load results and errors go to the
 * loader under this callback's adId, and display events go to the loader's listener, cast to
 * AdInteractionListener. The closed flag is shared by dismiss and skip, so the listener hears
 * onAdClosed at most once for either or both.
 */
package com.pelvavik.plugin;

/**
 * 广告展示回调，继承自 {@link BaseAdCallback} 并实现 {@link SplashAdListener}，
 * 将展示阶段的事件转发给 {@link SplashAdLoader} 及其监听者。
 */
public class AdShowCallback extends BaseAdCallback implements SplashAdListener {

    /** 所属的广告加载器 */
    public final SplashAdLoader owner;

    /** 关闭状态标记，防止 onAdSkip 和 onAdDismiss 重复上报关闭 */
    public boolean closed = false;

    /**
     * 构造函数，初始化广告回调。
     *
     * @param hashCode 广告的唯一标识
     */
    public AdShowCallback(SplashAdLoader owner, int hashCode) {
        // The hash code given to the superclass becomes the adId used to tag load and error calls
        // to the loader.
        super(hashCode);
        this.owner = owner;
    }

    /** 广告加载成功，保存广告数据并通知加载器 */
    @Override
    public void onAdLoaded(LoadedAd adData) {
        setAdData((Object) adData);
        // Ad data is stored on this callback before the loader is told, so the loader can read it
        // back during onAdLoaded.
        owner.onAdLoaded(adId, adData);
    }

    /** 广告加载失败，通知加载器 */
    @Override
    public void onError(int type, int category, String errorMsg) {
        owner.onAdError(adId, type, category, errorMsg);
    }

    /** 曝光回调，监听者抛出的异常被忽略 */
    @Override
    public void onAdExposure() {
        // The listener is read from the loader on every event, so a listener replaced later
        // receives later events.
        AdInteractionListener listener = (AdInteractionListener) owner.listener;
        int mode = AdConstants.mode;
        if (listener != null) {
            try {
                listener.onAdExposure();
            } catch (Throwable ignored) {
            }
        }
    }

    /** 广告被关闭时回调，只上报一次关闭 */
    @Override
    public void onAdDismiss() {
        // Whichever of dismiss or skip arrives first sets the flag. Example: skip then dismiss
        // yields one onAdClosed.
        if (!closed) {
            closed = true;
            BaseAdListener listener = owner.listener;
            if (listener != null) {
                ((AdInteractionListener) listener).onAdClosed();
            }
        }
    }

    /** 广告展示回调 */
    @Override
    public void onAdShow() {
        BaseAdListener listener = owner.listener;
        if (listener != null) {
            ((AdInteractionListener) listener).onAdShow();
        }
    }

    /** 广告被点击回调 */
    @Override
    public void onAdClicked() {
        BaseAdListener listener = owner.listener;
        if (listener != null) {
            ((AdInteractionListener) listener).onAdClicked();
        }
    }

    /** 跳过广告时回调，按关闭处理，只上报一次 */
    @Override
    public void onAdSkip() {
        // Shares the closed flag with onAdDismiss; see there.
        if (!closed) {
            closed = true;
            BaseAdListener listener = owner.listener;
            if (listener != null) {
                ((AdInteractionListener) listener).onAdClosed();
            }
        }
    }

    /** 广告倒计时回调 */
    @Override
    public void onADTick(long millisUntilFinished) {
    }
}
