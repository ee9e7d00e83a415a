// Stand-in for the reader's EPUB engine (not served, a whole layout engine): a position inside an opened XHTML file.
package textmodel;

public class ChapterPosition {
    public final int paragraphIndex;
    public final int elementIndex;
    public final int charIndex;

    public ChapterPosition(int paragraphIndex, int elementIndex, int charIndex) {
        this.paragraphIndex = paragraphIndex;
        this.elementIndex = elementIndex;
        this.charIndex = charIndex;
    }
}
