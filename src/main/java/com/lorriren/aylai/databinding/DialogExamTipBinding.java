/*
 * Base for the exam tip dialog binding. It exposes the content, cancel and confirm text views,
 * holds the ExamTipDialog that both buttons report to, and inflates or binds
 * R.layout.dialog_exam_tip through the default component.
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
import com.lorriren.aylai.ui.dialog.ExamTipDialog;

/** Binding for R.layout.dialog_exam_tip: the start or finish tip of the exam with its two choices. */
public abstract class DialogExamTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  /**
   * The subclass reads its kind to pick the texts and calls its onChoice from both buttons.
   */
  @Bindable
  protected ExamTipDialog mOnClickListener;

  /**
   * The subclass passes slot 3 as cancel, slot 4 as confirm and slot 2 as content.
   */
  protected DialogExamTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  /**
   * The subclass stores the dialog, marks it dirty and schedules a rebind.
   */
  public abstract void setOnClickListener(@Nullable ExamTipDialog onClickListener);

  @Nullable
  public ExamTipDialog getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static DialogExamTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller places the root.
    return ViewDataBinding.<DialogExamTipBinding>inflateInternal(inflater, R.layout.dialog_exam_tip, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogExamTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogExamTipBinding>inflateInternal(inflater, R.layout.dialog_exam_tip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogExamTipBinding bind(@NonNull View view) {
    return (DialogExamTipBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_exam_tip);
  }
}
