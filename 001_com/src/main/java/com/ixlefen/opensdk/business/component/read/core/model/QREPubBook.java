/*
 * Adapts an EPub book to QRBook by wrapping an IEPubBook and passing most interface calls straight
 * to it. QRBook fields such as path, length and net id are kept on this object. createBookForFile
 * returns null when the file can't be parsed. After readMetaInfo succeeds, or setMetaData gets a
 * non-null book, resetBookTitle fills an empty book name from the EPub title or the file path and
 * keeps the file's extension. It also writes the extension-less file name back as the EPub title.
 * createBookCover renders the cover at a configured size, encodes it as JPEG and stores it at
 * getCoverPath, unless that file already exists.
 */
package com.ixlefen.opensdk.business.component.read.core.model;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.ixlefen.opensdk.business.component.read.core.config.ReadEngineConfigHandle;
import com.ixlefen.opensdk.common.utils.BookFileUtil;

import format.epub.common.chapter.EPubChapter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;

import ob.BookTag;
import ob.EPubBook;
import ob.IEPubBook;

import pb.OpfFileModel;

import tb.BookFile;

public class QREPubBook extends QRBook implements IEPubBook{
    public static final long serialVersionUID = 1L;
    /**
     * Every delegated call goes through this field. setMetaData can swap it for another IEPubBook
     * instance.
     */
    public IEPubBook ePubBook;

    /**
     * Returns null instead of throwing when createFromFile returns null.
     */
    public static QREPubBook createBookForFile(String filePath, long id) {
        EPubBook ePubBook = EPubBook.createFromFile(filePath);
        return ePubBook != null ? new QREPubBook(ePubBook, id) : null;
    }

    public QREPubBook(EPubBook ePubBook, long id) {
        this.ePubBook = ePubBook;
        setBookNetId(id);
        // Path and length are copied once here and are not refreshed when setMetaData replaces the
        // wrapped book.
        mBookPath = ePubBook.bookInfo.getPath();
        mLength = ePubBook.bookInfo.getLength();
    }

    @Override
    public void addAuthor(String author) {
        ePubBook.addAuthor(author);
    }

    @Override
    public void addAuthor(String author, String name) {
        ePubBook.addAuthor(author, name);
    }

    @Override
    public void addTag(String tag) {
        ePubBook.addTag(tag);
    }

    @Override
    public void addTag(BookTag tag) {
        ePubBook.addTag(tag);
    }

    @Override
    public String getAuthor() {
        // The wrapped book is asked only while mAuthor is null or blank. Once a non-blank value is
        // stored, later author changes in the wrapped book are not picked up.
        if (mAuthor == null || mAuthor.trim().length() == 0) {
            mAuthor = ePubBook.getAuthor();
        }
        return mAuthor;
    }

    @Override
    public String getBookCacheDir() {
        return ePubBook.getBookCacheDir();
    }

    @Override
    public String getBookDir() {
        return ePubBook.getBookDir();
    }

    @Override
    public long getBookSize() {
        return ePubBook.getBookSize();
    }

    @Override
    public EPubChapter getChapter(int chapterIndex) {
        return ePubBook.getChapter(chapterIndex);
    }

    @Override
    public List<EPubChapter> getChaptersList() {
        return ePubBook.getChaptersList();
    }

    @Override
    public Bitmap getCover(int measuredWidth, int measuredHeight) {
        return ePubBook.getCover(measuredWidth, measuredHeight);
    }

    @Override
    public BookFile getFile() {
        return ePubBook.getFile();
    }

    @Override
    public String getLanguage() {
        return ePubBook.getLanguage();
    }

    @Override
    public OpfFileModel getOpfFileModel() {
        return ePubBook.getOpfFileModel();
    }

    @Override
    public String getTitle() {
        return ePubBook.getTitle();
    }

    @Override
    public boolean isAutoParserChapter() {
        return true;
    }

    @Override
    public boolean readMetaInfo() {
        // 如果还是没有读取到,那么失败
        if(!ePubBook.readMetaInfo()) {
            // On failure the book name and title are left untouched.
            return false;
        }
        resetBookTitle();
        return true;
    }

    /**
     * 解析完成后，书名为空时根据文件名和标题更新书名
     */
    private void resetBookTitle(){
        // Runs only while the name is empty, so a name that was already set is never overwritten.
        if(TextUtils.isEmpty(getBookName())) {
            String path = ePubBook.getFile().path;
            int pos = path.lastIndexOf('.');
            String bookName = ePubBook.getTitle();
            if (bookName == null || bookName.trim().length() == 0) {
                // pos > 0 keeps the whole path when the only dot is at index 0 or there is none.
                // For example, "/x/a.epub" becomes "/x/a".
                if (pos > 0) {
                    bookName = path.substring(0, pos);
                } else {
                    bookName = path;
                }
            }
            String strName = BookFileUtil.checkPath(new StringBuffer(path));

            pos = strName.lastIndexOf(".");

            // For example, with title "Foo" and strName "a.epub", pos is 1 and the name becomes
            // "Foo.epub". With no dot, the title is dropped and strName is used as the name.
            if (pos != -1) {
                bookName += strName.substring(pos);
            } else {
                bookName = strName;
            }
            setBookName(bookName);
            // The EPub title is replaced with the checked file name minus its extension, here "a",
            // even when the metadata had its own title.
            ePubBook.setTitle(pos > 0 ? strName.substring(0, pos) : strName);
        }
    }

    @Override
    public void setEPubChapter(List<EPubChapter> chapterList) {
        ePubBook.setEPubChapter(chapterList);
    }

    @Override
    public void setEncoding(String encoding) {
        ePubBook.setEncoding(encoding);
    }

    @Override
    public void setLanguage(String language) {
        ePubBook.setLanguage(language);
    }

    @Override
    public void setMetaData(IEPubBook eBook) {
        // A null argument is ignored, keeping the current book and name.
        if (eBook != null) {
            this.ePubBook = eBook;
            resetBookTitle();
        }
    }

    @Override
    public void setTitle(String title) {
        ePubBook.setTitle(title);
    }

    @Override
    public List<BookTag> tags() {
        return ePubBook.tags();
    }

    // 封面不存在时生成书籍封面并加入缓存
    public void createBookCover(){
        try {
            String bookName = getBookShortName();
            // Continues only when checkPath returns a non-null result for the short name.
            if (BookFileUtil.checkPath(new StringBuffer(bookName)) != null) {
                String coverPath = getCoverPath();
                // An existing file at the cover path stops the render, so each cover path is
                // generated at most once.
                if (!new File(coverPath).exists()) {
                    // Index 0 of the configured pair is the width and index 1 is the height.
                    final int[] epubCoverWH = ReadEngineConfigHandle.getInstance().getConfigProvider().getEpubCoverWH();
                    Bitmap bm = ePubBook.getCover(epubCoverWH[0], epubCoverWH[1]);
                    if (null != bm) {
                        ByteArrayOutputStream os = new ByteArrayOutputStream();
                        bm.compress(Bitmap.CompressFormat.JPEG, 100, os);
                        // The bitmap is recycled right after compressing, so only the JPEG bytes,
                        // wrapped in an in-memory stream, reach the cache.
                        bm.recycle();
                        ByteArrayInputStream is = new ByteArrayInputStream(os.toByteArray());
                        ReadEngineConfigHandle.getInstance().getEpubCoverCacher().addStreamCoverToCache(coverPath, is);
                    }
                }
            }
        }catch (Exception e){
            // Any failure is printed and swallowed, and the caller gets no sign that the cover is
            // missing.
            e.printStackTrace();
        }
    }
}
