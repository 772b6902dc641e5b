/*
 * Abstract binding for one exam question page. It exposes the option list, the countdown and
 * question text views, and an ExamQuestionViewModel variable. The concrete binding reads the view
 * model's question and countdown LiveData to fill its views, so callers inflate or bind through
 * the static methods and then call setViewModel. rvOption carries no expression and is left to the
 * caller.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorriren.aylai.R;
import com.lorriren.aylai.viewmodel.ExamQuestionViewModel;

/** Binding for R.layout.fragment_exam_question: countdown, question, picture and options of one exam page. */
public abstract class FragmentExamQuestionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Read by executeBindings. Set it through setViewModel so the dirty bit and rebind follow.
   */
  @Bindable
  protected ExamQuestionViewModel mViewModel;

  /**
   * Protected, so only a subclass supplies the three views, taken from its mapped slots.
   */
  protected FragmentExamQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvOption, TextView tvCountdown, TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOption = rvOption;
    this.tvCountdown = tvCountdown;
    this.tvQuestion = tvQuestion;
  }

  public abstract void setViewModel(@Nullable ExamQuestionViewModel viewModel);

  @Nullable
  public ExamQuestionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentExamQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same result as the three-argument inflate with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentExamQuestionBinding>inflateInternal(inflater, R.layout.fragment_exam_question, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExamQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentExamQuestionBinding>inflateInternal(inflater, R.layout.fragment_exam_question, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentExamQuestionBinding bind(@NonNull View view) {
    // Casts to this type, so the view must come from fragment_exam_question.
    return (FragmentExamQuestionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_exam_question);
  }
}
