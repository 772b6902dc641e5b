/*
 * Concrete binding that writes an exam entity's index into the index TextView. setItem raises bit
 * 0x1 and requests a rebind, while invalidateAll sets the full-pass bit 0x2. executeBindings swaps
 * the flags out under the lock and sets the text when either bit is present.
 */
package com.lorriren.aylai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorriren.aylai.BR;

import entity.ExamIndexEntity;

/** Shows the entry's number; the adapter colours it by answer state. */
public class ItemExamIndexBindingImpl extends ItemExamIndexBinding {

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemExamIndexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, found by tag: 0 the root and 1 the index text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemExamIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        this.tvIndex.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // BR.item is the same id setItem reports through notifyPropertyChanged, so a generic set
        // and a direct set behave alike.
        if (BR.item == variableId) {
            setItem((ExamIndexEntity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable ExamIndexEntity item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExamIndexEntity item = mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item clears the text; otherwise the index becomes its decimal string, so 7
            // shows as "7".
            TextViewBindingAdapter.setText(tvIndex, item == null ? null : String.valueOf(item.getIndex()));
        }
    }
}
