/*
 * A base activity that only requires subclasses to declare a layout resource id.
 */
package com.lib.base_module.baseUI

import androidx.appcompat.app.AppCompatActivity

abstract class BaseInitActivity : AppCompatActivity() {
    abstract val layoutId: Int

}
