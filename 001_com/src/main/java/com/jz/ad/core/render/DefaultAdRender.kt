/*
 * Renderer with no behaviour of its own; show always returns false.
 */
package com.jz.ad.core.render

import com.jz.ad.core.model.AbstractAd

class DefaultAdRender(ad: AbstractAd<*>) : BaseAdRender(ad) {
    override fun show(): Boolean {
        return super.show()
    }
}
