// Stand-in for the reader's EPUB engine (not served, a whole layout engine): the callbacks of its XHTML layout.
package xhtml;

public class XHtmlCallbacks {
    public interface OnXHtmlFinish {
        void onOneXHtmlCalculateFinish();
    }
}
