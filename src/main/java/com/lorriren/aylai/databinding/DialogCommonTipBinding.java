/*
 * Base for the common tip dialog binding. It exposes the tip text view, holds the CommonTipDialog
 * that the subclass wires to cancel and confirm, and inflates or binds R.layout.dialog_common_tip
 * through the default component.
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
import com.lorriren.aylai.ui.dialog.CommonTipDialog;

/** A tip with cancel and confirm. */
public abstract class DialogCommonTipBinding extends ViewDataBinding {
  /**
   * Public and not written by executeBindings, so its text is set by whoever holds the binding.
   */
  @NonNull
  public final TextView tvTip;

  /**
   * With null, the subclass binds no handler to either button.
   */
  @Bindable
  protected CommonTipDialog mOnClickListener;

  public DialogCommonTipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTip = tvTip;
  }

  public abstract void setOnClickListener(@Nullable CommonTipDialog onClickListener);

  @Nullable
  public CommonTipDialog getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static DialogCommonTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogCommonTipBinding>inflateInternal(inflater, R.layout.dialog_common_tip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCommonTipBinding bind(@NonNull View view) {
    return (DialogCommonTipBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_common_tip);
  }
}
