package ab;

import com.ixlefen.opensdk.common.core.encode.Encoder;
import com.ixlefen.readbase.model.Chapter;

import java.util.ArrayList;
import java.util.List;

/** A book the engine reads: name, file, author, encoding code, the server's id and its chapters. */
public abstract class BookInfo {
    public String mBookName = "";
    public String mBookPath = "";
    public long mLength;
    public String mAuthor = "";
    public int mEncoding;
    public String mEncodingStr;
    public long mBookNetId;
    public List<Chapter> mChapters = new ArrayList<>();

    public String getBookName() {
        return mBookName;
    }

    public void setBookName(String bookName) {
        mBookName = bookName;
    }

    /** The name without a file extension or path, as shown in headers. */
    public String getBookShortName() {
        String name = mBookName == null ? "" : mBookName;
        int slash = name.lastIndexOf('/');
        if (slash >= 0) name = name.substring(slash + 1);
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    public long getLength() {
        return mLength;
    }

    public String getBookPath() {
        return mBookPath;
    }

    public void setBookPath(String bookPath) {
        mBookPath = bookPath;
    }

    public String getAuthor() {
        return mAuthor;
    }

    public void setAuthor(String author) {
        mAuthor = author;
    }

    public int getEncoding() {
        return mEncoding;
    }

    public void setEncoding(int encoding) {
        mEncoding = encoding;
    }

    /** The charset name; the encoding code's charset unless one was set. */
    public String getEncodingStr() {
        return mEncodingStr != null ? mEncodingStr : Encoder.decodeAdapter(mEncoding);
    }

    public void setEncodingStr(String encodingStr) {
        mEncodingStr = encodingStr;
    }

    public long getBookNetId() {
        return mBookNetId;
    }

    public void setBookNetId(long bookNetId) {
        mBookNetId = bookNetId;
    }

    public List<Chapter> getChapters() {
        return mChapters;
    }

    /** The chapter at the index, or an unnamed one when the book has no such chapter. */
    public Chapter getChapter(int index) {
        if (index >= 0 && index < mChapters.size()) return mChapters.get(index);
        return new Chapter();
    }
}
