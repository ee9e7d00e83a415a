package layout;

import android.text.TextPaint;

import d0.AppContextHolder;

/** How to lay text out: the paint, the text rect, and the heights of a line and of a paragraph's last line. */
public class LayoutConfig {
    public final TextPaint paint;
    public final int width;
    public final int height;
    public float textSize;
    public float titleTextSize;
    public float lineHeight;
    public float paragraphSpacing;

    public LayoutConfig(TextPaint paint, int width, int height) {
        this.paint = paint;
        this.width = width;
        this.height = height;
        this.textSize = paint.getTextSize();
        this.titleTextSize = textSize;
        float fontH = paint.descent() - paint.ascent();
        this.lineHeight = fontH * AppContextHolder.lineSpaceScale;
        this.paragraphSpacing = fontH * AppContextHolder.paragraphSpaceScale;
    }

    public LayoutConfig(TextPaint paint, int width, int height, float lineHeight) {
        this(paint, width, height);
        this.lineHeight = lineHeight;
    }
}
