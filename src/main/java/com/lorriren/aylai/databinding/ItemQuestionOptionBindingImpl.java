/*
 * Binds one QuestionOption to a row by writing the option's letter into one text view and its
 * content into another. The result image and the root layout are only mapped, so the base class
 * can expose them. setItem marks dirty bit 0x1 and schedules a rebind. invalidateAll sets bit 0x4.
 * executeBindings later takes and clears the bits under the object's lock, then rewrites both
 * texts when either bit is set. isPreview is stored and announced but sets no bit, and no view
 * reads it here.
 */
package com.lorriren.aylai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorriren.aylai.BR;
import com.lorriren.aylai.R;
import com.lorriren.aylai.room.QuestionOption;

/** Shows the option's letter and text; the adapter colours the row and sets the result icon. */
public class ItemQuestionOptionBindingImpl extends ItemQuestionOptionBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The result image has an id but no binding expression, so it reaches slot 3 only through
        // this id-to-slot map.
        sViewsWithIds.put(R.id.iv_result, 3);
    }
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x4 at
     * once.
     */
    private long mDirtyFlags = -1L;

    public ItemQuestionOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 4-slot array: 0 is the root layout, 1 and 2
        // are the bound text views, and 3 is the result image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemQuestionOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[0]
            );
        this.slRoot.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // With 0x4 set, the next executeBindings passes its 0x5 mask and rewrites both texts.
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
        if (BR.item == variableId) {
            setItem((QuestionOption) variable);
        } else if (BR.isPreview == variableId) {
            // A null value passes this cast; a value of another type throws ClassCastException.
            setIsPreview((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable QuestionOption item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Rebinds are queued rather than run here, so several setters called in a row lead to one
        // executeBindings pass.
        super.requestRebind();
    }

    @Override
    public void setIsPreview(@Nullable Boolean isPreview) {
        // Sets no dirty bit and requests no rebind, so a change of preview alone leaves the views
        // as they are.
        this.mIsPreview = isPreview;
        notifyPropertyChanged(BR.isPreview);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Bits are read and cleared under the same lock the setters use, so a bit set during the
        // pass is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuestionOption item = mItem;
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item clears both texts, because null is passed to setText.
            TextViewBindingAdapter.setText(mboundView1, item == null ? null : item.getOption());
            TextViewBindingAdapter.setText(mboundView2, item == null ? null : item.getContent());
        }
    }
}
