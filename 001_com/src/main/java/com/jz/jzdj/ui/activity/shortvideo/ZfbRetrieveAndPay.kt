/*
 * Pay callback given to the ZFB cancel-retrieve dialog. It stores the chosen goods on the
 * activity, then starts the ZFB payment for that same goods.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.member.VipGoodsBean

internal class ZfbRetrieveAndPay(
    private val activity: ShortVideoActivity2,
) : ((String) -> Unit, VipGoodsBean, Int, Int?, () -> Unit) -> Unit {
    private fun retrieveAndPay(
        stat: (String) -> Unit,
        goods: VipGoodsBean,
        df: Int,
        arriveType: Int?,
        onError: () -> Unit,
    ) {
        // Runs before launchZfbPay, so the goods is stored before the payment starts.
        ShortVideoActivity2.rememberGoods(activity, goods)
        ShortVideoActivity2.launchZfbPay(
            activity,
            goods,
            df,
            arriveType,
            onError,
            stat,
        )
    }

    override fun invoke(
        p1: (String) -> Unit,
        p2: VipGoodsBean,
        p3: Int,
        p4: Int?,
        p5: () -> Unit,
    ) {
        // Arguments arrive as stat, goods, df, arriveType, onError; launchZfbPay takes onError
        // before stat.
        retrieveAndPay(p1, p2, p3, p4, p5)
    }
}
