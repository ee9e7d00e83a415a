package fc;

/** A character of laid-out text (the first of its chars is the one shown). */
public class CharElement extends TextElement {
    public final int style;
    public final char[] chars;
    public final int length;

    public CharElement(int style, char[] chars, int length) {
        this.style = style;
        this.chars = chars;
        this.length = length;
    }

    /** An image's place in the text: one object-replacement char. */
    public CharElement(int style, TextStyle textStyle, int length) {
        this(style, new char[]{'\uFFFC'}, length);
    }

    public char getChar() {
        return chars[0];
    }

    @Override
    public String toString() {
        return new String(chars, 0, Math.min(length, chars.length));
    }
}
