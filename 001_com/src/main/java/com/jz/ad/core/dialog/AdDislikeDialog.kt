package com.jz.ad.core.dialog

import android.app.Dialog
import android.content.Context

/**
 * 反馈弹窗
 */
internal class AdDislikeDialog(context: Context) :
    Dialog(context) {

}
