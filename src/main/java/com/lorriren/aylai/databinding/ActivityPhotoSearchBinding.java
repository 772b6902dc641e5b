/*
 * Declares the camera screen binding, with the preview view as a final field and three bindable
 * variables. These are the app-wide view model, the activity acting as click listener and the
 * screen's view model. The setters are abstract, so a concrete subclass decides how each variable
 * is stored and when views are rebound. The getters only return the protected fields, which stay
 * null until set. Instances come from the static inflate and bind methods with the default binding
 * component.
 */
package com.lorriren.aylai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorriren.aylai.R;
import com.lorriren.aylai.ui.activity.PhotoSearchActivity;
import com.lorriren.aylai.viewmodel.AppViewModel;
import com.lorriren.aylai.viewmodel.PhotoSearchViewModel;

/** The camera screen: preview, shutter, album, sample and the searches left. */
public abstract class ActivityPhotoSearchBinding extends ViewDataBinding {
  @NonNull
  public final PreviewView pvPreview;

  @Bindable
  protected AppViewModel mAppViewModel;

  @Bindable
  protected PhotoSearchActivity mOnClickListener;

  @Bindable
  protected PhotoSearchViewModel mViewModel;

  public ActivityPhotoSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, PreviewView pvPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pvPreview = pvPreview;
  }

  public abstract void setAppViewModel(@Nullable AppViewModel appViewModel);

  @Nullable
  public AppViewModel getAppViewModel() {
    return mAppViewModel;
  }

  public abstract void setOnClickListener(@Nullable PhotoSearchActivity onClickListener);

  @Nullable
  public PhotoSearchActivity getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable PhotoSearchViewModel viewModel);

  @Nullable
  public PhotoSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPhotoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The library picks the concrete subclass for this layout id. With a parent and attachToRoot
    // false, the root only takes the parent's layout parameters and is not added to it.
    return ViewDataBinding.<ActivityPhotoSearchBinding>inflateInternal(inflater, R.layout.activity_photo_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPhotoSearchBinding bind(@NonNull View view) {
    return (ActivityPhotoSearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_photo_search);
  }
}
