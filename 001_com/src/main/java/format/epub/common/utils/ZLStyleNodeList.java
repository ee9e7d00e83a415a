/*
 * Keeps style nodes, each the head of a chain linked through next. The search methods return the
 * first node, taken from the last entry backwards, whose range holds a cursor. The getRightNode
 * methods return a chain's tail.
 */
package format.epub.common.utils;

import style.ZLStyleNode;
import style.StyleCursor;

import java.util.ArrayList;

public class ZLStyleNodeList extends ArrayList<ZLStyleNode> {
    /**
     * strictlyAfter picks between "cursor after the node's start" and "cursor exactly at the
     * start". In both cases the cursor must be before the end, when the end and its element are
     * present.
     */
    public ZLStyleNode search(StyleCursor styleCursor, boolean strictlyAfter) {
        ZLStyleNode n = null;
        for (int i = size() - 1; i >= 0; i--) {
            ZLStyleNode elementNode = get(i);
            do {
                StyleCursor startCursor = elementNode.startCursor;
                StyleCursor endCursor = elementNode.endCursor;
                // A node without a start cursor can never match and is skipped.
                if (startCursor != null) {
                    int compare = styleCursor.compareTo(startCursor);
                    if ((strictlyAfter ? compare > 0 : compare == 0)
                            && (endCursor == null || endCursor.element == null || styleCursor.compareTo(endCursor) < 0)) {
                        n = elementNode;
                        break;
                    }
                }
                elementNode = elementNode.next;
            } while (elementNode != null);
            if (n != null) {
                return n;
            }
        }
        return n;
    }

    public ZLStyleNode searchNode(StyleCursor styleCursor) {
        return search(styleCursor, true);
    }

    public ZLStyleNode searchNodeByStyleElementCursor(StyleCursor styleCursor) {
        return search(styleCursor, false);
    }

    /**
     * Only the latest entry with the given outside style index is used, and its chain tail is
     * returned.
     */
    public ZLStyleNode getRightNode(int outsideStyleIndex) {
        for (int i = size() - 1; i >= 0; i--) {
            ZLStyleNode elementNode = get(i);
            if (elementNode != null && elementNode.style.outsideStyleIndex == outsideStyleIndex) {
                ZLStyleNode elementNode2 = elementNode;
                while (elementNode2.next != null) {
                    elementNode2 = elementNode2.next;
                }
                return elementNode2;
            }
        }
        return null;
    }

    public ZLStyleNode getRightNode() {
        if (size() <= 0) {
            return null;
        }
        ZLStyleNode elementNode = get(size() - 1);
        while (elementNode.next != null) {
            elementNode = elementNode.next;
        }
        return elementNode;
    }
}
