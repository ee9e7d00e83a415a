// Stand-in for the reader's EPUB engine (not served, a whole layout engine): one laid-out chapter node (kind 0 text elements, 1 an image).
package chapter;

import java.util.ArrayList;
import java.util.List;

public class ChapterNode {
    public int kind;
    public final List<Object> elements = new ArrayList<>();
}
