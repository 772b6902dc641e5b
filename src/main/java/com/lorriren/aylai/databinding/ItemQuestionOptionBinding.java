/*
 * Abstract data-binding base for the question option item, exposing the result ImageView and the
 * ShapeLinearLayout root as final view references. It holds two bindable variables: the
 * QuestionOption item and a nullable Boolean preview flag. A generated subclass implements their
 * setters and the rebinding that follows. The static factories inflate or bind this layout through
 * ViewDataBinding with the default binding component.
 */
package com.lorriren.aylai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.lorriren.aylai.R;
import com.lorriren.aylai.room.QuestionOption;

/** Binding for R.layout.item_question_option: one choice (letter and text) with its result icon. */
public abstract class ItemQuestionOptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final ShapeLinearLayout slRoot;

  @Bindable
  protected QuestionOption mItem;

  /**
   * Boxed Boolean, so besides true and false it is null until set.
   */
  @Bindable
  protected Boolean mIsPreview;

  /**
   * Protected, so only a generated subclass builds it, passing the mapped result icon and root
   * layout in this order.
   */
  protected ItemQuestionOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivResult, ShapeLinearLayout slRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivResult = ivResult;
    this.slRoot = slRoot;
  }

  public abstract void setItem(@Nullable QuestionOption item);

  @Nullable
  public QuestionOption getItem() {
    return mItem;
  }

  public abstract void setIsPreview(@Nullable Boolean isPreview);

  @Nullable
  public Boolean getIsPreview() {
    return mIsPreview;
  }

  @NonNull
  public static ItemQuestionOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemQuestionOptionBinding>inflateInternal(inflater, R.layout.item_question_option, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQuestionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemQuestionOptionBinding>inflateInternal(inflater, R.layout.item_question_option, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemQuestionOptionBinding bind(@NonNull View view) {
    // The cast holds because the layout id selects this binding type for the view.
    return (ItemQuestionOptionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_question_option);
  }
}
