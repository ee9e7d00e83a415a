/*
 * Declares the scrolling contract: scroll the page by a float delta, and ask whether scrolling is
 * possible.
 */
package com.ixlefen.opensdk.business.component.read.core.turnpage.scrollpage;

public interface ScrollPageController {
    boolean scrollBy(float delta);

    boolean canScroll();
}
