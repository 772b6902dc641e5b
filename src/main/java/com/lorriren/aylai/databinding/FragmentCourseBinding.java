/*
 * Abstract binding for the single course page. It exposes the tvContent text view and no
 * variables, so callers set the text themselves. Both inflate overloads and bind go through the
 * default binding component with R.layout.fragment_course.
 */
package com.lorriren.aylai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorriren.aylai.R;
import android.widget.TextView;

/**
 * Binding for R.layout.fragment_course: the text of one course.
 */
public abstract class FragmentCourseBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  public FragmentCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    // Filled from a mapped slot by the concrete constructor. The field is final, so it names the
    // same view for the binding's life.
    this.tvContent = tvContent;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentCourseBinding>inflateInternal(inflater, R.layout.fragment_course, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCourseBinding bind(@NonNull View view) {
    // The result is cast to this type, so the view must come from fragment_course.
    return (FragmentCourseBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_course);
  }
}
