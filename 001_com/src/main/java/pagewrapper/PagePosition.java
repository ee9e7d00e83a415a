package pagewrapper;

/** The page being read and the page count, as the footer shows them. */
public class PagePosition {
    public int current;
    public int total;
    /** The page inside the current html file (EPUB) counted from 0. */
    public int pageIndex;
}
