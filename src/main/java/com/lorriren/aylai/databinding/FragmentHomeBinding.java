/*
 * Ties the home screen layout to a holder exposing twenty views, among them a tab strip, a
 * ViewPager2 for paged content, a native ad view and a shape-styled linear layout. It also has
 * three bindable slots: the app-wide view model, the home view model and the home fragment as
 * click listener. The static inflate overloads build a new tree from R.layout.fragment_home, and
 * the bind overloads wrap an existing one. The public forms insert DataBindingUtil's default
 * component before delegating to the deprecated forms. Setters are abstract, so storing a value
 * depends on the concrete subclass, while getters only read the protected fields.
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
import androidx.viewpager2.widget.ViewPager2;

import com.anythink.nativead.api.ATNativeAdView;
import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.lorriren.aylai.R;
import com.lorriren.aylai.ui.fragment.HomeFragment;
import com.lorriren.aylai.viewmodel.AppViewModel;
import com.lorriren.aylai.viewmodel.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  /**
   * Despite its name this is a ConstraintLayout, and code using it must treat it as one.
   */
  @NonNull
  public final ConstraintLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final ATNativeAdView nativeAdView;

  @NonNull
  public final ShapeLinearLayout shapeLinearLayout;

  /**
   * The tab strip and vpFragment are exposed separately; nothing in this holder links them, so any
   * pairing of tabs with pages has to be done by the caller.
   */
  @NonNull
  public final TabLayout tabPage;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final ViewPager2 vpFragment;

  /**
   * Null until assigned; it holds the shared app view model alongside the screen's own mViewModel.
   */
  @Bindable
  protected AppViewModel mAppViewModel;

  @Bindable
  protected HomeFragment mOnClickListener;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * All twenty views are positional and nine of them are ImageViews, so swapping two same-typed
   * arguments would still compile but would wire the wrong views to the fields.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageView imageView10,
      ImageView imageView11, ImageView imageView12, ImageView imageView13, ImageView imageView14,
      ImageView imageView3, ImageView imageView5, ImageView imageView8, ImageView imageView9,
      ConstraintLayout linearLayout4, LinearLayout linearLayout5, ATNativeAdView nativeAdView,
      ShapeLinearLayout shapeLinearLayout, TabLayout tabPage, TextView textView,
      TextView textView12, TextView textView4, ViewPager2 vpFragment) {
    // Must run first: Java requires the ViewDataBinding constructor before any field assignment,
    // and the library keeps the root view and local field count from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView3 = imageView3;
    this.imageView5 = imageView5;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.nativeAdView = nativeAdView;
    this.shapeLinearLayout = shapeLinearLayout;
    this.tabPage = tabPage;
    this.textView = textView;
    this.textView12 = textView12;
    this.textView4 = textView4;
    this.vpFragment = vpFragment;
  }

  public abstract void setAppViewModel(@Nullable AppViewModel appViewModel);

  @Nullable
  public AppViewModel getAppViewModel() {
    return mAppViewModel;
  }

  public abstract void setOnClickListener(@Nullable HomeFragment onClickListener);

  @Nullable
  public HomeFragment getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated two-argument overload with the default component, which can be
    // null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned getRoot() is detached and layout
    // params from the XML root element are not applied.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root during inflation, so the caller must not add
    // getRoot() to root a second time.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_home tree; the cast narrows the general
    // result.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
