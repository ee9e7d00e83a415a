/*
 * Opens the one-key login with 19 and 2, then has the view model receive the VIP gifts in the
 * callback.
 */
package com.jz.jzdj.theatertab.view

import com.jz.jzdj.ui.activity.LoginOneKeyActivity

class VipGiftLoginAction(private val fragment: TheaterFragment): () -> Unit{
    override fun invoke() {
        LoginOneKeyActivity.openLogin(19, 2) {
            fragment.viewModel.receiveVipGifts()
        }
    }
}
