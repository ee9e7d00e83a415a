/*
 * Binds one row of the like list from a TheaterBean, setting the title, total episode count, cover
 * and first tag picture. When the bean has an ExposeEventHelper, the row's root view is bound to
 * it with the activity as lifecycle owner. Its callback, SetUpLikeAdapter111, sends the show
 * report.
 */
package com.jz.jzdj.ui.activity

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.response.TheaterBean
import com.jz.jzdj.databinding.LayoutEllatiaLikeItemBinding
import com.jz.jzdj.log.expose.ExposeEventHelper
import com.lib.common.ext.loadImage

internal class TheaterDetailActivitySetUpLikeAdapter11(
  private val activity: TheaterDetailActivity,
) : Function1<BindingAdapter.BindingViewHolder, Unit> {
  override fun invoke(onBind: BindingAdapter.BindingViewHolder) {
    // Create the item binding once and cache it on the holder.
    val _binding: ViewBinding? = onBind.viewBinding
    val binding: LayoutEllatiaLikeItemBinding
    if (_binding == null) {
      val method = LayoutEllatiaLikeItemBinding::class.java.getMethod("bind", View::class.java)
      binding = method.invoke(null, onBind.itemView) as LayoutEllatiaLikeItemBinding
      onBind.viewBinding = binding
    } else {
      binding = onBind.viewBinding as LayoutEllatiaLikeItemBinding
    }
    val item = onBind.getModel<TheaterBean>()
    val titleView: TextView = binding.tvTitle
    val title: String? = item.title
    // A null title is shown as empty text.
    titleView.setText(title ?: "")
    binding.tvTotal.setText("${item.total}集全")
    binding.ivCover.loadImage(item.cover_url)
    // A missing or empty tags list passes null as the tag picture.
    binding.ivCover.setTagImage(item.tags?.firstOrNull()?.picture, 18)
    val expose: ExposeEventHelper? = item.expose
    // Rows without an expose helper are bound with no show reporting.
    if (expose != null) {
      val root = binding.getRoot()
      expose.bindWithLifecycle(root, activity, TheaterDetailActivitySetUpLikeAdapter111(activity, item))
    }
  }
}
