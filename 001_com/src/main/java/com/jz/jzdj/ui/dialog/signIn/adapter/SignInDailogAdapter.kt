/*
 * Binds each sign-in task model to one cell layout in the sign-in dialog's grid, choosing the
 * icon, background, reward text, label, text colors and opacity. onCreate attaches one click
 * listener per view holder, and onBind restyles the holder each time it shows a model. Styling
 * depends first on taskState, then on isToday and isCash, and, for days not yet made up, on
 * receivable. Every named state branch sets the icon, background, reward text, label and both text
 * colors, and opacity is reset before the switch, because holders are reused between models.
 * SingInItemDecoration reads this adapter's models to draw its bubbles.
 */
package com.jz.jzdj.ui.dialog.signIn.adapter

import android.graphics.Color
import app.common.formatFloat
import com.lib.common.ext.click
import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.vm.SignInTaskState
import com.jz.jzdj.databinding.ItemDialogSignInTaskNormalBinding
import com.jz.xydj.R
import signin.vm.SignInTaskVM as SignInTask

/**
 * onItemClick receives the tapped model and its model position. When the caller passes nothing, a
 * tap does nothing.
 */
class SignInDailogAdapter(private val onItemClick: (task: SignInTask, position: Int) -> Unit = { _, _ -> }) :
    BindingAdapter() {

    init {

        // Only SignInTask models are registered, and both onCreate and onBind cast _data to
        // SignInTask, so the model list must hold nothing else or the cast throws.
        addType<SignInTask>(R.layout.item_dialog_sign_in_task_normal)

        onCreate {

            getBinding<ItemDialogSignInTaskNormalBinding>().apply {

                // Inside apply, this is the binding, so the holder is captured by name to reach
                // modelPosition from inside the click lambda.
                val holder = this@onCreate
                // The listener is registered once per holder rather than on every bind. Because
                // the lambda reads _data and modelPosition at tap time, a recycled holder reports
                // the item it currently shows, not the one it was created for.
                root.click {
                    onItemClick(_data as SignInTask, holder.modelPosition)
                }
            }
        }

        onBind {
            val binding = getBinding<ItemDialogSignInTaskNormalBinding>()
            val item = _data as SignInTask

            // This reset runs first because a recycled holder may still carry 0.6 from a dimmed
            // state, and only the dimming branches set alpha again. For example, a holder bound as
            // CheckIN (0.6) and then rebound as Not_Arrived returns to full opacity only through
            // this line.
            binding.root.alpha = 1f

            // The state picks the icon family and the label source. CheckIN and
            // Supplementary_CheckIN use the receive icons, Not_CheckIN and Not_Arrived use the
            // normal icons, and Not_Supplementary_CheckIN uses the supplementary icon except on
            // non-receivable past days.
            when (item.taskState) {
                SignInTaskState.CheckIN -> {  //已经签到
                    // Branch order matters. isToday && isCash is tested first and isToday alone second, so the !isCash
                    // branch runs only when isToday is false. The last else means isToday is false and isCash is
                    // true.
                    if (item.isToday && item.isCash) {
                        // When isCash is true the reward is cash through formatFloat with a 元 suffix. When
                        // isCash is false it is rewardCount, shown as is.
                        binding.iv.setImageResource(R.mipmap.icon_sign_in_money_receive)
                        // isToday selects the "today" background and the #FFFF0055 color for both texts.
                        // Otherwise the normal background is used, with #FF9A2A17 for the reward
                        // and #FF999999 for the label.
                        binding.layoutLl.setBackgroundResource(R.drawable.shape_item_sign_in_task_bg_today)
                        binding.tvReward.text = "${item.cash.formatFloat()}元"
                        binding.tvReward.setTextColor(Color.parseColor("#FFFF0055"))
                        binding.tvSign.setTextColor(Color.parseColor("#FFFF0055"))
                        // Every CheckIN cell reads 已签到, whether it is today or not, and every
                        // CheckIN branch ends at 0.6 opacity.
                        binding.tvSign.text = "已签到"
                        binding.root.alpha = 0.6f
                    } else if (item.isToday) {
                        binding.iv.setImageResource(R.mipmap.icon_sign_in_coin_receive)
                        binding.layoutLl.setBackgroundResource(R.drawable.shape_item_sign_in_task_bg_today)
                        binding.tvReward.text = "${item.rewardCount}"
                        binding.tvReward.setTextColor(Color.parseColor("#FFFF0055"))
                        binding.tvSign.setTextColor(Color.parseColor("#FFFF0055"))
                        binding.tvSign.text = "已签到"
                        binding.root.alpha = 0.6f
                    } else if (!item.isCash) {
                        binding.iv.setImageResource(R.mipmap.icon_sign_in_coin_receive)
                        binding.layoutLl.setBackgroundResource(R.drawable.shape_item_sign_in_task_bg_normal)
                        binding.tvReward.text = "${item.rewardCount}"
                        binding.tvReward.setTextColor(Color.parseColor("#FF9A2A17"))
                        binding.tvSign.setTextColor(Color.parseColor("#FF999999"))
                        binding.tvSign.text = "已签到"
                        binding.root.alpha = 0.6f
                    } else {
                        binding.iv.setImageResource(R.mipmap.icon_sign_in_money_receive)
                        binding.layoutLl.setBackgroundResource(R.drawable.shape_item_sign_in_task_bg_normal)
                        binding.tvReward.text = "${item.cash.formatFloat()}元"
                        binding.tvReward.setTextColor(Color.parseColor("#FF9A2A17"))
                        binding.tvSign.setTextColor(Color.parseColor("#FF999999"))
                        binding.tvSign.text = "已签到"
                        binding.root.alpha = 0.6f
                    }
                }

                // Not-yet-signed cells never set alpha, so they always show at full opacity.
                // Today's cell pairs a normal-style icon with the today background.
                SignInTaskState.Not_CheckIN -> {  //没有签到
                    if (item.isToday && item.isCash) {
                        binding.iv.setImageResource(R.mipmap.icon_sign_in_money_normal)
                        binding.layoutLl.setBackgroundResource(R.drawable.shape_item_sign_in_task_bg_today)
                        binding.tvReward.text = "${item.cash.formatFloat()}元"
                        binding.tvReward.setTextColor(Color.parseColor("#FFFF0055"))
                        binding.tvSign.setTextColor(Color.parseColor("#FFFF0055"))
                        binding.tvSign.text = "今天"
                    } else if (item.isToday) {
                        binding.iv.setImageResource(R.mipmap.icon_sign_in_coin_normal)
                        binding.layoutLl.setBackgroundResource(R.drawable.shape_item_sign_in_task_bg_today)
                        binding.tvReward.text = "${item.rewardCount}"
                        binding.tvReward.setTextColor(Color.parseColor("#FFFF0055"))
                        binding.tvSign.setTextColor(Color.parseColor("#FFFF0055"))
                        binding.tvSign.text = "今天"
                    } else if (!item.isCash) {
                        binding.iv.setImageResource(R.mipmap.icon_sign_in_coin_normal)
                        binding.layoutLl.setBackgroundResource(R.drawable.shape_item_sign_in_task_bg_normal)
                        binding.tvReward.text = "${item.rewardCount}"
                        binding.tvReward.setTextColor(Color.parseColor("#FF9A2A17"))
                        binding.tvSign.setTextColor(Color.parseColor("#FF999999"))
                        // Non-today cells take their label from label. Today's cell shows 今天 instead.
                        binding.tvSign.text = item.label
                    } else {
                        binding.iv.setImageResource(R.mipmap.icon_sign_in_money_normal)
                        binding.layoutLl.setBackgroundResource(R.drawable.shape_item_sign_in_task_bg_normal)
                        binding.tvReward.text = "${item.cash.formatFloat()}元"
                        binding.tvReward.setTextColor(Color.parseColor("#FF9A2A17"))
                        binding.tvSign.setTextColor(Color.parseColor("#FF999999"))
                        binding.tvSign.text = item.label
                    }
                }

                // Made-up cells are all dimmed and use the receive icons, like CheckIN. Their
                // label differs, though: today's cell reads 今天 and the others read 已补签, where
                // CheckIN shows 已签到 in both cases.
                SignInTaskState.Supplementary_CheckIN -> {  //补签完成
                    if (item.isToday && item.isCash) {
                        binding.iv.setImageResource(R.mipmap.icon_sign_in_money_receive)
                        binding.layoutLl.setBackgroundResource(R.drawable.shape_item_sign_in_task_bg_today)
                        binding.tvReward.text = "${item.cash.formatFloat()}元"
                        binding.tvReward.setTextColor(Color.parseColor("#FFFF0055"))
                        binding.tvSign.setTextColor(Color.parseColor("#FFFF0055"))
                        binding.tvSign.text = "今天"
                        binding.root.alpha = 0.6f
                    } else if (item.isToday) {
                        binding.iv.setImageResource(R.mipmap.icon_sign_in_coin_receive)
                        binding.layoutLl.setBackgroundResource(R.drawable.shape_item_sign_in_task_bg_today)
                        binding.tvReward.text = "${item.rewardCount}"
                        binding.tvReward.setTextColor(Color.parseColor("#FFFF0055"))
                        binding.tvSign.setTextColor(Color.parseColor("#FFFF0055"))
                        binding.tvSign.text = "今天"
                        binding.root.alpha = 0.6f
                    } else if (!item.isCash) {
                        binding.iv.setImageResource(R.mipmap.icon_sign_in_coin_receive)
                        binding.layoutLl.setBackgroundResource(R.drawable.shape_item_sign_in_task_bg_normal)
                        binding.tvReward.text = "${item.rewardCount}"
                        binding.tvReward.setTextColor(Color.parseColor("#FF9A2A17"))
                        binding.tvSign.setTextColor(Color.parseColor("#FF999999"))
                        binding.tvSign.text = "已补签"
                        binding.root.alpha = 0.6f
                    } else {
                        binding.iv.setImageResource(R.mipmap.icon_sign_in_money_receive)
                        binding.layoutLl.setBackgroundResource(R.drawable.shape_item_sign_in_task_bg_normal)
                        binding.tvReward.text = "${item.cash.formatFloat()}元"
                        binding.tvReward.setTextColor(Color.parseColor("#FF9A2A17"))
                        binding.tvSign.setTextColor(Color.parseColor("#FF999999"))
                        binding.tvSign.text = "已补签"
                        binding.root.alpha = 0.6f
                    }
                }

                // These cells are never dimmed when isToday is true.
                SignInTaskState.Not_Supplementary_CheckIN -> {  //没有补签
                    // Today's cell ignores receivable and always shows the supplementary icon with
                    // 今天, whether the reward is cash or coins.
                    if (item.isToday && item.isCash) {
                        binding.iv.setImageResource(R.mipmap.icon_sign_in_supplementary)
                        binding.layoutLl.setBackgroundResource(R.drawable.shape_item_sign_in_task_bg_today)
                        binding.tvReward.text = "${item.cash.formatFloat()}元"
                        binding.tvReward.setTextColor(Color.parseColor("#FFFF0055"))
                        binding.tvSign.setTextColor(Color.parseColor("#FFFF0055"))
                        binding.tvSign.text = "今天"
                    } else if (item.isToday) {
                        binding.iv.setImageResource(R.mipmap.icon_sign_in_supplementary)
                        binding.layoutLl.setBackgroundResource(R.drawable.shape_item_sign_in_task_bg_today)
                        binding.tvReward.text = "${item.rewardCount}"
                        binding.tvReward.setTextColor(Color.parseColor("#FFFF0055"))
                        binding.tvSign.setTextColor(Color.parseColor("#FFFF0055"))
                        binding.tvSign.text = "今天"
                    } else if (!item.isCash) {
                        // When receivable is true the supplementary icon is shown at full opacity. When receivable
                        // is false icon_sign_in_coin_normal is shown and the cell is dimmed.
                        if (item.receivable) {
                            binding.iv.setImageResource(R.mipmap.icon_sign_in_supplementary)
                            binding.layoutLl.setBackgroundResource(R.drawable.shape_item_sign_in_task_bg_normal)
                            binding.tvReward.text = "${item.rewardCount}"
                            binding.tvReward.setTextColor(Color.parseColor("#FF9A2A17"))
                            binding.tvSign.setTextColor(Color.parseColor("#FF999999"))
                            // The receivable cell keeps full opacity and its own label. It differs
                            // from the non-receivable branch below only in its icon and its alpha.
                            binding.tvSign.text = item.label
                        } else {
                            // Example: with isToday false, isCash false and receivable false, the
                            // cell gets icon_sign_in_coin_normal, the normal background,
                            // rewardCount in #FF9A2A17, item.label in #FF999999 and 0.6 opacity.
                            binding.iv.setImageResource(R.mipmap.icon_sign_in_coin_normal)
                            binding.layoutLl.setBackgroundResource(R.drawable.shape_item_sign_in_task_bg_normal)
                            binding.tvReward.text = "${item.rewardCount}"
                            binding.tvReward.setTextColor(Color.parseColor("#FF9A2A17"))
                            binding.tvSign.setTextColor(Color.parseColor("#FF999999"))
                            binding.tvSign.text = item.label
                            binding.root.alpha = 0.6f
                        }
                    } else {
                        // This repeats the receivable split of the coin branch above, but the
                        // reward is shown as the formatted cash amount with 元.
                        if (item.receivable) {
                            binding.iv.setImageResource(R.mipmap.icon_sign_in_supplementary)
                            binding.layoutLl.setBackgroundResource(R.drawable.shape_item_sign_in_task_bg_normal)
                            binding.tvReward.text = "${item.cash.formatFloat()}元"
                            binding.tvReward.setTextColor(Color.parseColor("#FF9A2A17"))
                            binding.tvSign.setTextColor(Color.parseColor("#FF999999"))
                            binding.tvSign.text = item.label
                        } else {
                            // Unlike the receivable branch above, this one uses icon_sign_in_coin_normal
                            // even though the reward is the cash amount.
                            binding.iv.setImageResource(R.mipmap.icon_sign_in_coin_normal)
                            binding.layoutLl.setBackgroundResource(R.drawable.shape_item_sign_in_task_bg_normal)
                            binding.tvReward.text = "${item.cash.formatFloat()}元"
                            binding.tvReward.setTextColor(Color.parseColor("#FF9A2A17"))
                            binding.tvSign.setTextColor(Color.parseColor("#FF999999"))
                            binding.tvSign.text = item.label
                            binding.root.alpha = 0.6f

                        }
                    }
                }

                // isToday is not consulted here. These cells always use the normal background and stay
                // at full opacity.
                SignInTaskState.Not_Arrived -> {   //还没到签到日期
                    // Only isCash splits future days. Cash days get money_normal with the cash
                    // amount, and coin days get coin_normal with rewardCount; both are labelled
                    // with item.label.
                    if (item.isCash) {
                        binding.iv.setImageResource(R.mipmap.icon_sign_in_money_normal)
                        binding.layoutLl.setBackgroundResource(R.drawable.shape_item_sign_in_task_bg_normal)
                        binding.tvReward.text = "${item.cash.formatFloat()}元"
                        binding.tvReward.setTextColor(Color.parseColor("#FF9A2A17"))
                        binding.tvSign.setTextColor(Color.parseColor("#FF999999"))
                        binding.tvSign.text = item.label
                    } else {
                        binding.iv.setImageResource(R.mipmap.icon_sign_in_coin_normal)
                        binding.layoutLl.setBackgroundResource(R.drawable.shape_item_sign_in_task_bg_normal)
                        binding.tvReward.text = "${item.rewardCount}"
                        binding.tvReward.setTextColor(Color.parseColor("#FF9A2A17"))
                        binding.tvSign.setTextColor(Color.parseColor("#FF999999"))
                        binding.tvSign.text = item.label
                    }
                }

                // The daily bar's states are not drawn in this grid.
                else -> {}
            }
        }
    }
}
