// Stand-in for the reader's EPUB engine (not served, a whole layout engine): where a laid-out page starts.
package textmodel;

public class StyleCursor {
    public static class ParagraphCursor {
        public int index;
    }

    public ParagraphCursor paragraphCursor = new ParagraphCursor();
    public int elementIndex;
    public int charIndex;

    public boolean isEmpty() {
        return paragraphCursor == null;
    }
}
