/*
 * Drives the visibility of the home screen's two lists from two nullable Boolean flags. Each flag
 * setter stores its value, sets a dirty bit under the instance lock and asks for a rebind.
 * executeBindings then takes and clears the bits, and for each flag whose bit or the
 * full-invalidate bit is set, shows one list and hides its paired image, or the reverse. The view
 * model is stored for callers but takes no part in the bindings.
 */
package com.fenberex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenberex.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by ID and placed in slots 5 to 17; slots 0 to
        // 4 hold the root, imgNoData, both lists and mboundView4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTimeGrating, 5);
        sViewsWithIds.put(R.id.txtUserName, 6);
        sViewsWithIds.put(R.id.visitNowTab, 7);
        sViewsWithIds.put(R.id.txtInCall, 8);
        sViewsWithIds.put(R.id.rltTopView, 9);
        sViewsWithIds.put(R.id.txtRescheduleLabel, 10);
        sViewsWithIds.put(R.id.imgProfile, 11);
        sViewsWithIds.put(R.id.txtPhysicianName, 12);
        sViewsWithIds.put(R.id.txtTime, 13);
        sViewsWithIds.put(R.id.txtTopicName, 14);
        sViewsWithIds.put(R.id.btnJoin, 15);
        sViewsWithIds.put(R.id.txtUpComingAppointment, 16);
        sViewsWithIds.put(R.id.txtMyPhysician, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;

    /**
     * mapBindings fills an 18-slot array (indexes 0 to 17) that the private constructor casts into
     * typed fields; each cast must match the real class of the view in that slot.
     */
    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.imgNoData.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerViewMyPhysicians.setTag(null);
        this.recyclerViewUpcomingAppointment.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x8, which both the 0x9 and 0xa masks match, so the first pass applies
        // the state for two null flags: both lists GONE and both paired images VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (38 == variableId) {
            setIsUpComingAppointment((java.lang.Boolean) variable);
        }
        else if (25 == variableId) {
            setIsMyPhysician((java.lang.Boolean) variable);
        }
        else if (82 == variableId) {
            setViewModel((com.fenberex.viewModel.HomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsUpComingAppointment(@Nullable java.lang.Boolean isUpComingAppointment) {
        this.mIsUpComingAppointment = isUpComingAppointment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setIsMyPhysician(@Nullable java.lang.Boolean isMyPhysician) {
        this.mIsMyPhysician = isMyPhysician;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.fenberex.viewModel.HomeFragmentViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isUpComingAppointment = mIsUpComingAppointment;
        java.lang.Boolean isMyPhysician = mIsMyPhysician;
        int isMyPhysicianBooleanValueInt8ViewGONE = 0;
        int isUpComingAppointmentBooleanValueInt8View0 = 0;
        boolean isUpComingAppointmentBooleanValue = false;
        int isUpComingAppointmentBooleanValueInt0View8 = 0;
        int isMyPhysicianBooleanValueInt0View8 = 0;
        boolean isMyPhysicianBooleanValue = false;

        // Example: isUpComingAppointment true gives recyclerViewUpcomingAppointment VISIBLE and
        // imgNoData GONE; false or null reverses them, so exactly one of the pair is shown.
        if ((dirtyFlags & 0x9L) != 0) {

            // read isUpComingAppointment, a null value counts as false
            isUpComingAppointmentBooleanValue = ViewDataBinding.safeUnbox(isUpComingAppointment);
            // These higher bits only mark the branch taken on the local copy and are never stored
            // back into mDirtyFlags.
            if((dirtyFlags & 0x9L) != 0) {
                if(isUpComingAppointmentBooleanValue) {
                        dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }


                // read isUpComingAppointment.booleanValue() ? View.GONE : View.VISIBLE
                isUpComingAppointmentBooleanValueInt8View0 = ((isUpComingAppointmentBooleanValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isUpComingAppointment.booleanValue() ? View.VISIBLE : View.GONE
                isUpComingAppointmentBooleanValueInt0View8 = ((isUpComingAppointmentBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same pattern for isMyPhysician: true shows recyclerViewMyPhysicians and hides
        // mboundView4, while false or null does the opposite.
        if ((dirtyFlags & 0xaL) != 0) {

            // read isMyPhysician, a null value counts as false
            isMyPhysicianBooleanValue = ViewDataBinding.safeUnbox(isMyPhysician);
            if((dirtyFlags & 0xaL) != 0) {
                if(isMyPhysicianBooleanValue) {
                        dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
            }


                // read isMyPhysician.booleanValue() ? View.VISIBLE : View.GONE
                isMyPhysicianBooleanValueInt0View8 = ((isMyPhysicianBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isMyPhysician.booleanValue() ? View.GONE : View.VISIBLE
                isMyPhysicianBooleanValueInt8ViewGONE = ((isMyPhysicianBooleanValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Views are written only after both groups are computed, and only for groups marked dirty,
        // so changing one flag leaves the other pair's visibility untouched.
        if ((dirtyFlags & 0x9L) != 0) {

            this.imgNoData.setVisibility(isUpComingAppointmentBooleanValueInt8View0);
            this.recyclerViewUpcomingAppointment.setVisibility(isUpComingAppointmentBooleanValueInt0View8);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView4.setVisibility(isMyPhysicianBooleanValueInt8ViewGONE);
            this.recyclerViewMyPhysicians.setVisibility(isMyPhysicianBooleanValueInt0View8);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
