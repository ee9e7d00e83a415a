package authorword;

import android.text.TextPaint;

/**
 * 作者说一段的断行参数：画笔、可用宽高、行高与首两行的缩进
 */
public class AuthorWordBreakParams {

    public final TextPaint paint;
    public final int width;
    public final int height;
    public int lineHeight;
    public int firstOffset;
    public int secondOffset;

    public AuthorWordBreakParams(TextPaint paint, int width, int height) {
        this.paint = paint;
        this.width = width;
        this.height = height;
    }
}
