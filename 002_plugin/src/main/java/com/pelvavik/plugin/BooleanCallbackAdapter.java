package com.pelvavik.plugin;

/**
 * 布尔回调适配器。
 * <p>
 * 将 {@link StateCallback#onStateChanged(boolean)} 转发至目标 {@link StateReceiver}。
 */
public class BooleanCallbackAdapter implements StateCallback {
    /** 目标回调 */
    public final StateReceiver target;

    /**
     * 构造布尔回调适配器。
     *
     * @param callback 目标回调
     */
    public BooleanCallbackAdapter(StateReceiver callback) {
        super();
        this.target = callback;
    }

    /**
     * 状态回调，原样转发给目标。
     *
     * @param play 状态值
     */
    @Override
    public void onStateChanged(boolean play) {
        StateReceiver callback = this.target;
        callback.onStateChanged(play);
    }
}
