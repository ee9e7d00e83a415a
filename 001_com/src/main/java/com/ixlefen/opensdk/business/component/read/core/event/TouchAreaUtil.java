/*
 * Maps a tap position on a reader view to a page-turn zone or to one of nine screen cells, and
 * throttles repeated taps. Width and height are split into thirds, or fifths for the brightness
 * band, by integer division, so the last band absorbs any remainder. Each View overload only reads
 * the view's width and height and forwards them. Touch coordinates at or beyond a band's upper
 * bound fall into the next band.
 */
package com.ixlefen.opensdk.business.component.read.core.event;

import android.view.View;

public class TouchAreaUtil {

    // 屏幕宽的 2/3 开始为下一页 ； 屏幕宽的 1/3 为上一页 ； 其余为菜单

    public static final int TYPE_NEXT_PAGE = 0;
    public static final int TYPE_LAST_PAGE = 1;
    public static final int TYPE_MENU = 2;

    /**
     * Shared by all callers; it is updated only when a tap is accepted, not when it is judged
     * fast.
     */
    public static long lastClickTime;

    /**
     * The corner values 3 to 10 start after the TYPE_ values 0 to 2, so results of inWhichArea and
     * inWhichCorner never share a number.
     */
    public static final int CORNER_LEFT_TOP = 3;
    public static final int CORNER_CENTER_TOP = 4;
    public static final int CORNER_RIGHT_TOP = 5;
    public static final int CORNER_LEFT_CENTER = 6;
    public static final int CORNER_LEFT_BOTTOM = 7;
    public static final int CORNER_CENTER_BOTTOM = 8;
    public static final int CORNER_RIGHT_BOTTOM = 9;
    public static final int CORNER_RIGHT_CENTER = 10;

    /**
     * 判断设置屏幕亮度的区域（屏幕宽度中间的 1/5 区域）
     *
     * @return
     */
    public static boolean isInLightSettingArea(View v, float X, float Y) {
        // Example width 1080: slider 216, and the band is X from 432 up to but not including 648,
        // the middle fifth. Y is ignored.
        int sliderWidth = v.getWidth() / 5;
        return (X >= (sliderWidth << 1) && X < (v.getWidth() - (sliderWidth << 1)));
    }

    /**
     * 仅用于判定点击区域是否为中间区域
     *
     * @return
     */
    public static boolean isInMiddle(View v, float X, float Y) {
        // Example width 1080: third 360, so X from 360 up to 719.x counts as middle. Y is ignored.
        int sliderWidth = v.getWidth() / 3;
        return (X >= (sliderWidth) && X < (v.getWidth() - sliderWidth));
    }

    /**
     * 把屏幕按 下一页，上一页，菜单区域划分
     *
     * @param v
     * @param X
     * @param Y
     * @return type
     */
    public static int inWhichArea(View v, float X, float Y) {
        return inWhichArea(X, Y, v.getWidth(), v.getHeight());
    }

    /**
     * 把屏幕按 下一页，上一页，菜单区域划分
     *
     * @param X
     * @param Y
     * @param width
     * @param height
     * @return type
     */
    public static int inWhichArea(float X, float Y, int width, int height) {
        // Only X decides; Y and verticalDis play no part. Example width 1080: X below 360 gives
        // the previous page, 360 to 719.x leaves the default TYPE_MENU through the empty branch,
        // and 720 or more gives the next page.
        int type = TYPE_MENU;
        int horizontalDis = (width / 3);
        int verticalDis = height / 3;
        // 点击屏幕中间
        if ((X >= horizontalDis) && (X < ((horizontalDis << 1)))) {
        }
        // 点击屏幕右侧
        else if (X >= (horizontalDis << 1)) {
            type = TYPE_NEXT_PAGE;

        }
        // 点击屏幕左侧,上一页
        else if (X < horizontalDis) {
            type = TYPE_LAST_PAGE;
        }

        return type;
    }

    /**
     * 把屏幕按 左上、左中、左下、中上、中间、中下、右上、右中、右下区域划分
     *
     * @param v
     * @param X
     * @param Y
     * @return type
     */
    public static int inWhichCorner(View v, float X, float Y) {
        return inWhichCorner(X, Y, v.getWidth(), v.getHeight());
    }

    /**
     * 把屏幕按 左上、左中、左下、中上、中间、中下、右上、右中、右下区域划分
     *
     * @param X
     * @param Y
     * @param width
     * @param height
     * @return type
     */
    public static int inWhichCorner(float X, float Y, int width, int height) {
        // Side and corner cells are tested before the center top and bottom. The center cell
        // matches no branch and keeps TYPE_MENU. Example 1080 by 1920, with thirds 360 and 640:
        // (800, 100) gives CORNER_RIGHT_TOP, (100, 1300) gives CORNER_LEFT_BOTTOM, and (500, 1000)
        // gives TYPE_MENU.
        int type = TYPE_MENU;
        int verticalDis = height / 3;
        int horizontalDis = width / 3;
        // 点击屏幕右上侧
        if (X >= (horizontalDis << 1) && Y < verticalDis) {
            type = CORNER_RIGHT_TOP;
        }
        // 点击屏幕左上侧
        else if (X < horizontalDis && Y < verticalDis) {
            type = CORNER_LEFT_TOP;
        }
        // 点击屏幕左中
        else if (X < horizontalDis && Y >= verticalDis && Y < (verticalDis << 1)) {
            type = CORNER_LEFT_CENTER;
        }
        // 点击屏幕左下侧
        else if (X < horizontalDis && Y >= (verticalDis << 1)) {
            type = CORNER_LEFT_BOTTOM;
        }
        // 点击屏幕右中
        else if (X >= (horizontalDis << 1) && Y >= verticalDis && Y < (verticalDis << 1)) {
            type = CORNER_RIGHT_CENTER;
        }
        // 点击屏幕右下
        else if (X >= (horizontalDis << 1) && Y >= (verticalDis << 1)) {
            type = CORNER_RIGHT_BOTTOM;
        }
        // 点击屏幕中上
        else if (X >= horizontalDis && X < (horizontalDis << 1) && Y < verticalDis) {
            type = CORNER_CENTER_TOP;
        }
        // 点击屏幕中下
        else if (X >= horizontalDis && X < (horizontalDis << 1) && Y >= (verticalDis << 1)) {
            type = CORNER_CENTER_BOTTOM;
        }
        return type;
    }

    /**
     * Synchronized, so the read and the update of lastClickTime happen as one step across threads.
     * A tap counts as fast if it comes less than 1500 ms after the last accepted tap. Taps at t,
     * t+1000 and t+2000 give accepted, fast, then accepted, since 2000 is not under 1500. The
     * first call always passes because lastClickTime starts at 0.
     */
    public static synchronized boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 1500) {
            //如果与上次点击事件间隔1.5s内则认为是快速点击事件
            return true;
        }
        lastClickTime = time;
        return false;
    }

}
