package pagecallback;

import pagemodel.PageModel;

/** Told by a page wrapper when the reader turns to the previous or next page, or the page is laid out again. */
public interface PageCallback {
    void pageHasLast(PageModel page);

    void pageHasNext(PageModel page);

    void pageHasRebuid(PageModel page);
}
