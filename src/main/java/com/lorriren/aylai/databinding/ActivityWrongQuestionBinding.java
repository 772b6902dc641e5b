/*
 * Declares the wrong-question screen binding, with a tab strip and a pager as final fields. The
 * activity, as click listener, and the screen's view model are its bindable variables. The setters
 * are abstract: the concrete subclass stores each value and decides on rebinding, while the
 * getters return the last value set, or null. Inflate and bind pass the layout id and the default
 * component to the library, which creates the subclass.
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
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.lorriren.aylai.R;
import com.lorriren.aylai.ui.activity.WrongQuestionActivity;
import com.lorriren.aylai.viewmodel.WrongQuestionViewModel;

/** Wrong-question screen: the two tabs over the pages, the position and the reset button. */
public abstract class ActivityWrongQuestionBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final ViewPager2 vpExercise;

  @Bindable
  protected WrongQuestionActivity mOnClickListener;

  @Bindable
  protected WrongQuestionViewModel mViewModel;

  /**
   * Sets both view fields once; they are final and do not change for the life of this binding.
   */
  public ActivityWrongQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tlTab, ViewPager2 vpExercise) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tlTab = tlTab;
    this.vpExercise = vpExercise;
  }

  public abstract void setOnClickListener(@Nullable WrongQuestionActivity onClickListener);

  @Nullable
  public WrongQuestionActivity getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable WrongQuestionViewModel viewModel);

  @Nullable
  public WrongQuestionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWrongQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false, so the caller
    // attaches the root.
    return ViewDataBinding.<ActivityWrongQuestionBinding>inflateInternal(inflater, R.layout.activity_wrong_question, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWrongQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityWrongQuestionBinding>inflateInternal(inflater, R.layout.activity_wrong_question, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWrongQuestionBinding bind(@NonNull View view) {
    return (ActivityWrongQuestionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_wrong_question);
  }
}
