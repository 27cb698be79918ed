/*
 * Shows a filter option as either a check box or a radio button carrying the same label.
 * setIsRadio and setButtonText store their values, set bits 0x1 and 0x2, notify listeners and
 * request a rebind. executeBindings then writes the label to both buttons and sets their
 * visibility so that one is visible and the other is gone. Bit 0x4 is the redraw-all bit from
 * invalidateAll, and all bits are read and cleared together under the object's lock.
 */
package com.fenberex.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterFilterOptionsListBindingImpl extends AdapterFilterOptionsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both tables are null: no views are looked up by id, and slots 0 to 2 hold only the root
        // and the two buttons.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // Dirty flags
    private long mDirtyFlags = -1L;

    public AdapterFilterOptionsListBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AdapterFilterOptionsListBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final android.view.View root, final Object[] bindings) {
        // Slot 1 is the check box and slot 2 the radio button.
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[1]
                , (android.widget.RadioButton) bindings[2]
        );
        this.filterCheckBox.setTag(null);
        this.filterRadio.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is neither variable bit, yet it falls inside both masks 0x5 and 0x6 used in
            // executeBindings, so a full invalidate rewrites both the text and the visibility.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 32 routes to setIsRadio and id 3 to setButtonText, the same ids each setter passes to
        // notifyPropertyChanged; other ids return false.
        if (32 == variableId) {
            setIsRadio((java.lang.Boolean) variable);
        } else if (3 == variableId) {
            setButtonText((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsRadio(@Nullable Boolean IsRadio) {
        this.mIsRadio = IsRadio;
        synchronized (this) {
            // OR-ing keeps the other pending bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setButtonText(@Nullable String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized (this) {
            // OR-ing keeps the other pending bits.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear happen under one lock, so a setter that runs mid-bind triggers
            // another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // isRadio
        java.lang.Boolean isRadio = mIsRadio;
        // buttonText
        java.lang.String buttonText = mButtonText;
        // isRadio ? View.GONE : View.VISIBLE
        int isRadioViewGONEViewVISIBLE = 0;
        // isRadio
        boolean isRadioJavaLangBooleanFalse = false;
        // isRadio ? View.VISIBLE : View.GONE
        int isRadioViewVISIBLEViewGONE = 0;

        // Visibility is recomputed on an isRadio change (0x1) or a full redraw (0x4). safeUnbox
        // turns null into false.
        if ((dirtyFlags & 0x5L) != 0) {


            // read isRadio
            isRadioJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isRadio);
            if ((dirtyFlags & 0x5L) != 0) {
                if (isRadioJavaLangBooleanFalse) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }


            // read isRadio ? View.GONE : View.VISIBLE
            isRadioViewGONEViewVISIBLE = ((isRadioJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read isRadio ? View.VISIBLE : View.GONE
            isRadioViewVISIBLEViewGONE = ((isRadioJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The text step runs on 0x2 or 0x4. For example, a lone setButtonText leaves 0x2, so only
        // this block runs and visibility stays as it was.
        if ((dirtyFlags & 0x6L) != 0) {

            // Both buttons get the label, so a later isRadio change alone shows the correct text
            // without rewriting it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterCheckBox, buttonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterRadio, buttonText);
        }
        // True makes the check box GONE and the radio VISIBLE; false or null does the reverse.
        if ((dirtyFlags & 0x5L) != 0) {

            this.filterCheckBox.setVisibility(isRadioViewGONEViewVISIBLE);
            this.filterRadio.setVisibility(isRadioViewVISIBLEViewGONE);
        }
    }
}

    /* flag mapping
        flag 0 (0x1L): isRadio
        flag 1 (0x2L): buttonText
        flag 2 (0x4L): null
    flag mapping end*/
