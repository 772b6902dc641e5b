/*
 * Declares the text search binding, with the keyword field as a final field and three bindable
 * variables. These are the activity as click listener, the screen's view model and the app-wide
 * view model. The concrete subclass implements the setters and reads the keyword field directly
 * when the search button is clicked. The getters return the last value set, or null. The protected
 * constructor is reached only through the static inflate and bind methods.
 */
package com.lorriren.aylai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorriren.aylai.R;
import com.lorriren.aylai.ui.activity.TextSearchActivity;
import com.lorriren.aylai.viewmodel.AppViewModel;
import com.lorriren.aylai.viewmodel.TextSearchViewModel;

/** Text search screen: the keyword field, the search button and the searches left. */
public abstract class ActivityTextSearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText etKeyword;

    @Bindable
    protected TextSearchActivity mOnClickListener;
    @Bindable
    protected TextSearchViewModel mViewModel;
    /**
     * The subclass observes its showTimeText and leftSearchTime values for the searches-left row.
     */
    @Bindable
    protected AppViewModel mAppViewModel;

    protected ActivityTextSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etKeyword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etKeyword = etKeyword;
    }

    public abstract void setOnClickListener(@Nullable TextSearchActivity onClickListener);

    public abstract void setViewModel(@Nullable TextSearchViewModel viewModel);

    public abstract void setAppViewModel(@Nullable AppViewModel appViewModel);

    @Nullable
    public TextSearchActivity getOnClickListener() {
        return mOnClickListener;
    }

    @Nullable
    public TextSearchViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public AppViewModel getAppViewModel() {
        return mAppViewModel;
    }

    @NonNull
    public static ActivityTextSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTextSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The library returns the subclass for this layout id, built with the default component.
        return ViewDataBinding.<ActivityTextSearchBinding>inflateInternal(inflater,
                R.layout.activity_text_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTextSearchBinding bind(@NonNull View view) {
        return (ActivityTextSearchBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_text_search);
    }
}
