/*
 * A base fragment that only requires subclasses to declare a layout resource id.
 */
package com.lib.base_module.baseUI

import androidx.fragment.app.Fragment

abstract class BaseInitFragment:Fragment() {
    abstract val layoutId: Int

}
