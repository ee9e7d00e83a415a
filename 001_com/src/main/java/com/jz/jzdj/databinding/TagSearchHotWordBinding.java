/*
 * Declares the binding for a hot-word search tag, holding typed references to its icon and text
 * views and the bound SearchHotWordVM. setVm is left abstract so the generated subclass can store
 * the view model, mark its bits dirty and trigger a rebind. Static inflate overloads reach
 * inflateInternal with the hot-word layout, and bind wraps a view that already exists.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.search.vm.SearchHotWordVM;
import com.jz.xydj.R;

public abstract class TagSearchHotWordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView hotWordIcon;

  @NonNull
  public final TextView hotWordText;

  @Bindable
  public SearchHotWordVM mHotWordVm;

  public TagSearchHotWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView hotWordIcon, TextView hotWordText) {
    // The icon and text views come from the subclass's mapped bindings, and the field count sizes
    // the base observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.hotWordIcon = hotWordIcon;
    this.hotWordText = hotWordText;
  }

  /**
   * The implementation marks the binding dirty and requests a rebind, so the vm's values reach the
   * views on the next binding pass, not at once.
   */
  public abstract void setVm(@Nullable SearchHotWordVM vm);

  @NonNull
  public static TagSearchHotWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, the same as the deprecated overload given that
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagSearchHotWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the tag detached, with no parent layout params.
    return ViewDataBinding.<TagSearchHotWordBinding>inflateInternal(inflater, R.layout.tag_search_hot_word, null, false, component);
  }

  @NonNull
  public static TagSearchHotWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagSearchHotWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent, when given, provides layout params, and the view is added to it only if
    // attachToRoot is true.
    return ViewDataBinding.<TagSearchHotWordBinding>inflateInternal(inflater, R.layout.tag_search_hot_word, root, attachToRoot, component);
  }

  public static TagSearchHotWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TagSearchHotWordBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast requires that view to come from the hot-word
    // layout.
    return (TagSearchHotWordBinding)bind(component, view, R.layout.tag_search_hot_word);
  }
}
