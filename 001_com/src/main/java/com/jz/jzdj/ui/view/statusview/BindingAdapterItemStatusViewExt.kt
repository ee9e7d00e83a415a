/*
 * Maps four status item types to row layouts in a BRV BindingAdapter and fills those rows when
 * they are bound. addItemStatusViews must run on the adapter first so that each status type has a
 * layout. bindItemStatusView then picks the generated binding that matches the item's type and
 * copies the item's text, icon and retry action into the views. The loading type gets the loading
 * layout, while the placeholder, error and info types share the common empty layout, so they bind
 * the same view names.
 */
package com.jz.jzdj.ui.view.statusview

import android.view.LayoutInflater

import com.drake.brv.BindingAdapter
import com.jz.jzdj.databinding.StatusLayoutEmptyCommonItemBinding
import com.jz.jzdj.databinding.StatusLayoutLoadingDefaultItemBinding
import com.jz.xydj.R

import app.statusview.StatusErrorItem
import app.statusview.StatusInfo
import app.statusview.StatusLayoutItem
import app.statusview.StatusPlaceholder
import app.common.hide as hideView
import app.common.show as showView

import kotlin.reflect.typeOf

/**
 * Each type goes into interfacePool when its class is an interface and into typePool otherwise,
 * decided at run time; both pools return a fixed layout id.
 */
fun BindingAdapter.addItemStatusViews() {
    if (StatusLayoutItem::class.java.isInterface) {
        interfacePool[typeOf<StatusLayoutItem>()] = { R.layout.status_layout_loading_default_item }
    } else {
        typePool[typeOf<StatusLayoutItem>()] = { R.layout.status_layout_loading_default_item }
    }

    if (StatusPlaceholder::class.java.isInterface) {
        interfacePool[typeOf<StatusPlaceholder>()] = { R.layout.status_layout_empty_common_item }
    } else {
        typePool[typeOf<StatusPlaceholder>()] = { R.layout.status_layout_empty_common_item }
    }

    if (StatusErrorItem::class.java.isInterface) {
        interfacePool[typeOf<StatusErrorItem>()] = { R.layout.status_layout_empty_common_item }
    } else {
        typePool[typeOf<StatusErrorItem>()] = { R.layout.status_layout_empty_common_item }
    }

    if (StatusInfo::class.java.isInterface) {
        interfacePool[typeOf<StatusInfo>()] = { R.layout.status_layout_empty_common_item }
    } else {
        typePool[typeOf<StatusInfo>()] = { R.layout.status_layout_empty_common_item }
    }
}

/**
 * Items of any other type match no branch and are left untouched.
 */
fun BindingAdapter.BindingViewHolder.bindItemStatusView(item: Any) {
    when (item) {
        is StatusLayoutItem -> {
            val itemBind = getBinding<StatusLayoutLoadingDefaultItemBinding>()
            // Clearing first matters because a recycled row may still hold a layout inflated for
            // an earlier item; the custom layout is then inflated straight into the container.
            itemBind.loadingContainer.removeAllViews()
            // -1 means no custom loading layout
            if (item.layoutRes != -1){
                LayoutInflater.from(itemBind.root.context)
                    .inflate(item.layoutRes, itemBind.loadingContainer)
            }
        }

        is StatusPlaceholder -> {
            val itemBind = getBinding<StatusLayoutEmptyCommonItemBinding>()
            // Null or blank text leaves whatever text the row already shows.
            item.text?.takeIf { it.isNotBlank() }?.let {
                itemBind.emptyText.text = it
            }
            if (item.iconRes != -1){
                itemBind.emptyIcon.setImageResource(item.iconRes)
            }
            // Without a retry callback the retry view is hidden
            item.onRetry?.also { listener ->
                itemBind.emptyTitle.showView()
                itemBind.emptyTitle.setOnClickListener {
                    listener()
                }
            } ?: apply {
                itemBind.emptyTitle.hideView()
            }
        }

        is StatusErrorItem -> {
            val itemBind = getBinding<StatusLayoutEmptyCommonItemBinding>()
            item.text?.takeIf { it.isNotBlank() }?.let {
                itemBind.emptyText.text = it
            }
            if (item.iconRes != -1){
                itemBind.emptyIcon.setImageResource(item.iconRes)
            }
            itemBind.emptyTitle.showView()
            itemBind.emptyTitle.setOnClickListener {
                item.onClickRetry()
            }
        }

        is StatusInfo -> {
            val itemBind = getBinding<StatusLayoutEmptyCommonItemBinding>()
            item.text?.takeIf { it.isNotBlank() }?.let {
                itemBind.emptyText.text = it
            }
            if (item.iconRes != -1){
                itemBind.emptyIcon.setImageResource(item.iconRes)
            }

            itemBind.emptyTitle.showView()
            itemBind.emptyTitle.setOnClickListener {
                // With no onRetry the retry view is still shown, but a click on it does nothing.
                item.onRetry?.invoke()
            }
        }

    }
}
