/*
 * Completes the time-slot row binding for a layout with two bound views and no id map. Only
 * isUnAvailable affects the views: its setter sets bit 0x2 and requests a rebind, and
 * executeBindings picks the slot text's background from it. setIsSlotAvailable only stores its
 * value. Bit 0x4 marks the initial pass, so the background is set even if neither variable is
 * given.
 */
package com.fenberex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterSlotsBindingImpl extends AdapterSlotsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // sViewsWithIds is null, so no view is found through an id map. The constructor reads slot
        // 0 as the root LinearLayout and slot 1 as the time text.
        sViewsWithIds = null;
    }

    public AdapterSlotsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the slot count, indices 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterSlotsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.rootView.setTag(null);
        this.txtSlotTime.setTag(null);
        setRootTag(root);
        // Sets the initial-pass bit, so the first executeBindings applies the background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough, since 0x6 is the only mask used and it includes 0x4.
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
        // 36 selects isSlotAvailable and 37 selects isUnAvailable. Any other id changes nothing
        // and returns false.
        if (36 == variableId) {
            setIsSlotAvailable((java.lang.Boolean) variable);
        }
        else if (37 == variableId) {
            setIsUnAvailable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSlotAvailable(@Nullable java.lang.Boolean IsSlotAvailable) {
        // Only stores the value. It sets no dirty bit, sends no property notification and requests
        // no rebind, and executeBindings never reads mIsSlotAvailable, so the views do not change.
        this.mIsSlotAvailable = IsSlotAvailable;
    }
    @Override
    public void setIsUnAvailable(@Nullable java.lang.Boolean IsUnAvailable) {
        this.mIsUnAvailable = IsUnAvailable;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so the next pass recomputes the background.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags as one locked step, so a concurrent setter leaves its
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isUnAvailable = mIsUnAvailable;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsUnAvailable = false;
        int isUnAvailableBackgroundRes = 0;
        android.graphics.drawable.Drawable isUnAvailableBackground = null;

        // Runs when isUnAvailable changed (0x2) or on the initial pass (0x4). The 0x1 bit named
        // for isSlotAvailable is never set by its setter and is outside this mask.
        if ((dirtyFlags & 0x6L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(isUnAvailable)
                    androidxDatabindingViewDataBindingSafeUnboxIsUnAvailable = androidx.databinding.ViewDataBinding.safeUnbox(isUnAvailable);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsUnAvailable) {
                        // Bits 0x10 and 0x8 record the branch in the local copy only; mDirtyFlags
                        // is not touched.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(isUnAvailable) ? com.fenberex.R.drawable.rounder_corner_title_bg_5 : com.fenberex.R.drawable.rounder_corner_white_bg
                    isUnAvailableBackgroundRes = ((androidxDatabindingViewDataBindingSafeUnboxIsUnAvailable) ? (com.fenberex.R.drawable.rounder_corner_title_bg_5) : (com.fenberex.R.drawable.rounder_corner_white_bg));
                    // read AppCompatResources.getDrawable(txtSlotTime.getContext(), isUnAvailableBackgroundRes)
                    isUnAvailableBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(txtSlotTime.getContext(), isUnAvailableBackgroundRes);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The background goes on txtSlotTime, not on the root layout. Outside the mask the
            // drawable stays null and nothing is set.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txtSlotTime, isUnAvailableBackground);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSlotAvailable
        flag 1 (0x2L): isUnAvailable
        flag 2 (0x4L): null
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(isUnAvailable) ? @drawable/rounder_corner_title_bg_5 : @drawable/rounder_corner_white_bg
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(isUnAvailable) ? @drawable/rounder_corner_title_bg_5 : @drawable/rounder_corner_white_bg
    flag mapping end*/
    //end
}
