/*
 * Casts a view to MainMenu for a view-finding callback, returning null for any other view type.
 */
package com.jz.jzdj.ui.activity

import android.view.View
import com.jz.jzdj.ui.view.MainMenu
import kotlin.jvm.functions.Function1

internal object DarkBgMenuFinderB : Function1<View, MainMenu?> {
    override fun invoke(p1: View): MainMenu? {
        return p1 as? MainMenu
    }
}
