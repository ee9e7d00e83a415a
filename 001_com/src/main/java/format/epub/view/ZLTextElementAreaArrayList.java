package format.epub.view;

import java.util.ArrayList;

import fc.TextElementArea;

/** The text element areas drawn on a page, in drawing order. */
public class ZLTextElementAreaArrayList extends ArrayList<TextElementArea> {

    /** The area at a point of the page, or null: the lines are searched by height, then the line by x. */
    public TextElementArea binarySearch(float x, float y) {
        int low = 0, high = size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            TextElementArea area = get(mid);
            if (y < area.yStart) high = mid - 1;
            else if (y > area.yEnd) low = mid + 1;
            else {
                int i = mid;
                while (i > 0 && get(i - 1).yStart == area.yStart) i--;
                for (; i < size() && get(i).yStart == area.yStart; i++) if (get(i).isInner(x, y)) return get(i);
                return null;
            }
        }
        return null;
    }
}
