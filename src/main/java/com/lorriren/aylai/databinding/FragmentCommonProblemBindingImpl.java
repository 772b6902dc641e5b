/*
 * Turns the common-problem layout's entries into links to courses 3, 4 and 5 in slot order. The
 * constructor maps the root and one slot per course, and CourseEntries.take extracts the entry
 * views from them. On each pass with bit 0x1 (new listener) or 0x4 (invalidate) set,
 * CourseEntries.bind receives those views, COURSES and a callback into the fragment's openCourse.
 * The view model is only stored.
 */
package com.lorriren.aylai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import kotlin.Unit;

/** Each entry (slots 1 on) opens its course through onClickListener.openCourse; see CourseEntries. */
public class FragmentCommonProblemBindingImpl extends FragmentCommonProblemBinding {

    /** The course type of each entry, in slot order. */
    private static final int[] COURSES = {3, 4, 5};
    /**
     * The entry views from CourseEntries.take, handed back to CourseEntries.bind with COURSES on
     * each rebind.
     */
    private final View[] entries;
    private long mDirtyFlags = -1L;

    public FragmentCommonProblemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // COURSES.length + 1 slots: with three courses that is 4, the root in slot 0 and the
        // entries from slot 1 on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, COURSES.length + 1, null, null));
    }

    private FragmentCommonProblemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are registered, so no observable change can reach onFieldChange.
        super(bindingComponent, root, 0);
        entries = CourseEntries.take(bindings, COURSES.length);
        setRootTag(root);
        // The 0x4 set here guarantees the entries are bound on the first pass, with a null
        // callback if no listener has been given yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        // Only ids 12 and 17 are recognised; for any other id, false tells the caller the variable
        // does not belong to this layout.
        if (12 == variableId) {
            setOnClickListener((com.lorriren.aylai.ui.fragment.CommonProblemFragment) variable);
        } else if (17 == variableId) {
            setViewModel((com.lorriren.aylai.viewmodel.CommonProblemViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setOnClickListener(@Nullable com.lorriren.aylai.ui.fragment.CommonProblemFragment OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // The OR keeps the pending invalidate bit alongside the new listener bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /** No expression reads the view model, so setting it needs no rebind. */
    @Override
    public void setViewModel(@Nullable com.lorriren.aylai.viewmodel.CommonProblemViewModel ViewModel) {
        this.mViewModel = ViewModel;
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
            // Zeroing inside the lock means bits set by a setter during this pass survive for the
            // next one.
            mDirtyFlags = 0;
        }
        // A final local so the lambda below can capture it. The callback keeps this listener until
        // the next rebind replaces it.
        final com.lorriren.aylai.ui.fragment.CommonProblemFragment onClickListener = mOnClickListener;
        // 0x5 is 0x1 | 0x4, and bit 0x2 is never set in this class. Example: after the first pass
        // a new listener gives flags 0x1, and 0x1 & 0x5 is non-zero, so all three entries are
        // rebound.
        if ((dirtyFlags & 0x5L) != 0) {
            // The lambda returns Unit.INSTANCE to satisfy the Kotlin function type. With no
            // listener, null is passed.
            CourseEntries.bind(entries, COURSES, onClickListener == null ? null : course -> {
                onClickListener.openCourse(course);
                return Unit.INSTANCE;
            });
        }
    }
}
