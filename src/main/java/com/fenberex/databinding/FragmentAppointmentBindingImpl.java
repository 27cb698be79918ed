/*
 * Finds the fourteen id-bearing views of the appointments screen, from the tab strip and visit-now
 * header to the list and its empty-state image, and hands them to FragmentAppointmentBinding. The
 * static table numbers each view id, mapBindings fills an array by those numbers, and the
 * constructor passes the array entries in the superclass's parameter order. Beyond that, the class
 * only tracks one dirty flag, which executeBindings clears without touching any view.
 */
package com.fenberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenberex.R;

/**
 * The appointments layout binds no expression: every view is looked up by id and driven by
 * AppointmentFragment.
 */
public class FragmentAppointmentBindingImpl extends FragmentAppointmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run from 1 to 14 with the root at 0, which is why mapBindings is asked for
        // 15 entries. Adding a view id means a new slot, a larger count and a new constructor
        // argument.
        sViewsWithIds.put(R.id.rltTabs, 1);
        sViewsWithIds.put(R.id.appointmentTabLayout, 2);
        sViewsWithIds.put(R.id.visitNowTab, 3);
        sViewsWithIds.put(R.id.visitNowHeader, 4);
        sViewsWithIds.put(R.id.txtDateHeader, 5);
        sViewsWithIds.put(R.id.rltTopView, 6);
        sViewsWithIds.put(R.id.imgProfile, 7);
        sViewsWithIds.put(R.id.txtPhysicianName, 8);
        sViewsWithIds.put(R.id.txtTopicName, 9);
        sViewsWithIds.put(R.id.txtTime, 10);
        sViewsWithIds.put(R.id.txtRescheduleLabel, 11);
        sViewsWithIds.put(R.id.btnJoin, 12);
        sViewsWithIds.put(R.id.recyclerViewAppointment, 13);
        sViewsWithIds.put(R.id.txtNotificationNoData, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAppointmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentAppointmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor, not slot order: the TabLayout from slot 2
        // comes first and btnJoin from slot 12 second, so each index must keep pointing at the
        // view whose id was given that slot. txtNotificationNoData, in slot 14, is cast to
        // ImageView, so the layout element with that id must be an ImageView or construction fails
        // with ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (com.fenberex.views.adapters.stickyheader.HeaderRecyclerView) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one flag so the first scheduled rebind still runs and clears it.
                mDirtyFlags = 0x1L;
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
            return variableSet;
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
        // Clears the pending flag; the layout has no expression, so no view is written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
