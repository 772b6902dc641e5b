/*
 * Abstract binding for the common-problem layout. It declares two bindable variables, a
 * CommonProblemFragment that acts as click listener and a CommonProblemViewModel. The concrete
 * binding uses the listener to give the course entries their click actions, and it only keeps the
 * view model for getViewModel. Callers inflate or bind through the static methods, then set the
 * variables.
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
import com.lorriren.aylai.ui.fragment.CommonProblemFragment;
import com.lorriren.aylai.viewmodel.CommonProblemViewModel;

/**
 * Binding for R.layout.fragment_common_problem: its entries call openCourse on the fragment.
 */
public abstract class FragmentCommonProblemBinding extends ViewDataBinding {
  /**
   * Go through setOnClickListener rather than this field, because only the setter marks the
   * binding dirty and requests a rebind.
   */
  @Bindable
  protected CommonProblemFragment mOnClickListener;

  @Bindable
  protected CommonProblemViewModel mViewModel;

  public FragmentCommonProblemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClickListener(@Nullable CommonProblemFragment onClickListener);

  @Nullable
  public CommonProblemFragment getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * The concrete binding keeps the value without rebinding; getViewModel returns it unchanged.
   */
  public abstract void setViewModel(@Nullable CommonProblemViewModel viewModel);

  @Nullable
  public CommonProblemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCommonProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToRoot false, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentCommonProblemBinding>inflateInternal(inflater, R.layout.fragment_common_problem, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCommonProblemBinding bind(@NonNull View view) {
    // Only for views inflated from fragment_common_problem, since the result is cast to this type.
    return (FragmentCommonProblemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_common_problem);
  }
}
