/*
 * Works out a font size and a line-spacing ratio from the physical screen diagonal and pixel
 * density. Both measurements are cached in static fields, and clear() puts them back to -1 so the
 * next call computes them again.
 */
package com.ixlefen.opensdk.business.component.read.core.render;

import android.content.Context;
import android.graphics.Paint;
import android.util.DisplayMetrics;

/**
 * 这里是根据显示分辨率和屏幕尺寸计算字体大小和行距比例。
 */
public class LayoutDesigner {

	/**
	 * -1 means not yet computed; each getter tests for a negative value before using the cached
	 * number.
	 */
	public static double mScreenInch = -1;
	public static double mScreenPPI = -1;
	public static double mFontSize = -1;
	/**
	 * Measured line height (bottom minus top) minus the nominal size, at text size 20. It is set
	 * as a side effect of getFontSize and is not reset by clear().
	 */
	public static int mFontDValue = -1;
	public static boolean isInited = false;

	public static void clear() {
		mScreenInch = -1;
		mScreenPPI = -1;
		mFontSize = -1;
	}

	public static double getScreenInch(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		// Pixels divided by dpi gives inches per axis, and the Pythagorean sum gives the diagonal;
		// for example, 1080x1920 at 400 dpi gives sqrt(2.7²+4.8²) ≈ 5.51 inches.
		double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
		double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
		return Math.sqrt(x + y);
	}

	/*
	 * 根据屏幕尺寸(英寸)和PPI计算字体大小
	 */
	public static int getFontSize(Context context) {
		if (mScreenInch < 0 || mScreenPPI < 0) {
			mScreenInch = getScreenInch(context);
			mScreenPPI = getScreenPPI(context);
		}
		// Linear in inches and scaled by PPI: 5.5 inches at 400 PPI gives (0.0605+0.08)*400 =
		// 56.2, which truncates to 56.
		int size = (int) ((mScreenInch * 0.011 + 0.08) * (mScreenPPI));
		// 计算字号为20时字体高度与字号的差值
		Paint p = new Paint();
		p.setTextSize(20);
		Paint.FontMetrics fMetrics = p.getFontMetrics();
		mFontDValue = (int) (fMetrics.bottom - fMetrics.top) - 20;
		return size;
	}

	/*
	 * 屏幕小于4.3英寸时行距比例为1.35，否则为1.5
	 */
	public static float getLineBreakHeightRatio(Context context, Paint paint) {
		if (mScreenInch < 0) {
			mScreenInch = getScreenInch(context);
		}
		float textSize = paint.getTextSize();
		float bottoms = paint.descent();
		float lineBreakRatio = 1.5f;
		if (mScreenInch < 4.3) {
			lineBreakRatio = 1.35f;
		}
		// Subtracting the descent makes the ratio cover only the gap below the glyph bottom,
		// relative to the text size.
		float breakHeight = textSize * lineBreakRatio - bottoms;
		return breakHeight / textSize;
	}

	public static double getScreenPPI(Context context) {
		if (mScreenInch < 0) {
			mScreenInch = getScreenInch(context);
		}
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		double x = Math.pow(dm.widthPixels, 2);
		double y = Math.pow(dm.heightPixels, 2);
		// Pixel diagonal divided by the inch diagonal, using the cached mScreenInch rather than
		// measuring it again.
		return Math.sqrt(x + y) / mScreenInch;
	}
}
