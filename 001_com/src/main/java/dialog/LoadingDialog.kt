package dialog

import android.app.Dialog
import android.content.Context

/** The dialog that holds the loading view (layout_loading_view) while a request runs. */
class LoadingDialog(context: Context, themeResId: Int) : Dialog(context, themeResId)
