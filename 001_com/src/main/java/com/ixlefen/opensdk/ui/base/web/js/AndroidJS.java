/*
 * A JsBridge handler that passes each page action URL to the IWebPageActionHandle given at
 * construction, and does nothing when that handle is null.
 */
package com.ixlefen.opensdk.ui.base.web.js;

import com.ixlefen.opensdk.ui.base.web.IWebPageActionHandle;
import com.ixlefen.opensdk.ui.base.web.js.core.JsBridge;

public class AndroidJS extends JsBridge.JsHandler {

    public static final String LOG_TAG = "AndoridJS_LOG";
    public IWebPageActionHandle mPageActionHandle;

    public AndroidJS(IWebPageActionHandle mPageActionHandle) {
        this.mPageActionHandle = mPageActionHandle;
    }

    public void pageAction(String url) {
        if (mPageActionHandle != null){
            mPageActionHandle.doPageAction(url);
        }
    }

}
