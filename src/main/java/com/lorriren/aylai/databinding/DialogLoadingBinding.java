/*
 * Gives typed access to the dialog_loading layout. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with the default binding component, which returns the concrete
 * binding for that layout. bind wraps a view that was already inflated from it. No views or
 * variables are exposed here.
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

/** The loading dialog: a spinner and a line of text, nothing bound. */
public abstract class DialogLoadingBinding extends ViewDataBinding {

    protected DialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attachToRoot false means the root comes back unattached, so the caller
        // must place it in its dialog.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout id is what lets inflateInternal pick the binding class it builds and casts to
        // this type.
        return ViewDataBinding.<DialogLoadingBinding>inflateInternal(inflater,
                R.layout.dialog_loading, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogLoadingBinding bind(@NonNull View view) {
        return (DialogLoadingBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.dialog_loading);
    }
}
