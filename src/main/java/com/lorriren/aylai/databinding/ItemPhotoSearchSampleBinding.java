/*
 * Abstract data-binding base for the photo-search sample item. It exposes no views and has a
 * PhotoSearchSample as its only bindable variable. The one-argument inflate delegates to the
 * three-argument form, so both resolve the same layout with the default binding component.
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
import com.lorriren.aylai.ui.dialog.PhotoSearchSample;

/** One sample line: a right or wrong mark and its text. */
public abstract class ItemPhotoSearchSampleBinding extends ViewDataBinding {
  @Bindable
  protected PhotoSearchSample mItem;

  /**
   * The subclass passes 0 as the local field count because it observes nothing.
   */
  public ItemPhotoSearchSampleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable PhotoSearchSample item);

  @Nullable
  public PhotoSearchSample getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPhotoSearchSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoSearchSampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemPhotoSearchSampleBinding>inflateInternal(inflater, R.layout.item_photo_search_sample, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPhotoSearchSampleBinding bind(@NonNull View view) {
    // Binds an inflated view of this layout; the cast holds because the layout id selects this
    // binding type.
    return (ItemPhotoSearchSampleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_photo_search_sample);
  }
}
