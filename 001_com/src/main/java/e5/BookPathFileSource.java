package e5;

import java.io.File;

/** Where a book kept one file per chapter has its chapter files: "N.qct" in the book's folder. */
public class BookPathFileSource {
    public final String mBookPath;

    public BookPathFileSource(String bookPath) {
        mBookPath = bookPath == null ? "" : bookPath;
    }

    public File getFolder() {
        File path = new File(mBookPath);
        return path.getName().contains(".") ? path.getParentFile() : path;
    }

    /** The file of the chapter with the given id (from 1). */
    public File getChapterFile(int chapterId) {
        return new File(getFolder(), chapterId + ".qct");
    }
}
