/*
 * Declares the typed binding for the dialog_welfare layout, exposing three TextViews and the
 * WelfareDialog that handles its clicks. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that pass
 * R.layout.dialog_welfare to ViewDataBinding. The listener setter is abstract and left to the
 * concrete subclass, which also supplies the three views from its mapped layout.
 */
package com.lorriren.aylai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorriren.aylai.R;
import com.lorriren.aylai.ui.dialog.WelfareDialog;

public abstract class DialogWelfareBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView5;

  /**
   * In the subclass this view, unlike the other two, has a click bound to it.
   */
  @NonNull
  public final TextView textView6;

  /**
   * getOnClickListener returns this field, and the subclass reads it when building the click
   * functions.
   */
  @Bindable
  protected WelfareDialog mOnClickListener;

  public DialogWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView2, TextView textView5, TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView2 = textView2;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  public abstract void setOnClickListener(@Nullable WelfareDialog onClickListener);

  @Nullable
  public WelfareDialog getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static DialogWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWelfareBinding>inflateInternal(inflater, R.layout.dialog_welfare, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot set to false, the root view is returned unattached.
    return ViewDataBinding.<DialogWelfareBinding>inflateInternal(inflater, R.layout.dialog_welfare, null, false, component);
  }

  public static DialogWelfareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWelfareBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding, so view must be the dialog_welfare root for the cast to
    // hold.
    return (DialogWelfareBinding)bind(component, view, R.layout.dialog_welfare);
  }
}
