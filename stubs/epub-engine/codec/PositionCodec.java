// Stand-in for the reader's EPUB engine (not served, a whole layout engine): packs a position into a point as PositionBits reads it.
package codec;

public class PositionCodec {
    public static long encode(int htmlIndex, int paragraph, int element, int charIndex) {
        return ((long) htmlIndex << 48) | ((long) (paragraph & 0xffffff) << 24) | ((long) (element & 0xffff) << 8) | (charIndex & 0xff);
    }
}
