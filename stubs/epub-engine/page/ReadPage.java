// Stand-in for the reader's EPUB engine (not served, a whole layout engine): one laid-out EPUB page.
package page;

import pagemodel.LineInfo;
import pagemodel.PageModel;
import textmodel.StyleCursor;

public class ReadPage extends PageModel {
    public StyleCursor startCursor;
    public boolean lastPage;

    public boolean isLastPage() {
        return lastPage;
    }

    @Override
    public LineInfo getLineInfo(int index) {
        return null;
    }

    @Override
    public int getLineCount() {
        return 0;
    }

    @Override
    public boolean readyForPaint() {
        return false;
    }
}
