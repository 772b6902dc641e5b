/*
 * Declares the typed binding for the dialog_photo_search_tip layout. It holds the
 * PhotoSearchTipDialog used as the click target and offers static inflate and bind entry points.
 * Each overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * forwards to an overload that takes one, which hands R.layout.dialog_photo_search_tip to
 * ViewDataBinding. The setter is abstract, so the concrete subclass decides how a new listener
 * marks the views for rebinding.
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

import com.lorriren.aylai.R;
import com.lorriren.aylai.ui.dialog.PhotoSearchTipDialog;

public abstract class DialogPhotoSearchTipBinding extends ViewDataBinding {
  /**
   * The concrete subclass reads this field when it rebinds and announces changes to it as a
   * property change.
   */
  @Bindable
  protected PhotoSearchTipDialog mOnClickListener;

  public DialogPhotoSearchTipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClickListener(@Nullable PhotoSearchTipDialog onClickListener);

  @Nullable
  public PhotoSearchTipDialog getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static DialogPhotoSearchTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPhotoSearchTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPhotoSearchTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPhotoSearchTipBinding>inflateInternal(inflater, R.layout.dialog_photo_search_tip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPhotoSearchTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned binding's root view is not attached anywhere.
    return ViewDataBinding.<DialogPhotoSearchTipBinding>inflateInternal(inflater, R.layout.dialog_photo_search_tip, null, false, component);
  }

  public static DialogPhotoSearchTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPhotoSearchTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding from the layout id and casts it, so view must be the root inflated from
    // dialog_photo_search_tip.
    return (DialogPhotoSearchTipBinding)bind(component, view, R.layout.dialog_photo_search_tip);
  }
}
