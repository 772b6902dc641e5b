/*
 * Abstract data-binding base for the VIP-by-count layout. It exposes the protocol text, the plan
 * RecyclerView and the re-check text as final view references, set once in the constructor. It
 * also keeps the fragment as click target and a VipNumberViewModel as bindable fields, whose
 * setters a generated subclass supplies. The factories inflate or bind this layout through
 * ViewDataBinding with the default binding component.
 */
package com.lorriren.aylai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lorriren.aylai.ui.fragment.VipNumberFragment;
import com.lorriren.aylai.viewmodel.VipNumberViewModel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorriren.aylai.R;

/**
 * Base binding for the plans-by-count VIP page: plan list, protocol text and the re-check text.
 */
public abstract class FragmentVipNumberBinding extends ViewDataBinding {
  @NonNull
  public final TextView protocol;

  @NonNull
  public final RecyclerView rvVip;

  @NonNull
  public final TextView tvRecheckVip;

  @Bindable
  protected VipNumberFragment mOnClickListener;

  @Bindable
  protected VipNumberViewModel mViewModel;

  /**
   * The view arguments come from the subclass's mapped binding slots and are stored as given, so
   * the caller must pass them in parameter order.
   */
  public FragmentVipNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView protocol, RecyclerView rvVip, TextView tvRecheckVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.protocol = protocol;
    this.rvVip = rvVip;
    this.tvRecheckVip = tvRecheckVip;
  }

  public abstract void setOnClickListener(@Nullable VipNumberFragment onClickListener);

  @Nullable
  public VipNumberFragment getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable VipNumberViewModel viewModel);

  @Nullable
  public VipNumberViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVipNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentVipNumberBinding>inflateInternal(inflater, R.layout.fragment_vip_number, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVipNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentVipNumberBinding>inflateInternal(inflater, R.layout.fragment_vip_number, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVipNumberBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout; the cast holds because the layout id selects
    // this binding type.
    return (FragmentVipNumberBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_vip_number);
  }
}
