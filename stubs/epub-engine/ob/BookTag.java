// Stand-in for the reader's EPUB engine (not served, a whole layout engine): a subject tag of an EPUB book.
package ob;

public class BookTag {
    public final String name;

    public BookTag(String name) {
        this.name = name;
    }
}
