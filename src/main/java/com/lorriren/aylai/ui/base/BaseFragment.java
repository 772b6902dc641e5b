package com.lorriren.aylai.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.welsalia.base.arch.BaseViewModel;

/**
 * Base of the app's fragments: inflates the binding named by the first type argument, then, once
 * the view exists, takes the view model from createViewModel(), sets the view's lifecycle owner
 * and runs bindViewModel(), initView() and initData() in order.
 */
public abstract class BaseFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    public B binding;
    protected B mViewBinding;
    public VM mViewModel;

    public B getBinding() {
        return binding;
    }

    public VM getViewModel() {
        return mViewModel;
    }

    protected abstract VM createViewModel();

    protected void bindViewModel() {
    }

    protected void initView() {
    }

    protected void initData() {
    }

    /** Closes the activity that shows this fragment. */
    public void finish() {
        // requireActivity throws when the fragment is not attached.
        requireActivity().finish();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding exists before onViewCreated, so the hooks run there can use it.
        binding = BaseActivity.inflateBinding(getClass(), BaseFragment.class, inflater);
        mViewBinding = binding;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is taken again each time the view is recreated.
        mViewModel = createViewModel();
        // Uses the view's lifecycle, not the fragment's, so bindings stop when the view is
        // destroyed while the fragment lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        bindViewModel();
        initView();
        initData();
    }
}
