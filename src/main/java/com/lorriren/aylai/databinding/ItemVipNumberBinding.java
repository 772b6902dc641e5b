/*
 * Abstract base binding for the item_vip_number layout. It stores the five views the subclass
 * constructor passes in as public final fields, plus the GoodInfoWrap view model. Nothing here
 * reads the view model; setViewModel is left to the subclass. inflate and bind resolve the layout
 * with the default component, and getViewModel returns null until a view model is set.
 */
package com.lorriren.aylai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.welsalia.common.data.bean.GoodInfoWrap;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorriren.aylai.R;

/**
 * Base binding for one plan of the plans-by-count page.
 */
public abstract class ItemVipNumberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAis;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @Bindable
  protected GoodInfoWrap mViewModel;

  public ItemVipNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgAis, TextView textView10, TextView textView11, TextView textView8, TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAis = imgAis;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  public abstract void setViewModel(@Nullable GoodInfoWrap viewModel);

  @Nullable
  public GoodInfoWrap getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemVipNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, the same as calling the three-argument overload with
    // null and false.
    return ViewDataBinding.<ItemVipNumberBinding>inflateInternal(inflater, R.layout.item_vip_number, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVipNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a root and attachToRoot false, the root only supplies layout params and the caller
    // attaches the view itself.
    return ViewDataBinding.<ItemVipNumberBinding>inflateInternal(inflater, R.layout.item_vip_number, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemVipNumberBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_vip_number layout.
    return (ItemVipNumberBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_vip_number);
  }
}
