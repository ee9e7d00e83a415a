/*
 * Global layout listener for a CollectBookObserver. Once the view has an engine with a host, it
 * builds a parameter map with the view's name and the event type, then unregisters itself so it
 * does not run on later layouts.
 */
package com.obrenix.adengine.lk_view;

import android.text.TextUtils;
import android.view.ViewTreeObserver;

import com.obrenix.adengine.lk_sdk.AdEngine;

import java.util.HashMap;

//定义ViewLayoutListener，监听控件绘制的回调  
public final class ViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final CollectBookObserver view;

    public ViewLayoutListener(CollectBookObserver view) {
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        try {
            AdEngine adEngine = view.engine;
            if (adEngine == null) {
                return;
            }
            if (adEngine.host != null) {
                HashMap<String, Object> parameter = new HashMap<>();
                if (!TextUtils.isEmpty(view.name)) {
                    parameter.put("name", view.name);
                }
                parameter.put("type", "onGlobalLayout");
                // Removal uses the view's stored listener field, which is then cleared; without a
                // host the listener stays registered and runs again.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(view.layoutListener);
                view.layoutListener = null;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
