/*
 * Abstract binding type for the simple_barrage_layout_v2 layout, holding one nullable Boolean
 * barrage state. The static inflate and bind methods all end in ViewDataBinding.inflateInternal or
 * bind with that layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The setter is abstract, so the concrete binding decides
 * how a change reaches the views.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

public abstract class SimpleBarrageLayoutV2Binding extends ViewDataBinding {
  /**
   * Read by the concrete binding's pass; assigning the field directly skips dirty-flag marking, so
   * go through setBarrageState.
   */
  @Bindable
  public Boolean mBarrageState;

  public SimpleBarrageLayoutV2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBarrageState(@Nullable Boolean barrageState);

  @NonNull
  public static SimpleBarrageLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SimpleBarrageLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleBarrageLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true and root is non-null, the inflated view
    // is added to root.
    return ViewDataBinding.<SimpleBarrageLayoutV2Binding>inflateInternal(inflater, R.layout.simple_barrage_layout_v2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SimpleBarrageLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SimpleBarrageLayoutV2Binding>inflateInternal(inflater, R.layout.simple_barrage_layout_v2, null, false, component);
  }

  public static SimpleBarrageLayoutV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleBarrageLayoutV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view rather than inflating a new one.
    return (SimpleBarrageLayoutV2Binding)bind(component, view, R.layout.simple_barrage_layout_v2);
  }
}
