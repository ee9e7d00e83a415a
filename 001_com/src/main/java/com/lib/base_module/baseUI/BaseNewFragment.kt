/*
 * Adds nothing to BaseVbFragment, so subclasses get its view-binding behaviour unchanged.
 */
package com.lib.base_module.baseUI

import androidx.viewbinding.ViewBinding

abstract class BaseNewFragment<VM : BaseViewModel, DB : ViewBinding> :
        BaseVbFragment<VM, DB>() {


}
