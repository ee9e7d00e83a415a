package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jz.jzdj.databinding.ItemReasonWithdrawFailDialogBinding

/**
 * The reasons a withdrawal failed, one row each (the withdraw-fail reason dialog's list).
 */
class ReasonAdapter(private val reasons: List<String>) : RecyclerView.Adapter<ReasonAdapter.Holder>() {

    class Holder(val binding: ItemReasonWithdrawFailDialogBinding, val text: TextView) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ItemReasonWithdrawFailDialogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val text = TextView(parent.context)
        (binding.root as ViewGroup).addView(text)
        return Holder(binding, text)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = reasons[position]
    }

    override fun getItemCount(): Int = reasons.size
}
