/*
 * Gives typed access to the close icon and the go text of the dialog_login_guide layout, and
 * builds the binding from a LayoutInflater or from an existing root view. The subclass supplies
 * both views after the base class has located them in the tree.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

public abstract class DialogLoginGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvGo;

  public DialogLoginGuideBinding(Object _bindingComponent, View _root,
      ImageView ivClose, TextView tvGo) {
    // Zero observed local fields means the base class sets up no listeners for this layout.
    super(_bindingComponent, _root, 0);
    this.ivClose = ivClose;
    this.tvGo = tvGo;
  }

  @NonNull
  public static DialogLoginGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.dialog_login_guide, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<DialogLoginGuideBinding>inflateInternal(inflater, R.layout.dialog_login_guide, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLoginGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the returned root view and set its layout params.
    return ViewDataBinding.<DialogLoginGuideBinding>inflateInternal(inflater, R.layout.dialog_login_guide, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogLoginGuideBinding bind(@NonNull View view) {
    // The cast requires that the view is the root of a dialog_login_guide tree.
    return (DialogLoginGuideBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_login_guide);
  }
}
