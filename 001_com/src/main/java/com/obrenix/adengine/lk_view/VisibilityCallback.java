/*
 * Toggles a BaseWidget's presence in the engine's activeViews collection from a Float visibility
 * value.
 */
package com.obrenix.adengine.lk_view;

import com.obrenix.adengine.lk_sdk.interfaces.ParserCallback;

public final class VisibilityCallback implements ParserCallback {
    public final BaseWidget owner;

    public VisibilityCallback(BaseWidget owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object param) {

        Float visibility = (Float) param;
        BaseWidget owner = this.owner;
        // Zero removes the token and resets the offset to 0,0; any nonzero value adds the token
        // only if absent, so repeated calls never duplicate it.
        if (visibility == 0) {
            owner.engine.activeViews.remove(owner.visibilityToken);
            owner.setOffset(0, 0);
        } else {
            if (!owner.engine.activeViews.contains(owner.visibilityToken)) {
                owner.engine.activeViews.add(owner.visibilityToken);
            }
        }
        return null;
    }
}
