/*
 * Declares the binding type for the main layout, keeping its two views in final fields that the
 * constructor sets once. Instances come only from the static inflate and bind methods. These hand
 * the layout id and the default component to the data binding library, which builds the concrete
 * subclass. That subclass maps the views and passes them up to this constructor.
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
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for R.layout.activity_main: the page pager and the bottom tab strip below it.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabMain;

  @NonNull
  public final ViewPager2 vpMain;

  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabMain,
      ViewPager2 vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabMain = tabMain;
    this.vpMain = vpMain;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return (ActivityMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}
