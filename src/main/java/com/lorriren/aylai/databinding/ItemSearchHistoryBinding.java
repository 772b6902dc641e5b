/*
 * Abstract binding for the search-history row layout that holds the SearchHistory the row shows;
 * the subclass implements setItem to push its query into the view. Callers get an instance from
 * inflate or bind, then call setItem. getItem returns the last value set, or null before any. Both
 * inflate overloads and bind resolve the item_search_history layout with the default
 * DataBindingComponent.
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
import com.lorriren.aylai.room.SearchHistory;

/** One past search: its query. */
public abstract class ItemSearchHistoryBinding extends ViewDataBinding {
    @Bindable
    protected SearchHistory mItem;

    protected ItemSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable SearchHistory item);

    @Nullable
    public SearchHistory getItem() {
        return mItem;
    }

    @NonNull
    public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and unattached, so the caller must add the returned root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemSearchHistoryBinding>inflateInternal(inflater,
                R.layout.item_search_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchHistoryBinding bind(@NonNull View view) {
        // The view must be the root of an inflated item_search_history layout for this cast to
        // hold.
        return (ItemSearchHistoryBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.item_search_history);
    }
}
