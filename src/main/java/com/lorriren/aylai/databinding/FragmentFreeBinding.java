/*
 * Ties the free-content layout to a holder exposing a back image, a native ad view, a scroll
 * container and a video item row, plus bindable slots for the free fragment as click listener and
 * its view model. Instances come only from the static factories: the inflate pair creates a new
 * tree from R.layout.fragment_free, and the bind pair wraps a tree that already exists. Each
 * non-deprecated factory supplies DataBindingUtil's default component and delegates, so both
 * routes end in ViewDataBinding.
 */
package com.lorriren.aylai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.anythink.nativead.api.ATNativeAdView;
import com.lorriren.aylai.R;
import com.lorriren.aylai.ui.free.FreeFragment;
import com.lorriren.aylai.ui.free.FreeViewModel;

public abstract class FragmentFreeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  /**
   * Typed as the ad library's ATNativeAdView, so this layout cannot be inflated without that
   * library on the classpath.
   */
  @NonNull
  public final ATNativeAdView nativeAdView;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final LinearLayout videoItem;

  /**
   * Null until assigned; getOnClickListener reads it without any check.
   */
  @Bindable
  protected FreeFragment mOnClickListener;

  @Bindable
  protected FreeViewModel mViewModel;

  /**
   * Argument order must match the field order below, because views are assigned by position.
   */
  public FragmentFreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, ATNativeAdView nativeAdView, NestedScrollView nestedScrollView2,
      LinearLayout videoItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.nativeAdView = nativeAdView;
    this.nestedScrollView2 = nestedScrollView2;
    this.videoItem = videoItem;
  }

  public abstract void setOnClickListener(@Nullable FreeFragment onClickListener);

  @Nullable
  public FreeFragment getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable FreeViewModel viewModel);

  @Nullable
  public FreeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing attachToRoot false with no root means the caller must add the returned getRoot() to
    // a parent itself.
    return ViewDataBinding.<FragmentFreeBinding>inflateInternal(inflater, R.layout.fragment_free, null, false, component);
  }

  @NonNull
  public static FragmentFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, root only supplies layout params; the tree is
    // still returned unattached.
    return ViewDataBinding.<FragmentFreeBinding>inflateInternal(inflater, R.layout.fragment_free, root, attachToRoot, component);
  }

  public static FragmentFreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFreeBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails if the view was not inflated from fragment_free; the cast narrows the library's
    // ViewDataBinding result.
    return (FragmentFreeBinding)bind(component, view, R.layout.fragment_free);
  }
}
