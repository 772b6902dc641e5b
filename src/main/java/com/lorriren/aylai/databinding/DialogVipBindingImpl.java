/*
 * Implements the VIP dialog binding with two TextView tabs: their colour and bottom indicator
 * follow the view model's selected tab, and their clicks ask the VipDialog to switch tabs. Setting
 * the view model, or a change in its observed selectTab LiveData, sets dirty bits and requests a
 * rebind. executeBindings takes and clears the bits under the lock, reads the tab value and
 * restyles both tabs. The click handlers are two fixed IndexedClickListener objects created in the
 * constructor and bound on full invalidation. They read mOnClickListener only when a click
 * arrives, so a changed dialog needs no rebind of the clicks.
 */
package com.lorriren.aylai.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.lorriren.aylai.R;
import com.lorriren.aylai.ui.dialog.VipDialog;
import com.lorriren.aylai.viewmodel.VipViewModel;

public class DialogVipBindingImpl extends DialogVipBinding implements app.clicks.IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // vp_vip has an id but no binding expression, so it is reached through index 3 of the
        // mapped views rather than through a tag.
        sViewsWithIds.put(R.id.vp_vip, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    private long mDirtyFlags = -1L;

    public DialogVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the two tab TextViews and the ViewPager2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, holds the observed selectTab LiveData.
        super(bindingComponent, root, 1
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new app.clicks.IndexedClickListener(this, 1);
        mCallback24 = new app.clicks.IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-invalidation bit and the only bit that binds the click
                // listeners.
                mDirtyFlags = 0x8L;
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
        if (12 == variableId) {
            setOnClickListener((com.lorriren.aylai.ui.dialog.VipDialog) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.lorriren.aylai.viewmodel.VipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable com.lorriren.aylai.ui.dialog.VipDialog OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x2 is outside both masks checked in executeBindings because clicks read the
            // dialog at click time; setting it still makes hasPendingBindings true until the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.lorriren.aylai.viewmodel.VipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in the 0xd mask, so a new view model makes the next pass reread selectTab
            // and move the LiveData registration to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the selectTab LiveData registered in executeBindings, and it is
                // the only field that can report a change.
                return onChangeViewModelSelectTab((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectTab(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectTab, int fieldId) {
        // Only a change of the LiveData's value (field id 0) marks the tab bit 0x1 and returns
        // true so that a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VipViewModel viewModel = mViewModel;
        LiveData<Integer> viewModelSelectTab = null;
        boolean firstTabSelected = false;
        boolean secondTabSelected = false;
        int mboundView1TextColor = 0;
        int mboundView2TextColor = 0;
        Drawable mboundView1DrawableBottom = null;
        Drawable mboundView2DrawableBottom = null;

        // 0xd combines the selectTab bit 0x1, the view model bit 0x4 and the full-invalidation bit
        // 0x8.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectTab
                    viewModelSelectTab = viewModel.selectTab;
                }
                // Registers the current LiveData in slot 0, replacing whatever was observed there
                // before, so later value changes come back through onFieldChange.
                updateLiveDataRegistration(0, viewModelSelectTab);

            // read safeUnbox(viewModel.selectTab.value)
            int selectedTab = ViewDataBinding.safeUnbox(viewModelSelectTab != null ? viewModelSelectTab.getValue() : null);
            // For example, a value of 1 selects the second tab, while 2 or a negative value
            // selects neither and leaves both tabs in tab_text_normal with no indicator.
            secondTabSelected = selectedTab == 1;
            firstTabSelected = selectedTab == 0;
            if ((dirtyFlags & 0xdL) != 0) {
                if (secondTabSelected) {
                    dirtyFlags |= 0x80L | 0x800L;
                } else {
                    dirtyFlags |= 0x40L | 0x400L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (firstTabSelected) {
                    dirtyFlags |= 0x20L | 0x200L;
                } else {
                    dirtyFlags |= 0x10L | 0x100L;
                }
            }
            // The selected tab gets color_accent and the vip_tab_indicator drawable; the other tab
            // gets tab_text_normal and a null drawable.
            mboundView2TextColor = secondTabSelected ? ViewDataBinding.getColorFromResource(mboundView2, R.color.color_accent)
                    : ViewDataBinding.getColorFromResource(mboundView2, R.color.tab_text_normal);
            mboundView2DrawableBottom = secondTabSelected ? AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.vip_tab_indicator) : null;
            mboundView1TextColor = firstTabSelected ? ViewDataBinding.getColorFromResource(mboundView1, R.color.color_accent)
                    : ViewDataBinding.getColorFromResource(mboundView1, R.color.tab_text_normal);
            if (firstTabSelected) {
                mboundView1DrawableBottom = AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.vip_tab_indicator);
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {

            // Both tabs are written on every such pass, so a previously selected tab loses its
            // indicator when the selection moves.
            TextViewBindingAdapter.setDrawableBottom(this.mboundView1, mboundView1DrawableBottom);
            this.mboundView1.setTextColor(mboundView1TextColor);
            TextViewBindingAdapter.setDrawableBottom(this.mboundView2, mboundView2DrawableBottom);
            this.mboundView2.setTextColor(mboundView2TextColor);
        }
        // Only full invalidation rebinds the clicks, because the two callbacks are final and never
        // change.
        if ((dirtyFlags & 0x8L) != 0) {

            binding.ViewClickBinder.bindClick(this.mboundView1, mCallback23);
            binding.ViewClickBinder.bindClick(this.mboundView2, mCallback24);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // Reading the field at click time means a dialog set after binding is used without
                // a rebind; with no dialog the click does nothing.
                VipDialog onClickListener = mOnClickListener;
                if (onClickListener != null) {
                    // Source id 1 maps to tab index 0 and source id 2 to tab index 1.
                    onClickListener.switchTab(0);
                }
                break;
            }
            case 2: {
                VipDialog onClickListener = mOnClickListener;
                if (onClickListener != null) {
                    onClickListener.switchTab(1);
                }
                break;
            }
        }
    }
}
// flag mapping
//   flag 0 (0x1L): viewModel.selectTab
//   flag 1 (0x2L): onClickListener
//   flag 2 (0x4L): viewModel
//   flag 3 (0x8L): invalidate all
//   flags 4-11 (0x10L-0x800L): selected tab branches
//  flag mapping end
