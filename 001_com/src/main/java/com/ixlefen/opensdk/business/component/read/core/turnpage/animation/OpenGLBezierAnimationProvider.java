package com.ixlefen.opensdk.business.component.read.core.turnpage.animation;

import android.content.Context;

import com.ixlefen.opensdk.business.component.read.core.render.PageCache;
import com.ixlefen.opensdk.business.component.read.ui.view.opengl.Page;
import com.ixlefen.opensdk.business.component.read.ui.view.opengl.PageFlipException;
import com.ixlefen.opensdk.business.component.read.ui.view.opengl.PageFlipState;

/**
 * The page curl of the GL page view. Its turning follows the bezier curl; the GL drawing belongs
 * to the page-flip library (a stand-in here), so the frames draw nothing of their own.
 */
public class OpenGLBezierAnimationProvider extends BezierAnimationProvider {
    public final Page firstPage = new Page();
    public float semiPerimeterRatio;
    public int pixelsOfMesh;
    public PageFlipState flipState = PageFlipState.END_FLIP;
    public int drawCommand;

    public OpenGLBezierAnimationProvider(PageCache pageCache, Context context, AnimationListener listener) {
        super(pageCache, context, listener);
    }

    public void setSemiPerimeterRatio(float ratio) { semiPerimeterRatio = ratio; }

    public void setShadowWidthOfFoldEdges(float min, float max, float ratio) { }

    public void setShadowWidthOfFoldBase(float min, float max, float ratio) { }

    public void setPixelsOfMesh(int pixels) { pixelsOfMesh = pixels; }

    public Page getFirstPage() { return firstPage; }

    public PageFlipState getFlipState() { return flipState; }

    public int getDrawCommand() { return drawCommand; }

    /** Whether the flip ended with the frame of that command, so the page is drawn still again. */
    public boolean onEndedDrawing(int command) {
        flipState = PageFlipState.END_FLIP;
        return true;
    }

    public void deleteUnusedTextures() { firstPage.deleteUnusedTextures(); }

    public void drawFlipFrame() { }

    public void drawPageFrame() { }

    public void onSurfaceChanged(int width, int height) throws PageFlipException { setSize(width, height); }

    public void onSurfaceCreated() throws PageFlipException { }
}
