/*
 * Builds the exam binding from three slots, the root and the views with ids rv_exam_index and
 * vp_exam, and accepts the onClickListener and viewModel variables. The setters store the value
 * and notify observers of that property id, but with no dirty flags and an empty executeBindings,
 * setting them changes no view; the values are there for whoever reads them back through the
 * getters.
 */
package com.lorriren.aylai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lorriren.aylai.BR;
import com.lorriren.aylai.R;
import com.lorriren.aylai.ui.activity.ExamActivity;
import com.lorriren.aylai.viewmodel.ExamViewModel;

/** The exam screen binds no expressions: its two views are looked up by id. */
public class ActivityExamBindingImpl extends ActivityExamBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_exam_index, 1);
        sViewsWithIds.put(R.id.vp_exam, 2);
    }

    public ActivityExamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, then the two id views at the slots set above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityExamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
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
        // Ids come from BR, so onClickListener is 12 and viewModel 17; any other id returns false
        // to tell the caller this layout lacks it.
        if (BR.onClickListener == variableId) {
            setOnClickListener((ExamActivity) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ExamViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setOnClickListener(@Nullable ExamActivity onClickListener) {
        this.mOnClickListener = onClickListener;
        // No rebind is requested, since no view depends on the listener.
        notifyPropertyChanged(BR.onClickListener);
    }

    @Override
    public void setViewModel(@Nullable ExamViewModel viewModel) {
        this.mViewModel = viewModel;
        notifyPropertyChanged(BR.viewModel);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
