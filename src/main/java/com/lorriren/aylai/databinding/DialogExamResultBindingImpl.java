/*
 * Fills the exam result dialog from an ExamResultEntity and wires its two buttons to an
 * ExamResultDialog. Each setter ORs its bit into mDirtyFlags and requests a rebind, and
 * invalidateAll sets the full-pass bit 0x4. executeBindings runs the text block for mask 0x5 and
 * the click block for mask 0x6.
 */
package com.lorriren.aylai.databinding;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lorriren.aylai.BR;
import com.lorriren.aylai.R;
import com.lorriren.aylai.ui.dialog.ExamResultDialog;

import binding.ViewClickBinder;
import entity.ExamResultEntity;
import kotlin.Unit;

/** Shows the result (dirty bit 1) and wires restart (true) and leave (false) to the dialog (bit 2). */
public class DialogExamResultBindingImpl extends DialogExamResultBinding {

    private long mDirtyFlags = -1L;

    public DialogExamResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root and the five tagged text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private DialogExamResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is 1 score, 2 correct, 3 passed, 4 leave and 5 restart; the super call
        // maps them to the parameter order.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        this.tvCorrect.setTag(null);
        this.tvLeave.setTag(null);
        this.tvPassed.setTag(null);
        this.tvRestart.setTag(null);
        this.tvScore.setTag(null);
        setRootTag(root);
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
        // The ids come from BR. An unknown id returns false so the caller knows it was not taken.
        if (BR.examScoreEntity == variableId) {
            setExamScoreEntity((ExamResultEntity) variable);
        } else if (BR.onClickListener == variableId) {
            setOnClickListener((ExamResultDialog) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setExamScoreEntity(@Nullable ExamResultEntity examScoreEntity) {
        this.mExamScoreEntity = examScoreEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.examScoreEntity);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable ExamResultDialog onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Taken and cleared under the lock, so a setter called during the pass leaves its bit
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExamResultEntity result = mExamScoreEntity;
        final ExamResultDialog dialog = mOnClickListener;
        // A null entity skips the block, so texts from an earlier result stay rather than being
        // cleared.
        if ((dirtyFlags & 0x5L) != 0 && result != null) {
            Context context = getRoot().getContext();
            tvScore.setText(context.getString(R.string.exam_result_score, result.getScore()));
            tvCorrect.setText(context.getString(R.string.exam_result_correct, result.getCorrect()));
            // A pass shows the pass text in the green colour and a fail shows the fail text in
            // red. Both colours resolve through the root's context.
            tvPassed.setText(result.getPassed() ? R.string.exam_result_passed : R.string.exam_result_failed);
            tvPassed.setTextColor(context.getColor(result.getPassed() ? R.color.q_animal_cracker_green : R.color.q_red));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // bindClick takes a Kotlin Function0<Unit>, so each Java lambda returns Unit.INSTANCE.
            // With no dialog, both buttons get null.
            ViewClickBinder.bindClick(tvRestart, dialog == null ? null : () -> { dialog.onChoice(true); return Unit.INSTANCE; });
            ViewClickBinder.bindClick(tvLeave, dialog == null ? null : () -> { dialog.onChoice(false); return Unit.INSTANCE; });
        }
    }
}
