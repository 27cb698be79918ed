/*
 * Concrete binding for item_dependent with no variables. The constructor locates the root, profile
 * image and name views, and the binding never writes to them afterwards. mDirtyFlags holds a
 * single redraw bit that invalidateAll sets and executeBindings clears, so hasPendingBindings
 * returns true only between those two calls.
 */
package com.fenberex.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenberex.R;

public class AdapterDependentImpl extends AdapterDependent {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids take slots 1 and 2; slot 0 is the root RelativeLayout, which is why mapBindings is
        // asked for 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgProfilePic, 1);
        sViewsWithIds.put(R.id.txtName, 2);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    // Dirty flags
    private long mDirtyFlags = -1L;

    public AdapterDependentImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AdapterDependentImpl(final androidx.databinding.DataBindingComponent bindingComponent, final android.view.View root, final Object[] bindings) {
        // Slot 1 must be the CircleImageView and slot 2 the TextView, matching the table above.
        super(bindingComponent, root, 0
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the redraw bit and requests a rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Accepts any id without storing the value, and always returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the bit; with no variables there are no view writes.
            mDirtyFlags = 0;
        }
    }
}

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
