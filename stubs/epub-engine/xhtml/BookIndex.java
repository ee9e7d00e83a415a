// Stand-in for the reader's EPUB engine (not served, a whole layout engine): the anchors of an opened XHTML file.
package xhtml;

import java.util.HashMap;
import java.util.Map;

public class BookIndex {
    public static class Anchor {
        public int paragraphIndex;
        public int elementIndex;
    }

    public final Map<String, Anchor> anchors = new HashMap<>();
}
