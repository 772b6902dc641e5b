/*
 * Holds four slots, the root LinearLayout at 0, the agreement CheckBox at 1, the login TextView at
 * 2 and tvUser at 3, and one observed field, viewModel.agree at local 0. Setting the view model
 * marks 0x4 and rebinds, which registers agree and ticks the box from it; ticking the box runs the
 * inverse listener, which writes agree, and that LiveData change comes back through onFieldChange
 * as 0x1 to set the box again.
 */
package com.lorriren.aylai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.lorriren.aylai.R;
import com.lorriren.aylai.ui.activity.LoginActivity;
import com.welsalia.common.module.wechatlogin.AhzyLoginViewModel;

/**
 * Binds the login page: the agreement box two-way to viewModel.agree and the WeChat button to
 * onClickListener.login().
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_user, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CheckBox mboundView1;
    @NonNull
    private final TextView mboundView2;
    // Writes the box's state back into viewModel.agree.
    private final InverseBindingListener mboundView1androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The view model is read when the box changes, not when the listener was made, so this
            // listener is attached once and follows later setViewModel calls; with no view model
            // the tick is not stored.
            AhzyLoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.getAgree().setValue(mboundView1.isChecked());
            }
        }
    };
    // 0x1 viewModel.agree, 0x2 onClickListener, 0x4 viewModel, 0x8 invalidate all
    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the agree LiveData, registered in slot 0.
        super(bindingComponent, root, 1, (TextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the -1 from the field with 0x8, so the first pass also attaches the checkbox
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (12 == variableId) {
            setOnClickListener((LoginActivity) variable);
        } else if (17 == variableId) {
            setViewModel((AhzyLoginViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setOnClickListener(@Nullable LoginActivity OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AhzyLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only agree (local 0) changes arriving with field id 0 count; anything else is refused
        // and causes no rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Read and cleared together under the lock, so a change during the pass is kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AhzyLoginViewModel viewModel = mViewModel;
        LoginActivity onClickListener = mOnClickListener;
        // 0xd is agree, view model and full pass; a listener change alone leaves the box
        // untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            MutableLiveData<Boolean> viewModelAgree = viewModel != null ? viewModel.getAgree() : null;
            updateLiveDataRegistration(0, viewModelAgree);
            // A null view model or unset agree gives false, so the box shows unticked.
            boolean agree = safeUnbox(viewModelAgree != null ? viewModelAgree.getValue() : null);
            // setChecked changes the box only when it differs, so the value written back by the
            // inverse listener ends the round trip.
            CompoundButtonBindingAdapter.setChecked(this.mboundView1, agree);
        }
        // The listener is attached only on a full pass, since it reads mViewModel itself.
        if ((dirtyFlags & 0x8L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.mboundView1, null, mboundView1androidCheckedAttrChanged);
        }
        // 0xa is the listener and the full pass; the tap calls login on the activity captured
        // here, and a null listener clears the tap.
        if ((dirtyFlags & 0xaL) != 0) {
            binding.ViewClickBinder.bindClick(this.mboundView2,
                onClickListener == null ? null : (View.OnClickListener) v -> onClickListener.login());
        }
    }
}
