/*
 * Declares the crop layout's one id view and its two variables, the CropPhotoActivity as click
 * listener and the CropPhotoViewModel. The setters are abstract, so the concrete binding decides
 * how a new value reaches the views, while the getters just read the protected fields. inflate and
 * bind resolve the concrete class from R.layout.activity_crop_photo.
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
import com.lorriren.aylai.ui.activity.CropPhotoActivity;
import com.lorriren.aylai.viewmodel.CropPhotoViewModel;
import com.theartofdev.edmodo.cropper.CropImageView;

/** The crop screen: the photo, retake, rotate and recognise. */
public abstract class ActivityCropPhotoBinding extends ViewDataBinding {
  @NonNull
  public final CropImageView civImage;

  @Bindable
  protected CropPhotoActivity mOnClickListener;

  /**
   * Its BR id is viewModel, 17.
   */
  @Bindable
  protected CropPhotoViewModel mViewModel;

  public ActivityCropPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, CropImageView civImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civImage = civImage;
  }

  public abstract void setOnClickListener(@Nullable CropPhotoActivity onClickListener);

  @Nullable
  public CropPhotoActivity getOnClickListener() {
    // Returns null until setOnClickListener has been called.
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable CropPhotoViewModel viewModel);

  @Nullable
  public CropPhotoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCropPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityCropPhotoBinding>inflateInternal(inflater, R.layout.activity_crop_photo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCropPhotoBinding bind(@NonNull View view) {
    return (ActivityCropPhotoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_crop_photo);
  }
}
