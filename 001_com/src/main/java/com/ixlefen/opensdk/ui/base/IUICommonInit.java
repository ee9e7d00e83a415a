/*
 * Two setup hooks for custom views: one initialises the widget, the other reads constructor
 * attributes.
 */
package com.ixlefen.opensdk.ui.base;

import android.content.Context;
import android.util.AttributeSet;

public interface IUICommonInit {

    void initWidget();

    void setWidget(Context ctx, AttributeSet attrs, int defStyleAttr);
}
