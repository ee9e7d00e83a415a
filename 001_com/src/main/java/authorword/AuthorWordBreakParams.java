/*
 * Adds two public int offsets, set after construction, to LayoutConfig; paint, width and height go
 * straight to super.
 */
package authorword;

import android.text.TextPaint;

import layout.LayoutConfig;

/**
 * 作者说一段的断行参数：画笔、可用宽高、行高与首两行的缩进
 */
public class AuthorWordBreakParams extends LayoutConfig {

    public int firstOffset;
    public int secondOffset;

    public AuthorWordBreakParams(TextPaint paint, int width, int height) {
        super(paint, width, height);
    }
}
