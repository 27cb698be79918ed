/*
 * Wires the notification-permission screen's single button to the view model's click method. The
 * constructor maps three view slots, creates click callback 1 and invalidates, so the first
 * executeBindings attaches that callback to the button. Clicks then reach
 * _internalCallbackOnClick, which reads the current view model and calls click when it is not
 * null. The setter marks bit 0x1 and requests a rebind, but the bindings only act on the
 * full-invalidation bit 0x2.
 */
package com.fenberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenberex.R;

/**
 * The continue button calls onNotificatioPermissionViewModel.click; the logo is loaded by the
 * activity.
 */
public class ActivityNotificationPermissionBindingImpl extends ActivityNotificationPermissionBinding  implements com.fenberex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // imgLogo is located by its id in slot 1; the button in slot 2 and the root in slot 0 are
        // found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgLogo, 1);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback205;

    public ActivityNotificationPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 is imgLogo and 2 is the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so onFieldChange is never registered for anything.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        this.notificationPermissionRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback205 = new com.fenberex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings checks, so this leads to the listener being
                // attached.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 54 selects the view model; any other id returns false.
        if (54 == variableId) {
            setOnNotificatioPermissionViewModel((com.fenberex.viewModel.OnBoardingSingleClickViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnNotificatioPermissionViewModel(@Nullable com.fenberex.viewModel.OnBoardingSingleClickViewModel OnNotificatioPermissionViewModel) {
        this.mOnNotificatioPermissionViewModel = OnNotificatioPermissionViewModel;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so a new model only clears the flags. The
            // existing listener still reaches the new model, because it reads the field when
            // clicked.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's view-model property react before the rebind is
        // scheduled.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps any bit set during this pass for the next
            // pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only on a full invalidation, normally once, from the constructor.
            this.mboundView2.setOnClickListener(mCallback205);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // onNotificatioPermissionViewModel
                com.fenberex.viewModel.OnBoardingSingleClickViewModel onNotificatioPermissionViewModel = mOnNotificatioPermissionViewModel;
                // onNotificatioPermissionViewModel != null
                boolean onNotificatioPermissionViewModelJavaLangObjectNull = false;

                onNotificatioPermissionViewModelJavaLangObjectNull = (onNotificatioPermissionViewModel) != (null);
                if (onNotificatioPermissionViewModelJavaLangObjectNull) {

                    // Receives the clicked button; a click made before a model is set does
                    // nothing.
                    onNotificatioPermissionViewModel.click(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onNotificatioPermissionViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
