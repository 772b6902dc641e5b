/*
 * Concrete head-bar binding that maps each view into its own slot and hands the views to the base
 * class. With nothing to bind, invalidateAll only requests a rebind, hasPendingBindings is always
 * false, setVariable rejects every id, and executeBindings does nothing.
 */
package com.lorriren.aylai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorriren.aylai.R;

/** The header bar has no binding variables: its views are only looked up by id. */
public class LayoutHeadBarBindingImpl extends LayoutHeadBarBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 hold the id-mapped views; slot 0 is the root, which is why mapBindings
        // receives 6.
        sViewsWithIds.put(R.id.fl_left, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.fl_right, 4);
        sViewsWithIds.put(R.id.iv_right, 5);
    }

    public LayoutHeadBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Null is passed for included layouts; only the id map and the root fill the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LayoutHeadBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the base constructor's parameter order: 1 flLeft, 4 flRight, 2 ivBack,
        // 5 ivRight, 3 tvTitle.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // There are no dirty bits to set; the requested rebind runs only the empty
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No state can become dirty, so nothing is ever pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is reported as not belonging here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
