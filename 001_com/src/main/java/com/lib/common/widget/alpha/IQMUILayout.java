/*
 * Declares the contract of a layout that draws rounded corners, a border, a shadow and a divider
 * on each edge. Setters and getters cover the outer and border colors, border width, shadow
 * elevation, alpha and color, corner radius, the hidden radius side and whether padding is
 * excluded from the outline. HideRadiusSide limits hidden-side arguments, at source level only, to
 * the five constants declared below.
 */
package com.lib.common.widget.alpha;

import androidx.annotation.ColorInt;
import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface IQMUILayout {
    /**
     * 隐藏圆角的边
     */
    @IntDef({N1, O1, P1, Q1, R1})
    @Retention(RetentionPolicy.SOURCE)
    @interface HideRadiusSide {
    }

    /**
     * N1 to R1 are the five values, 0 to 4, that HideRadiusSide accepts.
     */
    int N1 = 0;
    int O1 = 1;

    int P1 = 2;

    int Q1 = 3;

    int R1 = 4;

    void setOuterNormalColor(int color);

    void setBorderColor(@ColorInt int color);

    void C(int left, int top, int right, int bottom);

    void d(int left, int top, int right, int bottom, float alpha);

    boolean B();

    void setShadowElevation(int elevation);

    int getShadowElevation();

    void setShadowAlpha(float alpha);

    float getShadowAlpha();

    void setShadowColor(int color);

    int getShadowColor();

    void E(int value);

    void D(int left, int top, int right, int bottom);

    void f(int offsetX, int offsetY, float alpha);

    void u(int offsetX, int offsetY, int color, float alpha);

    void v();

    boolean i();

    void a(int left, int top, int right, int bottom);

    void setLeftDividerAlpha(int alpha);

    void setTopDividerAlpha(int alpha);

    void setRightDividerAlpha(int alpha);

    void setBottomDividerAlpha(int alpha);

    void c(int value);

    boolean g(int side);

    void b(int left, int top, int right, int bottom);

    void p(int value);

    boolean n();

    boolean r();

    void h(int left, int top, int right, int bottom);

    void setRadius(int radius);

    void e(int radius, @HideRadiusSide int hiddenSide);

    void t(int value);

    /**
     * RetentionPolicy.SOURCE leaves no runtime check, so a value outside 0 to 4 draws a lint
     * warning at most and reaches the implementation unchanged.
     */
    void setHideRadiusSide(@HideRadiusSide final int hideRadiusSide);

    boolean o(int side);

    int getHideRadiusSide();

    int getRadius();

    void setOutlineExcludePadding(boolean outlineExcludePadding);

    boolean z();

    void j(int left, int top, int right, int bottom);

    void s(int left, int top, int right, int bottom);

    void setBorderWidth(int width);

    void w(int left, int top, int right, int bottom);

    void y(int left, int top, int right, int bottom);

    void setShowBorderOnlyBeforeL(boolean showBorderOnlyBeforeL);
}
