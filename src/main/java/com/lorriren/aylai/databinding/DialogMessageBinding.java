/*
 * Abstract binding for the message dialog layout. It holds the tvMessage text view and the
 * MessageDialog that the concrete binding wires to the dialog's two buttons. Callers inflate or
 * bind through the static methods, then hand the dialog in with setOnClickListener.
 * getOnClickListener reads back the same field that the click wiring reads.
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
import com.lorriren.aylai.ui.dialog.MessageDialog;

/** A message with cancel and confirm buttons. */
public abstract class DialogMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessage;

  @Bindable
  protected MessageDialog mOnClickListener;

  public DialogMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
  }

  /**
   * Implementations must store the value and schedule a rebind, because the buttons' click actions
   * are built from this field only when bindings run.
   */
  public abstract void setOnClickListener(@Nullable MessageDialog onClickListener);

  @Nullable
  public MessageDialog getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate called with no parent and attachToRoot false.
    return ViewDataBinding.<DialogMessageBinding>inflateInternal(inflater, R.layout.dialog_message, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogMessageBinding>inflateInternal(inflater, R.layout.dialog_message, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogMessageBinding bind(@NonNull View view) {
    // Meant for a view inflated from dialog_message; the result is cast to this type.
    return (DialogMessageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_message);
  }
}
