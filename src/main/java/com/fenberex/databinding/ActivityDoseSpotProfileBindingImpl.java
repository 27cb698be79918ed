/*
 * Concrete binding for activity_dose_spot_profile that wires four click listeners once and routes
 * every click through _internalCallbackOnClick. mDirtyFlags is shared between the setter and
 * executeBindings: bit 0x1 marks a new view model and bit 0x2 marks a full pass, and only 0x2
 * makes executeBindings attach listeners. The handlers read mDoseSpotViewModel at click time, so
 * replacing the view model needs no rewiring, and a click before any view model is set does
 * nothing.
 */
package com.fenberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenberex.R;

/**
 * Back calls doseSpotViewModel.backButtonClick; the three buttons share
 * doseSpotViewModel.onClick, which tells them apart by view id.
 */
public class ActivityDoseSpotProfileBindingImpl extends ActivityDoseSpotProfileBinding  implements com.fenberex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title text has an id but no binding expression, so mapBindings finds it by id and
        // stores it at index 5; indexes 0 to 4 hold the tagged views.
        sViewsWithIds.put(R.id.txtDoseSpotProfile, 5);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback210;
    @Nullable
    private final android.view.View.OnClickListener mCallback211;
    @Nullable
    private final android.view.View.OnClickListener mCallback212;
    @Nullable
    private final android.view.View.OnClickListener mCallback213;

    public ActivityDoseSpotProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root layout, 1 image view, 2 create profile button, 3 save changes button,
        // 4 next button, 5 title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDoseSpotProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags mapBindings read to locate these views, before setRootTag marks the root
        // as owning this binding.
        this.btnCreateDosespotProfile.setTag(null);
        this.btnNext.setTag(null);
        this.btnSaveChanges.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.rootDoseSpotRecord.setTag(null);
        setRootTag(root);
        // listeners
        mCallback210 = new com.fenberex.generated.callback.OnClickListener(this, 1);
        mCallback211 = new com.fenberex.generated.callback.OnClickListener(this, 2);
        mCallback212 = new com.fenberex.generated.callback.OnClickListener(this, 3);
        mCallback213 = new com.fenberex.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them. 0x2 alone forces the listener
                // wiring, and a pending 0x1 can be dropped because executeBindings never tests it.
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
        // 11 is BR.doseSpotViewModel. Any other id returns false, and a value of the wrong type
        // for id 11 fails the cast with ClassCastException.
        if (11 == variableId) {
            setDoseSpotViewModel((com.fenberex.viewModel.DoseSpotProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDoseSpotViewModel(@Nullable com.fenberex.viewModel.DoseSpotProfileViewModel DoseSpotViewModel) {
        // The field is written before the flag and the rebind request, so the following pass and
        // any later click see the new value. Example: after the first pass mDirtyFlags is 0; this
        // sets it to 0x1, and executeBindings then finds 0x1 & 0x2 = 0 and leaves the listeners as
        // they are.
        this.mDoseSpotViewModel = DoseSpotViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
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
            // Flags are read and reset under the lock, so a setter running during the pass marks
            // its change for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True only after invalidateAll, whether from the constructor or from a caller, so the
        // listeners are attached on the first pass and again only after another invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnCreateDosespotProfile.setOnClickListener(mCallback211);
            this.btnNext.setOnClickListener(mCallback213);
            this.btnSaveChanges.setOnClickListener(mCallback212);
            this.mboundView1.setOnClickListener(mCallback210);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // doseSpotViewModel
                com.fenberex.viewModel.DoseSpotProfileViewModel doseSpotViewModel = mDoseSpotViewModel;
                // doseSpotViewModel != null
                boolean doseSpotViewModelJavaLangObjectNull = false;

                doseSpotViewModelJavaLangObjectNull = (doseSpotViewModel) != (null);
                // Before setDoseSpotViewModel is called, or after it is set to null, the click is
                // ignored.
                if (doseSpotViewModelJavaLangObjectNull) {

                    doseSpotViewModel.backButtonClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // doseSpotViewModel
                com.fenberex.viewModel.DoseSpotProfileViewModel doseSpotViewModel = mDoseSpotViewModel;
                // doseSpotViewModel != null
                boolean doseSpotViewModelJavaLangObjectNull = false;

                doseSpotViewModelJavaLangObjectNull = (doseSpotViewModel) != (null);
                if (doseSpotViewModelJavaLangObjectNull) {

                    // Cases 2, 3 and 4 make this same call, each passing the view its listener
                    // received.
                    doseSpotViewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // doseSpotViewModel
                com.fenberex.viewModel.DoseSpotProfileViewModel doseSpotViewModel = mDoseSpotViewModel;
                // doseSpotViewModel != null
                boolean doseSpotViewModelJavaLangObjectNull = false;

                doseSpotViewModelJavaLangObjectNull = (doseSpotViewModel) != (null);
                if (doseSpotViewModelJavaLangObjectNull) {

                    doseSpotViewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // doseSpotViewModel
                com.fenberex.viewModel.DoseSpotProfileViewModel doseSpotViewModel = mDoseSpotViewModel;
                // doseSpotViewModel != null
                boolean doseSpotViewModelJavaLangObjectNull = false;

                doseSpotViewModelJavaLangObjectNull = (doseSpotViewModel) != (null);
                if (doseSpotViewModelJavaLangObjectNull) {

                    doseSpotViewModel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): doseSpotViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
