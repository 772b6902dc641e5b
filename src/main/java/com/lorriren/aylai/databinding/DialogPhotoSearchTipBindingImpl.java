/*
 * Implements the photo search tip binding by taking the root FrameLayout and one TextView from the
 * mapped layout and wiring a close action onto that TextView. Setting the dialog through
 * setOnClickListener or setVariable marks a dirty bit and requests a rebind. executeBindings later
 * copies and clears the bits under the lock. When the listener bit or the full-invalidation bit is
 * set, it binds a cached Function0Impl that dismisses the dialog. A null dialog makes the bound
 * function null.
 */
package com.lorriren.aylai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogPhotoSearchTipBindingImpl extends DialogPhotoSearchTipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts and no id-only views, so mapBindings returns just the two
        // tagged views at indexes 0 and 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private Function0Impl mOnClickListenerClickCloseKotlinJvmFunctionsFunction0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-invalidation bit 0x2.
     */
    private long mDirtyFlags = -1L;

    public DialogPhotoSearchTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogPhotoSearchTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, so onFieldChange never has work
        // to do.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 12 is the same id that setOnClickListener passes to notifyPropertyChanged; any other id
        // returns false so the caller knows it was not applied.
        if (12 == variableId) {
            setOnClickListener((com.lorriren.aylai.ui.dialog.PhotoSearchTipDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable com.lorriren.aylai.ui.dialog.PhotoSearchTipDialog OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x1 falls within the 0x3 mask checked in executeBindings, so the next pass
            // rebinds the close click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object kotlinJvmFunctionsFunction0 = null;
        com.lorriren.aylai.ui.dialog.PhotoSearchTipDialog firstCallOnClickListener = mOnClickListener;
        // Mask 0x3 covers both the listener bit and the full-invalidation bit. For example, right
        // after construction the flags are 0x2, so the click is bound on the first pass.
        if ((dirtyFlags & 0x3L) != 0) {

            if (firstCallOnClickListener != null) {
                // The wrapper is created once and reused; only its target dialog changes between
                // passes.
                if (mOnClickListenerClickCloseKotlinJvmFunctionsFunction0 == null) {
                    mOnClickListenerClickCloseKotlinJvmFunctionsFunction0 = new Function0Impl();
                }
                kotlinJvmFunctionsFunction0 = mOnClickListenerClickCloseKotlinJvmFunctionsFunction0.setValue(firstCallOnClickListener);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This runs even when the dialog is null, in which case a null function is passed for
            // the TextView.
            binding.ViewClickBinder.bindClick(this.mboundView1, (kotlin.jvm.functions.Function0)kotlinJvmFunctionsFunction0);
        }
    }

    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.lorriren.aylai.ui.dialog.PhotoSearchTipDialog value;
        public Function0Impl setValue(com.lorriren.aylai.ui.dialog.PhotoSearchTipDialog value) {
            this.value = value;
            // Returning null for a null dialog means no function is bound for it; otherwise the
            // same instance is returned so it can be used directly.
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Dismisses whichever dialog was last set; this holds because only non-null results of
            // setValue are bound.
            this.value.dismiss();
            return null;
        }
    }
}
// flag mapping
//   flag 0 (0x1L): onClickListener
//   flag 1 (0x2L): invalidate all
//  flag mapping end
