package base

import android.content.Context
import com.jz.jzdj.ui.dialog.BaseDialog

/** Base of the theater dialogs (TheaterDetailDialog): a themed dialog of the app. */
open class LoadingDialog(context: Context, themeResId: Int) : BaseDialog(context, themeResId)
