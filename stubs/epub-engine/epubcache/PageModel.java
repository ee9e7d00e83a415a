// Stand-in for the reader's EPUB engine (not served, a whole layout engine): where its page cache lives.
package epubcache;

public class PageModel {
    public static final String CACHE_PATH = System.getProperty("java.io.tmpdir") + "/epubcache/";
}
