/*
 * Receives a tap on the reading page's pop-up, passed with its text.
 */
package com.ixlefen.opensdk.business.component.read.ui.view.popupwindow;

public interface IReadPagePopupWindowOnClickListener {

    void onPagePopClick(String text);
}
