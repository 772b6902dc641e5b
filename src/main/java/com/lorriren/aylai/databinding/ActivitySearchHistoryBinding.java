/*
 * Declares the search history binding, with the list view as a final field. The activity, used as
 * click listener, and the screen's view model are its bindable variables. The subclass implements
 * both setters and decides what each one triggers, while the getters return whatever was last set,
 * or null. The constructor is protected, so instances come only through inflate or bind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorriren.aylai.R;
import com.lorriren.aylai.ui.activity.SearchHistoryActivity;
import com.lorriren.aylai.viewmodel.SearchHistoryViewModel;

/** Search history screen: the list of past searches. */
public abstract class ActivitySearchHistoryBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvHistory;

    /**
     * The subclass turns this into the back view's click action.
     */
    @Bindable
    protected SearchHistoryActivity mOnClickListener;
    @Bindable
    protected SearchHistoryViewModel mViewModel;

    protected ActivitySearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvHistory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvHistory = rvHistory;
    }

    public abstract void setOnClickListener(@Nullable SearchHistoryActivity onClickListener);

    public abstract void setViewModel(@Nullable SearchHistoryViewModel viewModel);

    @Nullable
    public SearchHistoryActivity getOnClickListener() {
        return mOnClickListener;
    }

    @Nullable
    public SearchHistoryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Routes through the library with the default component, which returns the concrete
        // subclass for this layout.
        return ViewDataBinding.<ActivitySearchHistoryBinding>inflateInternal(inflater,
                R.layout.activity_search_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchHistoryBinding bind(@NonNull View view) {
        return (ActivitySearchHistoryBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_search_history);
    }
}
