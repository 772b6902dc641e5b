/*
 * Holds the two views of the course layout that carry ids and gives the ways to get a binding:
 * both inflate forms and bind pass R.layout.activity_course to ViewDataBinding, which builds
 * ActivityCourseBindingImpl for that layout.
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
import android.widget.FrameLayout;
import com.lorriren.aylai.ui.view.HeadBar;

/**
 * Binding for R.layout.activity_course: a head bar over the container of the course page.
 */
public abstract class ActivityCourseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCourse;

  @NonNull
  public final HeadBar headBar;

  /**
   * _localFieldCount is how many observable fields the subclass watches; ActivityCourseBindingImpl
   * passes 0.
   */
  public ActivityCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCourse,
      HeadBar headBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCourse = flCourse;
    this.headBar = headBar;
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityCourseBinding>inflateInternal(inflater, R.layout.activity_course, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCourseBinding bind(@NonNull View view) {
    // The cast holds only when view is the root of an activity_course layout.
    return (ActivityCourseBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_course);
  }
}
