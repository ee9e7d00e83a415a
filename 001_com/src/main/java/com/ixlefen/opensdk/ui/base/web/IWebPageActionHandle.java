/*
 * Callback that handles an action a web page requests by URL.
 */
package com.ixlefen.opensdk.ui.base.web;

public interface IWebPageActionHandle {

    void doPageAction(String url);
}
