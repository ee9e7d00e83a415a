// Stand-in for the reader's EPUB engine (not served, a whole layout engine): the laid-out nodes of a book with their cumulative lengths.
package chapter;

import java.util.ArrayList;
import java.util.List;

public class ChapterList {
    final List<ChapterNode> nodes = new ArrayList<>();
    final List<Long> cumulative = new ArrayList<>();

    public int size() {
        return nodes.size();
    }

    public ChapterNode getNode(int index) {
        return nodes.get(index);
    }

    public long getCumulativeLength(int index) {
        return index < 0 || index >= cumulative.size() ? 0 : cumulative.get(index);
    }
}
