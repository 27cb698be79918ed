/*
 * Binds one previous-surgery row layout to four variables: a list position, an error model, a
 * personal-details view model and the surgery record. Each setter stores its value, sets one bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes the bits under the lock, reads
 * only the inputs whose bits are set, and pushes them into the views. Text typed in the name field
 * flows back into the surgery record through an inverse listener. A click on the date field goes
 * through mCallback151 to _internalCallbackOnClick, which passes the view and the current position
 * to the view model.
 */
package com.fenberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenberex.R;

/**
 * Implements the click-callback listener interface so the OnClickListener built in the constructor
 * can call back into _internalCallbackOnClick on this object.
 */
public class AdapterPreviousSurgeryImpl extends AdapterPreviousSurgery implements com.fenberex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Sends these ids to slots 3 to 7 of the bindings array from mapBindings, and the
        // constructor casts each slot to its view; slots 0 to 2 hold the root, the name field and
        // the date field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout3, 3);
        sViewsWithIds.put(R.id.tvSurgeryNo, 4);
        sViewsWithIds.put(R.id.tvAddRemove, 5);
        sViewsWithIds.put(R.id.textLayoutSurgeryType, 6);
        sViewsWithIds.put(R.id.textLayoutSurgeryDate, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The surgery name field (slot 1), bound both ways: its text comes from
     * previousSurgeryData.surgeryName and edits go back through mboundView1androidTextAttrChanged.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    // variables
    private AfterTextChangedImpl mPersonalDetailsViewModelAfterTextChangedOtherAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback151;

    /**
     * Runs when the name field's text changes and copies that text into whichever surgery record
     * is current. If no record has been set, the typed text is stored nowhere but in the view.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of previousSurgeryData.surgeryName
            //         is previousSurgeryData.setSurgeryName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // previousSurgeryData != null
            boolean previousSurgeryDataJavaLangObjectNull = false;
            // previousSurgeryData
            com.fenberex.models.PatientPreviousSurgery previousSurgeryData = mPreviousSurgeryData;



            previousSurgeryDataJavaLangObjectNull = (previousSurgeryData) != (null);
            if (previousSurgeryDataJavaLangObjectNull) {




                previousSurgeryData.setSurgeryName(((java.lang.String) callbackArg_0));
            }
        }
    };

    public AdapterPreviousSurgeryImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count of the bindings array, indices 0 to 7, matching the highest index
        // cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterPreviousSurgeryImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, so no observable fields are registered, which fits onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.tvSurgeryDate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback151 = new com.fenberex.generated.callback.OnClickListener(this, 1);
        // Sets the initial-pass bit, so the first executeBindings runs every step, including
        // attaching the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask in executeBindings includes 0x10, so this
                // one bit refreshes all steps and also replaces the all-ones starting value of
                // mDirtyFlags.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has left a bit that executeBindings has not yet
            // taken.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the variable id; each id is the same one its setter passes to
        // notifyPropertyChanged. An unknown id changes nothing and returns false. A value of the
        // wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (62 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (15 == variableId) {
            setErrorModel((com.fenberex.models.personalDetails.PreviousSurgeryErrorModel) variable);
        }
        else if (58 == variableId) {
            setPersonalDetailsViewModel((com.fenberex.viewModel.PersonalDetailsViewModel) variable);
        }
        else if (64 == variableId) {
            setPreviousSurgeryData((com.fenberex.models.PatientPreviousSurgery) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // None of the masks in executeBindings include bit 0x1, so no view is updated from the
        // position. _internalCallbackOnClick reads mPosition when a click happens, so the newest
        // value is still used.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setErrorModel(@Nullable com.fenberex.models.personalDetails.PreviousSurgeryErrorModel ErrorModel) {
        // Bit 0x2 drives the error-text step under mask 0x12.
        this.mErrorModel = ErrorModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setPersonalDetailsViewModel(@Nullable com.fenberex.viewModel.PersonalDetailsViewModel PersonalDetailsViewModel) {
        // Bit 0x4 drives the focusable and text-watcher step under mask 0x14.
        this.mPersonalDetailsViewModel = PersonalDetailsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setPreviousSurgeryData(@Nullable com.fenberex.models.PatientPreviousSurgery PreviousSurgeryData) {
        // Bit 0x8 drives the name-text step under mask 0x18.
        this.mPreviousSurgeryData = PreviousSurgeryData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags as one locked step. A setter that runs during the pass
            // sets a fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        java.lang.String errorModelPreviousSurgeryError = null;
        java.lang.String errorModelDateError = null;
        com.fenberex.models.personalDetails.PreviousSurgeryErrorModel errorModel = mErrorModel;
        boolean personalDetailsViewModelIsEditable = false;
        com.fenberex.viewModel.PersonalDetailsViewModel personalDetailsViewModel = mPersonalDetailsViewModel;
        AfterTextChangedImpl personalDetailsViewModelOtherAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        java.lang.String previousSurgeryDataSurgeryName = null;
        com.fenberex.models.PatientPreviousSurgery previousSurgeryData = mPreviousSurgeryData;

        // Each mask pairs one variable bit with 0x10, so a step runs when its variable changed or
        // on the initial pass. For example, after only setErrorModel the flags are 0x2: 0x2 & 0x12
        // is non-zero, while 0x2 & 0x14 and 0x2 & 0x18 are zero. A null errorModel leaves both
        // error strings null.
        if ((dirtyFlags & 0x12L) != 0) {



                if (errorModel != null) {
                    // read errorModel.previousSurgeryError
                    errorModelPreviousSurgeryError = errorModel.getPreviousSurgeryError();
                    // read errorModel.dateError
                    errorModelDateError = errorModel.getDateError();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {



                // With no view model the watcher stays null and isEditable keeps its default of
                // false.
                if (personalDetailsViewModel != null) {
                    // read personalDetailsViewModel::OtherAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged
                    personalDetailsViewModelOtherAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (mPersonalDetailsViewModelAfterTextChangedOtherAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mPersonalDetailsViewModelAfterTextChangedOtherAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mPersonalDetailsViewModelAfterTextChangedOtherAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
                    // Reuses one cached AfterTextChangedImpl across passes and points it at the
                    // current view model.
                    personalDetailsViewModelOtherAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = personalDetailsViewModelOtherAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(personalDetailsViewModel);
                    // read personalDetailsViewModel.isEditable()
                    personalDetailsViewModelIsEditable = personalDetailsViewModel.isEditable();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // A null record leaves the name null, and that null is what the field receives.
                if (previousSurgeryData != null) {
                    // read previousSurgeryData.surgeryName
                    previousSurgeryDataSurgeryName = previousSurgeryData.getSurgeryName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {

            // Both error strings come from the same error model, so clearing the model passes null
            // to both fields in one pass.
            com.fenberex.utils.CommonUtilsKt.setErrorText(this.mboundView1, errorModelPreviousSurgeryError);
            com.fenberex.utils.CommonUtilsKt.setErrorText(this.tvSurgeryDate, errorModelDateError);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, previousSurgeryDataSurgeryName);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // A missing view model, or one reporting not editable, makes the name field
            // unfocusable.
            this.mboundView1.setFocusable(personalDetailsViewModelIsEditable);
            // The name field gets the view model's after-text callback and the inverse listener,
            // so one edit both updates the record and notifies the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, personalDetailsViewModelOtherAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, mboundView1androidTextAttrChanged);
            // The date field gets the same after-text callback but no inverse listener, so its
            // text is never written back to the record.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSurgeryDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, personalDetailsViewModelOtherAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only when bit 0x10 is set, that is on the first pass or after invalidateAll.
            // The listener object never changes, so later passes leave it in place.
            this.tvSurgeryDate.setOnClickListener(mCallback151);
        }
    }
    /**
     * Adapts the view model's afterTextChangedOther to the library's AfterTextChanged interface.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.fenberex.viewModel.PersonalDetailsViewModel value;
        public AfterTextChangedImpl setValue(com.fenberex.viewModel.PersonalDetailsViewModel value) {
            this.value = value;
            // Returns null for a null view model, so callers install no callback instead of one
            // that would dereference null in afterTextChanged.
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) { 
            this.value.afterTextChangedOther(arg0); 
        }
    }
    /**
     * sourceId is never examined: every click is forwarded with the clicked view and the position
     * held at click time, which is null if setPosition was never called. With no view model the
     * click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // personalDetailsViewModel != null
        boolean personalDetailsViewModelJavaLangObjectNull = false;
        // personalDetailsViewModel
        com.fenberex.viewModel.PersonalDetailsViewModel personalDetailsViewModel = mPersonalDetailsViewModel;
        // position
        java.lang.Integer position = mPosition;



        personalDetailsViewModelJavaLangObjectNull = (personalDetailsViewModel) != (null);
        if (personalDetailsViewModelJavaLangObjectNull) {


            personalDetailsViewModel.onClickWithPosition(callbackArg_0, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): errorModel
        flag 2 (0x4L): personalDetailsViewModel
        flag 3 (0x8L): previousSurgeryData
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
