/*
 * Binds the schedule-appointment bottom sheet. Each of the five setters stores its input, marks a
 * bit in mDirtyFlags and requests a rebind. executeBindings later snapshots those bits, derives
 * visibilities and texts from the inputs and from the view model's AddAppointmentRequestModel, and
 * pushes them to the views. Derived conditions add extra bits to the local snapshot, so dependent
 * values such as the status-based title are computed only when they will be shown. User input
 * travels the other way: topic edits are written back into the request model, and the checkbox and
 * four clickable views reach the view model through numeric source ids. Listeners are attached
 * only on a full rebind, which the constructor requests last.
 */
package com.fenberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenberex.R;

/**
 * Implementing both listener interfaces lets each OnCheckedChangeListener or OnClickListener
 * object created with this instance call back into _internalCallbackOnCheckedChanged or
 * _internalCallbackOnClick, passing its own id.
 */
public class FragmentScheduleAppointmentBottomSheetBindingImpl extends FragmentScheduleAppointmentBottomSheetBinding implements com.fenberex.generated.callback.OnCheckedChangeListener.Listener, com.fenberex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and stored at slots 15
        // to 18, after slots 0 to 14 are filled from tagged views; the constructor reads them back
        // from those slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rltCharge, 15);
        sViewsWithIds.put(R.id.txtYouWillCharged, 16);
        sViewsWithIds.put(R.id.textLayoutTopic, 17);
        sViewsWithIds.put(R.id.dependentWheelPicker, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The topic input has no public field, so its text, error and text watcher are set only in
     * this class.
     */
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener addParentCheckedCallback;
    /**
     * Each listener below is created once in the constructor and handed to its view during the
     * first full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener addDependentClickCallback;
    @Nullable
    private final android.view.View.OnClickListener notNowClickCallback;
    @Nullable
    private final android.view.View.OnClickListener sendRequestClickCallback;
    @Nullable
    private final android.view.View.OnClickListener doneClickCallback;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener topicTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher attached in executeBindings; it copies the current topic text
        // into viewModel.addAppointmentRequestModel.topic. If the view model or its request model
        // is null at that moment, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.addAppointmentRequestModel.topic
            String viewModelAddAppointmentRequestModelTopic = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // viewModel
            com.fenberex.viewModel.bottomsheetviewmodel.ScheduleAppointmentBottomSheetViewModel viewModel = mViewModel;
            // viewModel.addAppointmentRequestModel
            com.fenberex.models.appointmentmodels.AddAppointmentRequestModel viewModelAddAppointmentRequestModel = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // The request model is fetched on every change rather than cached, so the edit
                // lands in whichever model the view model holds at that time.
                viewModelAddAppointmentRequestModel = viewModel.getAddAppointmentRequestModel();

                boolean viewModelAddAppointmentRequestModelJavaLangObjectNull = false;


                viewModelAddAppointmentRequestModelJavaLangObjectNull = (viewModelAddAppointmentRequestModel) != (null);
                if (viewModelAddAppointmentRequestModelJavaLangObjectNull) {


                    viewModelAddAppointmentRequestModel.setTopic(((String) (viewModelAddAppointmentRequestModelTopic)));
                }
            }
        }
    };

    public FragmentScheduleAppointmentBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the number of binding slots, indexes 0 to 18, covering the tagged views and the
        // four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentScheduleAppointmentBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is tracked, which is why onFieldChange
        // returns false. The casts depend on slot indexes matching the layout; for example, slot 7
        // is the parent checkbox and slot 11 is the send button.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tags that were used to locate these views during mapping.
        this.addParentCheckBox.setTag(null);
        this.btnSendRequest.setTag(null);
        this.edtAddDependent.setTag(null);
        this.lnrDependentSpinner.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.textLayoutDependent.setTag(null);
        this.txtDateDisplay.setTag(null);
        this.txtDone.setTag(null);
        this.txtFees.setTag(null);
        this.txtNotNow.setTag(null);
        this.txtScheduleAppointment.setTag(null);
        this.txtSelectedSlot.setTag(null);
        this.txtSelectedSlotValue.setTag(null);
        this.txtSyncNow.setTag(null);
        // Links the root view to this binding so that later lookups on that view can find it.
        setRootTag(root);
        // listeners
        addParentCheckedCallback = new com.fenberex.generated.callback.OnCheckedChangeListener(this, 1);
        // These ids come back as sourceId: 1 is the checkbox, 2 the add-dependent field, 3 send
        // request, 4 not now and 5 done.
        addDependentClickCallback = new com.fenberex.generated.callback.OnClickListener(this, 2);
        notNowClickCallback = new com.fenberex.generated.callback.OnClickListener(this, 4);
        sendRequestClickCallback = new com.fenberex.generated.callback.OnClickListener(this, 3);
        doneClickCallback = new com.fenberex.generated.callback.OnClickListener(this, 5);
        // Requested last, so the first executeBindings sees bit 0x20 and attaches listeners that
        // now exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. The single 0x20 bit is enough because every mask keyed
                // to input bits also contains 0x20, so all those blocks run, and the request-model
                // check then adds 0x100 or 0x20000 as needed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, since there are no included layouts
            // (sIncludes is null).
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter; for example, id 82 goes to setViewModel and id
        // 16 to setFees. An unknown id returns false, while a value of the wrong type fails at the
        // cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setAddDependentParentPosition((java.lang.Integer) variable);
        }
        else if (75 == variableId) {
            setTopicError((java.lang.String) variable);
        }
        else if (20 == variableId) {
            setIsDependentSpinner((java.lang.Boolean) variable);
        }
        else if (16 == variableId) {
            setFees((java.lang.String) variable);
        }
        else if (82 == variableId) {
            setViewModel((com.fenberex.viewModel.bottomsheetviewmodel.ScheduleAppointmentBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddDependentParentPosition(@Nullable java.lang.Integer AddDependentParentPosition) {
        this.mAddDependentParentPosition = AddDependentParentPosition;
        synchronized(this) {
            // Every setter follows the same order: store the field, OR its bit under the lock,
            // notify observers of its id, then request a rebind. For example,
            // setAddDependentParentPosition(2) sets bit 0x1, so the next pass runs only the blocks
            // whose masks include 0x1, here the 0x21 visibility block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setTopicError(@Nullable java.lang.String TopicError) {
        this.mTopicError = TopicError;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setIsDependentSpinner(@Nullable java.lang.Boolean IsDependentSpinner) {
        this.mIsDependentSpinner = IsDependentSpinner;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setFees(@Nullable java.lang.String Fees) {
        this.mFees = Fees;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.fenberex.viewModel.bottomsheetviewmodel.ScheduleAppointmentBottomSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of masks 0x30 and 0x34, so a new view model refreshes the topic,
            // date, slot, title and the not-now and sync-now visibilities.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during the rest
            // of this pass sets bits for another pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read once into locals, and the rest of the pass works on these snapshots
        // rather than the fields.
        java.lang.Integer addDependentParentPosition = mAddDependentParentPosition;
        java.lang.String topicError = mTopicError;
        java.lang.Boolean isDependentSpinner = mIsDependentSpinner;
        java.lang.String fees = mFees;
        com.fenberex.viewModel.bottomsheetviewmodel.ScheduleAppointmentBottomSheetViewModel viewModel = mViewModel;
        int addDependentParentPosition2ViewVISIBLEViewGONE = 0;
        int addDependentParentPosition1ViewVISIBLEViewGONE = 0;
        java.lang.String feesJavaLangStringR0String = null;
        boolean isDependentSpinnerBoolean = false;
        int isDependentSpinnerViewVISIBLEViewGONE = 0;
        int isDependentSpinnerViewGONEViewVISIBLE = 0;
        com.fenberex.models.appointmentmodels.AddAppointmentRequestModel viewModelAddAppointmentRequestModel = null;
        java.lang.String viewModelAddAppointmentRequestModelTopic = null;
        java.lang.String viewModelAddAppointmentRequestModelSlotTime = null;
        java.lang.String viewModelAddAppointmentRequestModelAppointmentDate = null;
        boolean isRequestFromAppointmentJavaLangObjectNull = false;
        int isRequestFromAppointmentJavaLangObjectNullViewVISIBLEViewGONE = 0;
        java.lang.String statusRescheduleAppointmentScheduleAppointment = null;
        java.lang.String txtScheduleAppointmentText = null;
        int txtNotNowVisibility = 0;

        // A null position unboxes to 0, so both the checkbox and the dependent input layout become
        // GONE. A value of 1 shows only the checkbox, 2 shows only the dependent layout, and any
        // other value hides both.
        if ((dirtyFlags & 0x21L) != 0) {

                // read addDependentParentPosition
                int addDependentParentPositionInt = androidx.databinding.ViewDataBinding.safeUnbox(addDependentParentPosition);
                // read addDependentParentPosition == 2
                boolean addDependentParentPosition2 = (addDependentParentPositionInt) == (2);
                // read addDependentParentPosition == 1
                boolean addDependentParentPosition1 = (addDependentParentPositionInt) == (1);
            if ((dirtyFlags & 0x21L) != 0) {
                if(addDependentParentPosition2) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x21L) != 0) {
                if(addDependentParentPosition1) {
                        dirtyFlags |= 0x200000L;
                } else {
                        dirtyFlags |= 0x100000L;
                }
            }

                // read addDependentParentPosition == 2 ? View.VISIBLE : View.GONE
                addDependentParentPosition2ViewVISIBLEViewGONE = ((addDependentParentPosition2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read addDependentParentPosition == 1 ? View.VISIBLE : View.GONE
                addDependentParentPosition1ViewVISIBLEViewGONE = ((addDependentParentPosition1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null isDependentSpinner counts as false: the spinner container is hidden and the send
        // button shown, and true swaps them.
        if ((dirtyFlags & 0x24L) != 0) {

                // read isDependentSpinner.booleanValue()
                isDependentSpinnerBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isDependentSpinner);
            if ((dirtyFlags & 0x24L) != 0) {
                if(isDependentSpinnerBoolean) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x124L) != 0) {
                if(isDependentSpinnerBoolean) {
                        dirtyFlags |= 0x80000L;
                } else {
                        dirtyFlags |= 0x40000L;
                }
            }

                // read isDependentSpinner.booleanValue() ? View.VISIBLE : View.GONE
                isDependentSpinnerViewVISIBLEViewGONE = ((isDependentSpinnerBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isDependentSpinner.booleanValue() ? View.GONE : View.VISIBLE
                isDependentSpinnerViewGONEViewVISIBLE = ((isDependentSpinnerBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Formats fees through R.string.dollar with txtFees' resources; this runs only when fees
        // changed or on a full rebind.
        if ((dirtyFlags & 0x28L) != 0) {

                // read txtFees.getResources().getString(R.string.dollar, fees)
                feesJavaLangStringR0String = txtFees.getResources().getString(R.string.dollar, fees);
        }
        if ((dirtyFlags & 0x34L) != 0) {


            // With a null view model the request model stays null, which makes
            // isRequestFromAppointment count as null below and leaves topic, slot time and date
            // null.
            if (viewModel != null) {
                // read viewModel.getAddAppointmentRequestModel()
                viewModelAddAppointmentRequestModel = viewModel.getAddAppointmentRequestModel();
            }
            // Topic, slot time and date are reread only for bit 0x30 (a new view model or a full
            // rebind). A change of isDependentSpinner alone (0x4) enters this block only to
            // recompute the isRequestFromAppointment check.
            if (((dirtyFlags & 0x30L) != 0) && (viewModelAddAppointmentRequestModel != null)) {
                // read viewModel.addAppointmentRequestModel.topic
                viewModelAddAppointmentRequestModelTopic = viewModelAddAppointmentRequestModel.getTopic();
                // read viewModel.addAppointmentRequestModel.slotTime
                viewModelAddAppointmentRequestModelSlotTime = viewModelAddAppointmentRequestModel.getSlotTime();
                // read viewModel.addAppointmentRequestModel.appointmentDate
                viewModelAddAppointmentRequestModelAppointmentDate = viewModelAddAppointmentRequestModel.getAppointmentDate();
            }

                // read viewModel.addAppointmentRequestModel.isRequestFromAppointment == null
                isRequestFromAppointmentJavaLangObjectNull = ((viewModelAddAppointmentRequestModel != null) ? viewModelAddAppointmentRequestModel.isRequestFromAppointment() : null) == null;
            // Derived bits: 0x100 marks a non-null isRequestFromAppointment, so the later 0x100
            // block computes the spinner-based visibility even when isDependentSpinner itself did
            // not change.
            if ((dirtyFlags & 0x34L) != 0) {
                if(isRequestFromAppointmentJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if(isRequestFromAppointmentJavaLangObjectNull) {
                        // Only the null case adds 0x20000, so status is read and the schedule or
                        // reschedule title is built only when that title will be shown.
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                } else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {

                // read viewModel.addAppointmentRequestModel.isRequestFromAppointment == null ? View.VISIBLE : View.GONE
                isRequestFromAppointmentJavaLangObjectNullViewVISIBLEViewGONE = ((isRequestFromAppointmentJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // A status of exactly "REQUESTED" gives the reschedule_appointment string; any other
        // value, including a null status or a null request model, gives schedule_appointment.
        if ((dirtyFlags & 0x20000L) != 0) {

                // read viewModel.addAppointmentRequestModel.status
                java.lang.String viewModelAddAppointmentRequestModelStatus = (viewModelAddAppointmentRequestModel != null) ? viewModelAddAppointmentRequestModel.getStatus() : null;
                // read viewModel.addAppointmentRequestModel.status.equals("REQUESTED")
                boolean viewModelAddAppointmentRequestModelStatusJavaLangStringREQUESTED = (viewModelAddAppointmentRequestModelStatus != null) ? viewModelAddAppointmentRequestModelStatus.equals("REQUESTED") : false;
            if ((dirtyFlags & 0x20000L) != 0) {
                if(viewModelAddAppointmentRequestModelStatusJavaLangStringREQUESTED) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read viewModel.addAppointmentRequestModel.status.equals("REQUESTED") ? @string/reschedule_appointment : @string/schedule_appointment
                statusRescheduleAppointmentScheduleAppointment = ((viewModelAddAppointmentRequestModelStatusJavaLangStringREQUESTED) ? (txtScheduleAppointment.getResources().getString(R.string.reschedule_appointment)) : (txtScheduleAppointment.getResources().getString(R.string.schedule_appointment)));
        }
        // For example, if only the view model changed (0x10) and its request has
        // isRequestFromAppointment set, the 0x24 block did not run, so the GONE/VISIBLE value for
        // the not-now views is computed here from the current isDependentSpinner.
        if ((dirtyFlags & 0x100L) != 0) {

                // read isDependentSpinner.booleanValue()
                isDependentSpinnerBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isDependentSpinner);
            if ((dirtyFlags & 0x24L) != 0) {
                if(isDependentSpinnerBoolean) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x124L) != 0) {
                if(isDependentSpinnerBoolean) {
                        dirtyFlags |= 0x80000L;
                } else {
                        dirtyFlags |= 0x40000L;
                }
            }

                // read isDependentSpinner.booleanValue() ? View.GONE : View.VISIBLE
                isDependentSpinnerViewGONEViewVISIBLE = ((isDependentSpinnerBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Worked cases: a null isRequestFromAppointment gives GONE; a non-null one with
        // isDependentSpinner false gives VISIBLE, and with true gives GONE. The spinner value is
        // used only in the non-null case, which the 0x100 bit ensures was computed.
        if ((dirtyFlags & 0x34L) != 0) {

                // read isRequestFromAppointment == null ? View.GONE : (isDependentSpinner ? View.GONE : View.VISIBLE)
                txtNotNowVisibility = ((isRequestFromAppointmentJavaLangObjectNull) ? (android.view.View.GONE) : (isDependentSpinnerViewGONEViewVISIBLE));
        }
        // A null isRequestFromAppointment uses the status-based title; any non-null value shows
        // visit_now instead.
        if ((dirtyFlags & 0x30L) != 0) {

                // read isRequestFromAppointment == null ? status title : @string/visit_now
                txtScheduleAppointmentText = ((isRequestFromAppointmentJavaLangObjectNull) ? (statusRescheduleAppointmentScheduleAppointment) : (txtScheduleAppointment.getResources().getString(R.string.visit_now)));
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {
            // api target 1

            this.addParentCheckBox.setVisibility(addDependentParentPosition1ViewVISIBLEViewGONE);
            // Both visibilities depend only on addDependentParentPosition.
            this.textLayoutDependent.setVisibility(addDependentParentPosition2ViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full rebind (0x20), which the constructor and
        // invalidateAll request; ordinary setter calls never reattach them.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.addParentCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener) addParentCheckedCallback, (androidx.databinding.InverseBindingListener) null);
            this.btnSendRequest.setOnClickListener(sendRequestClickCallback);
            this.edtAddDependent.setOnClickListener(addDependentClickCallback);
            // Only the inverse listener is supplied and the three step callbacks are null, so
            // typing just writes the topic back through topicTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, topicTextAttrChanged);
            this.txtDone.setOnClickListener(doneClickCallback);
            this.txtNotNow.setOnClickListener(notNowClickCallback);
        }
        // The send button and the dependent spinner container always take opposite visibilities.
        if ((dirtyFlags & 0x24L) != 0) {
            // api target 1

            this.btnSendRequest.setVisibility(isDependentSpinnerViewGONEViewVISIBLE);
            this.lnrDependentSpinner.setVisibility(isDependentSpinnerViewVISIBLEViewGONE);
        }
        // The error follows topicError alone and is applied to the topic input itself, not to
        // textLayoutTopic.
        if ((dirtyFlags & 0x22L) != 0) {
            // api target 1

            com.fenberex.utils.CommonUtilsKt.setErrorText(this.mboundView4, topicError);
        }
        // Runs when the view model changes or on a full rebind. Changes made inside the request
        // model alone are not observed, so they appear only after one of those.
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelAddAppointmentRequestModelTopic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDateDisplay, viewModelAddAppointmentRequestModelAppointmentDate);
            // The date, the selected-slot label and the slot value share one visibility: VISIBLE
            // only when isRequestFromAppointment is null.
            this.txtDateDisplay.setVisibility(isRequestFromAppointmentJavaLangObjectNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtScheduleAppointment, txtScheduleAppointmentText);
            this.txtSelectedSlot.setVisibility(isRequestFromAppointmentJavaLangObjectNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSelectedSlotValue, viewModelAddAppointmentRequestModelSlotTime);
            this.txtSelectedSlotValue.setVisibility(isRequestFromAppointmentJavaLangObjectNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFees, feesJavaLangStringR0String);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            this.txtNotNow.setVisibility(txtNotNowVisibility);
            // Sync-now always gets the same visibility as not-now.
            this.txtSyncNow.setVisibility(txtNotNowVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.fenberex.viewModel.bottomsheetviewmodel.ScheduleAppointmentBottomSheetViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once into a local, and with no view model the check change is
        // dropped. sourceId is not consulted, since only one checked-change callback exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onCheckedChanged(callbackArg_0, callbackArg_1);
        }
    }
    /**
     * Click routing for ids 2 to 5. Every case forwards the clicked view to the same
     * viewModel.onClick, so the id itself does not reach the view model, and an id outside 2 to 5
     * does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.fenberex.viewModel.bottomsheetviewmodel.ScheduleAppointmentBottomSheetViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: addDependentParentPosition
        0x2L: topicError
        0x4L: isDependentSpinner
        0x8L: fees
        0x10L: viewModel
        0x20L: all bindings
        0x100L: viewModel.addAppointmentRequestModel.isRequestFromAppointment != null
        0x20000L: viewModel.addAppointmentRequestModel.isRequestFromAppointment == null, status title needed
    flag mapping end*/
}
