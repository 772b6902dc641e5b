/*
 * Ties the profile-style "mine" layout to a holder exposing nine views, including a rounded head
 * image, a version text, a search item and a native ad view. It has three bindable slots: the app
 * view model, the mine view model and the mine fragment as click listener. New trees come from the
 * inflate overloads and existing ones from the bind overloads. Both go through DataBindingUtil's
 * default component and then ViewDataBinding with R.layout.fragment_mine.
 */
package com.lorriren.aylai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.anythink.nativead.api.ATNativeAdView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.lorriren.aylai.R;
import com.lorriren.aylai.ui.fragment.MineFragment;
import com.lorriren.aylai.viewmodel.AppViewModel;
import com.lorriren.aylai.viewmodel.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout itemSearch;

  /**
   * Typed as QMUIRadiusImageView, so the head image can be treated as a plain ImageView or through
   * that library's rounding API.
   */
  @NonNull
  public final QMUIRadiusImageView ivHead;

  /**
   * The name reads as a linear layout, but the type is ConstraintLayout; go by the type.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ATNativeAdView nativeAdView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvVersion;

  /**
   * Shared app view model slot; null until assigned, and getAppViewModel returns it as is.
   */
  @Bindable
  protected AppViewModel mAppViewModel;

  @Bindable
  protected MineFragment mOnClickListener;

  @Bindable
  protected MineViewModel mViewModel;

  /**
   * Views are assigned in parameter order; linearLayout2 and linearLayout3 share a type, so
   * swapping them would compile silently.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ConstraintLayout itemSearch, QMUIRadiusImageView ivHead,
      ConstraintLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3,
      ATNativeAdView nativeAdView, TextView textView3, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.itemSearch = itemSearch;
    this.ivHead = ivHead;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.nativeAdView = nativeAdView;
    this.textView3 = textView3;
    this.tvVersion = tvVersion;
  }

  public abstract void setAppViewModel(@Nullable AppViewModel appViewModel);

  @Nullable
  public AppViewModel getAppViewModel() {
    return mAppViewModel;
  }

  public abstract void setOnClickListener(@Nullable MineFragment onClickListener);

  @Nullable
  public MineFragment getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches getRoot() and any layout params come from the
    // parent it is added to.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component, when not null, is what the binding uses for any binding adapters that need a
    // component instance.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_mine; the cast narrows the library's ViewDataBinding
    // result.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
