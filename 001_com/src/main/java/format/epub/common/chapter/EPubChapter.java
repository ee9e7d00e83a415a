/*
 * Describes one EPUB chapter entry with its level, package and HTML indexes, content reference and
 * start position. findEPubChapter searches an ordered chapter list by character index and writes
 * the chapter's 1-based position into the returned entry's id. Because of that write, the id of a
 * list entry can change each time it is looked up.
 */
package format.epub.common.chapter;

import com.ixlefen.readbase.model.Chapter;

import java.util.List;

import xa.TextPosition;

public class EPubChapter extends Chapter {

    private int mChapterId;
    private int mChapterLevel;
    private int mChapterPackageID;
    private long mChapterUUID;
    private String mContentRef;
    private int mCurParagraphIndex;
    private int mFree;
    private int mHtmlIndex;
    private TextPosition mQtextPosition;

    public EPubChapter() {
        // Starts at -1 rather than 0, so a fresh chapter holds no valid paragraph index.
        this.mCurParagraphIndex = -1;
    }

    /**
     * Finds the chapter whose start position is the last one not after the given position
     * and stores its 1-based index as the chapter id.
     */
    public static EPubChapter findEPubChapter(List<EPubChapter> list, TextPosition position) {
        int search = -1;
        if (!(list == null || list.size() <= 0 || position == null)) {
            long charIndex = position.charIndex;
            // The scan starts at index 1. A position before the second chapter's start therefore
            // stops with search back at 0, and the first chapter is returned without its own start
            // being checked.
            search = 1;
            while (search < list.size()) {
                // A chapter whose position is null is stepped over as if it started at or before
                // the target.
                if (list.get(search).getQtextPosition() == null || charIndex >= list.get(search).getQtextPosition().charIndex) {
                    if (list.get(search).getQtextPosition() == null || charIndex != list.get(search).getQtextPosition().charIndex) {
                        search++;
                    } else {
                        break;
                    }
                } else {
                    // The target lies before this chapter's start, so the previous index is the
                    // answer. For starts 0, 100 and 200 and charIndex 150, index 2 stops here and
                    // 1 is chosen.
                    search--;
                    break;
                }
            }
            // Reaching the end without a break means the target is past every compared start.
            if (search >= list.size()) {
                search = -1;
            }
            // Past the end, the last chapter is chosen when the target is at or after its start.
            // For starts 0, 100 and 200 and charIndex 250, the scan runs off the end and index 2
            // is returned.
            if (search == -1 && charIndex >= list.get(list.size() - 1).getQtextPosition().charIndex) {
                search = list.size() - 1;
            }
        }
        if (list != null && search >= 0 && search < list.size()) {
            EPubChapter chapter = list.get(search);
            // Writes into the shared list element, so the id matches this list's order at lookup
            // time.
            chapter.setChapterId(search + 1);
            return chapter;
        }
        return null;
    }

    public int getChapterId() {
        return this.mChapterId;
    }

    public int getChapterLevel() {
        return this.mChapterLevel;
    }

    public int getChapterPackageID() {
        return this.mChapterPackageID;
    }

    public long getChapterUUID() {
        return this.mChapterUUID;
    }

    public String getContentRef() {
        return this.mContentRef;
    }

    public int getCurParagraphIndex() {
        return this.mCurParagraphIndex;
    }

    public int getFree() {
        return this.mFree;
    }

    public int getHtmlIndex() {
        return this.mHtmlIndex;
    }

    public TextPosition getQtextPosition() {
        return this.mQtextPosition;
    }

    public void setChapterId(int chapterId) {
        this.mChapterId = chapterId;
    }

    public void setChapterLevel(int chapterLevel) {
        this.mChapterLevel = chapterLevel;
    }

    public void setChapterPackageID(int chapterPackageID) {
        this.mChapterPackageID = chapterPackageID;
    }

    public void setChapterUUID(long chapterUUID) {
        this.mChapterUUID = chapterUUID;
    }

    public void setContentRef(String contentRef) {
        this.mContentRef = contentRef;
    }

    public void setCurParagraphIndex(int curParagraphIndex) {
        this.mCurParagraphIndex = curParagraphIndex;
    }

    public void setFree(int free) {
        this.mFree = free;
    }

    public void setHtmlIndex(int htmlIndex) {
        this.mHtmlIndex = htmlIndex;
    }

    public void setQtextPosition(TextPosition qtextPosition) {
        this.mQtextPosition = qtextPosition;
    }
}
