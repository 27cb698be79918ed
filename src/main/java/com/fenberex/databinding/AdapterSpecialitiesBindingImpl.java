/*
 * Concrete binding that shows the speciality name from a SpecialityDetails in txtSpecialities.
 * setSpecialitiesDetails and invalidateAll record dirty bits under the object lock and request a
 * rebind. executeBindings then takes and clears those bits and, when either is set, reads
 * getSpeciality and writes the result to the text view. imgSpecialities is only located, never
 * given content here.
 */
package com.fenberex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenberex.R;
import com.fenberex.models.SpecialityDetails;

public class AdapterSpecialitiesBindingImpl extends AdapterSpecialitiesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image is found by id, at slot 2. The root and the text view come from slots 0
        // and 1.
        sViewsWithIds.put(R.id.imgSpecialities, 2);
    }

    public AdapterSpecialitiesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, 0 to 2, match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterSpecialitiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.rootView.setTag(null);
        this.txtSpecialities.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the text is set, and left empty if no details exist yet.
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
        // Any other variable id returns false and leaves the binding as it was.
        if (72 == variableId) {
            setSpecialitiesDetails((SpecialityDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpecialitiesDetails(@Nullable SpecialityDetails SpecialitiesDetails) {
        this.mSpecialitiesDetails = SpecialitiesDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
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
            // Reading and clearing the bits together under the lock means details set during this
            // pass mark fresh bits for the next one.
            mDirtyFlags = 0;
        }
        com.fenberex.models.SpecialityDetails specialitiesDetails = mSpecialitiesDetails;
        java.lang.String specialitiesDetailsGetSpeciality = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null details object leaves the string null, so the text view is cleared
                // instead of the call throwing.
                if (specialitiesDetails != null) {
                    // read specialitiesDetails.getSpeciality
                    specialitiesDetailsGetSpeciality = specialitiesDetails.getSpeciality();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSpecialities, specialitiesDetailsGetSpeciality);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): specialitiesDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
