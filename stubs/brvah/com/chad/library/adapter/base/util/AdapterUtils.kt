// Replacement for BRVAH 3.x's adapter utils (com.chad.library, not served): inflates an item layout into a parent.
package com.chad.library.adapter.base.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun ViewGroup.getItemView(layoutResId: Int): View =
    LayoutInflater.from(context).inflate(layoutResId, this, false)
