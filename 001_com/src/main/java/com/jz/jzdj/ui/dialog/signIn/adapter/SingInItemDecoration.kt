/*
 * Draws a money bubble over each visible sign-in cell whose model has bubbles shown. On every draw
 * pass it looks each child's model up through SignInDailogAdapter, inflates the bubble layout and
 * fills in the amount. It then sizes the bubble from the text width and draws the view onto the
 * canvas in onDrawOver, so the bubble sits above the cells.
 */
package com.jz.jzdj.ui.dialog.signIn.adapter

import android.graphics.Canvas
import android.graphics.Paint
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import android.content.Context
import app.common.formatFloat
import app.common.sp2px
import com.lib.common.ext.dp
import com.jz.xydj.R
import signin.vm.SignInTaskVM as SignInTask

class SingInItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    private val paint =  Paint()

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // Children that have no adapter position, such as ones being animated out, are
            // skipped.
            if (position == RecyclerView.NO_POSITION) continue

            // This cast throws if the RecyclerView uses any other adapter.
            val adapter = parent.adapter as SignInDailogAdapter

            val item = adapter.getModel<SignInTask>(position)

            // Only tasks whose bubbles are present and shown get a bubble.
            if (item.bubbles?.hasBubbles != true) continue


            val paddingTop = 24.dp
            val paddingBottom = 2.dp
            val topPosition = (child.top - paddingTop)
            val bottomPosition = (child.top - paddingBottom)

            // A new view is inflated for each bubbled child on every draw pass. It is never
            // attached to parent.
            val tvMoneyHint = LayoutInflater.from(context)
                .inflate(R.layout.item_dialog_sign_in_task_bubbles, parent, false)
                .findViewById<AppCompatTextView>(R.id.tv_money_hint)
            tvMoneyHint.text = "可提现${item.bubbles?.let { it.bubblesMoney.formatFloat() }}元"

            // The width is measured with this separate 10sp paint, not with the TextView's own
            // paint.
            paint.textSize = 10f.sp2px()

            // 获取文本宽度
            val textWidth = paint.measureText(tvMoneyHint.text.toString()).toInt()

            // 计算实际可用宽度（文本宽度 + 左右padding）
            val padding = 16.dp
            val needWidth = textWidth + padding

            // 计算气泡需要向左右扩展的宽度
            val extendWidth = (needWidth - (child.right - child.left)) / 2 + 4.dp

            // 计算气泡左右位置（在重像项目单个宽度基础上扩展）
            val bubbleLeft = child.left - extendWidth
            val bubbleRight = child.right + extendWidth

            // 绘制气泡（放在相应位置）
            c.save()
            // The y offset works out to child.top, so the view is painted from the cell's top edge
            // downward, wherever its layout box says.
            c.translate(bubbleLeft.toFloat(), bottomPosition.toFloat()+2.dp)

            // The inflated view was never measured or attached, so this call alone gives it a
            // size, bubble width by 22dp, before it is drawn.
            tvMoneyHint.layout(bubbleLeft, topPosition, bubbleRight, bottomPosition)
            tvMoneyHint.draw(c)

            // 恢复画布状
            c.restore()
        }
    }

}
