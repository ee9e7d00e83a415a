/*
 * Lets a web view take a custom user-agent string.
 */
package com.ixlefen.opensdk.ui.base.web;

public interface IWebView {

    void setUA(String ua);
}
