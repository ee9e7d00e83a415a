package layout;

import java.util.ArrayList;

import xa.PageInfo;
import xa.PreviewText;

/** What the layout of one buffer gives: its lines and the pages they fall into. */
public class PageModel {
    public ArrayList<PreviewText> lines = new ArrayList<>();
    public ArrayList<PageInfo> pages = new ArrayList<>();
    public int chapterParagraphCount;

    public int lineCount() {
        return lines.size();
    }

    public PreviewText lineAt(int index) {
        return index >= 0 && index < lines.size() ? lines.get(index) : null;
    }
}
