/*
 * A JsBridge handler that holds the Activity given at construction and returns that same object
 * both as an Activity and as a plain Context.
 */
package com.ixlefen.opensdk.ui.base.web.js;

import android.app.Activity;
import android.content.Context;

import com.ixlefen.opensdk.ui.base.web.js.core.JsBridge;

public class JsRoot extends JsBridge.JsHandler {

    public Activity mContext;

    public JsRoot(Activity context) {
        this.mContext = context;
    }

    public Activity getActivity() {
        return mContext;
    }

    public Context getContext() {
        return mContext;
    }

}
