/*
 * Keeps an exam page in step with its ExamQuestionViewModel. setViewModel sets bit 0x4,
 * invalidateAll sets 0x8, and LiveData changes reach onFieldChange, which sets 0x1 for the
 * question and 0x2 for the countdown. executeBindings takes and clears the flags under the lock,
 * refreshes only the views whose bits are set and registers each LiveData again as it reads it.
 * Slots: 0 root, 1 countdown, 2 type name, 3 question, 4 picture, 5 option list by id.
 */
package com.lorriren.aylai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.lorriren.aylai.BR;
import com.lorriren.aylai.R;
import com.lorriren.aylai.room.Question;
import com.lorriren.aylai.viewmodel.ExamQuestionViewModel;

/** Follows the view model's question (local field 0) and seconds left (local field 1). */
public class FragmentExamQuestionBindingImpl extends FragmentExamQuestionBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // rvOption has no expression, so it is located by id into slot 5.
        sViewsWithIds.put(R.id.rvOption, 5);
    }
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView4;
    private long mDirtyFlags = -1L;

    public FragmentExamQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 through 5, as listed for this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentExamQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the two LiveData registrations that executeBindings
        // makes.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        // Clears the tags mapBindings used. rvOption was found by id and has no such tag.
        this.tvCountdown.setTag(null);
        this.tvQuestion.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 lies inside both masks in executeBindings, so a full invalidate refills every
            // bound view.
            mDirtyFlags = 0x8L;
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
        // BR.viewModel is the only variable handled; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((ExamQuestionViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ExamQuestionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // The OR keeps any LiveData bits still pending.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes (BR._all) of local fields 0 and 1 count. Anything else returns
        // false and marks nothing dirty.
        if (fieldId != BR._all || localFieldId > 1) return false;
        synchronized(this) {
            // Field 0 is the question and field 1 the countdown, matching the registration indices
            // used in executeBindings.
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so both blocks see the same view model even if setViewModel runs meanwhile.
        ExamQuestionViewModel viewModel = mViewModel;
        // Mask 0xd is 0x1 | 0x4 | 0x8. Example: a countdown tick sets only 0x2, and 0x2 & 0xd is
        // 0, so the question views are not touched.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<Question> question = viewModel == null ? null : viewModel.getQuestion();
            // Observes the question under local field 0 and replaces any earlier LiveData there,
            // so a new view model stops updates from the old one; null drops the registration.
            // Updates arrive only once a lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, question);
            Question value = question == null ? null : question.getValue();
            // With no question value yet, the type name, the question text and the picture all
            // receive null.
            TextViewBindingAdapter.setText(mboundView2, value == null ? null : value.getQuestionTypeName());
            TextViewBindingAdapter.setText(tvQuestion, value == null ? null : value.getQuestion());
            // loadQuestionImageUrl gets the picture value as it is, null included.
            binding.ViewClickBinder.loadQuestionImageUrl(mboundView4, value == null ? null : value.getPic());
        }
        // Mask 0xe is 0x2 | 0x4 | 0x8, so a new question alone leaves the countdown untouched.
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData<Integer> countdown = viewModel == null ? null : viewModel.getCountdown();
            updateLiveDataRegistration(1, countdown);
            Integer seconds = countdown == null ? null : countdown.getValue();
            // A null value clears the text. Otherwise the seconds fill the exam_countdown string;
            // for example, 30 yields that string formatted with 30.
            TextViewBindingAdapter.setText(tvCountdown, seconds == null ? null
                : getRoot().getContext().getString(R.string.exam_countdown, seconds));
        }
    }
}
