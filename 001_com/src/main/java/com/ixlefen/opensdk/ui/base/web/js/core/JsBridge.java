package com.ixlefen.opensdk.ui.base.web.js.core;

/**
 * 网页 JS 桥：JsHandler 为挂到网页上的对象的基类
 */
public class JsBridge {

    public static class JsHandler {
    }
}
