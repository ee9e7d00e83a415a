package com.pelvavik.plugin;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 快手 Draw 广告加载回调适配器。
 *
 * <p>广告加载成功后，将 {@link KsDrawAd} 列表包装为 {@link KsFendeLinWrapper}
 * 并通知加载器的监听者；发生错误时将错误码转发给监听者。</p>
 */
public class FendeLinListenerAdapter implements KsLoadManager.FendeLinListener {

    public final KsFendeLinLoader loader;

    public FendeLinListenerAdapter(KsFendeLinLoader loader) {
        this.loader = loader;
    }

    /**
     * 广告加载成功回调。
     *
     * <p>如果广告列表为空，通知无广告错误；
     * 否则将 {@link KsDrawAd} 逐一包装为 {@link KsFendeLinWrapper} 后回调加载成功。</p>
     *
     * @param ksAdList 快手侧加载成功的 Draw 广告列表
     */
    @Override
    public void onFendeLinLoad(@Nullable List<KsDrawAd> ksAdList) {
        // 广告列表为空：回调无填充错误
        if (ksAdList == null || ksAdList.isEmpty()) {
            BaseAdListener listener = loader.listener;
            if (listener != null) {
                ((FendeLinLoadListener) listener).onError(10, -1007001001, "ads is empty");
            }
            return;
        }

        // 将快手 KsDrawAd 逐一包装
        List drawAds = new ArrayList<>();
        for (KsDrawAd item : ksAdList) {
            if (item != null) {
                drawAds.add(new KsFendeLinWrapper(loader, item));
            }
        }

        // 回调：广告加载成功
        BaseAdListener listener = loader.listener;
        if (listener != null) {
            ((FendeLinLoadListener) listener).onLoaded(loader, drawAds);
        }
    }

    /**
     * 广告加载失败回调，将错误码转发给监听者。
     *
     * @param code 错误码
     * @param msg  错误描述
     */
    @Override
    public void onError(int code, String msg) {
        BaseAdListener listener = loader.listener;
        if (listener != null) {
            ((FendeLinLoadListener) listener).onError(10, code, msg);
        }
    }
}
