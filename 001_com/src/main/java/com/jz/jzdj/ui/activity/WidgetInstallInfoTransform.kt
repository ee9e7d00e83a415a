/*
 * Maps a widget type to its type string, which fits a joinToString transform.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.app.widgetprovider.WidgetType

internal object WidgetInstallInfoTransform : (WidgetType) -> CharSequence {
    override fun invoke(p1: WidgetType): CharSequence {
        return p1.type
    }

}
