/*
 * Abstract data-binding base for the VIP-by-time layout. It exposes the protocol text, the plan
 * RecyclerView and the re-check text as final references assigned once in the constructor. The
 * fragment, as click target, and a VipTimeViewModel are kept as bindable fields whose setters a
 * generated subclass implements. Both inflate forms and bind resolve this layout through
 * ViewDataBinding with the default binding component.
 */
package com.lorriren.aylai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lorriren.aylai.ui.fragment.VipTimeFragment;
import com.lorriren.aylai.viewmodel.VipTimeViewModel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorriren.aylai.R;

/**
 * Base binding for the plans-by-time VIP page: plan list, protocol text and the re-check text.
 */
public abstract class FragmentVipTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView protocol;

  @NonNull
  public final RecyclerView rvVip;

  @NonNull
  public final TextView tvRecheckVip;

  @Bindable
  protected VipTimeFragment mOnClickListener;

  @Bindable
  protected VipTimeViewModel mViewModel;

  /**
   * The view arguments are stored exactly as passed, so the subclass must supply them in the
   * declared order.
   */
  public FragmentVipTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView protocol, RecyclerView rvVip, TextView tvRecheckVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.protocol = protocol;
    this.rvVip = rvVip;
    this.tvRecheckVip = tvRecheckVip;
  }

  public abstract void setOnClickListener(@Nullable VipTimeFragment onClickListener);

  @Nullable
  public VipTimeFragment getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable VipTimeViewModel viewModel);

  @Nullable
  public VipTimeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVipTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds the root to its own container.
    return ViewDataBinding.<FragmentVipTimeBinding>inflateInternal(inflater, R.layout.fragment_vip_time, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVipTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentVipTimeBinding>inflateInternal(inflater, R.layout.fragment_vip_time, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVipTimeBinding bind(@NonNull View view) {
    // The cast holds because the layout id selects this binding type for the given view.
    return (FragmentVipTimeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_vip_time);
  }
}
