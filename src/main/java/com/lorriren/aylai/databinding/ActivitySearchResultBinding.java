/*
 * Declares the search result binding, with the result list and the keyword text view as final
 * fields. It has three bindable variables: the activity as click listener, the screen's view model
 * and the app-wide view model. The setters are abstract, and the concrete subclass decides whether
 * each one triggers a rebind. Getters return the last value set, or null before any. The protected
 * constructor is reached only through inflate or bind.
 */
package com.lorriren.aylai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorriren.aylai.R;
import com.lorriren.aylai.ui.activity.SearchResultActivity;
import com.lorriren.aylai.viewmodel.AppViewModel;
import com.lorriren.aylai.viewmodel.SearchResultViewModel;

/** Search result screen: the keyword line, the searches left and the list of matches. */
public abstract class ActivitySearchResultBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvResult;
    @NonNull
    public final TextView tvResult;

    @Bindable
    protected SearchResultActivity mOnClickListener;
    @Bindable
    protected SearchResultViewModel mViewModel;
    /**
     * The subclass reads its showTimeText and leftSearchTime live data for the searches-left row.
     */
    @Bindable
    protected AppViewModel mAppViewModel;

    /**
     * _localFieldCount is how many observable fields the subclass watches; the subclass passes 2.
     */
    protected ActivitySearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvResult, TextView tvResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvResult = rvResult;
        this.tvResult = tvResult;
    }

    public abstract void setOnClickListener(@Nullable SearchResultActivity onClickListener);

    public abstract void setViewModel(@Nullable SearchResultViewModel viewModel);

    public abstract void setAppViewModel(@Nullable AppViewModel appViewModel);

    @Nullable
    public SearchResultActivity getOnClickListener() {
        return mOnClickListener;
    }

    @Nullable
    public SearchResultViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public AppViewModel getAppViewModel() {
        return mAppViewModel;
    }

    @NonNull
    public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller adds the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater,
                R.layout.activity_search_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchResultBinding bind(@NonNull View view) {
        return (ActivitySearchResultBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_search_result);
    }
}
