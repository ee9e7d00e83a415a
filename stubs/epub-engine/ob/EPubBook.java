// Stand-in for the reader's EPUB engine (not served, a whole layout engine): a book read from an EPUB file. No EPUB parser stands here, so no file makes a book.
package ob;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import ab.BookInfo;
import format.epub.common.chapter.EPubChapter;
import pb.OpfFileModel;
import tb.BookFile;

public class EPubBook extends BookInfo implements IEPubBook {
    public final EPubBook bookInfo = this;
    final List<String> authors = new ArrayList<>();
    final List<BookTag> tags = new ArrayList<>();
    List<EPubChapter> chapters = new ArrayList<>();
    String title, language;

    /** The book of an EPUB file, or null when the file cannot be parsed (always, in this stand-in). */
    public static EPubBook createFromFile(String path) {
        return null;
    }

    public String getPath() {
        return getBookPath();
    }

    public void addAuthor(String author) { authors.add(author); }

    public void addAuthor(String author, String name) { authors.add(name != null ? name : author); }

    public void addTag(String tag) { tags.add(new BookTag(tag)); }

    public void addTag(BookTag tag) { tags.add(tag); }

    @Override
    public String getAuthor() { return authors.isEmpty() ? super.getAuthor() : authors.get(0); }

    public String getBookCacheDir() { return epubcache.PageModel.CACHE_PATH + getBookPath().hashCode(); }

    public String getBookDir() { return new java.io.File(getBookPath()).getParent(); }

    public long getBookSize() { return getLength(); }

    @Override
    public EPubChapter getChapter(int index) { return index >= 0 && index < chapters.size() ? chapters.get(index) : null; }

    public List<EPubChapter> getChaptersList() { return chapters; }

    public Bitmap getCover(int width, int height) { return null; }

    public BookFile getFile() { return new BookFile(getBookPath()); }

    public String getLanguage() { return language; }

    public OpfFileModel getOpfFileModel() { return null; }

    public String getTitle() { return title; }

    public boolean readMetaInfo() { return false; }

    public void setEPubChapter(List<EPubChapter> list) { chapters = list; }

    public void setEncoding(String encoding) { setEncodingStr(encoding); }

    public void setLanguage(String language) { this.language = language; }

    public void setMetaData(IEPubBook book) { }

    public void setTitle(String title) { this.title = title; }

    public List<BookTag> tags() { return tags; }
}
