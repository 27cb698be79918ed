/*
 * Keeps the contact details screen and a ContactDetailsViewModel in sync in both directions. It
 * pushes the view model's PatientContactDetails strings, its editable and menu-origin flags, the
 * ContactDetailsErrorModel messages and a phone-type spinner flag into the views, and it writes
 * typed text back into the same PatientContactDetails object. Each of the three variable setters
 * ORs a bit into mDirtyFlags and requests a rebind; executeBindings later takes a snapshot of
 * those bits and updates only the views whose inputs changed. Seven click listeners each carry a
 * numeric source id and all go through _internalCallbackOnClick to the view model. The text
 * watchers and inverse listeners are attached inside executeBindings, so edits reach the model
 * only after a binding pass has run.
 */
package com.fenberex.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.aigestudio.wheelpicker.WheelPicker;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenberex.R;
import com.fenberex.generated.callback.OnClickListener;
import com.fenberex.models.contactDetails.ContactDetailsErrorModel;
import com.fenberex.models.contactDetails.PatientContactDetails;
import com.fenberex.utils.CommonUtilsKt;
import com.fenberex.viewModel.ContactDetailsViewModel;

public class ActivityContactDetailsBindingImpl extends ActivityContactDetailsBinding implements OnClickListener.Listener {

    /**
     * With no included layouts, mapBindings resolves only the views declared in this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view that has an id but no binding expression a fixed slot from 14 to 24 in the
     * bindings array; slots 0 to 13 hold the views tagged for binding, so the array size of 25
     * passed to mapBindings must cover slot 24.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scrollView, 14);
        sViewsWithIds.put(R.id.cardViewPersonalDetails, 15);
        sViewsWithIds.put(R.id.textLayoutAddress1, 16);
        sViewsWithIds.put(R.id.textLayoutAddress2, 17);
        sViewsWithIds.put(R.id.textLayoutCity, 18);
        sViewsWithIds.put(R.id.textLayoutState, 19);
        sViewsWithIds.put(R.id.textLayoutCountry, 20);
        sViewsWithIds.put(R.id.textLayoutZipCode, 21);
        sViewsWithIds.put(R.id.textLayoutPrimaryPhone, 22);
        sViewsWithIds.put(R.id.textLayoutPhoneType, 23);
        sViewsWithIds.put(R.id.phoneTypeWheelPicker, 24);
    }
    // Inverse Binding Event Handlers
    private AfterTextChangedImpl afterTextChangedListener;
    /**
     * Copies the first address field's text into PatientContactDetails through setAddress1
     * whenever that field changes. It is attached as the inverse listener in executeBindings. If
     * either the view model or its details object is null, the edit is dropped and not stored
     * anywhere.
     */
    private InverseBindingListener address1Listener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.patientContactDetails.address1
            //         is viewModel.patientContactDetails.setAddress1((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            ContactDetailsViewModel viewModel = mContactDetailsViewModel;
            boolean viewModelJavaLangObjectNull = false;

            // The null check is needed on both levels: the view model may not be set yet, and
            // getPatientContactDetails may hand back null; in either case the typed text is
            // discarded.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                PatientContactDetails viewModelPatientContactDetails = viewModel.getPatientContactDetails();

                boolean viewModelPatientContactDetailsJavaLangObjectNull = false;

                viewModelPatientContactDetailsJavaLangObjectNull = (viewModelPatientContactDetails) != (null);
                if (viewModelPatientContactDetailsJavaLangObjectNull) {
                    viewModelPatientContactDetails.setAddress1(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back as the first address field, but it reads the second address input (slot 3)
     * and calls setAddress2.
     */
    private InverseBindingListener address2Listener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.patientContactDetails.address2
            //         is viewModel.patientContactDetails.setAddress2((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            ContactDetailsViewModel viewModel = mContactDetailsViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                PatientContactDetails viewModelPatientContactDetails = viewModel.getPatientContactDetails();

                boolean viewModelPatientContactDetailsJavaLangObjectNull = false;

                viewModelPatientContactDetailsJavaLangObjectNull = (viewModelPatientContactDetails) != (null);
                if (viewModelPatientContactDetailsJavaLangObjectNull) {
                    viewModelPatientContactDetails.setAddress2(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes the city input (slot 4) back through setCity, under the same two null checks.
     */
    private InverseBindingListener cityListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.patientContactDetails.city
            //         is viewModel.patientContactDetails.setCity((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            ContactDetailsViewModel viewModel = mContactDetailsViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                PatientContactDetails viewModelPatientContactDetails = viewModel.getPatientContactDetails();

                boolean viewModelPatientContactDetailsJavaLangObjectNull = false;

                viewModelPatientContactDetailsJavaLangObjectNull = (viewModelPatientContactDetails) != (null);
                if (viewModelPatientContactDetailsJavaLangObjectNull) {
                    viewModelPatientContactDetails.setCity(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes the zip code input (slot 7) back through setZipcode; the model property is spelled
     * zipcode, and that spelling must match the getter read in executeBindings.
     */
    private InverseBindingListener zipCodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.patientContactDetails.zipcode
            //         is viewModel.patientContactDetails.setZipcode((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            ContactDetailsViewModel viewModel = mContactDetailsViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                PatientContactDetails viewModelPatientContactDetails = viewModel.getPatientContactDetails();

                boolean viewModelPatientContactDetailsJavaLangObjectNull = false;

                viewModelPatientContactDetailsJavaLangObjectNull = (viewModelPatientContactDetails) != (null);
                if (viewModelPatientContactDetailsJavaLangObjectNull) {
                    viewModelPatientContactDetails.setZipcode(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes the phone input (slot 8) back through setPhone, under the same two null checks.
     */
    private InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.patientContactDetails.phone
            //         is viewModel.patientContactDetails.setPhone((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            ContactDetailsViewModel viewModel = mContactDetailsViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                PatientContactDetails viewModelPatientContactDetails = viewModel.getPatientContactDetails();

                boolean viewModelPatientContactDetailsJavaLangObjectNull = false;

                viewModelPatientContactDetailsJavaLangObjectNull = (viewModelPatientContactDetails) != (null);
                if (viewModelPatientContactDetailsJavaLangObjectNull) {
                    viewModelPatientContactDetails.setPhone(callbackArg_0);
                }
            }
        }
    };
    /**
     * txtCountry also has a click listener (source id 3), so its text can come from typing while
     * it is focusable or from the model on rebind; this listener stores either kind of change
     * through setCountry.
     */
    private InverseBindingListener countryListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.patientContactDetails.country
            //         is viewModel.patientContactDetails.setCountry((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(txtCountry);
            // localize variables for thread safety
            ContactDetailsViewModel viewModel = mContactDetailsViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                PatientContactDetails viewModelPatientContactDetails = viewModel.getPatientContactDetails();

                boolean viewModelPatientContactDetailsJavaLangObjectNull = false;

                viewModelPatientContactDetailsJavaLangObjectNull = (viewModelPatientContactDetails) != (null);
                if (viewModelPatientContactDetailsJavaLangObjectNull) {
                    viewModelPatientContactDetails.setCountry(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes txtState back through setState; txtState is also a click target (source id 2), like
     * txtCountry.
     */
    private InverseBindingListener stateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.patientContactDetails.state
            //         is viewModel.patientContactDetails.setState((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(txtState);
            // localize variables for thread safety
            ContactDetailsViewModel viewModel = mContactDetailsViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                PatientContactDetails viewModelPatientContactDetails = viewModel.getPatientContactDetails();

                boolean viewModelPatientContactDetailsJavaLangObjectNull = false;

                viewModelPatientContactDetailsJavaLangObjectNull = (viewModelPatientContactDetails) != (null);
                if (viewModelPatientContactDetailsJavaLangObjectNull) {
                    viewModelPatientContactDetails.setState(callbackArg_0);
                }
            }
        }
    };


    /**
     * mapBindings walks the root view and fills a 25-slot array, placing each tagged view at its
     * tag index and each id-only view at the slot given in sViewsWithIds.
     */
    public ActivityContactDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityContactDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange tracking
        // none. The views go to the superclass in its parameter order, not slot order (slot 20
        // comes before 23, 22 and 19), so reordering these arguments would assign views to the
        // wrong fields.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[11]
            , (CardView) bindings[15]
            , (FrameLayout) bindings[10]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[12]
            , (WheelPicker) bindings[24]
            , (ConstraintLayout) bindings[0]
            , (NestedScrollView) bindings[14]
            , (TextInputLayout) bindings[16]
            , (TextInputLayout) bindings[17]
            , (TextInputLayout) bindings[18]
            , (TextInputLayout) bindings[20]
            , (TextInputLayout) bindings[23]
            , (TextInputLayout) bindings[22]
            , (TextInputLayout) bindings[19]
            , (TextInputLayout) bindings[21]
            , (TextInputEditText) bindings[6]
            , (TextView) bindings[13]
            , (TextInputEditText) bindings[9]
            , (TextInputEditText) bindings[5]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.btnSaveChanges.setTag(null);
        this.frameLayoutNext.setTag(null);
        this.imBackSignUp.setTag(null);
        this.lnrRecordTypeSpinner.setTag(null);
        // These five text inputs have no field in the superclass, so this class keeps them itself
        // for text, focus, watcher and error updates.
        this.mboundView2 = (TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (TextInputEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextInputEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.rootContactDetails.setTag(null);
        this.txtCountry.setTag(null);
        this.txtDone.setTag(null);
        this.txtPhoneType.setTag(null);
        this.txtState.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 7);
        mCallback3 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 4);
        mCallback4 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 5);
        mCallback0 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 6);
        // Schedules the first full pass, which also attaches the click listeners and text watchers
        // built above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, and every mask tested in executeBindings (0x8, 0x9,
                // 0xa, 0xc) includes it. Assigning rather than OR-ing therefore loses no pending
                // work: one pass refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a rebind was requested but executeBindings has not yet taken and
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches by variable id: 5 is the view model, 15 the error model and 30 the spinner
        // flag. Any other id returns false, telling the caller this layout has no such variable.
        // An object of the wrong type for a known id fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (5 == variableId) {
            setContactDetailsViewModel((ContactDetailsViewModel) variable);
        }
        else if (15 == variableId) {
            setErrorModel((ContactDetailsErrorModel) variable);
        }
        else if (30 == variableId) {
            setIsPhoneTypeSpinner((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContactDetailsViewModel(ContactDetailsViewModel ContactDetailsViewModel) {
        // The reference is stored before bit 0x1 is marked, so the pass started by requestRebind
        // reads the new view model. notifyPropertyChanged(5) tells observers of this binding that
        // it was swapped.
        this.mContactDetailsViewModel = ContactDetailsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setErrorModel(ContactDetailsErrorModel ErrorModel) {
        // Bit 0x2 only. For example, calling just this setter leaves dirty at 0x2: masks 0x9 and
        // 0xc miss and 0xa hits, so only the error messages are rewritten and the field text stays
        // as typed.
        this.mErrorModel = ErrorModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setIsPhoneTypeSpinner(Boolean IsPhoneTypeSpinner) {
        // Bit 0x4 drives only the visibility of lnrRecordTypeSpinner. A null value is read as
        // false by safeUnbox in executeBindings.
        this.mIsPhoneTypeSpinner = IsPhoneTypeSpinner;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made inside the view model,
        // PatientContactDetails or the error model never trigger a rebind by themselves. To show
        // new values, call the matching setter again or call invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing it under the lock means a setter that runs during
            // this pass marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, and every decision below uses these copies,
        // even if a setter runs meanwhile.
        ContactDetailsViewModel contactDetailsViewModel = mContactDetailsViewModel;
        ContactDetailsErrorModel errorModel = mErrorModel;
        Boolean isPhoneTypeSpinner = mIsPhoneTypeSpinner;
        PatientContactDetails viewModelPatientContactDetails = null;
        AfterTextChangedImpl afterTextChangedImpl = null;
        boolean viewModelIsEditable = false;
        boolean viewModelIsFromMenu = false;
        String viewModelPatientContactDetailsAddress1 = null;
        String viewModelPatientContactDetailsAddress2 = null;
        String viewModelPatientContactDetailsCity = null;
        String viewModelPatientContactDetailsState = null;
        String viewModelPatientContactDetailsCountry = null;
        String viewModelPatientContactDetailsZipcode = null;
        String viewModelPatientContactDetailsPhone = null;
        String viewModelCityError = null;
        String viewModelCountryError = null;
        String viewModelAddressError = null;
        String viewModelStateError = null;
        String viewModelZipCodeError = null;
        String viewModelPhoneError = null;
        String viewModelPhoneTypeError = null;
        int lnrRecordTypeSpinnerAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        int viewModelIsFromMenuViewGONEViewVISIBLE = 0;
        int viewModelIsFromMenuViewVISIBLEViewGONE = 0;

        // Mask 0x9 means the view model changed (0x1) or a full rebind was requested (0x8).
        if ((dirtyFlags & 0x9L) != 0) {

                if (contactDetailsViewModel != null) {
                    // read viewModel.patientContactDetails
                    viewModelPatientContactDetails = contactDetailsViewModel.getPatientContactDetails();
                    // One AfterTextChangedImpl is reused across passes. setValue points it at the
                    // current view model and returns null when that is null, so the watchers then
                    // get no after-change handler.
                    if (afterTextChangedListener == null) {
                        afterTextChangedListener = new AfterTextChangedImpl();
                    }
                    afterTextChangedImpl = afterTextChangedListener.setValue(contactDetailsViewModel);
                    // read viewModel.isEditable
                    viewModelIsEditable = contactDetailsViewModel.isEditable();
                }
                // Bits 0x100 and 0x200 live only within this pass. 0x200 records that the details
                // are editable and is the only condition under which isFromMenu is read below.
                if((dirtyFlags & 0x9L) != 0) {
                    if(viewModelIsEditable) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // If the details object is null, all seven strings stay null and the fields are
                // set from those nulls.
                if (viewModelPatientContactDetails != null) {
                    // read viewModel.patientContactDetails.address1
                    viewModelPatientContactDetailsAddress1 = viewModelPatientContactDetails.getAddress1();
                    // read viewModel.patientContactDetails.phone
                    viewModelPatientContactDetailsPhone = viewModelPatientContactDetails.getPhone();
                    // read viewModel.patientContactDetails.country
                    viewModelPatientContactDetailsCountry = viewModelPatientContactDetails.getCountry();
                    // read viewModel.patientContactDetails.address2
                    viewModelPatientContactDetailsAddress2 = viewModelPatientContactDetails.getAddress2();
                    // read viewModel.patientContactDetails.city
                    viewModelPatientContactDetailsCity = viewModelPatientContactDetails.getCity();
                    // read viewModel.patientContactDetails.state
                    viewModelPatientContactDetailsState = viewModelPatientContactDetails.getState();
                    // read viewModel.patientContactDetails.zipcode
                    viewModelPatientContactDetailsZipcode = viewModelPatientContactDetails.getZipcode();
                }
        }
        // Mask 0xa covers an error-model change or a full rebind. A null error model leaves every
        // message null, which is then passed to setErrorText for each field.
        if ((dirtyFlags & 0xaL) != 0) {

                if (errorModel != null) {
                    // read errorModel.countryError
                    viewModelCountryError = errorModel.getCountryError();
                    // read errorModel.cityError
                    viewModelCityError = errorModel.getCityError();
                    // read errorModel.phoneTypeError
                    viewModelPhoneTypeError = errorModel.getPhoneTypeError();
                    // read errorModel.zipCodeError
                    viewModelZipCodeError = errorModel.getZipCodeError();
                    // read errorModel.phoneError
                    viewModelPhoneError = errorModel.getPhoneError();
                    // read errorModel.addressError
                    viewModelAddressError = errorModel.getAddressError();
                    // read errorModel.stateError
                    viewModelStateError = errorModel.getStateError();
                }
        }
        // Mask 0xc covers a spinner-flag change or a full rebind. For example,
        // setIsPhoneTypeSpinner(null) unboxes to false, which gives View.GONE.
        if ((dirtyFlags & 0xcL) != 0) {

                boolean isPhoneTypeSpinnerValue = ViewDataBinding.safeUnbox(isPhoneTypeSpinner);
                if((dirtyFlags & 0xcL) != 0) {
                    if(isPhoneTypeSpinnerValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read isPhoneTypeSpinner ? View.VISIBLE : View.GONE
                lnrRecordTypeSpinnerAndroidVisibilityVISIBLEAndroidVisibilityGONE = (isPhoneTypeSpinnerValue) ? View.VISIBLE : View.GONE;
        }

        // isFromMenu is queried only when 0x200 was set above, that is, only when the view model
        // reported editable.
        if(((dirtyFlags & 0x200L) != 0)) {

                if (contactDetailsViewModel != null) {
                    // read viewModel.isFromMenu
                    viewModelIsFromMenu = contactDetailsViewModel.isFromMenu();
                }
        }
        // Worked cases: editable true and isFromMenu true give a VISIBLE save button and a GONE
        // next frame. Editable false forces isFromMenu to false, giving a GONE save button and a
        // VISIBLE next frame. The two visibilities are always opposite.
        if((dirtyFlags & 0x9L) != 0) {

                // only counts as opened from the menu while the details are editable
                if(!viewModelIsEditable) {
                    viewModelIsFromMenu = false;
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(viewModelIsFromMenu) {
                            // The bits 0x10 to 0x80 only record which branch was taken; nothing
                            // later in this pass reads them.
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                // read viewModelIsFromMenu ? View.GONE : View.VISIBLE
                viewModelIsFromMenuViewGONEViewVISIBLE = (viewModelIsFromMenu) ? View.GONE : View.VISIBLE;
                // read viewModelIsFromMenu ? View.VISIBLE : View.GONE
                viewModelIsFromMenuViewVISIBLEViewGONE = (viewModelIsFromMenu) ? View.VISIBLE : View.GONE;
        }
        // Click listeners are attached only on a full rebind (0x8), because the callback fields
        // are final and never change after the constructor.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnSaveChanges.setOnClickListener(mCallback2);
            this.frameLayoutNext.setOnClickListener(mCallback1);
            this.imBackSignUp.setOnClickListener(mCallback0);
            this.txtCountry.setOnClickListener(mCallback4);
            this.txtDone.setOnClickListener(mCallback6);
            this.txtPhoneType.setOnClickListener(mCallback5);
            this.txtState.setOnClickListener(mCallback3);
        }
        // For each text input this pass sets focusability from isEditable, writes the model
        // string, then installs a watcher that pairs the shared after-change handler with that
        // field's inverse listener. setTextWatcher replaces the watcher it installed on that view
        // in an earlier pass instead of stacking another.
        if ((dirtyFlags & 0x9L) != 0) {
            this.btnSaveChanges.setVisibility(viewModelIsFromMenuViewVISIBLEViewGONE);
            this.frameLayoutNext.setVisibility(viewModelIsFromMenuViewGONEViewVISIBLE);
            // A non-focusable field cannot take typing, so read-only details can still be shown
            // and refreshed from the model without user edits.
            this.mboundView2.setFocusable(viewModelIsEditable);
            // TextViewBindingAdapter.setText skips the write when the text already matches, so an
            // unchanged value is not echoed back into the model through the watcher left from the
            // previous pass.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelPatientContactDetailsAddress1);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, afterTextChangedImpl, address1Listener);
            this.mboundView3.setFocusable(viewModelIsEditable);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelPatientContactDetailsAddress2);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, afterTextChangedImpl, address2Listener);
            this.mboundView4.setFocusable(viewModelIsEditable);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelPatientContactDetailsCity);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, afterTextChangedImpl, cityListener);
            this.mboundView7.setFocusable(viewModelIsEditable);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelPatientContactDetailsZipcode);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, afterTextChangedImpl, zipCodeListener);
            this.mboundView8.setFocusable(viewModelIsEditable);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelPatientContactDetailsPhone);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, afterTextChangedImpl, phoneListener);
            this.txtCountry.setFocusable(viewModelIsEditable);
            TextViewBindingAdapter.setText(this.txtCountry, viewModelPatientContactDetailsCountry);
            TextViewBindingAdapter.setTextWatcher(this.txtCountry, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, afterTextChangedImpl, countryListener);
            // txtPhoneType gets only the after-change handler. It receives no text from the model
            // and has no inverse listener, so this binding never writes its text into
            // PatientContactDetails.
            TextViewBindingAdapter.setTextWatcher(this.txtPhoneType, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, afterTextChangedImpl, (InverseBindingListener)null);
            this.txtState.setFocusable(viewModelIsEditable);
            TextViewBindingAdapter.setText(this.txtState, viewModelPatientContactDetailsState);
            TextViewBindingAdapter.setTextWatcher(this.txtState, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, afterTextChangedImpl, stateListener);
        }
        // Shows or hides lnrRecordTypeSpinner from the value unboxed earlier in this pass.
        if ((dirtyFlags & 0xcL) != 0) {
            this.lnrRecordTypeSpinner.setVisibility(lnrRecordTypeSpinnerAndroidVisibilityVISIBLEAndroidVisibilityGONE);
        }
        // The address error is shown on the first address input only; the second address input has
        // no error binding.
        if ((dirtyFlags & 0xaL) != 0) {
            CommonUtilsKt.setErrorText(this.mboundView2, viewModelAddressError);
            CommonUtilsKt.setErrorText(this.mboundView4, viewModelCityError);
            CommonUtilsKt.setErrorText(this.mboundView7, viewModelZipCodeError);
            CommonUtilsKt.setErrorText(this.mboundView8, viewModelPhoneError);
            CommonUtilsKt.setErrorText(this.txtCountry, viewModelCountryError);
            CommonUtilsKt.setErrorText(this.txtPhoneType, viewModelPhoneTypeError);
            CommonUtilsKt.setErrorText(this.txtState, viewModelStateError);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // Id 7 is txtDone.
            case 7: {
                // localize variables for thread safety
                ContactDetailsViewModel viewModel = mContactDetailsViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Id 2 is txtState.
            case 2: {
                // localize variables for thread safety
                ContactDetailsViewModel viewModel = mContactDetailsViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Id 4 is txtPhoneType.
            case 4: {
                // localize variables for thread safety
                ContactDetailsViewModel viewModel = mContactDetailsViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Id 3 is txtCountry.
            case 3: {
                // localize variables for thread safety
                ContactDetailsViewModel viewModel = mContactDetailsViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Id 5 is frameLayoutNext, whose visibility is the opposite of the save button's.
            case 5: {
                // localize variables for thread safety
                ContactDetailsViewModel viewModel = mContactDetailsViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Id 6 is btnSaveChanges, visible only when the details are editable and opened from
            // the menu.
            case 6: {
                // localize variables for thread safety
                ContactDetailsViewModel viewModel = mContactDetailsViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Id 1 is imBackSignUp, the only source that calls backButtonClick.
            case 1: {
                // localize variables for thread safety
                ContactDetailsViewModel viewModel = mContactDetailsViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.backButtonClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged{
        /**
         * The view model that after-change events go to; each view-model pass replaces it through
         * setValue.
         */
        private ContactDetailsViewModel value;
        /**
         * Returning null for a null view model lets the caller hand setTextWatcher no handler
         * instead of one pointing at nothing.
         */
        public AfterTextChangedImpl setValue(ContactDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable editable) {
            this.value.afterTextChangedOther(editable) ;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // click callbacks
    private final View.OnClickListener mCallback6;
    /**
     * Listener with source id 2, attached to txtState on a full rebind.
     */
    private final View.OnClickListener mCallback3;
    /**
     * Listener with source id 4, attached to txtPhoneType.
     */
    private final View.OnClickListener mCallback5;
    /**
     * Listener with source id 3, attached to txtCountry.
     */
    private final View.OnClickListener mCallback4;
    /**
     * Listener with source id 5, attached to frameLayoutNext.
     */
    private final View.OnClickListener mCallback1;
    /**
     * Listener with source id 1, attached to imBackSignUp; its clicks go to backButtonClick.
     */
    private final View.OnClickListener mCallback0;
    /**
     * Listener with source id 6, attached to btnSaveChanges.
     */
    private final View.OnClickListener mCallback2;
    // views
    private final TextInputEditText  mboundView2;
    /**
     * Second address input; it takes text and focusability from the model but has no error
     * message.
     */
    private final TextInputEditText  mboundView3;
    /**
     * City input, bound to getCity and setCity and to the city error.
     */
    private final TextInputEditText  mboundView4;
    /**
     * Zip code input, bound to getZipcode and setZipcode and to the zip code error.
     */
    private final TextInputEditText  mboundView7;
    /**
     * Phone input, bound to getPhone and setPhone and to the phone error.
     */
    private final TextInputEditText  mboundView8;
}
