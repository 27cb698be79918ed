/*
 * Binds one upcoming-appointment card: an AppointmentResult passed to setData fills the topic
 * text, the doctor's full name, the speciality text and an online or offline status dot. The
 * public constructor resolves fourteen views through mapBindings and hands them to the
 * AdapterUpcomingAppointmentBinding superclass, then invalidateAll schedules a first pass. Setters
 * set a bit in mDirtyFlags and call requestRebind. executeBindings then copies and clears those
 * bits under the object lock, and it writes to the views only when the data bit or the invalidate
 * bit is present. The view model is stored but is not used by any binding.
 */
package com.fenberex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenberex.R;

public class AdapterUpcomingAppointmentBindingImpl extends AdapterUpcomingAppointmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the fourteen-entry bindings array. Slots 0 to 4 are not
        // listed here because mapBindings finds those views by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgCalender, 5);
        sViewsWithIds.put(R.id.txtDateAndDay, 6);
        sViewsWithIds.put(R.id.txtTime, 7);
        sViewsWithIds.put(R.id.txtVisitingFeesValue, 8);
        sViewsWithIds.put(R.id.txtVisitFees, 9);
        sViewsWithIds.put(R.id.imgProfile, 10);
        sViewsWithIds.put(R.id.lnrButtons, 11);
        sViewsWithIds.put(2131361940, 12);
        sViewsWithIds.put(2131361926, 13);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public AdapterUpcomingAppointmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 is the total slot count, indices 0 to 13, which matches the highest slot put in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AdapterUpcomingAppointmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass there are no observable fields to watch, which agrees with
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the layout binding tag once the view is held in a field; txtOutLineNotes,
        // txtPhysicianName and txtSpeciality get the same treatment below because they are bound
        // too.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.txtOutLineNotes.setTag(null);
        this.txtPhysicianName.setTag(null);
        this.txtSpeciality.setTag(null);
        // setRootTag stores this binding on the root view, so a later lookup on the same root can
        // retrieve it.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every bound view even before setData is
        // called. In that case data is null, and the views get null topic text, the name "null
        // null" and the offline dot.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, setting bit 0x4, which is the
                // "null" invalidate bit in the flag mapping. executeBindings tests mask 0x5, so
                // this bit alone triggers a full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero bit means a rebind was requested that executeBindings has not yet consumed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by numeric id: 8 goes to setData, 82 goes to setViewModel, and any other
     * id returns false. An object of the wrong type for a matching id throws ClassCastException at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setData((com.fenberex.models.appointmentmodels.AppointmentResult) variable);
        }
        else if (82 == variableId) {
            setViewModel((com.fenberex.viewModel.HomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.fenberex.models.appointmentmodels.AppointmentResult Data) {
        this.mData = Data;
        synchronized(this) {
            // Sets bit 0x1 under the lock so it merges with bits set elsewhere; executeBindings
            // swaps out the whole word under the same lock.
            mDirtyFlags |= 0x1L;
        }
        // Reports property 8 to property-change listeners on this binding, separately from
        // requestRebind, which schedules executeBindings.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Only stores the view model; it sets no dirty bit and requests no rebind, and executeBindings
     * never reads mViewModel.
     */
    public void setViewModel(@Nullable com.fenberex.viewModel.HomeFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the pending bits and zeroes them in one locked step, so a setter that runs
        // during this pass sets a fresh bit and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.String> dataDoctorDetailSpeciality = null;
        java.lang.String viewModelDataDoctorDetailFirstName = null;
        java.lang.String viewModelDataDoctorDetailFirstNameDataDoctorDetailLastName = null;
        com.fenberex.models.appointmentmodels.AppointmentResult data = mData;
        java.lang.String dataTopic = null;
        java.lang.Boolean dataDoctorDetailAvailable = null;
        android.graphics.drawable.Drawable viewModelDataDoctorDetailIsAvailableMboundView1AndroidDrawableOnlineDotWhiteBorderViewModelDataDoctorDetailIsAvailableMboundView1AndroidDrawableOfflineDotWhiteBorder = null;
        java.lang.String viewModelDataDoctorDetailGetFirstNameViewModelDataDoctorDetailLastName = null;
        com.fenberex.models.appointmentmodels.DoctorDetail dataDoctorDetail = null;
        boolean viewModelDataDoctorDetailIsAvailable = false;
        java.lang.String viewModelDataDoctorDetailLastName = null;

        // The mask 0x5 covers data (0x1) and invalidate (0x4); setViewModel sets no bit, so the
        // view model never causes this block to run.
        if ((dirtyFlags & 0x5L) != 0) {



                    // A null data leaves dataTopic and dataDoctorDetail null.
                    if (data != null) {
                        // read data.topic
                        dataTopic = data.getTopic();
                        // read data.doctorDetail
                        dataDoctorDetail = data.getDoctorDetail();
                    }
                    // A null doctor detail leaves the name, availability and speciality locals
                    // null. The name is then built from "null" strings, giving "null null"; a
                    // first name A and last name B give "A B".
                    if (dataDoctorDetail != null) {
                        // read data.doctorDetail.firstName
                        viewModelDataDoctorDetailFirstName = dataDoctorDetail.getFirstName();
                        // read data.doctorDetail.isAvailable
                        dataDoctorDetailAvailable = dataDoctorDetail.isAvailable();
                        // read data.doctorDetail.speciality
                        dataDoctorDetailSpeciality = dataDoctorDetail.getSpeciality();
                        // read data.doctorDetail.lastName
                        viewModelDataDoctorDetailLastName = dataDoctorDetail.getLastName();
                    }


                    // read data.doctorDetail.firstName + " "
                    viewModelDataDoctorDetailFirstNameDataDoctorDetailLastName = (viewModelDataDoctorDetailFirstName) + (" ");
                    // read (data.doctorDetail.firstName + " ") + (data.doctorDetail.lastName)
                    viewModelDataDoctorDetailGetFirstNameViewModelDataDoctorDetailLastName = (viewModelDataDoctorDetailFirstNameDataDoctorDetailLastName) + (viewModelDataDoctorDetailLastName);

                    // read safeUnbox(data.doctorDetail.isAvailable)
                    viewModelDataDoctorDetailIsAvailable = androidx.databinding.ViewDataBinding.safeUnbox(dataDoctorDetailAvailable);
                // safeUnbox above turns a null availability into false, so the offline dot is
                // chosen whenever availability is unknown. The drawable is loaded with
                // AppCompatResources against the image view's context.
                if((dirtyFlags & 0x5L) != 0) {
                    if(viewModelDataDoctorDetailIsAvailable) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read data.doctorDetail.isAvailable ? @drawable/online_dot_white_border : @drawable/offline_dot_white_border
                    viewModelDataDoctorDetailIsAvailableMboundView1AndroidDrawableOnlineDotWhiteBorderViewModelDataDoctorDetailIsAvailableMboundView1AndroidDrawableOfflineDotWhiteBorder = viewModelDataDoctorDetailIsAvailable ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.online_dot_white_border)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.offline_dot_white_border));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // All four views are written under the same mask, so any change to data refreshes
            // every one of them together.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelDataDoctorDetailIsAvailableMboundView1AndroidDrawableOnlineDotWhiteBorderViewModelDataDoctorDetailIsAvailableMboundView1AndroidDrawableOfflineDotWhiteBorder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOutLineNotes, dataTopic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPhysicianName, viewModelDataDoctorDetailGetFirstNameViewModelDataDoctorDetailLastName);
            // Formatting of the speciality list is delegated to concatSpecialities, which receives
            // the TextView and the list, and that list may be null.
            com.fenberex.utils.CommonUtilsKt.concatSpecialities(this.txtSpeciality, dataDoctorDetailSpeciality);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4 before
     * any binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
