/*
 * Abstract data-binding base for one entry of the exercise index, exposing its index TextView as a
 * final reference and an ExamIndexEntity as the bindable item. The subclass supplies setItem and
 * the rebinding. Both inflate forms and bind resolve this layout through ViewDataBinding with the
 * default binding component.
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
import entity.ExamIndexEntity;

/** One numbered entry of the index dialog. */
public abstract class ItemExerciseIndexBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvIndex;

  @Bindable
  protected ExamIndexEntity mItem;

  /**
   * The view passed here is stored as given; the Kotlin subclass supplies slot 1.
   */
  public ItemExerciseIndexBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIndex = tvIndex;
  }

  public abstract void setItem(@Nullable ExamIndexEntity item);

  @Nullable
  public ExamIndexEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemExerciseIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemExerciseIndexBinding>inflateInternal(inflater, R.layout.item_exercise_index, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemExerciseIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemExerciseIndexBinding>inflateInternal(inflater, R.layout.item_exercise_index, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemExerciseIndexBinding bind(@NonNull View view) {
    // The cast holds because the layout id selects this binding type for the view.
    return (ItemExerciseIndexBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_exercise_index);
  }
}
