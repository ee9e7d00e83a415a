package pagemodel;

/** A page as the painter sees it: its lines from top to bottom. */
public abstract class PageModel {
    public abstract LineInfo getLineInfo(int index);

    public abstract int getLineCount();

    public abstract boolean readyForPaint();
}
