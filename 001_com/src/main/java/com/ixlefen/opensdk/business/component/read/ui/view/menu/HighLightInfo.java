package com.ixlefen.opensdk.business.component.read.ui.view.menu;

import android.graphics.Rect;

/**
 * 新手引导要高亮的区域
 */
public class HighLightInfo {

    public Rect rect = new Rect();
}
