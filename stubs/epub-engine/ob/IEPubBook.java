// Stand-in for the reader's EPUB engine (not served, a whole layout engine): an EPUB book's metadata and chapters.
package ob;

import android.graphics.Bitmap;

import java.util.List;

import format.epub.common.chapter.EPubChapter;
import pb.OpfFileModel;
import tb.BookFile;

public interface IEPubBook {
    void addAuthor(String author);

    void addAuthor(String author, String name);

    void addTag(String tag);

    void addTag(BookTag tag);

    String getAuthor();

    String getBookCacheDir();

    String getBookDir();

    long getBookSize();

    EPubChapter getChapter(int chapterIndex);

    List<EPubChapter> getChaptersList();

    Bitmap getCover(int width, int height);

    BookFile getFile();

    String getLanguage();

    OpfFileModel getOpfFileModel();

    String getTitle();

    boolean readMetaInfo();

    void setEPubChapter(List<EPubChapter> chapterList);

    void setEncoding(String encoding);

    void setLanguage(String language);

    void setMetaData(IEPubBook book);

    void setTitle(String title);

    List<BookTag> tags();

    String getBookPath();

    String getBookName();

    long getLength();

    int getEncoding();
}
