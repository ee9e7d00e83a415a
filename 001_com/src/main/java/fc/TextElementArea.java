package fc;

import xa.TextPosition;

/** Where one element of text stands on the page, and its position in the book. */
public class TextElementArea {
    public TextPosition position;
    public boolean isFirst;
    public boolean isLast;
    public TextStyle style;
    public TextElement element;
    public float xStart;
    public float xEnd;
    public float yStart;
    public float yEnd;
    public long byteOffset;
    /** The element can be taken into a text selection. */
    public boolean isSelectable = true;
    /** The element ends its paragraph. */
    public boolean paragraphEnd;
    /** The element ends a word (a selection by word stops after it). */
    public boolean isWordEnd;
    /** What the area is: 0 text, 1 preformatted text. */
    public int role;

    public TextElementArea(TextPosition position, boolean isFirst, boolean isLast, TextStyle style,
            TextElement element, float xStart, float xEnd, float yStart, float yEnd, long byteOffset) {
        this.position = position;
        this.isFirst = isFirst;
        this.isLast = isLast;
        this.style = style;
        this.element = element;
        this.xStart = xStart;
        this.xEnd = xEnd;
        this.yStart = yStart;
        this.yEnd = yEnd;
        this.byteOffset = byteOffset;
    }

    public boolean isInner(float x, float y) {
        return x >= xStart && x <= xEnd && y >= yStart && y <= yEnd;
    }
}
