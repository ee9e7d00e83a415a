package pagewrapper;

/** The page being read and the page count, as the footer shows them. */
public class PagePosition {
    public int current;
    public int total;
}
