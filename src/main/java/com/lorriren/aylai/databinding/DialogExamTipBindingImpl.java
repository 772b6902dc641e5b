/*
 * Sets the exam tip dialog's title, content and confirm texts from the ExamTipDialog's kind, and
 * binds cancel and confirm to onChoice(false) and onChoice(true). Setting the dialog ORs 0x1 into
 * mDirtyFlags and invalidateAll sets 0x2. executeBindings acts only when one of those bits is set
 * and a dialog is present.
 */
package com.lorriren.aylai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lorriren.aylai.BR;
import com.lorriren.aylai.R;
import com.lorriren.aylai.ui.dialog.ExamTipDialog;

import binding.ViewClickBinder;
import kotlin.Unit;

/** Kind 1 shows the start tip, kind 2 the finish tip; both buttons report the choice to the dialog. */
public class DialogExamTipBindingImpl extends DialogExamTipBinding {

    /**
     * The title, in slot 1; the base class has no public field for it.
     */
    @NonNull
    private final TextView mboundView1;
    private long mDirtyFlags = -1L;

    public DialogExamTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, title, content, cancel and confirm, all found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private DialogExamTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvContent.setTag(null);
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
        if (BR.onClickListener == variableId) {
            setOnClickListener((ExamTipDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOnClickListener(@Nullable ExamTipDialog onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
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
            // Taken and cleared under the lock, so a dialog set during the pass leaves its bit for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ExamTipDialog dialog = mOnClickListener;
        // With no dialog, the pass returns at once, so earlier texts and clicks stay bound instead
        // of being cleared.
        if ((dirtyFlags & 0x3L) == 0 || dialog == null) return;
        // Any kind but 1, such as 2 or 0, falls to the finish texts.
        boolean start = dialog.getKind() == 1;
        mboundView1.setText(start ? R.string.exam_tip_start_title : R.string.exam_tip_finish_title);
        tvContent.setText(start ? R.string.exam_tip_start : R.string.exam_tip_finish);
        tvConfirm.setText(start ? R.string.exam_tip_start_accept : R.string.exam_tip_finish_accept);
        // Each lambda returns Unit.INSTANCE to fit the Function0<Unit> that bindClick takes.
        ViewClickBinder.bindClick(tvCancel, () -> { dialog.onChoice(false); return Unit.INSTANCE; });
        ViewClickBinder.bindClick(tvConfirm, () -> { dialog.onChoice(true); return Unit.INSTANCE; });
    }
}
