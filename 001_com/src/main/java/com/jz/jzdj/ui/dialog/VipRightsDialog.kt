/*
 * Shows a centered, full-width list of VIP rights that only the close icon or the OK button can
 * dismiss. Each right shows its image, title and description in one row of a vertical list. Both
 * buttons only dismiss the dialog.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.jzdj.data.response.member.VipRightsBean
import com.jz.jzdj.databinding.DialogVipRightsBinding
import com.jz.jzdj.databinding.LayoutDialogVipRightsItemBinding
import com.jz.xydj.R
import com.lib.common.ext.clickWithDebounce
import com.lib.common.ext.loadImage

/**
 * A null rights list gives an empty list view.
 */
class VipRightsDialog(context: Context, private var rights: List<VipRightsBean>?) : Dialog(context, R.style.MyDialog) {

    var binding: DialogVipRightsBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_vip_rights, null, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        window?.setGravity(Gravity.CENTER)
        val params = window!!.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = params
        setCanceledOnTouchOutside(false)
        setCancelable(false)


        // Registers one row layout for VipRightsBean, binds each row's icon, description and title
        // from its model, then hands over rights as the models.
        binding.rvRights.linear(RecyclerView.VERTICAL).setup {
            addType<VipRightsBean>(R.layout.layout_dialog_vip_rights_item)
            onBind {
                val bd = getBinding<LayoutDialogVipRightsItemBinding>()
                bd.icon.loadImage(getModel<VipRightsBean>().image)
                bd.rightDesc.text = getModel<VipRightsBean>().desc
                bd.rightTitle.text = getModel<VipRightsBean>().title
            }
        }.models = rights

        // The close icon and the OK button both only dismiss; neither reports or returns a choice.
        binding.ivClose.clickWithDebounce {
            dismiss()
        }

        binding.tvOk.clickWithDebounce {
            dismiss()
        }
    }
}
