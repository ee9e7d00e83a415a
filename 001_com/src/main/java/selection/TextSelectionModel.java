package selection;

import xa.TextPosition;

/**
 * The text selected on a page: each end has a bound, whose pending point follows the finger and
 * whose committed point is where it was let go; the range runs from the earlier committed point
 * to the later one.
 */
public class TextSelectionModel {

    public static class SelectionPoint {
        public final TextPosition position = new TextPosition();
    }

    public static class SelectionBound {
        public final SelectionPoint pending = new SelectionPoint();
        public final SelectionPoint committed = new SelectionPoint();
    }

    public static class SelectionRange {
        public SelectionPoint start;
        public SelectionPoint end;

        public SelectionRange(SelectionPoint start, SelectionPoint end) {
            this.start = start;
            this.end = end;
        }
    }

    public final SelectionBound startBound = new SelectionBound();
    public final SelectionBound endBound = new SelectionBound();
    public SelectionRange range;

    /** The range between the two committed points, in reading order. */
    public SelectionRange buildRange() {
        SelectionPoint a = startBound.committed;
        SelectionPoint b = endBound.committed;
        return a.position.compareTo(b.position) <= 0 ? new SelectionRange(a, b) : new SelectionRange(b, a);
    }

    public void clear() {
        range = null;
    }
}
