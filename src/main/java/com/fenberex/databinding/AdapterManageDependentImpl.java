/*
 * Binds one row of the dependent list. It exposes the row's views through its base class, keeps a
 * position and a view model, and forwards clicks on btnRemove to the view model together with that
 * position. Setters record dirty bits and request a rebind. executeBindings later consumes those
 * bits, and only the full-invalidation bit attaches the click listener. The click callback reads
 * the current fields at click time, so later position or view-model changes need no rebinding.
 */
package com.fenberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenberex.R;

public class AdapterManageDependentImpl extends AdapterManageDependent implements com.fenberex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imgProfilePic, 2);
        sViewsWithIds.put(R.id.lnrNameStatus, 3);
        sViewsWithIds.put(R.id.txtDependentName, 4);
        sViewsWithIds.put(R.id.txtEmailOrStatus, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback59;

    public AdapterManageDependentImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are index 0 for the root, 1 for btnRemove and 2 to 5 for the ids above,
        // and the casts in the next constructor rely on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterManageDependentImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.btnRemove.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.fenberex.generated.callback.OnClickListener(this, 1);
        // Sets only the 0x4 bit, replacing the all-ones initial value, so the first
        // executeBindings attaches the click listener.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (62 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (82 == variableId) {
            setViewModel((com.fenberex.viewModel.ManageDependentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x1 is set under the lock shared with executeBindings, which acts only on 0x4,
            // so a new position schedules a pass that changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.fenberex.viewModel.ManageDependentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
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
            // Snapshot and clear happen under the lock, so bits set by setters during binding
            // survive for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.fenberex.viewModel.ManageDependentViewModel viewModel = mViewModel;
        // True only after invalidateAll: for example 0x4 or 0x5, but never 0x1 or 0x2 from setters
        // alone.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnRemove.setOnClickListener(mCallback59);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.fenberex.viewModel.ManageDependentViewModel viewModel = mViewModel;
        java.lang.Integer position = mPosition;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);



        if (viewModelJavaLangObjectNull) {




            // Unboxing requires position to be non-null whenever a view model is set; with no view
            // model the click is ignored.
            viewModel.onClick(callbackArg_0, position.intValue());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
