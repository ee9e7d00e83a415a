// Stand-in for the reader's EPUB engine (not served, a whole layout engine): a point packs html index (bits 48-63), paragraph (24-47), element (8-23) and char (0-7).
package position;

public class PositionBits {
    public static int getParagraphIndex(long point) {
        return (int) ((point >> 24) & 0xffffffL);
    }

    public static int getElementIndex(long point) {
        return (int) ((point >> 8) & 0xffffL);
    }
}
