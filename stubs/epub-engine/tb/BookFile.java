// Stand-in for the reader's EPUB engine (not served, a whole layout engine): the file of an EPUB book.
package tb;

public class BookFile {
    public final String path;

    public BookFile(String path) {
        this.path = path;
    }
}
