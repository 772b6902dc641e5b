/*
 * Concrete binding for the course page. mapBindings finds the root and, by id, the content text
 * view, and every binding hook is a no-op. invalidateAll still asks for a rebind, but
 * executeBindings has nothing to do and hasPendingBindings reports nothing pending.
 */
package com.lorriren.aylai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lorriren.aylai.R;

/** Binds no expressions: it only maps the views with ids to their fields. */
public class FragmentCourseBindingImpl extends FragmentCourseBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps R.id.tv_content to slot 1, which the constructor passes on as tvContent.
        sViewsWithIds.put(R.id.tv_content, 1);
    }

    public FragmentCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root and 1 for the content view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]);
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
        // There are no variables, so every id is refused.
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
