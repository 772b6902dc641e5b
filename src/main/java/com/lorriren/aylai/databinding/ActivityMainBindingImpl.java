/*
 * Implements the main layout binding with no variables and no expressions, so all of its work is
 * done in the constructor. The views are collected into an array by slot and cast into the
 * parent's fields, and the binding is then registered on the root. The other overrides report no
 * pending work, reject every variable and bind nothing.
 */
package com.lorriren.aylai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lorriren.aylai.R;

/** Binds no expressions: it only maps the views with ids to their fields. */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * Maps the two view ids to array slots 1 and 2. Slot 0 is the root, so mapBindings is asked
     * for 3 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tab_main, 1);
        sViewsWithIds.put(R.id.vp_main, 2);
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.google.android.material.tabs.TabLayout) bindings[1], (androidx.viewpager2.widget.ViewPager2) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
