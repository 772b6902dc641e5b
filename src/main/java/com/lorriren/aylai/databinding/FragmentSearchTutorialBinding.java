/*
 * Abstract data-binding base for the search tutorial layout. It exposes no view fields and holds
 * two bindable variables: the fragment used as click target and a view model. A generated subclass
 * implements both setters and the rebinding that follows them. Every inflate and bind path
 * resolves through ViewDataBinding with the default binding component.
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
import com.lorriren.aylai.ui.fragment.SearchTutorialFragment;
import com.lorriren.aylai.viewmodel.SearchTutorialViewModel;

/**
 * Binding for R.layout.fragment_search_tutorial: its entries call openCourse on the fragment.
 */
public abstract class FragmentSearchTutorialBinding extends ViewDataBinding {
  /**
   * Protected so the subclass setter can assign it before requesting a rebind; the getter returns
   * it as stored.
   */
  @Bindable
  protected SearchTutorialFragment mOnClickListener;

  @Bindable
  protected SearchTutorialViewModel mViewModel;

  public FragmentSearchTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClickListener(@Nullable SearchTutorialFragment onClickListener);

  @Nullable
  public SearchTutorialFragment getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable SearchTutorialViewModel viewModel);

  @Nullable
  public SearchTutorialViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller adds the returned root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentSearchTutorialBinding>inflateInternal(inflater, R.layout.fragment_search_tutorial, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSearchTutorialBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout with the default component; the cast holds
    // because the layout id selects this binding type.
    return (FragmentSearchTutorialBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_search_tutorial);
  }
}
