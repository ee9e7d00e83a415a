// Stand-in for the OpenGL page-flip library the GL page view uses (not served; a renderer): a failure of its GL set-up.
package com.ixlefen.opensdk.business.component.read.ui.view.opengl;

public class PageFlipException extends Exception {
    public PageFlipException(String message) {
        super(message);
    }
}
