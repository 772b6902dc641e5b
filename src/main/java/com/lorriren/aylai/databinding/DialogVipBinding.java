/*
 * Declares the typed binding for the dialog_vip layout, exposing the ViewPager2 vpVip and two
 * bindable variables: the VipDialog that receives tab clicks and the VipViewModel that supplies
 * the selected tab. Static inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to overloads that pass R.layout.dialog_vip to
 * ViewDataBinding. Both setters are abstract, and the concrete subclass records dirty state and
 * schedules the rebind.
 */
package com.lorriren.aylai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorriren.aylai.R;
import com.lorriren.aylai.ui.dialog.VipDialog;
import com.lorriren.aylai.viewmodel.VipViewModel;

public abstract class DialogVipBinding extends ViewDataBinding {
  @Bindable
  protected VipDialog mOnClickListener;

  @Bindable
  protected VipViewModel mViewModel;

  /**
   * The subclass passes this in from the mapped views, so it is available right after inflate
   * without a lookup.
   */
  @NonNull
  public final ViewPager2 vpVip;

  public DialogVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 vpVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpVip = vpVip;
  }

  public abstract void setOnClickListener(@Nullable VipDialog onClickListener);

  @Nullable
  public VipDialog getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * The view model's tab state drives the tab text colours and bottom indicators in the subclass.
   */
  public abstract void setViewModel(@Nullable VipViewModel viewModel);

  @Nullable
  public VipViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVipBinding>inflateInternal(inflater, R.layout.dialog_vip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, leaving the caller to place the root view.
    return ViewDataBinding.<DialogVipBinding>inflateInternal(inflater, R.layout.dialog_vip, null, false, component);
  }

  public static DialogVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the layout id, so view has to be the root of a dialog_vip
    // layout for the cast to succeed.
    return (DialogVipBinding)bind(component, view, R.layout.dialog_vip);
  }
}
