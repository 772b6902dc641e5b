/*
 * Abstract base binding for the item_vip_time layout. Its only state is the GoodInfoWrap view
 * model, and it exposes no view fields. Instances come from inflate or bind with the default
 * component. setViewModel is implemented by the subclass, and getViewModel returns null until a
 * view model is set.
 */
package com.lorriren.aylai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.welsalia.common.data.bean.GoodInfoWrap;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorriren.aylai.R;

/**
 * Base binding for one plan of the plans-by-time page.
 */
public abstract class ItemVipTimeBinding extends ViewDataBinding {
  @Bindable
  protected GoodInfoWrap mViewModel;

  /**
   * Public constructor that passes straight to ViewDataBinding; no views are stored here.
   */
  public ItemVipTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable GoodInfoWrap viewModel);

  @Nullable
  public GoodInfoWrap getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemVipTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the caller must add the root itself.
    return ViewDataBinding.<ItemVipTimeBinding>inflateInternal(inflater, R.layout.item_vip_time, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVipTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemVipTimeBinding>inflateInternal(inflater, R.layout.item_vip_time, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemVipTimeBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_vip_time layout.
    return (ItemVipTimeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_vip_time);
  }
}
