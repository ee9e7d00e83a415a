package xa;

/**
 * One page of a laid-out buffer: the range of lines it shows (inclusive) and where it starts in the
 * file.
 */
public class PageInfo {
    public int index;
    public int chapterIndex;
    public int startLine;
    public int endLine = -1;
    /** Byte offset of the page's first line in the file. */
    public long startBytePos;
    /** Length of the page's text in characters. */
    public int byteLength;
    public boolean isFull;
    /** A head (cover/copyright) page in front of the book's first chapter. */
    public boolean isHeadPage;
    /** Below 0 for a page that only carries the author's message. */
    public int pageType;
    /** -1 for a page that starts at a paragraph's beginning; 0 when it goes on with a paragraph from the buffer before. */
    public int continuation = -1;

    public int lineCount() {
        return endLine - startLine + 1;
    }

    /** Head pages and author-message pages show no footer. */
    public boolean isHideFooter() {
        return isHeadPage || pageType < 0;
    }
}
