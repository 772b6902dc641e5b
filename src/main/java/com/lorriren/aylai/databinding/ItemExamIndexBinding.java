/*
 * Abstract data-binding base for the exam index item layout. It keeps the index TextView as a
 * final reference and an ExamIndexEntity as the bindable item. A generated subclass implements
 * setItem and the rebinding, and the factories inflate or bind this layout with the default
 * binding component.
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

/** Binding for R.layout.item_exam_index: the number of one exam question. */
public abstract class ItemExamIndexBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvIndex;

  @Bindable
  protected ExamIndexEntity mItem;

  /**
   * Protected, so only a generated subclass builds it, passing the mapped index view.
   */
  protected ItemExamIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIndex = tvIndex;
  }

  public abstract void setItem(@Nullable ExamIndexEntity item);

  @Nullable
  public ExamIndexEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemExamIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemExamIndexBinding>inflateInternal(inflater, R.layout.item_exam_index, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemExamIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemExamIndexBinding>inflateInternal(inflater, R.layout.item_exam_index, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemExamIndexBinding bind(@NonNull View view) {
    // The cast holds because the layout id selects this binding type for the view.
    return (ItemExamIndexBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_exam_index);
  }
}
