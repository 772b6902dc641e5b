/*
 * Declares the practice layout's tab row and page pager, the only views it exposes, plus the
 * ExerciseActivity and ExerciseViewModel variables. ActivityExerciseBindingImpl draws the counts,
 * the position and the two taps from these variables, so both must be set before the index tap
 * works. inflate and bind work on R.layout.activity_exercise.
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
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.lorriren.aylai.R;
import com.lorriren.aylai.ui.activity.ExerciseActivity;
import com.lorriren.aylai.viewmodel.ExerciseViewModel;

/** Practice screen: the two tabs over the pages, the counts, the position and the clear-history button. */
public abstract class ActivityExerciseBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final ViewPager2 vpExercise;

  @Bindable
  protected ExerciseActivity mOnClickListener;

  @Bindable
  protected ExerciseViewModel mViewModel;

  /**
   * _localFieldCount is 4 from ActivityExerciseBindingImpl, one per LiveData of the view model it
   * observes.
   */
  public ActivityExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tlTab, ViewPager2 vpExercise) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tlTab = tlTab;
    this.vpExercise = vpExercise;
  }

  public abstract void setOnClickListener(@Nullable ExerciseActivity onClickListener);

  @Nullable
  public ExerciseActivity getOnClickListener() {
    // Null until setOnClickListener runs.
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable ExerciseViewModel viewModel);

  @Nullable
  public ExerciseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    // Not attached to a parent; equal to the three-argument form with null and false.
    return ViewDataBinding.<ActivityExerciseBinding>inflateInternal(inflater, R.layout.activity_exercise, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityExerciseBinding>inflateInternal(inflater, R.layout.activity_exercise, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityExerciseBinding bind(@NonNull View view) {
    // view is expected to be the root of an inflated activity_exercise layout.
    return (ActivityExerciseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_exercise);
  }
}
