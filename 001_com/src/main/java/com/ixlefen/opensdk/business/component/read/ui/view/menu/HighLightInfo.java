/*
 * Holds a highlight rectangle and its shape code, RECT (1) or OVAL (2).
 */
package com.ixlefen.opensdk.business.component.read.ui.view.menu;

import android.graphics.Rect;

public class HighLightInfo {
    public static final int	OVAL						= 2;
    public static final int	RECT						= 1;

    public int				shape;
    public Rect				rect;
}
