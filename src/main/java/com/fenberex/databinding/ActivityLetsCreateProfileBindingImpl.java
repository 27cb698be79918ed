/*
 * Wires one button on the create-profile screen to the view model and nothing else. The only
 * binding work is attaching the click listener on the pass after invalidateAll, and the listener
 * reads mCreateProfileViewModel when tapped. No LiveData or observable is watched, so
 * onFieldChange never reports a change.
 */
package com.fenberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenberex.R;

/**
 * The button calls createProfileViewModel.click; the greeting and name are written by the
 * activity.
 */
public class ActivityLetsCreateProfileBindingImpl extends ActivityLetsCreateProfileBinding  implements com.fenberex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tvTiming and tvName have ids but no bindings, so mapBindings places them at slots 2 and
        // 3. The constructor then passes bindings[3] as tvName and bindings[2] as tvTiming to
        // match.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTiming, 2);
        sViewsWithIds.put(R.id.tvName, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback209;

    public ActivityLetsCreateProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 button, 2 tvTiming, 3 tvName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLetsCreateProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing here is observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Only the bound views have their tags cleared; tvName and tvTiming were found by id.
        this.createprofileRoot.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback209 = new com.fenberex.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x2, the only bit executeBindings checks, so the first pass attaches the
        // listener.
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
        // 7 matches the id setCreateProfileViewModel passes to notifyPropertyChanged; other ids
        // return false.
        if (7 == variableId) {
            setCreateProfileViewModel((com.fenberex.viewModel.OnBoardingSingleClickViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCreateProfileViewModel(@Nullable com.fenberex.viewModel.OnBoardingSingleClickViewModel CreateProfileViewModel) {
        this.mCreateProfileViewModel = CreateProfileViewModel;
        synchronized(this) {
            // executeBindings never checks flag 0x1, so setting the view model redraws nothing.
            // hasPendingBindings still reports it as pending until the next pass clears the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because there are no observed fields, so every change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is swapped under the lock, so bits set during the pass wait for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback209);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // createProfileViewModel
                com.fenberex.viewModel.OnBoardingSingleClickViewModel createProfileViewModel = mCreateProfileViewModel;
                // createProfileViewModel != null
                boolean createProfileViewModelJavaLangObjectNull = false;

                // A null view model at click time drops the click.
                createProfileViewModelJavaLangObjectNull = (createProfileViewModel) != (null);
                if (createProfileViewModelJavaLangObjectNull) {

                    createProfileViewModel.click(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): createProfileViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
