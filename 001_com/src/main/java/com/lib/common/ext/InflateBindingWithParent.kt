/*
 * Inflates a view binding by reflectively calling its static inflate(LayoutInflater, ViewGroup,
 * Boolean) with the stored inflater, parent and attach flag.
 */
package com.lib.common.ext

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

internal class InflateBindingWithParent(
    private val inflater: LayoutInflater,
    private val parent: ViewGroup,
    private val attachToParent: Boolean
) : (Class<ViewBinding>) -> ViewBinding {
    override fun invoke(
        clazz: Class<ViewBinding>
    ): ViewBinding {
        return clazz.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        ).invoke(null, inflater, parent, attachToParent) as ViewBinding
    }
}
