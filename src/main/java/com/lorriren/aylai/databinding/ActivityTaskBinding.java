/*
 * Declares the task screen binding, with the native ad view as a final field. The activity, as
 * click listener, and the screen's view model are its bindable variables. The setters are
 * abstract, so a concrete subclass stores the values and decides on rebinding, while the getters
 * return the last value set, or null. Both inflate overloads call the library directly with the
 * layout id and the default component, and bind attaches to an existing root.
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

import com.anythink.nativead.api.ATNativeAdView;
import com.lorriren.aylai.R;
import com.lorriren.aylai.ui.activity.TaskActivity;
import com.lorriren.aylai.viewmodel.TaskViewModel;

/**
 * Abstract data binding for R.layout.activity_task: the four task rows and the native ad view.
 */
public abstract class ActivityTaskBinding extends ViewDataBinding {
  @NonNull
  public final ATNativeAdView nativeAdView;

  @Bindable
  protected TaskActivity mOnClickListener;

  @Bindable
  protected TaskViewModel mViewModel;

  /**
   * Public, but filled in by the library's subclass after it maps the layout's views.
   */
  public ActivityTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ATNativeAdView nativeAdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeAdView = nativeAdView;
  }

  public abstract void setOnClickListener(@Nullable TaskActivity onClickListener);

  @Nullable
  public TaskActivity getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable TaskViewModel viewModel);

  @Nullable
  public TaskViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attach.
    return ViewDataBinding.<ActivityTaskBinding>inflateInternal(inflater, R.layout.activity_task, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityTaskBinding>inflateInternal(inflater, R.layout.activity_task, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTaskBinding bind(@NonNull View view) {
    return (ActivityTaskBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_task);
  }
}
