/*
 * Binds the appointment-details screen to an AppointmentDetailsViewModel. It resolves the layout's
 * views once into fields. On each rebind it reads the view model's appointment details and date
 * text into the doctor, guest doctor, patient and topic TextViews, and it hides or shows the
 * cancel, check-in and reschedule buttons from the isRemoveButton flag. The setters and the
 * toolbar's change callback set bits in mDirtyFlags and request a rebind; executeBindings takes
 * and clears those bits and updates only the views whose masks match. Five click listeners with
 * source ids 1 to 5 all lead into _internalCallbackOnClick, which passes each click to the current
 * view model.
 */
package com.fenberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenberex.BR;

public class ActivityAppointmentDetailsBindingImpl extends ActivityAppointmentDetailsBinding implements com.fenberex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Makes room for 23 bound views, the same count passed to mapBindings; slot 1 is the
        // container of the included toolbar layout, whose binding lands in slot 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {14},
            new int[] {com.fenberex.R.layout.toolbar});
        // Views that have ids but no binding expression, mapped from resource id to their slot (15
        // to 22) in the bindings array so mapBindings can place them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenberex.R.id.nested, 15);
        sViewsWithIds.put(com.fenberex.R.id.relativeCardProfile, 16);
        sViewsWithIds.put(com.fenberex.R.id.cardDrProfileImage, 17);
        sViewsWithIds.put(com.fenberex.R.id.imgProfile, 18);
        sViewsWithIds.put(com.fenberex.R.id.cardGuestDrProfileImage, 19);
        sViewsWithIds.put(com.fenberex.R.id.imgGuestProfile, 20);
        sViewsWithIds.put(com.fenberex.R.id.imgTopic, 21);
        sViewsWithIds.put(com.fenberex.R.id.txtCancelledAppointment, 22);
    }
    /**
     * Bit set of pending work: 0x1 marks a toolbar change, 0x4 isRemoveButton, 0x8 viewModel and
     * 0x20 a full invalidation, while higher bits are branch markers set only on the local copy
     * inside executeBindings. It starts as all ones, but the constructor's invalidateAll
     * overwrites it with 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * The listeners are built once in the constructor and attached only when bit 0x20 is set, so a
     * single full invalidation is enough to wire them.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackGuestViewProfile;
    @Nullable
    private final android.view.View.OnClickListener mCallbackReschedule;
    @Nullable
    private final android.view.View.OnClickListener mCallbackCheckIn;
    @Nullable
    private final android.view.View.OnClickListener mCallbackCancel;
    @Nullable
    private final android.view.View.OnClickListener mCallbackViewProfile;

    /**
     * mapBindings walks root and fills a 23-slot array using the two static tables, and the
     * private constructor then splits that array into typed fields.
     */
    public ActivityAppointmentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityAppointmentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included toolbar binding,
        // which is watched through onFieldChange. The slot order must match the parent
        // constructor's parameter order.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[20]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.fenberex.databinding.ToolbarBinding) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            );
        // TextViews without ids are held only here: 10 shows the topic, 2 and 3 the doctor's name
        // and specialities, 5 and 6 the guest doctor's, and 9 the date text.
        this.mboundView10 = (android.widget.TextView) bindings[10];
        // Clears the tag that was used to find the view, now that the view is held in a field.
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.nestedParent.setTag(null);
        this.rootAppointmentDetails.setTag(null);
        // Registers the toolbar as a child binding so that its changes reach onFieldChange with
        // local field id 0.
        setContainedBinding(this.toolbar);
        this.txtCancel.setTag(null);
        this.txtCheckIn.setTag(null);
        this.txtDependentName.setTag(null);
        this.txtGuestViewProfile.setTag(null);
        this.txtViewProfile.setTag(null);
        this.txtreschedule.setTag(null);
        // Associates this binding with root so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallbackGuestViewProfile = new com.fenberex.generated.callback.OnClickListener(this, 2);
        // Each listener carries the source id that _internalCallbackOnClick switches on: 1 view
        // profile, 2 guest view profile, 3 check-in, 4 reschedule, 5 cancel.
        mCallbackReschedule = new com.fenberex.generated.callback.OnClickListener(this, 4);
        mCallbackCheckIn = new com.fenberex.generated.callback.OnClickListener(this, 3);
        mCallbackCancel = new com.fenberex.generated.callback.OnClickListener(this, 5);
        mCallbackViewProfile = new com.fenberex.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind with every view treated as dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 falls inside every mask that executeBindings tests
                // (0x24, 0x28 and 0x20), so it already covers any earlier pending bits.
                mDirtyFlags = 0x20L;
        }
        // The toolbar is invalidated as well, so its own bindings refresh together with this
        // layout.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit is set here or if the included toolbar still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id; any other id leaves the variable unset and returns false.
        if (4 == variableId) {
            setConstant((com.fenberex.utils.ConstantsKt) variable);
        }
        else if (34 == variableId) {
            setIsRemoveButton((java.lang.Boolean) variable);
        }
        else if (82 == variableId) {
            setViewModel((com.fenberex.viewModel.AppointmentDetailsViewModel) variable);
        }
        else if (80 == variableId) {
            setUtil((com.fenberex.utils.CommonUtilsKt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only. No dirty bit is set, no rebind is requested and executeBindings never
     * reads it, so setting it changes no view.
     */
    public void setConstant(@Nullable com.fenberex.utils.ConstantsKt Constant) {
        this.mConstant = Constant;
    }
    public void setIsRemoveButton(@Nullable java.lang.Boolean IsRemoveButton) {
        this.mIsRemoveButton = IsRemoveButton;
        synchronized(this) {
            // Bit 0x4 lies only in mask 0x24, so the next executeBindings recomputes just the
            // visibility of the cancel, check-in and reschedule buttons.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isRemoveButton);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.fenberex.viewModel.AppointmentDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in mask 0x28, so the next pass rereads every text from the new view
            // model. The click handlers read mViewModel when clicked, so they need no rebind.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Like setConstant, this is stored without marking anything dirty or requesting a rebind.
     */
    public void setUtil(@Nullable com.fenberex.utils.CommonUtilsKt Util) {
        this.mUtil = Util;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the included toolbar so both bindings share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar registered by setContainedBinding; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.fenberex.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.fenberex.databinding.ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only a whole-binding change is handled: it marks bit 0x1 and returns true. No mask
            // in executeBindings tests 0x1, because the toolbar refreshes through
            // executeBindingsOn at the end of each pass.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the flags and clears them under the lock, so a setter that runs during this
        // pass marks bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the whole pass on one value even if a setter replaces the field in the
        // meantime.
        java.lang.Boolean isRemoveButton = mIsRemoveButton;
        com.fenberex.viewModel.AppointmentDetailsViewModel viewModel = mViewModel;
        boolean safeUnboxIsRemoveButton = false;
        int isRemoveButtonViewGoneViewVisible = 0;
        java.lang.String viewModelDateTimeText = null;
        com.fenberex.models.appointmentmodels.AppointmentResult viewModelAppointmentDetails = null;
        boolean viewModelAppointmentDetailsJavaLangObjectNull = false;
        com.fenberex.models.appointmentmodels.DoctorDetail viewModelDoctorDetail = null;
        com.fenberex.models.appointmentmodels.DoctorDetail viewModelGuestDoctor = null;
        java.lang.Boolean viewModelAppointmentDetailsIsDependentInvited = null;
        boolean safeUnboxIsDependentInvited = false;
        int isDependentInvitedViewVisibleViewGone = android.view.View.GONE;
        java.util.List viewModelDoctorDetailSpeciality = null;
        java.util.List viewModelGuestDoctorSpeciality = null;
        java.lang.String viewModelDoctorDetailFirstName = null;
        java.lang.String viewModelDoctorDetailLastName = null;
        java.lang.String viewModelDoctorDetailName = null;
        java.lang.String viewModelGuestDoctorFirstName = null;
        java.lang.String viewModelGuestDoctorLastName = null;
        java.lang.String viewModelGuestDoctorName = null;
        com.fenberex.models.appointmentmodels.PatientDetails viewModelPatientDetails = null;
        java.lang.String viewModelPatientDetailsFirstName = null;
        java.lang.String viewModelPatientDetailsLastName = null;
        java.lang.String viewModelPatientDetailsName = null;
        java.lang.String viewModelAppointmentDetailsTopic = null;

        // Runs on a full invalidation or an isRemoveButton change (0x20 | 0x4). safeUnbox turns
        // null into false, so a null flag leaves the buttons VISIBLE, while TRUE makes them GONE.
        if ((dirtyFlags & 0x24L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isRemoveButton)
                safeUnboxIsRemoveButton = androidx.databinding.ViewDataBinding.safeUnbox(isRemoveButton);
            if((dirtyFlags & 0x24L) != 0) {
                if(safeUnboxIsRemoveButton) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isRemoveButton) ? View.GONE : View.VISIBLE
                isRemoveButtonViewGoneViewVisible = ((safeUnboxIsRemoveButton) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs on a full invalidation or a view-model change (0x20 | 0x8). A null view model
        // leaves the details null, which later turns every name and topic text into an empty
        // string.
        if ((dirtyFlags & 0x28L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getDateTimeText()
                    viewModelDateTimeText = viewModel.getDateTimeText();
                    // read viewModel.getAppointmentDetails()
                    viewModelAppointmentDetails = viewModel.getAppointmentDetails();
                }


                // read viewModel.appointmentDetails != null
                viewModelAppointmentDetailsJavaLangObjectNull = (viewModelAppointmentDetails) != (null);
            if((dirtyFlags & 0x28L) != 0) {
                // Marks which branch the later blocks take. When details are present, bits 0x80,
                // 0x200, 0x800 and 0x8000 enable the doctor, guest doctor, patient and topic
                // reads; otherwise none of those four bits is set and those reads are skipped.
                if(viewModelAppointmentDetailsJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
                }
            }
                if (viewModelAppointmentDetails != null) {
                    // read viewModel.appointmentDetails.doctorDetail
                    viewModelDoctorDetail = viewModelAppointmentDetails.getDoctorDetail();
                    // read viewModel.appointmentDetails.isDependentInvited()
                    viewModelAppointmentDetailsIsDependentInvited = viewModelAppointmentDetails.isDependentInvited();
                    // read viewModel.appointmentDetails.guestDoctor
                    viewModelGuestDoctor = viewModelAppointmentDetails.getGuestDoctor();
                }


                // A speciality list stays null when its doctor is absent and is passed as null to
                // concatSpecialities.
                if (viewModelDoctorDetail != null) {
                    // read viewModel.appointmentDetails.doctorDetail.speciality
                    viewModelDoctorDetailSpeciality = viewModelDoctorDetail.getSpeciality();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.appointmentDetails.isDependentInvited())
                safeUnboxIsDependentInvited = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAppointmentDetailsIsDependentInvited);
            if((dirtyFlags & 0x28L) != 0) {
                if(safeUnboxIsDependentInvited) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                if (viewModelGuestDoctor != null) {
                    // read viewModel.appointmentDetails.guestDoctor.speciality
                    viewModelGuestDoctorSpeciality = viewModelGuestDoctor.getSpeciality();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.appointmentDetails.isDependentInvited()) ? View.VISIBLE : View.GONE
                isDependentInvitedViewVisibleViewGone = ((safeUnboxIsDependentInvited) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Joins the guest doctor's first name, a space and the last name; for example "Ann" and
        // "Lee" give "Ann Lee".
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModelGuestDoctor != null) {
                    // read viewModel.appointmentDetails.guestDoctor.firstName
                    viewModelGuestDoctorFirstName = viewModelGuestDoctor.getFirstName();
                    // read viewModel.appointmentDetails.guestDoctor.lastName
                    viewModelGuestDoctorLastName = viewModelGuestDoctor.getLastName();
                }


                // read viewModel.appointmentDetails.guestDoctor.firstName + " " + viewModel.appointmentDetails.guestDoctor.lastName
                viewModelGuestDoctorName = ((viewModelGuestDoctorFirstName) + (" ")) + (viewModelGuestDoctorLastName);
        }
        // The same first-plus-last join for the main doctor; bit 0x80 is set only when appointment
        // details exist.
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModelDoctorDetail != null) {
                    // read viewModel.appointmentDetails.doctorDetail.lastName
                    viewModelDoctorDetailLastName = viewModelDoctorDetail.getLastName();
                    // read viewModel.appointmentDetails.doctorDetail.firstName
                    viewModelDoctorDetailFirstName = viewModelDoctorDetail.getFirstName();
                }


                // read viewModel.appointmentDetails.doctorDetail.firstName + " " + viewModel.appointmentDetails.doctorDetail.lastName
                viewModelDoctorDetailName = ((viewModelDoctorDetailFirstName) + (" ")) + (viewModelDoctorDetailLastName);
        }
        // The topic is read only when appointment details exist.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (viewModelAppointmentDetails != null) {
                    // read viewModel.appointmentDetails.topic
                    viewModelAppointmentDetailsTopic = viewModelAppointmentDetails.getTopic();
                }
        }
        // Patient names sit one level further down, under patientDetails, and each level is
        // null-checked before it is read.
        if ((dirtyFlags & 0x800L) != 0) {

                if (viewModelAppointmentDetails != null) {
                    // read viewModel.appointmentDetails.patientDetails
                    viewModelPatientDetails = viewModelAppointmentDetails.getPatientDetails();
                }


                if (viewModelPatientDetails != null) {
                    // read viewModel.appointmentDetails.patientDetails.lastName
                    viewModelPatientDetailsLastName = viewModelPatientDetails.getLastName();
                    // read viewModel.appointmentDetails.patientDetails.firstName
                    viewModelPatientDetailsFirstName = viewModelPatientDetails.getFirstName();
                }


                // read viewModel.appointmentDetails.patientDetails.firstName + " " + viewModel.appointmentDetails.patientDetails.lastName
                viewModelPatientDetailsName = ((viewModelPatientDetailsFirstName) + (" ")) + (viewModelPatientDetailsLastName);
        }

        // Takes the joined names and topic when details exist and an empty string otherwise. For
        // example, if getAppointmentDetails() returns null, every name and topic view shows ""
        // instead of keeping its old text.
        if ((dirtyFlags & 0x28L) != 0) {

                // read viewModel.appointmentDetails != null ? viewModel.appointmentDetails.doctorDetail.firstName + " " + viewModel.appointmentDetails.doctorDetail.lastName : ""
                viewModelDoctorDetailName = ((viewModelAppointmentDetailsJavaLangObjectNull) ? (viewModelDoctorDetailName) : (""));
                // read viewModel.appointmentDetails != null ? viewModel.appointmentDetails.guestDoctor.firstName + " " + viewModel.appointmentDetails.guestDoctor.lastName : ""
                viewModelGuestDoctorName = ((viewModelAppointmentDetailsJavaLangObjectNull) ? (viewModelGuestDoctorName) : (""));
                // read viewModel.appointmentDetails != null ? viewModel.appointmentDetails.patientDetails.firstName + " " + viewModel.appointmentDetails.patientDetails.lastName : ""
                viewModelPatientDetailsName = ((viewModelAppointmentDetailsJavaLangObjectNull) ? (viewModelPatientDetailsName) : (""));
                // read viewModel.appointmentDetails != null ? viewModel.appointmentDetails.topic : ""
                viewModelAppointmentDetailsTopic = ((viewModelAppointmentDetailsJavaLangObjectNull) ? (viewModelAppointmentDetailsTopic) : (""));
        }
        else {
                // These nulls are never shown, because the views they feed are set only under the
                // same 0x28 mask below.
                viewModelDoctorDetailName = null;
                viewModelGuestDoctorName = null;
                viewModelPatientDetailsName = null;
                viewModelAppointmentDetailsTopic = null;
        }
        // Pushes all text values and the dependent line's visibility. The date text comes straight
        // from the view model and is null when the view model is null.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelAppointmentDetailsTopic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDoctorDetailName);
            // Specialities are not set as plain text; CommonUtilsKt.concatSpecialities receives
            // the TextView and the raw list.
            com.fenberex.utils.CommonUtilsKt.concatSpecialities(this.mboundView3, viewModelDoctorDetailSpeciality);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelGuestDoctorName);
            com.fenberex.utils.CommonUtilsKt.concatSpecialities(this.mboundView6, viewModelGuestDoctorSpeciality);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelDateTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDependentName, viewModelPatientDetailsName);
            this.txtDependentName.setVisibility(isDependentInvitedViewVisibleViewGone);
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers once.
        if ((dirtyFlags & 0x20L) != 0) {

            this.txtCancel.setOnClickListener(mCallbackCancel);
            this.txtCheckIn.setOnClickListener(mCallbackCheckIn);
            this.txtGuestViewProfile.setOnClickListener(mCallbackGuestViewProfile);
            this.txtViewProfile.setOnClickListener(mCallbackViewProfile);
            this.txtreschedule.setOnClickListener(mCallbackReschedule);
        }
        // The same visibility value goes to all three action buttons, so they appear or hide
        // together.
        if ((dirtyFlags & 0x24L) != 0) {

            this.txtCancel.setVisibility(isRemoveButtonViewGoneViewVisible);
            this.txtCheckIn.setVisibility(isRemoveButtonViewGoneViewVisible);
            this.txtreschedule.setVisibility(isRemoveButtonViewGoneViewVisible);
        }
        // Runs the toolbar's pending bindings in the same pass, after this layout's own views.
        executeBindingsOn(toolbar);
    }

    /**
     * Each click listener calls this with its source id and the clicked view. Every case reads
     * mViewModel once into a local and does nothing when it is null, so clicks before setViewModel
     * are dropped.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenberex.viewModel.AppointmentDetailsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Ids 1 and 2 both go to the same onClick, which receives the clicked view.
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenberex.viewModel.AppointmentDetailsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenberex.viewModel.AppointmentDetailsViewModel viewModel = mViewModel;
                // viewModel.getAppointmentDetails()
                com.fenberex.models.appointmentmodels.AppointmentResult viewModelAppointmentDetails = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The appointment is read when the click happens, not taken from the last
                    // bind, so the handler gets the view model's current value.
                    viewModelAppointmentDetails = viewModel.getAppointmentDetails();


                    // Cancel passes the appointment and false as the third argument.
                    viewModel.cancelButtonClick(callbackArg_0, viewModelAppointmentDetails, false);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenberex.viewModel.AppointmentDetailsViewModel viewModel = mViewModel;
                // viewModel.getAppointmentDetails()
                com.fenberex.models.appointmentmodels.AppointmentResult viewModelAppointmentDetails = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelAppointmentDetails = viewModel.getAppointmentDetails();


                    // Reschedule receives the clicked view and the appointment read at click time.
                    viewModel.rescheduleButtonClick(callbackArg_0, viewModelAppointmentDetails);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenberex.viewModel.AppointmentDetailsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Check-in passes only the clicked view.
                    viewModel.checkInButtonClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
