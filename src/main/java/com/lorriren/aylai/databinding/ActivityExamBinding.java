/*
 * Declares the exam layout's index row and question pager, plus the activity and view model
 * variables whose setters the concrete binding fills in. Both inflate forms go to inflateInternal
 * with R.layout.activity_exam, and bind returns the binding for an existing view of that layout;
 * the two views are final and set once by the constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lorriren.aylai.R;
import com.lorriren.aylai.ui.activity.ExamActivity;
import com.lorriren.aylai.viewmodel.ExamViewModel;

/** Binding for R.layout.activity_exam: the row of question numbers above the question pages. */
public abstract class ActivityExamBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvExamIndex;

  @NonNull
  public final ViewPager2 vpExam;

  @Bindable
  protected ExamActivity mOnClickListener;

  @Bindable
  protected ExamViewModel mViewModel;

  /**
   * Protected, so only a subclass such as ActivityExamBindingImpl builds it, passing views it has
   * already found by id.
   */
  protected ActivityExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvExamIndex, ViewPager2 vpExam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvExamIndex = rvExamIndex;
    this.vpExam = vpExam;
  }

  public abstract void setOnClickListener(@Nullable ExamActivity onClickListener);

  @Nullable
  public ExamActivity getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable ExamViewModel viewModel);

  @Nullable
  public ExamViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls inflateInternal itself rather than the three-argument form, with a null root and no
    // attaching.
    return ViewDataBinding.<ActivityExamBinding>inflateInternal(inflater, R.layout.activity_exam, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityExamBinding>inflateInternal(inflater, R.layout.activity_exam, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityExamBinding bind(@NonNull View view) {
    // view is expected to be the root of an inflated activity_exam layout.
    return (ActivityExamBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_exam);
  }
}
