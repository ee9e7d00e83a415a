package layout;

/** The text handed to the layout: a buffer's decoded characters and where they stand in the book. */
public class LayoutContentHolder {
    public String content = "";
    /** The buffer starts at the beginning of a paragraph. */
    public boolean newLineStart = true;
    public int chapterIndex;
    /** The buffer is the first of its chapter (or file). */
    public boolean isFirst;
    /** A chapter's preview (on the buy page): plain lines, no title. */
    public boolean isPreview;
}
