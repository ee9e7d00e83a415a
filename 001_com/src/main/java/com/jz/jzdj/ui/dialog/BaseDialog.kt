package com.jz.jzdj.ui.dialog

import android.app.Dialog

/**
 * The protected constructor keeps code outside this class from creating instances.
 */
class BaseDialog protected constructor() : Dialog(null)
