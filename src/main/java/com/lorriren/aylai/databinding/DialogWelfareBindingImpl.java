/*
 * Implements the welfare dialog binding by giving two views click functions built from the
 * WelfareDialog. One function only dismisses the dialog; the other first runs the dialog's
 * onWelfareClick and then dismisses it. setOnClickListener stores the dialog, marks bit 0x1 and
 * requests a rebind. executeBindings takes and clears the dirty bits under the lock and, when the
 * listener bit or the full-invalidation bit is set, refreshes two cached function objects and
 * binds them. With a null dialog both functions are null.
 */
package com.lorriren.aylai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorriren.aylai.R;

public class DialogWelfareBindingImpl extends DialogWelfareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // textView2 and textView5 carry only ids, so mapBindings places them at indexes 3 and 4,
        // after the tagged views at 0 to 2.
        sViewsWithIds.put(R.id.textView2, 3);
        sViewsWithIds.put(R.id.textView5, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private Function0Impl mOnClickListenerClickCloseKotlinJvmFunctionsFunction0;
    private Function0Impl1 mOnClickListenerClickWelfareKotlinJvmFunctionsFunction0;
    private long mDirtyFlags = -1L;

    public DialogWelfareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, two tagged TextViews and two id-only TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogWelfareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange has nothing to track; textView6 comes from tagged
        // index 1, not from an id lookup.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // textView6 is a field of the base class, so its tag is cleared here after super has
        // stored the view.
        this.textView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the full-invalidation bit; together with bit 0x1 it forms the 0x3 mask
                // that rebinds both clicks.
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
        // 12 is the id this class passes to notifyPropertyChanged for the listener; other ids
        // return false.
        if (12 == variableId) {
            setOnClickListener((com.lorriren.aylai.ui.dialog.WelfareDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable com.lorriren.aylai.ui.dialog.WelfareDialog OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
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
        com.lorriren.aylai.ui.dialog.WelfareDialog onClickListener = mOnClickListener;
        java.lang.Object kotlinJvmFunctionsFunction01 = null;
        // For example, the first pass after construction sees 0x2 and a later setOnClickListener
        // call sees 0x1; either one passes the 0x3 test.
        if ((dirtyFlags & 0x3L) != 0) {

            // Both wrappers are filled only for a non-null dialog; otherwise both functions stay
            // null and null is bound to both views.
            if (onClickListener != null) {
                if (mOnClickListenerClickCloseKotlinJvmFunctionsFunction0 == null) {
                    mOnClickListenerClickCloseKotlinJvmFunctionsFunction0 = new Function0Impl();
                }
                kotlinJvmFunctionsFunction0 = mOnClickListenerClickCloseKotlinJvmFunctionsFunction0.setValue(onClickListener);


            // The wrapper is created once and reused, so repeated rebinds only swap its target
            // dialog.
            if (mOnClickListenerClickWelfareKotlinJvmFunctionsFunction0 == null) {
                mOnClickListenerClickWelfareKotlinJvmFunctionsFunction0 = new Function0Impl1();
            }
            kotlinJvmFunctionsFunction01 = mOnClickListenerClickWelfareKotlinJvmFunctionsFunction0.setValue(onClickListener);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView2 gets the dismiss-only function and textView6 gets the welfare function.
            binding.ViewClickBinder.bindClick(this.mboundView2, (kotlin.jvm.functions.Function0)kotlinJvmFunctionsFunction0);
            binding.ViewClickBinder.bindClick(this.textView6, (kotlin.jvm.functions.Function0)kotlinJvmFunctionsFunction01);
        }
    }

    public static class Function0Impl1 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.lorriren.aylai.ui.dialog.WelfareDialog value;
        public Function0Impl1 setValue(com.lorriren.aylai.ui.dialog.WelfareDialog value) {
            this.value = value;
            // A null dialog yields null, so no function is bound for it; otherwise this instance
            // is returned ready to bind.
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
    
            final com.lorriren.aylai.ui.dialog.WelfareDialog dialog = this.value;
            // The welfare callback runs before dismiss is called on the same dialog.
            dialog.onWelfareClick.invoke();
            dialog.dismiss();
            return null;
        }
    }

    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.lorriren.aylai.ui.dialog.WelfareDialog value;
        public Function0Impl setValue(com.lorriren.aylai.ui.dialog.WelfareDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Relies on setValue having stored a non-null dialog, which holds because only
            // non-null results are bound.
            this.value.dismiss();
            return null;
        }
    }
}
// flag mapping
//   flag 0 (0x1L): onClickListener
//   flag 1 (0x2L): invalidate all
//  flag mapping end
