/*
 * Fills in the item_file_visit binding. The constructor collects the layout's views into an array
 * by id, passes four of them to the base class, tags the root and marks the binding dirty with
 * invalidateAll. The two setters only store their variables, and executeBindings only clears
 * mDirtyFlags, so neither the listener nor the VisitResult changes any view here. mDirtyFlags is
 * the one state shared by invalidateAll, hasPendingBindings and executeBindings, each of which
 * touches it under synchronized(this).
 */
package com.fenberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenberex.R;
import com.fenberex.models.visit.VisitResult;
import com.fenberex.views.adapters.VisitAdapter;

public class ItemFileVisitBindingImpl extends ItemFileVisitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; the root takes slot 0 without an
        // entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.visitCardView, 1);
        sViewsWithIds.put(R.id.txtVisitName, 2);
        sViewsWithIds.put(R.id.txtFileTime, 3);
        sViewsWithIds.put(R.id.imgDownload, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemFileVisitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 5 covers the root at slot 0 plus the four ids at slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFileVisitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order, so slot 4 goes to
        // imgDownload and slot 1 goes to visitCardView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag(root) attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags and sets only 0x4, the flag tied to no
                // variable; any nonzero value keeps hasPendingBindings true until executeBindings
                // runs.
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
        // Any id other than 12 or 83 returns false and stores nothing.
        if (12 == variableId) {
            setDownloadItemClick((com.fenberex.views.adapters.VisitAdapter.OnDownloadImageClickListener) variable);
        }
        else if (83 == variableId) {
            setVisitResult((com.fenberex.models.visit.VisitResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDownloadItemClick(@Nullable VisitAdapter.OnDownloadImageClickListener DownloadItemClick) {
        // No dirty bit or rebind request follows, so a new listener is only kept for
        // getDownloadItemClick.
        this.mDownloadItemClick = DownloadItemClick;
    }
    @Override
    public void setVisitResult(@Nullable VisitResult VisitResult) {
        this.mVisitResult = VisitResult;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags without updating any view, since no variable of this layout is read
            // here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): downloadItemClick
        flag 1 (0x2L): visitResult
        flag 2 (0x4L): null
    flag mapping end*/
}
