/*
 * Ties the relevant-policy layout to a holder that exposes no individual views, only the root plus
 * bindable slots for the policy fragment as click listener and its view model. Static inflate
 * overloads create a new tree from R.layout.fragment_relevant_policy, and bind overloads wrap an
 * existing one. The public overloads pass DataBindingUtil's default component to the deprecated
 * ones, which call ViewDataBinding.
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
import com.lorriren.aylai.ui.fragment.RelevantPolicyFragment;
import com.lorriren.aylai.viewmodel.RelevantPolicyViewModel;

public abstract class FragmentRelevantPolicyBinding extends ViewDataBinding {
  /**
   * Null until assigned; getOnClickListener returns it unchanged.
   */
  @Bindable
  protected RelevantPolicyFragment mOnClickListener;

  @Bindable
  protected RelevantPolicyViewModel mViewModel;

  /**
   * No view parameters: callers reach views only through getRoot(), and _localFieldCount still
   * goes to ViewDataBinding to size its observer tracking.
   */
  public FragmentRelevantPolicyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClickListener(@Nullable RelevantPolicyFragment onClickListener);

  @Nullable
  public RelevantPolicyFragment getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable RelevantPolicyViewModel viewModel);

  @Nullable
  public RelevantPolicyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRelevantPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRelevantPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false give a detached tree that the caller must add to a
    // parent.
    return ViewDataBinding.<FragmentRelevantPolicyBinding>inflateInternal(inflater, R.layout.fragment_relevant_policy, null, false, component);
  }

  @NonNull
  public static FragmentRelevantPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRelevantPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout params and the tree is not added to
    // it.
    return ViewDataBinding.<FragmentRelevantPolicyBinding>inflateInternal(inflater, R.layout.fragment_relevant_policy, root, attachToRoot, component);
  }

  public static FragmentRelevantPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRelevantPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_relevant_policy tree; the cast narrows the general
    // binding type.
    return (FragmentRelevantPolicyBinding)bind(component, view, R.layout.fragment_relevant_policy);
  }
}
