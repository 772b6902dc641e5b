/*
 * Ties the exercise detail layout to a holder that exposes four of its views and three bindable
 * slots: an exercise view model, an exercise detail view model and the detail fragment acting as
 * click listener. Static inflate and bind factories build the holder. The public overloads fill in
 * DataBindingUtil's default component and forward to the deprecated ones, which hand
 * R.layout.fragment_exercise_detail to ViewDataBinding. Setters are abstract, so only a concrete
 * subclass can store values, while the getters just read the protected fields.
 */
package com.lorriren.aylai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorriren.aylai.R;
import com.lorriren.aylai.ui.fragment.ExerciseDetailFragment;
import com.lorriren.aylai.viewmodel.ExerciseDetailViewModel;
import com.lorriren.aylai.viewmodel.ExerciseViewModel;

public abstract class FragmentExerciseDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final TextView tvAnswer;

  /**
   * Java leaves this null until something assigns it, and getExerciseViewModel returns it
   * unchanged, so callers must handle null.
   */
  @Bindable
  protected ExerciseViewModel mExerciseViewModel;

  @Bindable
  protected ExerciseDetailFragment mOnClickListener;

  @Bindable
  protected ExerciseDetailViewModel mViewModel;

  /**
   * Views arrive already resolved from the inflated tree and are matched by position.
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
   * fields.
   */
  public FragmentExerciseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout6, NestedScrollView nsvRoot, RecyclerView rvOption,
      TextView tvAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout6 = linearLayout6;
    this.nsvRoot = nsvRoot;
    this.rvOption = rvOption;
    this.tvAnswer = tvAnswer;
  }

  public abstract void setExerciseViewModel(@Nullable ExerciseViewModel exerciseViewModel);

  @Nullable
  public ExerciseViewModel getExerciseViewModel() {
    return mExerciseViewModel;
  }

  public abstract void setOnClickListener(@Nullable ExerciseDetailFragment onClickListener);

  @Nullable
  public ExerciseDetailFragment getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable ExerciseDetailViewModel viewModel);

  @Nullable
  public ExerciseDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentExerciseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is whatever was last passed to DataBindingUtil.setDefaultComponent,
    // and null if nothing was.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExerciseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached tree, so layout params on the layout's
    // root element are not resolved against a parent.
    return ViewDataBinding.<FragmentExerciseDetailBinding>inflateInternal(inflater, R.layout.fragment_exercise_detail, null, false, component);
  }

  @NonNull
  public static FragmentExerciseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExerciseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExerciseDetailBinding>inflateInternal(inflater, R.layout.fragment_exercise_detail, root, attachToRoot, component);
  }

  public static FragmentExerciseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExerciseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_exercise_detail tree; the cast narrows the
    // library's general ViewDataBinding result.
    return (FragmentExerciseDetailBinding)bind(component, view, R.layout.fragment_exercise_detail);
  }
}
