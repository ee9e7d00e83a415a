package com.jz.jzdj.ui.dialog.signIn.adapter

import android.graphics.Color
import be.onClick
import ce.MoneyFormat
import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.vm.SignInTaskState
import com.jz.jzdj.databinding.ItemDialogSignInTaskNormalBinding
import com.jz.xydj.R
import i5.SignInTask

/**
 * Binds SignInTask rows. A tap reports the task and its model position, which is read when the tap
 * happens.
 */
class SignInDailogAdapter(private val onItemClick: (task: SignInTask, position: Int) -> Unit) :
    BindingAdapter() {

    init {

        addType<SignInTask>(R.layout.item_dialog_sign_in_task_normal)

        onCreate {

            getBinding<ItemDialogSignInTaskNormalBinding>().apply {

                val holder = this@onCreate
                root.onClick {
                    // _data is read inside the click rather than captured, because holders are
                    // recycled and one listener serves every row the holder later shows.
                    onItemClick(_data as SignInTask, holder.modelPosition)
                }
            }
        }

        onBind {
            val binding = getBinding<ItemDialogSignInTaskNormalBinding>()
            val item = _data as SignInTask

            // Opacity is reset first because holders are recycled. Branches that dim set 0.6, and
            // the others rely on this reset to show at full opacity.
            binding.root.alpha = 1f

            when (item.c) {
                SignInTaskState.CheckIN -> {  //已经签到
                    // Branch order matters. h && f is tested first and h alone second, so the !f
                    // branch runs only when h is false. The last else means h is false and f is
                    // true.
                    if (item.h && item.f) {
                        // When f is true the reward is b through MoneyFormat with a 元 suffix. When
                        // f is false it is a, shown as is.
                        binding.iv.setImageResource(R.mipmap.icon_sign_in_money_receive)
                        // h selects the "today" background and the #FFFF0055 color for both texts.
                        // Otherwise the normal background is used, with #FF9A2A17 for the reward
                        // and #FF999999 for the label.
                        binding.layoutLl.setBackgroundResource(R.drawable.shape_item_sign_in_task_bg_today)
                        binding.tvReward.text = "${MoneyFormat.formatMoney(item.b)}元"
                        binding.tvReward.setTextColor(Color.parseColor("#FFFF0055"))
                        binding.tvSign.setTextColor(Color.parseColor("#FFFF0055"))
                        binding.tvSign.text = "已签到"
                        binding.root.alpha = 0.6f
                    } else if (item.h) {
                        binding.iv.setImageResource(R.mipmap.icon_sign_in_coin_receive)
                        binding.layoutLl.setBackgroundResource(R.drawable.shape_item_sign_in_task_bg_today)
                        binding.tvReward.text = "${item.a}"
                        binding.tvReward.setTextColor(Color.parseColor("#FFFF0055"))
                        binding.tvSign.setTextColor(Color.parseColor("#FFFF0055"))
                        binding.tvSign.text = "已签到"
                        binding.root.alpha = 0.6f
                    } else if (!item.f) {
                        binding.iv.setImageResource(R.mipmap.icon_sign_in_coin_receive)
                        binding.layoutLl.setBackgroundResource(R.drawable.shape_item_sign_in_task_bg_normal)
                        binding.tvReward.text = "${item.a}"
                        binding.tvReward.setTextColor(Color.parseColor("#FF9A2A17"))
                        binding.tvSign.setTextColor(Color.parseColor("#FF999999"))
                        binding.tvSign.text = "已签到"
                        binding.root.alpha = 0.6f
                    } else {
                        binding.iv.setImageResource(R.mipmap.icon_sign_in_money_receive)
                        binding.layoutLl.setBackgroundResource(R.drawable.shape_item_sign_in_task_bg_normal)
                        binding.tvReward.text = "${MoneyFormat.formatMoney(item.b)}元"
                        binding.tvReward.setTextColor(Color.parseColor("#FF9A2A17"))
                        binding.tvSign.setTextColor(Color.parseColor("#FF999999"))
                        binding.tvSign.text = "已签到"
                        binding.root.alpha = 0.6f
                    }
                }

                // Only these cells stay at full opacity in every branch.
                SignInTaskState.Not_CheckIN -> {  //没有签到
                    if (item.h && item.f) {
                        binding.iv.setImageResource(R.mipmap.icon_sign_in_money_normal)
                        binding.layoutLl.setBackgroundResource(R.drawable.shape_item_sign_in_task_bg_today)
                        binding.tvReward.text = "${MoneyFormat.formatMoney(item.b)}元"
                        binding.tvReward.setTextColor(Color.parseColor("#FFFF0055"))
                        binding.tvSign.setTextColor(Color.parseColor("#FFFF0055"))
                        binding.tvSign.text = "今天"
                    } else if (item.h) {
                        binding.iv.setImageResource(R.mipmap.icon_sign_in_coin_normal)
                        binding.layoutLl.setBackgroundResource(R.drawable.shape_item_sign_in_task_bg_today)
                        binding.tvReward.text = "${item.a}"
                        binding.tvReward.setTextColor(Color.parseColor("#FFFF0055"))
                        binding.tvSign.setTextColor(Color.parseColor("#FFFF0055"))
                        binding.tvSign.text = "今天"
                    } else if (!item.f) {
                        binding.iv.setImageResource(R.mipmap.icon_sign_in_coin_normal)
                        binding.layoutLl.setBackgroundResource(R.drawable.shape_item_sign_in_task_bg_normal)
                        binding.tvReward.text = "${item.a}"
                        binding.tvReward.setTextColor(Color.parseColor("#FF9A2A17"))
                        binding.tvSign.setTextColor(Color.parseColor("#FF999999"))
                        // Non-today cells take their label from d. Today's cell shows 今天 instead.
                        binding.tvSign.text = item.d
                    } else {
                        binding.iv.setImageResource(R.mipmap.icon_sign_in_money_normal)
                        binding.layoutLl.setBackgroundResource(R.drawable.shape_item_sign_in_task_bg_normal)
                        binding.tvReward.text = "${MoneyFormat.formatMoney(item.b)}元"
                        binding.tvReward.setTextColor(Color.parseColor("#FF9A2A17"))
                        binding.tvSign.setTextColor(Color.parseColor("#FF999999"))
                        binding.tvSign.text = item.d
                    }
                }

                SignInTaskState.Supplementary_CheckIN -> {  //补签完成
                    // Today's cell shows 今天 rather than 已补签, but it is still dimmed.
                    if (item.h && item.f) {
                        binding.iv.setImageResource(R.mipmap.icon_sign_in_money_receive)
                        binding.layoutLl.setBackgroundResource(R.drawable.shape_item_sign_in_task_bg_today)
                        binding.tvReward.text = "${MoneyFormat.formatMoney(item.b)}元"
                        binding.tvReward.setTextColor(Color.parseColor("#FFFF0055"))
                        binding.tvSign.setTextColor(Color.parseColor("#FFFF0055"))
                        binding.tvSign.text = "今天"
                        binding.root.alpha = 0.6f
                    } else if (item.h) {
                        binding.iv.setImageResource(R.mipmap.icon_sign_in_coin_receive)
                        binding.layoutLl.setBackgroundResource(R.drawable.shape_item_sign_in_task_bg_today)
                        binding.tvReward.text = "${item.a}"
                        binding.tvReward.setTextColor(Color.parseColor("#FFFF0055"))
                        binding.tvSign.setTextColor(Color.parseColor("#FFFF0055"))
                        binding.tvSign.text = "今天"
                        binding.root.alpha = 0.6f
                    } else if (!item.f) {
                        binding.iv.setImageResource(R.mipmap.icon_sign_in_coin_receive)
                        binding.layoutLl.setBackgroundResource(R.drawable.shape_item_sign_in_task_bg_normal)
                        binding.tvReward.text = "${item.a}"
                        binding.tvReward.setTextColor(Color.parseColor("#FF9A2A17"))
                        binding.tvSign.setTextColor(Color.parseColor("#FF999999"))
                        binding.tvSign.text = "已补签"
                        binding.root.alpha = 0.6f
                    } else {
                        binding.iv.setImageResource(R.mipmap.icon_sign_in_money_receive)
                        binding.layoutLl.setBackgroundResource(R.drawable.shape_item_sign_in_task_bg_normal)
                        binding.tvReward.text = "${MoneyFormat.formatMoney(item.b)}元"
                        binding.tvReward.setTextColor(Color.parseColor("#FF9A2A17"))
                        binding.tvSign.setTextColor(Color.parseColor("#FF999999"))
                        binding.tvSign.text = "已补签"
                        binding.root.alpha = 0.6f
                    }
                }

                // These cells are never dimmed when h is true.
                SignInTaskState.Not_Supplementary_CheckIN -> {  //没有补签
                    if (item.h && item.f) {
                        binding.iv.setImageResource(R.mipmap.icon_sign_in_supplementary)
                        binding.layoutLl.setBackgroundResource(R.drawable.shape_item_sign_in_task_bg_today)
                        binding.tvReward.text = "${MoneyFormat.formatMoney(item.b)}元"
                        binding.tvReward.setTextColor(Color.parseColor("#FFFF0055"))
                        binding.tvSign.setTextColor(Color.parseColor("#FFFF0055"))
                        binding.tvSign.text = "今天"
                    } else if (item.h) {
                        binding.iv.setImageResource(R.mipmap.icon_sign_in_supplementary)
                        binding.layoutLl.setBackgroundResource(R.drawable.shape_item_sign_in_task_bg_today)
                        binding.tvReward.text = "${item.a}"
                        binding.tvReward.setTextColor(Color.parseColor("#FFFF0055"))
                        binding.tvSign.setTextColor(Color.parseColor("#FFFF0055"))
                        binding.tvSign.text = "今天"
                    } else if (!item.f) {
                        // When l is true the supplementary icon is shown at full opacity. When l
                        // is false icon_sign_in_coin_normal is shown and the cell is dimmed.
                        if (item.l) {
                            binding.iv.setImageResource(R.mipmap.icon_sign_in_supplementary)
                            binding.layoutLl.setBackgroundResource(R.drawable.shape_item_sign_in_task_bg_normal)
                            binding.tvReward.text = "${item.a}"
                            binding.tvReward.setTextColor(Color.parseColor("#FF9A2A17"))
                            binding.tvSign.setTextColor(Color.parseColor("#FF999999"))
                            binding.tvSign.text = item.d
                        } else {
                            binding.iv.setImageResource(R.mipmap.icon_sign_in_coin_normal)
                            binding.layoutLl.setBackgroundResource(R.drawable.shape_item_sign_in_task_bg_normal)
                            binding.tvReward.text = "${item.a}"
                            binding.tvReward.setTextColor(Color.parseColor("#FF9A2A17"))
                            binding.tvSign.setTextColor(Color.parseColor("#FF999999"))
                            binding.tvSign.text = item.d
                            binding.root.alpha = 0.6f
                        }
                    } else {
                        if (item.l) {
                            binding.iv.setImageResource(R.mipmap.icon_sign_in_supplementary)
                            binding.layoutLl.setBackgroundResource(R.drawable.shape_item_sign_in_task_bg_normal)
                            binding.tvReward.text = "${MoneyFormat.formatMoney(item.b)}元"
                            binding.tvReward.setTextColor(Color.parseColor("#FF9A2A17"))
                            binding.tvSign.setTextColor(Color.parseColor("#FF999999"))
                            binding.tvSign.text = item.d
                        } else {
                            // Unlike the l branch above, this one uses icon_sign_in_coin_normal
                            // even though the reward is the b amount.
                            binding.iv.setImageResource(R.mipmap.icon_sign_in_coin_normal)
                            binding.layoutLl.setBackgroundResource(R.drawable.shape_item_sign_in_task_bg_normal)
                            binding.tvReward.text = "${MoneyFormat.formatMoney(item.b)}元"
                            binding.tvReward.setTextColor(Color.parseColor("#FF9A2A17"))
                            binding.tvSign.setTextColor(Color.parseColor("#FF999999"))
                            binding.tvSign.text = item.d
                            binding.root.alpha = 0.6f

                        }
                    }
                }

                // h is not consulted here. These cells always use the normal background and stay
                // at full opacity.
                SignInTaskState.Not_Arrived -> {   //还没到签到日期
                    if (item.f) {
                        binding.iv.setImageResource(R.mipmap.icon_sign_in_money_normal)
                        binding.layoutLl.setBackgroundResource(R.drawable.shape_item_sign_in_task_bg_normal)
                        binding.tvReward.text = "${MoneyFormat.formatMoney(item.b)}元"
                        binding.tvReward.setTextColor(Color.parseColor("#FF9A2A17"))
                        binding.tvSign.setTextColor(Color.parseColor("#FF999999"))
                        binding.tvSign.text = item.d
                    } else {
                        binding.iv.setImageResource(R.mipmap.icon_sign_in_coin_normal)
                        binding.layoutLl.setBackgroundResource(R.drawable.shape_item_sign_in_task_bg_normal)
                        binding.tvReward.text = "${item.a}"
                        binding.tvReward.setTextColor(Color.parseColor("#FF9A2A17"))
                        binding.tvSign.setTextColor(Color.parseColor("#FF999999"))
                        binding.tvSign.text = item.d
                    }
                }
            }
        }
    }
}
