/*
 * Each guide step is picked by index: its highlight, its area, showing it and dismissing it.
 */
package com.ixlefen.opensdk.business.component.read.ui.view.menu;

/**
 * 可显示新手引导的浮层
 */
public interface IGuide {

    void dismiss(int index);

    HighLightInfo getHighLightArea(int index);

    int[] getArea(int index);

    void doGuid(int index);
}
