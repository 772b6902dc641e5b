/*
 * Base for the exercise index dialog binding. It exposes the index RecyclerView, holds the
 * ExerciseIndexDialog whose dismiss the subclass binds to the close view, and inflates or binds
 * R.layout.dialog_exercise_index through the default component.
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
import com.lorriren.aylai.R;
import com.lorriren.aylai.ui.dialog.ExerciseIndexDialog;

/** Index dialog: the numbered entries and a close button. */
public abstract class DialogExerciseIndexBinding extends ViewDataBinding {
  /**
   * Nothing in the binding sets its adapter or items; they come from whoever holds the binding.
   */
  @NonNull
  public final RecyclerView rvIndex;

  /**
   * With null, the subclass binds no handler to the close view.
   */
  @Bindable
  protected ExerciseIndexDialog mOnClickListener;

  public DialogExerciseIndexBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvIndex = rvIndex;
  }

  public abstract void setOnClickListener(@Nullable ExerciseIndexDialog onClickListener);

  @Nullable
  public ExerciseIndexDialog getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static DialogExerciseIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller places the root.
    return ViewDataBinding.<DialogExerciseIndexBinding>inflateInternal(inflater, R.layout.dialog_exercise_index, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogExerciseIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogExerciseIndexBinding>inflateInternal(inflater, R.layout.dialog_exercise_index, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogExerciseIndexBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (DialogExerciseIndexBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_exercise_index);
  }
}
