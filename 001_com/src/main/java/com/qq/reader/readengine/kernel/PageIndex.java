package com.qq.reader.readengine.kernel;

/**
 * 相对当前页的页：上一页、当前页、下一页
 */
public enum PageIndex {
    previous, current, next;

    /** The index one page back; none before previous. */
    public PageIndex getPrevious() {
        switch (this) {
            case next:
                return current;
            case current:
                return previous;
            default:
                return null;
        }
    }

    /** The index one page on; none after next. */
    public PageIndex getNext() {
        switch (this) {
            case previous:
                return current;
            case current:
                return next;
            default:
                return null;
        }
    }
}
