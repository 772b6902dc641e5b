/*
 * Base for the clear-history dialog binding. It holds the ClearExerciseHistoryDialog that the
 * generated subclass wires to the buttons, and its static methods inflate or bind
 * R.layout.dialog_clear_exercise_history through the default component.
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
import com.lorriren.aylai.ui.dialog.ClearExerciseHistoryDialog;

/** Asks before the practice answers and wrong questions are cleared. */
public abstract class DialogClearExerciseHistoryBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setOnClickListener and read in its executeBindings.
   */
  @Bindable
  protected ClearExerciseHistoryDialog mOnClickListener;

  public DialogClearExerciseHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the dialog, marks it dirty and schedules a rebind.
   */
  public abstract void setOnClickListener(@Nullable ClearExerciseHistoryDialog onClickListener);

  @Nullable
  public ClearExerciseHistoryDialog getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static DialogClearExerciseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places the returned root itself.
    return ViewDataBinding.<DialogClearExerciseHistoryBinding>inflateInternal(inflater, R.layout.dialog_clear_exercise_history, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogClearExerciseHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogClearExerciseHistoryBinding>inflateInternal(inflater, R.layout.dialog_clear_exercise_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogClearExerciseHistoryBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (DialogClearExerciseHistoryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_clear_exercise_history);
  }
}
