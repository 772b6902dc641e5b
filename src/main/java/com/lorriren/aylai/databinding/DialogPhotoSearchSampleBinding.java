/*
 * Abstract binding for the photo search sample dialog. It exposes the llSample container and a
 * PhotoSearchSampleDialog held as click listener, which the concrete binding uses for the close
 * control. Callers inflate or bind through the static methods, then call setOnClickListener so a
 * rebind can wire that control. getOnClickListener returns whatever was last set, or null.
 */
package com.lorriren.aylai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorriren.aylai.R;
import com.lorriren.aylai.ui.dialog.PhotoSearchSampleDialog;

/** How to shoot a question: the sample lines and a close control. */
public abstract class DialogPhotoSearchSampleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSample;

  /**
   * Read by the subclass when bindings run. Assigning it directly skips the dirty flag and the
   * rebind that the setter performs.
   */
  @Bindable
  protected PhotoSearchSampleDialog mOnClickListener;

  public DialogPhotoSearchSampleBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llSample) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSample = llSample;
  }

  public abstract void setOnClickListener(@Nullable PhotoSearchSampleDialog onClickListener);

  @Nullable
  public PhotoSearchSampleDialog getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static DialogPhotoSearchSampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoSearchSampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogPhotoSearchSampleBinding>inflateInternal(inflater, R.layout.dialog_photo_search_sample, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPhotoSearchSampleBinding bind(@NonNull View view) {
    // Use only on a view inflated from dialog_photo_search_sample, since the result is cast to
    // this type.
    return (DialogPhotoSearchSampleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_photo_search_sample);
  }
}
