/*
 * Base for the exam result dialog binding. It exposes five text views, holds the ExamResultEntity
 * to show and the ExamResultDialog that takes the choice, and inflates or binds
 * R.layout.dialog_exam_result through the default component. The subclass implements the abstract
 * setters, marking each change dirty and scheduling a rebind.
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
import com.lorriren.aylai.ui.dialog.ExamResultDialog;

import entity.ExamResultEntity;

/** Binding for R.layout.dialog_exam_result: score, right answers, pass or fail, restart or leave. */
public abstract class DialogExamResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCorrect;

  @NonNull
  public final TextView tvLeave;

  @NonNull
  public final TextView tvPassed;

  @NonNull
  public final TextView tvRestart;

  @NonNull
  public final TextView tvScore;

  /**
   * A null entity leaves the result texts as they were, since the subclass skips them.
   */
  @Bindable
  protected ExamResultEntity mExamScoreEntity;

  /**
   * With null, the subclass binds no handler to restart or leave.
   */
  @Bindable
  protected ExamResultDialog mOnClickListener;

  /**
   * The views are stored as given. The subclass passes 0 local fields, as it observes nothing.
   */
  protected DialogExamResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCorrect, TextView tvLeave, TextView tvPassed, TextView tvRestart, TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCorrect = tvCorrect;
    this.tvLeave = tvLeave;
    this.tvPassed = tvPassed;
    this.tvRestart = tvRestart;
    this.tvScore = tvScore;
  }

  public abstract void setExamScoreEntity(@Nullable ExamResultEntity examScoreEntity);

  @Nullable
  public ExamResultEntity getExamScoreEntity() {
    return mExamScoreEntity;
  }

  public abstract void setOnClickListener(@Nullable ExamResultDialog onClickListener);

  @Nullable
  public ExamResultDialog getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static DialogExamResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller places the root.
    return ViewDataBinding.<DialogExamResultBinding>inflateInternal(inflater, R.layout.dialog_exam_result, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogExamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogExamResultBinding>inflateInternal(inflater, R.layout.dialog_exam_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogExamResultBinding bind(@NonNull View view) {
    return (DialogExamResultBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_exam_result);
  }
}
