// Stand-in for the OpenGL page-flip library the GL page view uses (not served; a renderer): the state of a flip.
package com.ixlefen.opensdk.business.component.read.ui.view.opengl;

public enum PageFlipState {
    BEGIN_FLIP, FORWARD_FLIP, BACKWARD_FLIP, RESTORE_FLIP, END_FLIP, END_WITH_FORWARD, END_WITH_BACKWARD, END_WITH_RESTORE
}
