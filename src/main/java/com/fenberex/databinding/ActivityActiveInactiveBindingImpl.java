/*
 * Keeps the switch's checked state in line with the activeInactive variable. It also forwards
 * back-image clicks and switch changes to the view model. Each setter stores its value, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings snapshots and clears the flags,
 * re-applies the checked state when activeInactive or a full invalidation is pending, and attaches
 * both listeners only on a full invalidation. The listeners carry source ids 1 and 2. They land in
 * _internalCallbackOnClick and _internalCallbackOnCheckedChanged, which read mViewModel at event
 * time.
 */
package com.fenberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenberex.R;

public class ActivityActiveInactiveBindingImpl extends ActivityActiveInactiveBinding implements com.fenberex.generated.callback.OnClickListener.Listener, com.fenberex.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the three text views are id-mapped, to slots 3 to 5. Slots 0 to 2 hold the root,
        // the back image and the switch, which the private constructor reads by index.
        sViewsWithIds.put(R.id.txtActiveinactive, 3);
        sViewsWithIds.put(R.id.txtActiveinactiveUsDescription, 4);
        sViewsWithIds.put(R.id.txtActiveStatus, 5);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback101;

    public ActivityActiveInactiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityActiveInactiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on the three views read by index before setRootTag stores this binding
        // on root.
        this.activeInactiveSwitch.setTag(null);
        this.imgBack.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        mCallback100 = new com.fenberex.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 tell the callbacks apart, but since there is one listener of each
        // kind, neither handler tests sourceId.
        mCallback101 = new com.fenberex.generated.callback.OnCheckedChangeListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, which is part of both masks in executeBindings. Right after
                // construction the flags are 0x4, so 0x4 & 0x5 = 0x4 and the switch is checked,
                // and 0x4 & 0x4 is non-zero so the listeners are attached.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 goes to setActiveInactive and id 82 to setViewModel. Any other id returns false so
        // the caller knows the variable is not used here. A non-null value of the wrong type
        // throws ClassCastException at the cast.
        if (1 == variableId) {
            setActiveInactive((java.lang.Boolean) variable);
        }
        else if (82 == variableId) {
            setViewModel((com.fenberex.viewModel.ActiveInactiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActiveInactive(@Nullable java.lang.Boolean ActiveInactive) {
        this.mActiveInactive = ActiveInactive;
        synchronized(this) {
            // Bit 0x1 re-applies the checked state but does not re-attach listeners: 0x1 & 0x5 =
            // 0x1 while 0x1 & 0x4 = 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.fenberex.viewModel.ActiveInactiveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in neither mask in executeBindings, so a new view model changes no view;
            // the callbacks pick it up on the next event.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean activeInactive = mActiveInactive;
        com.fenberex.viewModel.ActiveInactiveViewModel viewModel = mViewModel;
        boolean activeInactiveGetValue = false;
        // 0x5 covers activeInactive (0x1) and a full invalidation (0x4). When neither bit is set,
        // activeInactiveGetValue stays false and is not used.
        if (((dirtyFlags & 0x5L) != 0)) {


            // null unboxes to false
            activeInactiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(activeInactive);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs before setListeners in the same pass, so on the first pass setting the state
            // cannot reach the view model. On later passes, a value that differs from the switch's
            // current state fires the attached listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.activeInactiveSwitch, activeInactiveGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The null inverse listener means user changes are not written back into
            // activeInactive; the view model learns of them only through mCallback101.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.activeInactiveSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback101, (androidx.databinding.InverseBindingListener)null);
            this.imgBack.setOnClickListener(mCallback100);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.fenberex.viewModel.ActiveInactiveViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.backButtonClick(callbackArg_0);
        }
    }
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        com.fenberex.viewModel.ActiveInactiveViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // If the view model is null, the switch change is dropped and the switch keeps its new
        // state.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // callbackArg_1 is the switch's new checked state.
            viewModel.onCheckedChanged(callbackArg_0, callbackArg_1);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activeInactive
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
