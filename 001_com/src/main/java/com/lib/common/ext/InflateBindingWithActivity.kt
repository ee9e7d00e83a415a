/*
 * Inflates a view binding by reflectively calling the binding class's static
 * inflate(LayoutInflater) with the activity's layout inflater.
 */
package com.lib.common.ext

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

internal class InflateBindingWithActivity(
    private val activity: AppCompatActivity
) : (Class<ViewBinding>) -> ViewBinding {
    override fun invoke(
        clazz: Class<ViewBinding>
    ): ViewBinding {
        // The receiver is null because inflate is static.
        return clazz.getMethod("inflate", LayoutInflater::class.java).invoke(null, activity.layoutInflater) as ViewBinding
    }
}
