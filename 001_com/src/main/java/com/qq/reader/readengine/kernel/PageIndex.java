package com.qq.reader.readengine.kernel;

/**
 * 相对当前页的页：上一页、当前页、下一页
 */
public enum PageIndex {
    previous, current, next
}
