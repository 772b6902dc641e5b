/*
 * Abstract binding for the about-app layout with two bindable variables: the AboutAppFragment used
 * as click listener and an AboutAppViewModel. The concrete binding turns the listener into click
 * actions on the course entries and only stores the view model. Callers inflate or bind through
 * the static methods and then set the variables; the getters return the same objects.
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
import com.lorriren.aylai.ui.fragment.AboutAppFragment;
import com.lorriren.aylai.viewmodel.AboutAppViewModel;

/**
 * Binding for R.layout.fragment_about_app: its entries call openCourse on the fragment.
 */
public abstract class FragmentAboutAppBinding extends ViewDataBinding {
  /**
   * Set it through setOnClickListener so the entries get rebound. Assigning the field alone does
   * not schedule a rebind.
   */
  @Bindable
  protected AboutAppFragment mOnClickListener;

  @Bindable
  protected AboutAppViewModel mViewModel;

  public FragmentAboutAppBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClickListener(@Nullable AboutAppFragment onClickListener);

  @Nullable
  public AboutAppFragment getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * In the concrete binding this only stores the value, which getViewModel then returns.
   */
  public abstract void setViewModel(@Nullable AboutAppViewModel viewModel);

  @Nullable
  public AboutAppViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentAboutAppBinding>inflateInternal(inflater, R.layout.fragment_about_app, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAboutAppBinding bind(@NonNull View view) {
    // The view must come from fragment_about_app; the result is cast to this type.
    return (FragmentAboutAppBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_about_app);
  }
}
