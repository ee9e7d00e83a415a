/*
 * Presents a book stored as numbered chapter files as one readable input. A MultiFile built from
 * the book path answers questions about file count, existence, length and first or last chapter,
 * all by chapter index. A single per-chapter text input, mCurInput, does the actual buffer reading
 * and paging. A chapter must be opened with switchFile before the buffer methods do anything;
 * until then they return null, false, empty text or a chapter-start position. curIndex is the
 * chapter index shared by both layers, and the child input gets this object as its parent.
 */
package com.ixlefen.opensdk.business.component.read.core.fileparse;

import java.io.FileNotFoundException;
import android.text.TextUtils;

import com.qq.reader.readengine.fileparse.MultiFile;
import com.ixlefen.opensdk.business.component.read.core.model.QRBook;
import com.ixlefen.opensdk.business.component.read.core.model.QRTxtBook;

import java.util.List;

import e5.BookPathFileSource;
import m8.MultiFileReaderInput;
import m8.ReaderInput;
import p8.BufferCopyable;
import pb.FileUUIDProvider;
import xa.PageInfo;
import xa.TextPosition;

public class ReaderOnlineInput extends IReaderInput implements MultiFileReaderInput, BufferCopyable {
    /**
     * Chapter index of the open file, counted from 1: computeJumpPosition yields 1 to the list
     * count, and isEndPage treats any index above the count as past the end. It is set by
     * switchFile and copied by copy.
     */
    public int curIndex;

    /**
     * Reader for the single chapter file now open, or null before switchFile or after switching to
     * a null path. Every delegating method checks for null first. shiftBuff may replace it with
     * the input that owns a loaded buffer.
     */
    public ReaderTxtFileInput mCurInput;

    public String TAG = ReaderOnlineInput.class.getName();

    public MultiFile multiFile;


    public ReaderOnlineInput(QRBook curBook, int fileSize) {
        mCurBook = curBook;
        // The second argument is used as the chapter count of the MultiFile; copy passes
        // multiFile.getListCount() back in here.
        multiFile = new MultiFile(fileSize, new BookPathFileSource(curBook.getBookPath()));
    }

    // 跳过作者消息等特殊页（类型为负）
    private int removeSpecialPageOfAuthorMsg(int index, List<PageInfo> plist) {
        // For example, if page 0 has a negative pageType, this returns 1. An index at or past the
        // end of the list is returned unchanged.
        return plist.size() > index && plist.get(index).pageType < 0 ? index + 1 : index;
    }

    @Override
    public boolean checkExist(int chapterId) {
        return multiFile.checkExist(chapterId);
    }

    @Override
    public boolean clearTempBuff() {
        if (mCurInput == null) {
            return false;
        }
        return mCurInput.clearTempBuff();
    }

    @Override
    public boolean close() {
        // With no file open there is nothing to release, so closing counts as a success.
        if (mCurInput == null) {
            return true;
        }
        return mCurInput.close();
    }

    @Override
    public TextPosition computeJumpPosition(double progress) {
        // Maps progress from 0 to 1 onto a chapter start. With 10 chapters, 0.35 gives (int)3.5 +
        // 1 = 4 and 0 gives chapter 1. Progress 1 is handled on its own because the formula would
        // give 11, one past the last chapter.
        int packageId = 0;
        if (progress == 1) {
            packageId = multiFile.getListCount();
        } else {
            packageId = (int) (progress * multiFile.getListCount()) + 1;
        }
        TextPosition QTextPosition = new TextPosition();
        QTextPosition.setPosition(packageId, 0);//offset=0
        return QTextPosition;
    }

    @Override
    public ReaderInput copy() {
        // Builds a fresh MultiFile from the same book path and chapter count. It deep-copies the
        // child input and the four buffers. A failure to set the parent is printed and ignored, so
        // a copy is still returned.
        ReaderOnlineInput copy = new ReaderOnlineInput((QRBook) getCurBook(), multiFile.getListCount());
        if (mCurInput != null) {
            copy.mCurInput = (ReaderTxtFileInput) mCurInput.copy();
        }
        if (nextBuffer != null) {
            copy.nextBuffer = nextBuffer.clone();
        }
        if (usingBuffer != null) {
            copy.usingBuffer = usingBuffer.clone();
        }
        if (lastBuffer != null) {
            copy.lastBuffer = lastBuffer.clone();
        }
        if (curBuffer != null) {
            copy.curBuffer = curBuffer.clone();
        }
        copy.setCurIndex(getCurIndex());
        try {
            copy.setParentInput(getParentInput());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return copy;
    }

    @Override
    public boolean currentFileExist() {
        return multiFile.currentFileExist(getCurIndex());
    }

    @Override
    public long getBookLength(long extra) {
        // When the total length is 0, the chapter count is returned instead, so length and
        // progress are then measured in chapters.
        long length = multiFile.getTotalLength(extra);
        if (length == 0) {
            length = multiFile.getListCount();
        }
        return length;
    }

    @Override
    public IBookBuff getCurBuff() {
        if (mCurInput == null) {
            return null;
        }
        return mCurInput.getCurBuff();
    }

    @Override
    public int getCurIndex() {
        return curIndex;
    }

    @Override
    public TextPosition getCurPosition() {
        TextPosition position = new TextPosition();
        if (mCurInput == null) {
            // With no file open the position is the chapter start; otherwise it is the start
            // offset of the current buffer.
            position.setPosition(getCurIndex(), (long) 0);
        } else {
            position.setPosition(getCurIndex(), getCurBuff().mStartPos);
        }
        return position;
    }

    @Override
    public int getFileCount() {
        return multiFile.getListCount();
    }

    @Override
    public IBookBuff getLastBuff() {
        if (mCurInput == null) {
            return null;
        }
        return mCurInput.getLastBuff();
    }

    @Override
    public long getLength() {
        if (mCurBook == null) {
            return 0;
        }
        int offset = getCurIndex();
        // MultiFile lengths are looked up at curIndex - 1, because that lookup is zero-based while
        // chapter indexes start at 1.
        return multiFile.getFileLength(offset - 1);
    }

    @Override
    public int getListCount() {
        if (multiFile.getBookFileList() != null) {
            return multiFile.getListCount();
        } else {
            //没有文件列表时，默认文件数是1
            return 1;
        }
    }

    @Override
    public MultiFile getMultiFile() {
        return multiFile;
    }

    @Override
    public IBookBuff getNextBuff() {
        if (mCurInput == null) {
            return null;
        }
        return mCurInput.getNextBuff();
    }

    /**
     * Only chapterIndex of the input is read: the result is the following chapter at offset 0,
     * with no range check here.
     */
    public TextPosition getNextFileStartPos(TextPosition startpos) {
        int packageid = startpos.chapterIndex;
        TextPosition position = new TextPosition();
        position.setPosition(packageid + 1, 0);
        return position;
    }

    public int getPackageId(TextPosition startpos) {
        return startpos.chapterIndex;
    }

    @Override
    public int getPointInBufferOffset(TextPosition pos) {
        IBookBuff curBuff = getCurBuff();
        long bufferStart = curBuff.mStartPos;
        // Converts an absolute offset into one relative to the current buffer: a buffer starting
        // at 4000 and a pos.offset of 4250 give 250. A file must be open, because getCurBuff is
        // dereferenced directly.
        return (int) (pos.offset - bufferStart);
    }

    /**
     * Mirror of getNextFileStartPos: the chapter index minus one at offset 0, with no range check
     * here.
     */
    public TextPosition getPreFileStartPos(TextPosition startpos) {
        int packageid = startpos.chapterIndex;
        TextPosition position = new TextPosition();
        position.setPosition(packageid - 1, 0);
        return position;
    }

    @Override
    public void getReadPoint(TextPosition pos) {
        // Fills pos only when no file is open; otherwise pos is left as the caller passed it.
        if (mCurInput == null) {
            pos.setPosition(getCurIndex(), (long) 0);
        }
    }

    /**
     * Picks the page of lastBuff to show first. With no saved start position, forward reading
     * starts at page 0, or page 1 if page 0 is a special page; backward reading gives 0. A saved
     * position in another chapter also gives 0. Otherwise a line-description match is tried first,
     * then a byte-offset search that replaces it whenever startPos.offset is positive.
     */
    @Override
    public int getStartDisplayPageIndex(IBookBuff lastBuff, boolean forward) {
        List<PageInfo> plist = lastBuff.getPageList(); //获取某个buff计算之后的所有页面
        int count = plist.size(); //页面数量
        int result = 0;

        TextPosition startPos = lastBuff.mStartQTextPos;
        if (startPos == null) {
            if (forward) {
                result = removeSpecialPageOfAuthorMsg(0, plist);
            }
        } else {
            // 起始位置不在当前buff的章节内，从第一页开始
            if (lastBuff.chapterIndex != startPos.chapterIndex) {
                result = 0;
            } else {
                int totalCount = count; // page counter
                int offset = 0; // page offset

                if (!TextUtils.isEmpty(startPos.lineDescription)) { //判断是否有行描述
                    // For NORMAL, the first page whose first line is NORMAL is remembered but may
                    // still be replaced by the byte search below. Any other description returns
                    // its matching page at once. No match leaves offset at 0.
                    if ("NORMAL".equals(startPos.lineDescription)) { //判断当前是否是普通类型行
                        for (int i = 0; i < totalCount; i++) {
                            if ("NORMAL".equals(lastBuff.getLine(plist
                                    .get(i).startLine).getLineDescription())) {//寻找到合适的行
                                offset = i;
                                break;
                            }
                        }
                    } else {
                        String lineDescriptionForPageMsgPosition = startPos.lineDescription;
                        for (int i = 0; i < totalCount; i++) {
                            if (lineDescriptionForPageMsgPosition
                                    .equals(lastBuff.getLine(plist
                                            .get(i).startLine).getLineDescription())) {//寻找到合适的行
                                return i;
                            }
                        }
                    }
                }
                offset = Math.max(0, offset);

                if (startPos.offset > 0) { //二分查找包含该位置的页
                    offset = 0;
                    // Binary search for the last page whose startBytePos is not greater than
                    // startPos.offset. With pages starting at 0, 500 and 1000, offset 700 gives
                    // page 1, and offset 1200 runs past the last start and gives page 2.
                    for (int i = 0, low = 0, high = totalCount - 1; low <= high; ) {
                        i = (low + high) >>> 1;
                        long end = plist.get(i).startBytePos;
                        if (startPos.offset > end) {
                            low = i + 1;
                            // The target lies past every page start, so the last page is chosen;
                            // low is now above high, so the loop ends.
                            if (low > totalCount - 1) {
                                offset = totalCount - 1;
                                continue;
                            }

                            PageInfo mid = plist.get(low);//下一个页页面

                            // 最佳匹配：大于等于当前页开始位置，小于下一页开始位置
                            if (startPos.offset >= mid.startBytePos) {
                                continue;
                            }
                        } else if (startPos.offset < end) {
                            high = i - 1;
                            continue;
                        }
                        offset = i;
                        break;
                    }
                    // Clamps the result into 0 to count - 1. For an empty page list the search
                    // never runs, and this second clamp turns 0 into -1.
                    offset = offset >= 0 ? offset : 0;
                    offset = offset >= count ? (count - 1) : offset;
                }
                result = offset;
            }
        }
        return result;
    }

    @Override
    public String getText() {
        if (mCurInput == null) {
            return "";
        }
        return mCurInput.getText();
    }

    @Override
    public boolean isDataReady() {
        return mCurInput != null && mCurInput.isDataReady();
    }

    @Override
    public boolean isEnd(IBookBuff b, int offset) {
        // With no file open, the end of the book is just the last chapter. Otherwise it also needs
        // the buffer to be at the end of its file.
        if (mCurInput == null) {
            return multiFile.isLastFile(getCurIndex());
        }
        return isEndBuffer(b, offset) && multiFile.isLastFile(getCurIndex());
    }

    @Override
    public boolean isEndBuffer(IBookBuff b, int offset) {
        if (mCurInput == null) {
            return true;
        }
        return mCurInput.isEndBuffer(b, offset);
    }

    @Override
    public boolean isEndPage() {
        // True only once curIndex has moved past the last chapter number.
        return getCurIndex() > multiFile.getListCount();
    }

    @Override
    public boolean isFirst(IBookBuff b) {
        if (mCurInput == null) {
            return multiFile.isFirstFile(getCurIndex());
        }
        return isFirstBuff(b) && multiFile.isFirstFile(getCurIndex());
    }

    @Override
    public boolean isFirstBuff(IBookBuff b) {
        if (mCurInput == null) {
            return true;
        }
        return mCurInput.isFirstBuff(b);
    }

    @Override
    public boolean isFullPage(IBookBuff buff) {
        if (mCurInput == null) {
            return false;
        }
        return mCurInput.isFullPage(buff);
    }

    @Override
    public boolean nextFileExist() {
        return multiFile.nextFileExist(getCurIndex());
    }

    @Override
    public void preNextBuff() {
        if (mCurInput == null) {
            return;
        }
        // Pre-reads only while the current buffer is not the end of its file, so it never reaches
        // into another chapter.
        ReaderTxtFileInput fileInput = mCurInput;
        IBookBuff curBuff = fileInput.getCurBuff();
        boolean isEnd = fileInput.isEndBuffer(curBuff, 0);
        if (!isEnd) {
            mCurInput.preNextBuff();
        }
    }

    @Override
    public boolean prevFileExist() {
        return multiFile.prevFileExist(getCurIndex());
    }

    @Override
    public boolean reReadBuffFromRightPage(TextPosition position) {
        if (mCurInput == null) {
            return false;
        }
        // The read offset is taken from the position's offset before rereading; unlike
        // readBuffWithPoint, the chapter is not compared with curIndex.
        position.setReadOffset(position.offset);
        return mCurInput.readAllFromFile(position);
    }

    @Override
    public boolean readBuffWithPoint(TextPosition pos, boolean isAbs) {
        // Positions in another chapter are refused, because mCurInput can read only the chapter
        // that switchFile opened.
        if (pos.chapterIndex != getCurIndex()) {
            return false;
        }

        if (mCurInput == null) {
            return false;
        }
        pos.setReadOffset(pos.offset);
        return mCurInput.readAllFromFile(pos);
    }

    @Override
    public synchronized boolean readFromEnd() {
        if (mCurInput == null) {
            return false;
        }
        return mCurInput.readFromEnd();
    }

    @Override
    public boolean readLastBuff() {
        if (mCurInput == null) {
            return false;
        }
        IBookBuff buff = mCurInput.getCurBuff();
        boolean isFirst = mCurInput.isFirstBuff(buff);
        // At the first buffer of the chapter there is nothing earlier in this file, so it returns
        // false rather than crossing chapters.
        if (isFirst) {
            return false;
        }
        return mCurInput.readLastBuff();
    }

    @Override
    public boolean readNextBuff() {
        if (mCurInput == null) {
            return false;
        }
        ReaderTxtFileInput fileInput = mCurInput;
        IBookBuff curBuff = fileInput.getCurBuff();
        // At the end buffer it returns false; moving on to the next chapter needs switchFile.
        boolean isEnd = fileInput.isEndBuffer(curBuff, 0);
        if (isEnd) {
            return false;
        }
        return mCurInput.readNextBuff();
    }

    public void setCurIndex(int curIndex) {
        this.curIndex = curIndex;
    }

    @Override
    public boolean shiftBuff(boolean forward, IBookBuff bufferToLoad) {
        if (mCurInput != null) {
            // Adopts the input that produced bufferToLoad, which must be a ReaderTxtFileInput, so
            // mCurInput may now belong to another chapter. This happens only when a file is
            // already open.
            mCurInput = (ReaderTxtFileInput) bufferToLoad.mDataInput;
            return mCurInput.shiftBuff(forward, bufferToLoad);
        }
        return false;
    }

    public boolean switchFile(String filePath, TextPosition position) throws FileNotFoundException {
        // The previous chapter reader is closed first. A null path leaves no file open but still
        // moves curIndex to the position's chapter.
        if (mCurInput != null) {
            mCurInput.close();
        }
        if (filePath == null) {
            mCurInput = null;
        } else {
            // The child book reuses this book's name, author, net id and encoding, with its own
            // path. The constants 4 and 1 are passed as they stand.
            QRTxtBook readBook = new QRTxtBook(mCurBook.getBookName(), filePath,
                    mCurBook.getAuthor(), 4, mCurBook.getBookNetId());
            readBook.setEncodingStr(mCurBook.getEncodingStr());
            readBook.setReadType(1);
            mCurInput = new ReaderTxtFileInput(readBook);
            // The child gets this object as its parent and the same chapter index. If the
            // constructor throws, the old reader is already closed and curIndex keeps its old
            // value.
            mCurInput.setParentInput(this);
            mCurInput.setCurIndex(position.chapterIndex);
        }
        setCurIndex(position.chapterIndex);
        return true;
    }

    @Override
    public boolean validChapterId(int id) {
        return multiFile.validChapterId(id);
    }

    public FileUUIDProvider getFileUUIDProvider() {
        return null;
    }
}
