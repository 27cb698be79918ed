/*
 * Binds one physician record to the physician list item layout, setting the name, specialities,
 * fee text, a favourite heart, an approved-PCP label and an online or offline status dot.
 * setPhysicianDetails stores the record, sets dirty bit 0x1 and requests a rebind; executeBindings
 * later snapshots and clears the flags under the instance lock and reads the record once. Inside
 * executeBindings, bits from 0x4 to 0x800 are set only on the local copy to record which side of
 * each condition was taken, and bits 0x80 and 0x800 gate the fee reads. invalidateAll runs at
 * construction so the first bind happens with or without a record.
 */
package com.fenberex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenberex.R;

public class AdapterPhysicianBindingImpl extends AdapterPhysicianBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 11 are views looked up by id; slots 0 to 6 are found by binding tags, and
        // slot 2, the status dot, has no public field, so it is kept in mboundView2.
        sViewsWithIds.put(R.id.rltTopView, 7);
        sViewsWithIds.put(R.id.imgProfile, 8);
        sViewsWithIds.put(R.id.txtVisitFee, 9);
        sViewsWithIds.put(R.id.btnVisitNow, 10);
        sViewsWithIds.put(R.id.btnBookAppointment, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // all bits set: everything needs binding at start
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdapterPhysicianBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, 0 to 11, matching the highest index cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AdapterPhysicianBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract class's field order, not slot order, so each cast must
        // pair the right slot with the right view type; a mismatch fails with ClassCastException
        // when the view is bound.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared on every view reached through a binding tag, then the root is tagged
        // with this binding and a first bind is scheduled.
        this.imgHeart.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.txtMyPCP.setTag(null);
        this.txtPhysicianName.setTag(null);
        this.txtSpeciality.setTag(null);
        this.txtVisitFeesValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass; every block in executeBindings that reads the record
                // tests the mask 0x3, so either 0x1 or 0x2 alone is enough.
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
        // Any id other than 60 returns false and leaves the state unchanged.
        boolean variableSet = true;
        // 60 is the variable id of physicianDetails
        if (60 == variableId) {
            setPhysicianDetails((com.fenberex.models.physiciansModel.PhysicianDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhysicianDetails(@Nullable com.fenberex.models.physiciansModel.PhysicianDetails PhysicianDetails) {
        this.mPhysicianDetails = PhysicianDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable fields are registered and
        // there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setter running during this pass sets new
            // bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenberex.models.physiciansModel.PhysicianDetails physicianDetails = mPhysicianDetails;
        java.lang.String physicianDetailsLastName = null;
        android.graphics.drawable.Drawable physicianDetailsAvailableOnlineDotOfflineDot = null;
        boolean physicianDetailsFavorite = false;
        java.lang.String physicianDetailsPcpStatus = null;
        java.lang.String physicianDetailsPracticeDetailsFees = null;
        boolean physicianDetailsPcpStatusEqualsAPPROVED = false;
        int physicianDetailsFavoriteViewVISIBLEViewGONE = 0;
        java.lang.String physicianDetailsFirstName = null;
        java.util.List<java.lang.String> physicianDetailsSpeciality = null;
        java.lang.String physicianDetailsFirstNameJavaLangString = null;
        java.lang.String physicianDetailsFirstNameJavaLangStringPhysicianDetailsLastName = null;
        com.fenberex.models.physiciansModel.PracticeDetail physicianDetailsPracticeDetails = null;
        boolean physicianDetailsAvailable = false;
        java.lang.String txtVisitFeesValueAndroidStringDollarFees = null;
        boolean physicianDetailsPracticeDetailsNotNull = false;
        boolean physicianDetailsPracticeDetailsFeesNotNull = false;
        boolean physicianDetailsHasFees = false;
        int physicianDetailsPcpStatusEqualsAPPROVEDViewVISIBLEViewGONE = 0;
        java.lang.String txtVisitFeesValueText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record the strings and list stay null and the booleans false, so the
                // heart and PCP label are GONE, the offline dot shows, the name is null and the
                // fee text is the dollar format with an empty amount.
                if (physicianDetails != null) {
                    // read physicianDetails.lastName
                    physicianDetailsLastName = physicianDetails.getLastName();
                    // read physicianDetails.favorite
                    physicianDetailsFavorite = physicianDetails.isFavourite();
                    // read physicianDetails.firstName
                    physicianDetailsFirstName = physicianDetails.getFirstName();
                    // read physicianDetails.pcpStatus
                    physicianDetailsPcpStatus = physicianDetails.getPcpStatus();
                    // read physicianDetails.practiceDetails
                    physicianDetailsPracticeDetails = physicianDetails.getPracticeDetails();
                    // read physicianDetails.available
                    physicianDetailsAvailable = physicianDetails.isAvailable();
                    // read physicianDetails.speciality
                    physicianDetailsSpeciality = physicianDetails.getSpeciality();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (physicianDetailsFavorite) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (physicianDetailsAvailable) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // Favourite maps straight to the heart's visibility: true shows it, false removes
                // it from the layout with GONE.
                physicianDetailsFavoriteViewVISIBLEViewGONE = physicianDetailsFavorite ? android.view.View.VISIBLE : android.view.View.GONE;
                physicianDetailsPracticeDetailsNotNull = physicianDetailsPracticeDetails != null;
                // The dot drawable is resolved with AppCompatResources against mboundView2's
                // context, choosing the online or offline white-bordered dot from the availability
                // flag.
                if (physicianDetailsAvailable) {
                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.online_dot_white_border)
                    physicianDetailsAvailableOnlineDotOfflineDot = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.online_dot_white_border);
                }
                else {
                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.offline_dot_white_border)
                    physicianDetailsAvailableOnlineDotOfflineDot = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.offline_dot_white_border);
                }
            if ((dirtyFlags & 0x3L) != 0) {
                // Bit 0x80 marks that practiceDetails exists, which lets the 0x80 block below read
                // its fees; 0x40 marks the opposite and leaves the fees unread.
                if(physicianDetailsPracticeDetailsNotNull) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
            // The name is firstName, a space, then lastName; a null firstName leaves the whole
            // name null, and a null lastName keeps the trailing space. Example: firstName "F",
            // lastName null gives "F ".
            if (physicianDetailsFirstName != null) {
                // read physicianDetails.firstName + " "
                physicianDetailsFirstNameJavaLangString = physicianDetailsFirstName.concat(" ");
            }
                // The status must equal the exact, case-sensitive string APPROVED; null or any
                // other value hides the PCP label.
                physicianDetailsPcpStatusEqualsAPPROVED = ((physicianDetailsPcpStatus) != null) ? (physicianDetailsPcpStatus.equals("APPROVED")) : false;
            if ((dirtyFlags & 0x3L) != 0) {
                if(physicianDetailsPcpStatusEqualsAPPROVED) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }
            if (physicianDetailsFirstNameJavaLangString != null) {
                // read (physicianDetails.firstName + " ") + physicianDetails.lastName
                physicianDetailsFirstNameJavaLangStringPhysicianDetailsLastName = (physicianDetailsLastName != null) ? physicianDetailsFirstNameJavaLangString.concat(physicianDetailsLastName) : physicianDetailsFirstNameJavaLangString;
            }
                physicianDetailsPcpStatusEqualsAPPROVEDViewVISIBLEViewGONE = physicianDetailsPcpStatusEqualsAPPROVED ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Runs only when practiceDetails is non-null, so the fees are read and null-checked only
        // then; otherwise feesNotNull stays false.
        if ((dirtyFlags & 0x80L) != 0) {

                if (physicianDetailsPracticeDetails != null) {
                    // read physicianDetails.practiceDetails.fees
                    physicianDetailsPracticeDetailsFees = physicianDetailsPracticeDetails.getFees();
                }


                // read physicianDetails.practiceDetails.fees != null
                physicianDetailsPracticeDetailsFeesNotNull = (physicianDetailsPracticeDetailsFees) != (null);
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // practiceDetails != null && practiceDetails.fees != null
                physicianDetailsHasFees = physicianDetailsPracticeDetailsNotNull ? physicianDetailsPracticeDetailsFeesNotNull : false;
            if ((dirtyFlags & 0x3L) != 0) {
                if(physicianDetailsHasFees) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        // With 0x800 set, the fee string is read and passed as the single format argument to
        // R.string.dollar.
        if ((dirtyFlags & 0x800L) != 0) {

                if (physicianDetailsPracticeDetails != null) {
                    // read physicianDetails.practiceDetails.fees
                    physicianDetailsPracticeDetailsFees = physicianDetailsPracticeDetails.getFees();
                }
            // read @string/dollar
            txtVisitFeesValueAndroidStringDollarFees = txtVisitFeesValue.getResources().getString(R.string.dollar, physicianDetailsPracticeDetailsFees);
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // fall back to the dollar format with an empty amount
                txtVisitFeesValueText = physicianDetailsHasFees ? txtVisitFeesValueAndroidStringDollarFees : txtVisitFeesValue.getResources().getString(R.string.dollar, "");
        }

        // All six view writes share the 0x3 gate, so any change to the record refreshes every
        // bound view at once; the speciality list, which may be null, is handed to
        // concatSpecialities to fill txtSpeciality.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imgHeart.setVisibility(physicianDetailsFavoriteViewVISIBLEViewGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, physicianDetailsAvailableOnlineDotOfflineDot);
            this.txtMyPCP.setVisibility(physicianDetailsPcpStatusEqualsAPPROVEDViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPhysicianName, physicianDetailsFirstNameJavaLangStringPhysicianDetailsLastName);
            com.fenberex.utils.CommonUtilsKt.concatSpecialities(this.txtSpeciality, physicianDetailsSpeciality);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVisitFeesValue, txtVisitFeesValueText);
        }
    }
}
