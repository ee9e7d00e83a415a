package dialogmodel

import android.view.View

/** What the VIP gifts success dialog binds: its title, the remaining time and the tap that closes it. */
class VipGiftsSuccessViewModel(
    val title: CharSequence?,
    val subtitle: CharSequence?,
    val clickListener: View.OnClickListener?
)
