// Stand-in for the reader's EPUB engine (not served, a whole layout engine): the text style its pages are laid out with.
package readerstyle;

public class StyleHolder {
    public static final StyleHolder instance = new StyleHolder();
    public int textColor;
}
