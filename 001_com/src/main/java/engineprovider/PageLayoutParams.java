package engineprovider;

/** The screen and the margins a page's text is laid out within. */
public interface PageLayoutParams {
    int getScreenWidth();

    int getScreenHeight();

    int getPaddingLeft();

    int getPaddingRight();

    int getPaddingTop();

    int getPaddingBottom();
}
