/*
 * Abstract binding for one search-result row that holds the matched Question and its position; the
 * subclass turns both into the row's text. Callers inflate or bind, then call setItem and
 * setIndex. Until they do, getItem returns null and getIndex returns 0, the field defaults.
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
import com.lorriren.aylai.room.Question;

/** One search match: its one-based number with the question, the answer and the explanation. */
public abstract class ItemSearchResultBinding extends ViewDataBinding {
    @Bindable
    protected Question mItem;
    @Bindable
    protected int mIndex;

    protected ItemSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable Question item);

    public abstract void setIndex(int index);

    @Nullable
    public Question getItem() {
        return mItem;
    }

    public int getIndex() {
        return mIndex;
    }

    @NonNull
    public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Unattached and without a parent; the caller adds the root to its container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemSearchResultBinding>inflateInternal(inflater,
                R.layout.item_search_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchResultBinding bind(@NonNull View view) {
        // The view must be the root of an inflated item_search_result layout.
        return (ItemSearchResultBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.item_search_result);
    }
}
