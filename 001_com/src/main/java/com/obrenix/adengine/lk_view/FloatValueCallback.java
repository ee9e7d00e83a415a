/*
 * Receives a Float progress value for a BaseWidget, stores it in the widget's progress field and
 * then applies it; any other parameter type throws ClassCastException.
 */
package com.obrenix.adengine.lk_view;

import com.obrenix.adengine.lk_sdk.interfaces.ParserCallback;

//类方法实现
public final class FloatValueCallback implements ParserCallback {
    public final BaseWidget owner;

    public FloatValueCallback(BaseWidget owner) {
        this.owner = owner;
    }

    @Override
    //实现接口，定义回调
    public final Object invoke(Object param) {
        Float number = (Float) param;
        owner.progress = number;
        owner.applyProgress(number);
        return null;
    }
}
