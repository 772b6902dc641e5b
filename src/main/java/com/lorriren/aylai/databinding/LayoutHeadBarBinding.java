/*
 * Abstract base binding for the head-bar layout. It holds five views as public final fields, each
 * set once by the subclass constructor. It declares no binding variables, so callers change the
 * bar only through these fields. inflate and bind resolve layout_head_bar with the default
 * component.
 */
package com.lorriren.aylai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorriren.aylai.R;

/** Binding for R.layout.layout_head_bar: the header bar's back icon, title, right icon and side slots. */
public abstract class LayoutHeadBarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLeft;

  @NonNull
  public final FrameLayout flRight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order (flLeft, flRight, ivBack, ivRight, tvTitle) does not follow slot order;
   * the subclass passes slots 1, 4, 2, 5, 3 to match it.
   */
  protected LayoutHeadBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flLeft, FrameLayout flRight, ImageView ivBack, ImageView ivRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLeft = flLeft;
    this.flRight = flRight;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutHeadBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without a parent; the caller places the root.
    return ViewDataBinding.<LayoutHeadBarBinding>inflateInternal(inflater, R.layout.layout_head_bar, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHeadBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout params.
    return ViewDataBinding.<LayoutHeadBarBinding>inflateInternal(inflater, R.layout.layout_head_bar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutHeadBarBinding bind(@NonNull View view) {
    // The view must be the root of an inflated layout_head_bar.
    return (LayoutHeadBarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_head_bar);
  }
}
