/*
 * Connects the manage-dependent screen's back image and add button to a ManageDependentViewModel.
 * The constructor maps six views, builds two click callbacks and marks the binding fully dirty.
 * The first executeBindings then attaches the listeners. Each click is sent to
 * _internalCallbackOnClick, which calls the current view model, or nothing if it is null.
 */
package com.fenberex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenberex.R;
import com.fenberex.generated.callback.OnClickListener;
import com.fenberex.viewModel.ManageDependentViewModel;

public class ActivityManageDependentBindingImpl extends ActivityManageDependentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null value means this layout includes no other layouts.
        sIncludes = null;
        // Slots 3 to 5 are found by id only. Slots 0 to 2 are the root and the two clickable
        // views, and they are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtDependants, 3);
        sViewsWithIds.put(R.id.imgNoData, 4);
        sViewsWithIds.put(R.id.recyclerViewManageDependent, 5);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    // listeners
    private final View.OnClickListener mCallback86;
    private final View.OnClickListener mCallback85;

    public ActivityManageDependentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityManageDependentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[3]
            );
        this.btnAddDependent.setTag(null);
        this.imgBackManageDependent.setTag(null);
        // The root scroll view is kept in a private field, since the parent class has no field for
        // it.
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback85 = new OnClickListener(this, 1);
        mCallback86 = new OnClickListener(this, 2);
        // Sets bit 0x2, so the first executeBindings attaches both click listeners.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 82 is the only variable id accepted; for any other id this returns false and stores
        // nothing.
        if (82 == variableId) {
            setViewModel((ManageDependentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ManageDependentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings never checks bit 0x1. A new view model does not need new listeners,
            // because they read mViewModel when the click happens.
            mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        ManageDependentViewModel viewModel = mViewModel;

        // The listeners are attached only on a full rebind, which here means only after
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnAddDependent.setOnClickListener(mCallback86);
            this.imgBackManageDependent.setOnClickListener(mCallback85);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        ManageDependentViewModel viewModel = mViewModel;

        switch(sourceId) {
            // Source 1 comes from the back image and calls backButtonClick. Source 2 comes from
            // the add button and calls onClick.
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.backButtonClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
