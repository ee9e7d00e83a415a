package dialogmodel

import android.view.View

/** What the VIP gifts tip dialog binds: its title, its summary and its close and confirm taps. */
class VipGiftsTipViewModel(
    val title: String?,
    val subtitle: CharSequence?,
    val closeClickListener: View.OnClickListener?,
    val confirmClickListener: View.OnClickListener?
)
