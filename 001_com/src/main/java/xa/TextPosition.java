package xa;

/**
 * A place in a book's text: the chapter (a book split in chapter files counts from 1; a single-file
 * book uses 0) and the byte offset in that chapter's file, with what a bookmark keeps beside it.
 * Positions order by chapter, then offset.
 */
public class TextPosition implements Comparable<TextPosition> {
    public int chapterIndex;
    /** Byte offset inside the chapter (or the file, for a single-file book). */
    public long offset;
    /** Byte offset counted from the start of the book. */
    public long absoluteOffset;
    /** The offset a reader input reads its buffer from. */
    public long readOffset;
    /** Bookmark names of the two offsets above. */
    public long chapterPos;
    public long absolutePos;
    /** The same offset as kept by bookmarks ("start point"). */
    public long startPoint;
    public int paragraphIndex;
    public int paraIndex;
    public long scrollPos;
    public String description;
    /** The line kind the position was taken on ("NORMAL" for text). */
    public String lineDescription;
    /** An EPUB point: html index, paragraph, element and char packed (see position.PositionBits). */
    public long point;
    /** An EPUB anchor (an id inside the chapter's html) to open at. */
    public String anchor;
    /** A jump keeps the point as it is instead of going to the start of its page. */
    public boolean keepPoint;
    public long charIndex;
    /** The paragraph inside the chapter, -1 when not known. */
    public int paragraphOffset = -1;
    /** The position was chosen from the catalogue (a chapter's start). */
    public boolean fromChapter;

    public TextPosition() {
    }

    /** A position in a single-file book. */
    public void setOffset(long offset) {
        this.chapterIndex = 0;
        setAt(offset);
        this.absoluteOffset = offset;
        this.absolutePos = offset;
    }

    public void setChapterOffset(int chapterIndex, long offset) {
        this.chapterIndex = chapterIndex;
        setAt(offset);
    }

    public void setPosition(int chapterIndex, long offset) {
        setChapterOffset(chapterIndex, offset);
    }

    public void setPosition(int chapterIndex, int offset) {
        setChapterOffset(chapterIndex, offset);
    }

    public void setStartPoint(long point) {
        setAt(point);
    }

    public void setChapterStartPoint(int chapterIndex, long point) {
        setChapterOffset(chapterIndex, point);
    }

    public void setPoint(long point) {
        this.point = point;
        setAt(point);
    }

    public void setReadOffset(long readOffset) {
        this.readOffset = readOffset;
    }

    public void setScrollOffset(int scrollOffset) {
        this.scrollPos = scrollOffset;
    }

    private void setAt(long offset) {
        this.offset = offset;
        this.chapterPos = offset;
        this.startPoint = offset;
    }

    @Override
    public int compareTo(TextPosition other) {
        if (chapterIndex != other.chapterIndex) {
            return chapterIndex < other.chapterIndex ? -1 : 1;
        }
        return Long.compare(offset, other.offset);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TextPosition)) return false;
        TextPosition p = (TextPosition) o;
        return chapterIndex == p.chapterIndex && offset == p.offset;
    }

    @Override
    public int hashCode() {
        return chapterIndex * 31 + (int) (offset ^ (offset >>> 32));
    }

    /** Takes over every field of the other position. */
    public void set(TextPosition other) {
        chapterIndex = other.chapterIndex;
        offset = other.offset;
        absoluteOffset = other.absoluteOffset;
        readOffset = other.readOffset;
        chapterPos = other.chapterPos;
        absolutePos = other.absolutePos;
        startPoint = other.startPoint;
        paragraphIndex = other.paragraphIndex;
        paraIndex = other.paraIndex;
        scrollPos = other.scrollPos;
        description = other.description;
        lineDescription = other.lineDescription;
        point = other.point;
        anchor = other.anchor;
        keepPoint = other.keepPoint;
        charIndex = other.charIndex;
        paragraphOffset = other.paragraphOffset;
        fromChapter = other.fromChapter;
    }

    public TextPosition copy() {
        TextPosition p = new TextPosition();
        p.set(this);
        return p;
    }

    @Override
    public String toString() {
        return "TextPosition{" + chapterIndex + ":" + offset + "}";
    }
}
