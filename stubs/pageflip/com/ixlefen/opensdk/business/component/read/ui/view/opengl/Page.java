// Stand-in for the OpenGL page-flip library the GL page view uses (not served; a renderer): one page of the flip, holding the bitmaps of its two sides.
package com.ixlefen.opensdk.business.component.read.ui.view.opengl;

import android.graphics.Bitmap;

public class Page {
    Bitmap first, second;

    public boolean isFirstTextureSet() { return first != null; }

    public boolean isSecondTextureSet() { return second != null; }

    public void setFirstTexture(Bitmap bitmap) { first = bitmap; }

    public void setSecondTexture(Bitmap bitmap) { second = bitmap; }

    public void deleteUnusedTextures() { }
}
