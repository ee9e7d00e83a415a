/*
 * Each holder keeps its row's binding, so onBindViewHolder only writes the string at the row's
 * position into tvReason, with one row per string in the fixed list.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jz.jzdj.databinding.ItemReasonWithdrawFailDialogBinding

/**
 * Lists a failed withdrawal's reasons, one row (item_reason_withdraw_fail_dialog) each.
 */
class ReasonAdapter(private val reasons: List<String>) : RecyclerView.Adapter<ReasonAdapter.ReasonHolder>() {

    class ReasonHolder(val binding: ItemReasonWithdrawFailDialogBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The row is inflated with the parent for its layout params but not attached (false), because
     * RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ReasonHolder(ItemReasonWithdrawFailDialogBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = reasons.size

    override fun onBindViewHolder(holder: ReasonHolder, position: Int) {
        holder.binding.tvReason.text = reasons[position]
    }
}
