package xydj.host;

import android.view.TextureView;
import android.view.View;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTextureView;

/**
 * The device's part of a TextureView (the play page's video surface): on a phone its frames are a hardware layer that
 * the GPU composes, and with no frame (the stand-in engine renders none) it draws nothing, so the cover behind it shows.
 * A software canvas (a png, Robolectric's draw) would take that layer for a software one and draw its never-filled
 * opaque cache bitmap: a transparent hole through the whole window. Here it has no layer, so it draws as the phone.
 * Registered in robolectric.properties.
 */
@Implements(TextureView.class)
public class ShadowTextureLayer extends ShadowTextureView {

    @Implementation
    protected int getLayerType() {
        return View.LAYER_TYPE_NONE;
    }
}
