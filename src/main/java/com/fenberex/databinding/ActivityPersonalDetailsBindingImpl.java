/*
 * Binds a personal-details form to three variables: a PersonalDetailsViewModel, a
 * PersonalDetailErrorModel and a Boolean height-spinner flag. Setters and ObservableField change
 * callbacks do not touch views. They only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, recomputes only the values whose bits are set,
 * and pushes them into the views. Edits flow back through the InverseBindingListener fields, which
 * copy EditText text into the view model, and sixteen numbered click callbacks all funnel into
 * _internalCallbackOnClick and on to the view model.
 */
package com.fenberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenberex.R;

/**
 * Implements the callback Listener interface so that each numbered click listener built in the
 * constructor can report its number back to this one object. A single dispatch method therefore
 * handles every click in the layout, and the number alone decides which view-model method runs.
 */
public class ActivityPersonalDetailsBindingImpl extends ActivityPersonalDetailsBinding implements com.fenberex.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound, so mapBindings gets null here and every slot of the bindings
     * array is filled from views found under the root itself.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots of the bindings array for views that have an id but no binding
     * expression. Slots 37 to 73 are filled this way, while slots 0 to 36 hold views that carry
     * bindings and are located by their tags, which is why the constructor clears those tags
     * afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id is paired with a fixed slot, and the private constructor casts bindings[n] to a
        // concrete view type. A slot here must therefore stay in step with the cast that reads it.
        // For example, R.id.feetWheelPicker is put at 72 and bindings[72] is cast to WheelPicker.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 37);
        sViewsWithIds.put(R.id.cardViewPersonalDetails, 38);
        sViewsWithIds.put(R.id.textLayoutFirstName, 39);
        sViewsWithIds.put(R.id.textLayoutLastName, 40);
        sViewsWithIds.put(R.id.textLayoutHeight, 41);
        sViewsWithIds.put(R.id.textLayoutWeight, 42);
        sViewsWithIds.put(R.id.textLayoutPassword, 43);
        sViewsWithIds.put(R.id.rltCalenderDOB, 44);
        sViewsWithIds.put(R.id.textLayoutDOB, 45);
        sViewsWithIds.put(R.id.relativeMedicalCondition, 46);
        sViewsWithIds.put(R.id.tvMedicalCondition, 47);
        sViewsWithIds.put(R.id.textLayoutMedicalCondition, 48);
        sViewsWithIds.put(R.id.recyclerMedicalCondition, 49);
        sViewsWithIds.put(R.id.relativeLayout4, 50);
        sViewsWithIds.put(R.id.tvPreviousSurgery, 51);
        sViewsWithIds.put(R.id.textLayoutSurgeryType, 52);
        sViewsWithIds.put(R.id.rltCalender, 53);
        sViewsWithIds.put(R.id.textLayoutSurgeryDate, 54);
        sViewsWithIds.put(R.id.recyclerPreviousSurgery, 55);
        sViewsWithIds.put(R.id.relativeLayout5, 56);
        sViewsWithIds.put(R.id.tvFamilyMedicalHistory, 57);
        sViewsWithIds.put(R.id.textLayoutFamilyMedicalHistory, 58);
        sViewsWithIds.put(R.id.recyclerfamilyHistorySurgery, 59);
        sViewsWithIds.put(R.id.relativeLayoutAllergies, 60);
        sViewsWithIds.put(R.id.tvAllergies, 61);
        sViewsWithIds.put(R.id.textLayoutAllergies, 62);
        sViewsWithIds.put(R.id.recyclerAllergies, 63);
        sViewsWithIds.put(R.id.constaraintMedication, 64);
        sViewsWithIds.put(R.id.relativeLayout3, 65);
        sViewsWithIds.put(R.id.tvMedicationNo, 66);
        sViewsWithIds.put(R.id.textLayoutMedicinName, 67);
        sViewsWithIds.put(R.id.linearTiming, 68);
        sViewsWithIds.put(R.id.textLayoutDosage, 69);
        sViewsWithIds.put(R.id.textLayoutInstructions, 70);
        sViewsWithIds.put(R.id.recyclerMedication, 71);
        sViewsWithIds.put(R.id.feetWheelPicker, 72);
        // Slot 73 is the highest index used anywhere, which is why the public constructor asks
        // mapBindings for 74 slots.
        sViewsWithIds.put(R.id.inchWheelPicker, 73);
    }

    /**
     * These edit texts are kept in private final fields because the inverse listeners and
     * executeBindings need direct access to them. Each is assigned from a fixed slot in the
     * private constructor, for example medicalConditionEditText from slot 13 and firstNameEditText
     * from slot 2, and its tag is cleared right after.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText medicalConditionEditText;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText surgeryNameEditText;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText familyMedicalHistoryEditText;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText firstNameEditText;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText allergiesEditText;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText medicineNameEditText;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText lastNameEditText;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText dosageEditText;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText instructionEditText;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText weightEditText;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText bmiEditText;
    /**
     * Click listeners created once in the constructor, each carrying the number in its name. When
     * the view they are attached to is clicked, that number reaches _internalCallbackOnClick. They
     * are attached only in the full-rebind block (bit 0x400), so later rebinds leave them in
     * place.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // listeners
    private OnCheckedChangeListenerImpl mViewModelMaleFemaleRadioGroupClickAndroidWidgetRadioGroupOnCheckedChangeListener;
    /**
     * The four listener fields each cache one stub. executeBindings creates a stub on first use
     * and afterwards only re-points it at the current view model through setValue, so one listener
     * object per kind is reused across every rebind.
     */
    private OnCheckedChangeListenerImpl1 mViewModelBeforeAfterMealRadioGroupClickAndroidWidgetRadioGroupOnCheckedChangeListener;
    private AfterTextChangedImpl mViewModelAfterTextChangedOtherAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    private AfterTextChangedImpl1 mViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener medicalConditionTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text of medicalConditionEditText changes, because the 0x400 block
        // registers this listener as the text watcher's attribute-changed hook. The current text
        // is written into viewModel.medicalCondition. If the view model or that field is null, the
        // edit is not stored anywhere and stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.medicalCondition.get()
            //         is viewModel.medicalCondition.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(medicalConditionEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.fenberex.viewModel.PersonalDetailsViewModel viewModel = mPersonalDetailsViewModel;
            // viewModel.medicalCondition
            androidx.databinding.ObservableField<java.lang.String> viewModelMedicalCondition = null;
            // viewModel.medicalCondition != null
            boolean viewModelMedicalConditionJavaLangObjectNull = false;


            // The null checks are done on locals captured above, so the value tested is the same
            // object that receives the write.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMedicalCondition = viewModel.getMedicalCondition();

                viewModelMedicalConditionJavaLangObjectNull = (viewModelMedicalCondition) != (null);
                if (viewModelMedicalConditionJavaLangObjectNull) {


                    // Setting this ObservableField fires the registration in slot 1, so
                    // onFieldChange sets bit 0x2 and the next pass calls setText with the same
                    // string. The adapter's setText leaves the view alone when the text already
                    // matches, which keeps this round trip from looping or moving the cursor.
                    viewModelMedicalCondition.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies the surgery-name text into viewModel.surgeryDetail, a plain model object fetched
     * through its getter on every edit. With a null view model or a null surgeryDetail, the typed
     * text is not saved.
     */
    private androidx.databinding.InverseBindingListener surgeryNameTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.surgeryDetail.surgeryName
            //         is viewModel.surgeryDetail.setSurgeryName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(surgeryNameEditText);
            // localize variables for thread safety
            // viewModel
            com.fenberex.viewModel.PersonalDetailsViewModel viewModel = mPersonalDetailsViewModel;
            // viewModel.surgeryDetail
            com.fenberex.models.PatientPreviousSurgery viewModelSurgeryDetail = null;
            // viewModel.surgeryDetail != null
            boolean viewModelSurgeryDetailJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSurgeryDetail = viewModel.getSurgeryDetail();

                viewModelSurgeryDetailJavaLangObjectNull = (viewModelSurgeryDetail) != (null);
                if (viewModelSurgeryDetailJavaLangObjectNull) {


                    // Nothing in this class is registered on surgeryDetail, so this write does not
                    // set a dirty bit. The surgery name is read back into the view only when bit
                    // 0x80 or 0x400 runs the 0x480 block.
                    viewModelSurgeryDetail.setSurgeryName(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same shape as the medical-condition listener, but it writes into
     * viewModel.familyMedicalHistory. That field is registered in slot 5, so the write sets bit
     * 0x20 and reaches familyMedicalHistoryEditText through the setText guarded by mask 0x4a0.
     */
    private androidx.databinding.InverseBindingListener familyMedicalHistoryTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.familyMedicalHistory.get()
            //         is viewModel.familyMedicalHistory.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(familyMedicalHistoryEditText);
            // localize variables for thread safety
            // viewModel.familyMedicalHistory != null
            boolean viewModelFamilyMedicalHistoryJavaLangObjectNull = false;
            // viewModel.familyMedicalHistory
            androidx.databinding.ObservableField<java.lang.String> viewModelFamilyMedicalHistory = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.fenberex.viewModel.PersonalDetailsViewModel viewModel = mPersonalDetailsViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The ObservableField is fetched afresh on each edit, so if the view model
                // replaces it, the write goes to the new object. The slot-5 registration follows
                // only after a pass with bit 0x80 or 0x400.
                viewModelFamilyMedicalHistory = viewModel.getFamilyMedicalHistory();

                viewModelFamilyMedicalHistoryJavaLangObjectNull = (viewModelFamilyMedicalHistory) != (null);
                if (viewModelFamilyMedicalHistoryJavaLangObjectNull) {


                    viewModelFamilyMedicalHistory.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes the first-name text into the view model's update-user request model through
     * setFirstName. firstNameEditText's watcher is attached in the 0x480 block together with the
     * afterTextChangedOther stub, so one watcher drives both this listener and the view-model
     * callback.
     */
    private androidx.databinding.InverseBindingListener firstNameTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.updateUserDetailsRequestModel.firstName
            //         is viewModel.updateUserDetailsRequestModel.setFirstName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstNameEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.updateUserDetailsRequestModel
            com.fenberex.models.personalDetails.UpdateUserDetailsRequestModel viewModelUpdateUserDetailsRequestModel = null;
            // viewModel.updateUserDetailsRequestModel != null
            boolean viewModelUpdateUserDetailsRequestModelJavaLangObjectNull = false;
            // viewModel
            com.fenberex.viewModel.PersonalDetailsViewModel viewModel = mPersonalDetailsViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUpdateUserDetailsRequestModel = viewModel.getUpdateUserDetailsRequestModel();

                viewModelUpdateUserDetailsRequestModelJavaLangObjectNull = (viewModelUpdateUserDetailsRequestModel) != (null);
                if (viewModelUpdateUserDetailsRequestModelJavaLangObjectNull) {


                    // The request model is a plain object with no registration here, so this write
                    // schedules no rebind. The stored first name is shown again only after a
                    // view-model or full rebind.
                    viewModelUpdateUserDetailsRequestModel.setFirstName(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes the allergies text into viewModel.allergies. That field sits in registration slot 2,
     * so the write sets bit 0x4 and only the 0x484 work runs on the following pass, leaving every
     * other field's text untouched.
     */
    private androidx.databinding.InverseBindingListener allergiesTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.allergies.get()
            //         is viewModel.allergies.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(allergiesEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.fenberex.viewModel.PersonalDetailsViewModel viewModel = mPersonalDetailsViewModel;
            // viewModel.allergies
            androidx.databinding.ObservableField<java.lang.String> viewModelAllergies = null;
            // viewModel.allergies != null
            boolean viewModelAllergiesJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAllergies = viewModel.getAllergies();

                viewModelAllergiesJavaLangObjectNull = (viewModelAllergies) != (null);
                if (viewModelAllergiesJavaLangObjectNull) {


                    viewModelAllergies.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes the medicine-name text into viewModel.medicationDetail through setMedicineName. The
     * dosage and instruction listeners write to the same medicationDetail object, so all three
     * edits land on whichever object the getter returns at the moment of the edit.
     */
    private androidx.databinding.InverseBindingListener medicineNameTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.medicationDetail.medicineName
            //         is viewModel.medicationDetail.setMedicineName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(medicineNameEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.medicationDetail != null
            boolean viewModelMedicationDetailJavaLangObjectNull = false;
            // viewModel
            com.fenberex.viewModel.PersonalDetailsViewModel viewModel = mPersonalDetailsViewModel;
            // viewModel.medicationDetail
            com.fenberex.models.PatientMedicationDetail viewModelMedicationDetail = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMedicationDetail = viewModel.getMedicationDetail();

                viewModelMedicationDetailJavaLangObjectNull = (viewModelMedicationDetail) != (null);
                if (viewModelMedicationDetailJavaLangObjectNull) {


                    // No registration covers medicationDetail, so the write does not mark a dirty
                    // bit. medicineNameEditText is refreshed from the model only in the 0x480
                    // block.
                    viewModelMedicationDetail.setMedicineName(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes the last-name text into the update-user request model through setLastName. It shares
     * the request model with the first-name listener and, like it, rides on a watcher that also
     * calls the view model's afterTextChangedOther.
     */
    private androidx.databinding.InverseBindingListener lastNameTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.updateUserDetailsRequestModel.lastName
            //         is viewModel.updateUserDetailsRequestModel.setLastName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastNameEditText);
            // localize variables for thread safety
            // viewModel.updateUserDetailsRequestModel != null
            boolean viewModelUpdateUserDetailsRequestModelJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.fenberex.viewModel.PersonalDetailsViewModel viewModel = mPersonalDetailsViewModel;
            // viewModel.updateUserDetailsRequestModel
            com.fenberex.models.personalDetails.UpdateUserDetailsRequestModel viewModelUpdateUserDetailsRequestModel = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUpdateUserDetailsRequestModel = viewModel.getUpdateUserDetailsRequestModel();

                viewModelUpdateUserDetailsRequestModelJavaLangObjectNull = (viewModelUpdateUserDetailsRequestModel) != (null);
                if (viewModelUpdateUserDetailsRequestModelJavaLangObjectNull) {


                    viewModelUpdateUserDetailsRequestModel.setLastName(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes the dosage text into viewModel.medicationDetail through setDosage. A null view model
     * or null medicationDetail drops the edit.
     */
    private androidx.databinding.InverseBindingListener dosageTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.medicationDetail.dosage
            //         is viewModel.medicationDetail.setDosage((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dosageEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.fenberex.viewModel.PersonalDetailsViewModel viewModel = mPersonalDetailsViewModel;
            // viewModel.medicationDetail != null
            boolean viewModelMedicationDetailJavaLangObjectNull = false;
            // viewModel.medicationDetail
            com.fenberex.models.PatientMedicationDetail viewModelMedicationDetail = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMedicationDetail = viewModel.getMedicationDetail();

                viewModelMedicationDetailJavaLangObjectNull = (viewModelMedicationDetail) != (null);
                if (viewModelMedicationDetailJavaLangObjectNull) {


                    viewModelMedicationDetail.setDosage(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes the instruction text into viewModel.medicationDetail through setInstruction. The
     * 0x400 block attaches it with no after-text hook, so the view model hears of the edit only
     * through this write.
     */
    private androidx.databinding.InverseBindingListener instructionTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.medicationDetail.instruction
            //         is viewModel.medicationDetail.setInstruction((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(instructionEditText);
            // localize variables for thread safety
            // viewModel
            com.fenberex.viewModel.PersonalDetailsViewModel viewModel = mPersonalDetailsViewModel;
            // viewModel.medicationDetail
            com.fenberex.models.PatientMedicationDetail viewModelMedicationDetail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.medicationDetail != null
            boolean viewModelMedicationDetailJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMedicationDetail = viewModel.getMedicationDetail();

                viewModelMedicationDetailJavaLangObjectNull = (viewModelMedicationDetail) != (null);
                if (viewModelMedicationDetailJavaLangObjectNull) {


                    viewModelMedicationDetail.setInstruction(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes the weight text into viewModel.profileDetailsData through setWeight. weightEditText's
     * watcher also carries the afterTextChanged stub, so the view model's afterTextChanged runs on
     * the same edit.
     */
    private androidx.databinding.InverseBindingListener weightTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.profileDetailsData.weight
            //         is viewModel.profileDetailsData.setWeight((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(weightEditText);
            // localize variables for thread safety
            // viewModel.profileDetailsData
            com.fenberex.models.personalDetails.ProfileDetailsData viewModelProfileDetailsData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.profileDetailsData != null
            boolean viewModelProfileDetailsDataJavaLangObjectNull = false;
            // viewModel
            com.fenberex.viewModel.PersonalDetailsViewModel viewModel = mPersonalDetailsViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProfileDetailsData = viewModel.getProfileDetailsData();

                viewModelProfileDetailsDataJavaLangObjectNull = (viewModelProfileDetailsData) != (null);
                if (viewModelProfileDetailsDataJavaLangObjectNull) {


                    viewModelProfileDetailsData.setWeight(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes the BMI text into viewModel.profileDetailsData through setBmi. The same
     * profileDetailsData object also receives the weight and height edits.
     */
    private androidx.databinding.InverseBindingListener bmiTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.profileDetailsData.bmi
            //         is viewModel.profileDetailsData.setBmi((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bmiEditText);
            // localize variables for thread safety
            // viewModel.profileDetailsData
            com.fenberex.models.personalDetails.ProfileDetailsData viewModelProfileDetailsData = null;
            // viewModel.profileDetailsData != null
            boolean viewModelProfileDetailsDataJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.fenberex.viewModel.PersonalDetailsViewModel viewModel = mPersonalDetailsViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProfileDetailsData = viewModel.getProfileDetailsData();

                viewModelProfileDetailsDataJavaLangObjectNull = (viewModelProfileDetailsData) != (null);
                if (viewModelProfileDetailsDataJavaLangObjectNull) {


                    viewModelProfileDetailsData.setBmi(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Reads txtHeight, a view held by the parent binding class rather than a field of this class,
     * and writes its text into profileDetailsData through setHeight. txtHeight also has click
     * callback 2, so it takes both clicks and text changes.
     */
    private androidx.databinding.InverseBindingListener heightTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.profileDetailsData.height
            //         is viewModel.profileDetailsData.setHeight((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtHeight);
            // localize variables for thread safety
            // viewModel.profileDetailsData != null
            boolean viewModelProfileDetailsDataJavaLangObjectNull = false;
            // viewModel
            com.fenberex.viewModel.PersonalDetailsViewModel viewModel = mPersonalDetailsViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.profileDetailsData
            com.fenberex.models.personalDetails.ProfileDetailsData viewModelProfileDetailsData = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProfileDetailsData = viewModel.getProfileDetailsData();

                viewModelProfileDetailsDataJavaLangObjectNull = (viewModelProfileDetailsData) != (null);
                if (viewModelProfileDetailsDataJavaLangObjectNull) {


                    viewModelProfileDetailsData.setHeight(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Bit set of pending work, touched only inside synchronized(this). Bits 0x1 to 0x40 stand for
     * the seven observed ObservableFields in registration slots 0 to 6. 0x80 stands for the view
     * model, 0x100 for the error model, 0x200 for the height-spinner flag and 0x400 for a full
     * rebind. The start value -1 sets every bit, and the constructor's invalidateAll then replaces
     * it with 0x400 alone.
     */
    private long mDirtyFlags = -1L;

    /**
     * Gathers the layout's views into a 74-slot array, using the tag-located views plus the id
     * table above, and hands the array to the private constructor. 74 is one more than the highest
     * slot, 73.
     */
    public ActivityPersonalDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 74, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 7 to the parent as the number of observable fields this binding can register,
     * matching slots 0 to 6 used by updateRegistration and onFieldChange. The parent then receives
     * the views it stores by name, each cast from its slot.
     */
    private ActivityPersonalDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatButton) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[38]
            , (android.widget.LinearLayout) bindings[64]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[72]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.ImageView) bindings[1]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[73]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioGroup) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[63]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[71]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[59]
            , (android.widget.RelativeLayout) bindings[65]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[37]
            , (com.google.android.material.textfield.TextInputLayout) bindings[62]
            , (com.google.android.material.textfield.TextInputLayout) bindings[45]
            , (com.google.android.material.textfield.TextInputLayout) bindings[69]
            , (com.google.android.material.textfield.TextInputLayout) bindings[58]
            , (com.google.android.material.textfield.TextInputLayout) bindings[39]
            , (com.google.android.material.textfield.TextInputLayout) bindings[41]
            , (com.google.android.material.textfield.TextInputLayout) bindings[70]
            , (com.google.android.material.textfield.TextInputLayout) bindings[40]
            , (com.google.android.material.textfield.TextInputLayout) bindings[48]
            , (com.google.android.material.textfield.TextInputLayout) bindings[67]
            , (com.google.android.material.textfield.TextInputLayout) bindings[43]
            , (com.google.android.material.textfield.TextInputLayout) bindings[54]
            , (com.google.android.material.textfield.TextInputLayout) bindings[52]
            , (com.google.android.material.textfield.TextInputLayout) bindings[42]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (android.widget.TextView) bindings[36]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            );
        // Once the views are collected, the tags that located them are cleared, so those marker
        // values do not linger on the live views.
        this.btnSaveChanges.setTag(null);
        this.frameLayoutNext.setTag(null);
        this.imBackSignUp.setTag(null);
        this.ivCalendarDOB.setTag(null);
        this.lnrRecordTypeSpinner.setTag(null);
        // Slot numbers are not in screen order. medicalConditionEditText comes from 13,
        // surgeryNameEditText from 15, familyMedicalHistoryEditText from 19, allergiesEditText
        // from 21, medicineNameEditText from 23, dosageEditText from 31 and instructionEditText
        // from 32.
        this.medicalConditionEditText = (com.google.android.material.textfield.TextInputEditText) bindings[13];
        this.medicalConditionEditText.setTag(null);
        this.surgeryNameEditText = (com.google.android.material.textfield.TextInputEditText) bindings[15];
        this.surgeryNameEditText.setTag(null);
        this.familyMedicalHistoryEditText = (com.google.android.material.textfield.TextInputEditText) bindings[19];
        this.familyMedicalHistoryEditText.setTag(null);
        // The name, weight and BMI fields sit in low slots: firstNameEditText at 2,
        // lastNameEditText at 3, weightEditText at 8 and bmiEditText at 9.
        this.firstNameEditText = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.firstNameEditText.setTag(null);
        this.allergiesEditText = (com.google.android.material.textfield.TextInputEditText) bindings[21];
        this.allergiesEditText.setTag(null);
        this.medicineNameEditText = (com.google.android.material.textfield.TextInputEditText) bindings[23];
        this.medicineNameEditText.setTag(null);
        this.lastNameEditText = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.lastNameEditText.setTag(null);
        this.dosageEditText = (com.google.android.material.textfield.TextInputEditText) bindings[31];
        this.dosageEditText.setTag(null);
        this.instructionEditText = (com.google.android.material.textfield.TextInputEditText) bindings[32];
        this.instructionEditText.setTag(null);
        this.weightEditText = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.weightEditText.setTag(null);
        this.bmiEditText = (com.google.android.material.textfield.TextInputEditText) bindings[9];
        this.bmiEditText.setTag(null);
        this.radioButtonAfterMeal.setTag(null);
        this.radioButtonBeforeMeals.setTag(null);
        this.radioButtonFemale.setTag(null);
        this.radioButtonMale.setTag(null);
        this.radioGroupGender.setTag(null);
        this.radioGroupMeals.setTag(null);
        this.rootPersonalDetails.setTag(null);
        this.tvAfternoon.setTag(null);
        this.tvAllergiesAdd.setTag(null);
        this.tvBedtime.setTag(null);
        this.tvDOB.setTag(null);
        this.tvEvening.setTag(null);
        this.tvFamilyMedicalHistoryAdd.setTag(null);
        this.tvMedicalConditionAddRemove.setTag(null);
        this.tvMedicationAdd.setTag(null);
        this.tvMorning.setTag(null);
        this.tvPreviousSurgeryAdd.setTag(null);
        this.tvShowPassword.setTag(null);
        this.tvSurgeryDate.setTag(null);
        this.txtDone.setTag(null);
        this.txtHeight.setTag(null);
        // Stores this binding on the root view so the root can later be mapped back to this
        // binding object.
        setRootTag(root);
        // listeners
        mCallback5 = new com.fenberex.generated.callback.OnClickListener(this, 5);
        // Each callback gets a fixed number, and the view that number belongs to is set only in
        // the 0x400 block of executeBindings. For example, btnSaveChanges gets 15, frameLayoutNext
        // 14, imBackSignUp 1 and txtDone 16. Renumbering one here means changing both that block
        // and _internalCallbackOnClick.
        mCallback15 = new com.fenberex.generated.callback.OnClickListener(this, 15);
        mCallback3 = new com.fenberex.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.fenberex.generated.callback.OnClickListener(this, 13);
        mCallback11 = new com.fenberex.generated.callback.OnClickListener(this, 11);
        mCallback9 = new com.fenberex.generated.callback.OnClickListener(this, 9);
        mCallback6 = new com.fenberex.generated.callback.OnClickListener(this, 6);
        mCallback16 = new com.fenberex.generated.callback.OnClickListener(this, 16);
        mCallback1 = new com.fenberex.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.fenberex.generated.callback.OnClickListener(this, 12);
        mCallback10 = new com.fenberex.generated.callback.OnClickListener(this, 10);
        mCallback8 = new com.fenberex.generated.callback.OnClickListener(this, 8);
        mCallback4 = new com.fenberex.generated.callback.OnClickListener(this, 4);
        mCallback14 = new com.fenberex.generated.callback.OnClickListener(this, 14);
        mCallback2 = new com.fenberex.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.fenberex.generated.callback.OnClickListener(this, 7);
        // This call comes last because the first executeBindings it schedules reads the callbacks
        // and edit-text fields assigned above.
        invalidateAll();
    }

    /**
     * Overwrites the dirty bits with 0x400 rather than OR-ing it in. Every mask tested in
     * executeBindings includes 0x400 (0x4ff, 0x481 to 0x4c0, 0x500 and 0x600), so the next pass
     * recomputes and applies every value anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True from the moment a setter or field change sets a bit until executeBindings takes the
     * bits and zeroes them. The read holds the same lock as the writers, so a bit set on another
     * thread is seen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by numeric id: 58 to the view model, 15 to the error model and 23 to the
     * height-spinner flag, the same ids each setter passes to notifyPropertyChanged. An unknown id
     * changes nothing and returns false. A known id given a value of the wrong type fails at the
     * cast with ClassCastException, while null is accepted for all three.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (58 == variableId) {
            setPersonalDetailsViewModel((com.fenberex.viewModel.PersonalDetailsViewModel) variable);
        }
        else if (15 == variableId) {
            setErrorModel((com.fenberex.models.personalDetails.PersonalDetailErrorModel) variable);
        }
        else if (23 == variableId) {
            setIsHeightSpinner((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x80, notifies listeners under id 58 and requests a rebind. Bit
     * 0x80 is in mask 0x4ff and in every mask from 0x481 to 0x4c0, so a new view model refreshes
     * all view-model values and re-registers all seven ObservableFields against the new instance.
     */
    @Override
    public void setPersonalDetailsViewModel(@Nullable com.fenberex.viewModel.PersonalDetailsViewModel PersonalDetailsViewModel) {
        this.mPersonalDetailsViewModel = PersonalDetailsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    /**
     * Sets bit 0x100, which only mask 0x500 includes, so a new error model redoes the error texts
     * and the two end paddings without touching view-model values. Example: with only 0x100
     * pending, 0x4ff & 0x100 and 0x600 & 0x100 are both zero, so those blocks are skipped.
     */
    @Override
    public void setErrorModel(@Nullable com.fenberex.models.personalDetails.PersonalDetailErrorModel ErrorModel) {
        this.mErrorModel = ErrorModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Sets bit 0x200, which only mask 0x600 tests, so changing the flag affects nothing but
     * lnrRecordTypeSpinner's visibility.
     */
    @Override
    public void setIsHeightSpinner(@Nullable java.lang.Boolean IsHeightSpinner) {
        this.mIsHeightSpinner = IsHeightSpinner;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Called when a field registered through updateRegistration changes. localFieldId is the
     * registration slot: 0 isBedTime, 1 medicalCondition, 2 allergies, 3 isMorning, 4 isEvening, 5
     * familyMedicalHistory and 6 isAfternoon. A true result tells the caller to request a rebind,
     * and any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePersonalDetailsViewModelIsBedTime((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePersonalDetailsViewModelMedicalCondition((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePersonalDetailsViewModelAllergies((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePersonalDetailsViewModelIsMorning((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangePersonalDetailsViewModelIsEvening((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangePersonalDetailsViewModelFamilyMedicalHistory((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangePersonalDetailsViewModelIsAfternoon((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the id an ObservableField reports when its whole value changes, sets bit
     * 0x1. Any other id returns false and schedules nothing.
     */
    private boolean onChangePersonalDetailsViewModelIsBedTime(androidx.databinding.ObservableField<java.lang.Boolean> PersonalDetailsViewModelIsBedTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2. Combined with 0x480 this gives mask 0x482, which re-reads
     * medicalCondition and resets only medicalConditionEditText's text.
     */
    private boolean onChangePersonalDetailsViewModelMedicalCondition(androidx.databinding.ObservableField<java.lang.String> PersonalDetailsViewModelMedicalCondition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4. Mask 0x484 then refreshes only allergiesEditText's text.
     */
    private boolean onChangePersonalDetailsViewModelAllergies(androidx.databinding.ObservableField<java.lang.String> PersonalDetailsViewModelAllergies, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8. Mask 0x488 then recomputes and applies only tvMorning's background.
     */
    private boolean onChangePersonalDetailsViewModelIsMorning(androidx.databinding.ObservableField<java.lang.Boolean> PersonalDetailsViewModelIsMorning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10. Mask 0x490 then recomputes and applies only tvEvening's background.
     */
    private boolean onChangePersonalDetailsViewModelIsEvening(androidx.databinding.ObservableField<java.lang.Boolean> PersonalDetailsViewModelIsEvening, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20. Mask 0x4a0 then refreshes only familyMedicalHistoryEditText's text.
     */
    private boolean onChangePersonalDetailsViewModelFamilyMedicalHistory(androidx.databinding.ObservableField<java.lang.String> PersonalDetailsViewModelFamilyMedicalHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40. Mask 0x4c0 then recomputes and applies only tvAfternoon's background.
     */
    private boolean onChangePersonalDetailsViewModelIsAfternoon(androidx.databinding.ObservableField<java.lang.Boolean> PersonalDetailsViewModelIsAfternoon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass in two phases. First, every value whose dirty bit is set is read into
     * locals. Then only those groups are written to views. Each block's mask is its own bits plus
     * 0x400, so invalidateAll reaches every block while a single field change reaches only its
     * own.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step. A change that arrives while
        // this pass runs therefore sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The three variables are read once into locals, so a setter called in the middle of a
        // pass takes effect only on the next pass.
        com.fenberex.viewModel.PersonalDetailsViewModel viewModel = mPersonalDetailsViewModel;
        com.fenberex.models.personalDetails.PersonalDetailErrorModel errorModel = mErrorModel;
        java.lang.Boolean isHeightSpinner = mIsHeightSpinner;
        // Every local starts as null, false, 0 or 0f, and these defaults reach the views when the
        // view model is null. In that case every edit text is made non-focusable, all bound texts
        // are set to null and the radio buttons are disabled.
        OnCheckedChangeListenerImpl viewModelMaleFemaleRadioGroupClick = null;
        OnCheckedChangeListenerImpl1 viewModelBeforeAfterMealRadioGroupClick = null;
        AfterTextChangedImpl viewModelAfterTextChangedOther = null;
        AfterTextChangedImpl1 viewModelAfterTextChanged = null;
        boolean viewModelIsEditable = false;
        boolean viewModelIsFromMenu = false;
        com.fenberex.models.PatientPreviousSurgery viewModelSurgeryDetail = null;
        com.fenberex.models.PatientMedicationDetail viewModelMedicationDetail = null;
        com.fenberex.models.personalDetails.ProfileDetailsData viewModelProfileDetailsData = null;
        com.fenberex.models.personalDetails.UpdateUserDetailsRequestModel viewModelUpdateUserDetailsRequestModel = null;
        java.lang.String viewModelSurgeryDetailSurgeryName = null;
        java.lang.String viewModelMedicationDetailDosage = null;
        java.lang.String viewModelMedicationDetailMedicineName = null;
        java.lang.String viewModelMedicationDetailInstruction = null;
        java.lang.String viewModelProfileDetailsDataBmi = null;
        java.lang.String viewModelProfileDetailsDataHeight = null;
        java.lang.String viewModelProfileDetailsDataWeight = null;
        java.lang.String viewModelUpdateUserDetailsRequestModelFirstName = null;
        java.lang.String viewModelUpdateUserDetailsRequestModelLastName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsBedTime = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsMorning = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsEvening = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsAfternoon = null;
        java.lang.Boolean viewModelIsBedTimeGet = null;
        java.lang.Boolean viewModelIsMorningGet = null;
        java.lang.Boolean viewModelIsEveningGet = null;
        java.lang.Boolean viewModelIsAfternoonGet = null;
        boolean safeUnboxViewModelIsBedTimeGet = false;
        boolean safeUnboxViewModelIsMorningGet = false;
        boolean safeUnboxViewModelIsEveningGet = false;
        boolean safeUnboxViewModelIsAfternoonGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelMedicalCondition = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAllergies = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFamilyMedicalHistory = null;
        java.lang.String viewModelMedicalConditionGet = null;
        java.lang.String viewModelAllergiesGet = null;
        java.lang.String viewModelFamilyMedicalHistoryGet = null;
        android.graphics.drawable.Drawable viewModelIsBedTimeBackground = null;
        android.graphics.drawable.Drawable viewModelIsMorningBackground = null;
        android.graphics.drawable.Drawable viewModelIsEveningBackground = null;
        android.graphics.drawable.Drawable viewModelIsAfternoonBackground = null;
        java.lang.String errorModelMedicalConditionError = null;
        java.lang.String errorModelDobError = null;
        java.lang.String errorModelHeightError = null;
        java.lang.String errorModelBmiError = null;
        java.lang.String errorModelDosageError = null;
        java.lang.String errorModelFamilyMedicalHistoryError = null;
        java.lang.String errorModelPreviousSurgeryError = null;
        java.lang.String errorModelInstructionsError = null;
        java.lang.String errorModelWeightError = null;
        java.lang.String errorModelDateOfBirthError = null;
        java.lang.String errorModelAllergiesError = null;
        java.lang.String errorModelMedicineNameError = null;
        java.lang.String errorModelLastNameError = null;
        java.lang.String errorModelFirstNameError = null;
        boolean errorModelDobErrorJavaLangObjectNull = false;
        boolean errorModelDateOfBirthErrorJavaLangObjectNull = false;
        float errorModelDobErrorJavaLangObjectNullDimen_20sdpDimen_40sdp = 0f;
        float errorModelDateOfBirthErrorJavaLangObjectNullDimen_20sdpDimen_40sdp = 0f;
        boolean safeUnboxIsHeightSpinner = false;
        // Values 0 here are never applied as is: each visibility local is assigned VISIBLE or GONE
        // inside the same mask that later applies it.
        int isHeightSpinnerViewVISIBLEViewGONE = 0;
        boolean viewModelIsEditableViewModelIsFromMenu = false;
        int viewModelIsEditableViewModelIsFromMenuViewVISIBLEViewGONE = 0;
        int viewModelIsEditableViewModelIsFromMenuViewGONEViewVISIBLE = 0;
        // Mask 0x4ff is the full-rebind bit, the view-model bit and the seven ObservableField bits
        // together (0x400 + 0x80 + 0x7f). A pass caused only by the error model or the spinner
        // flag skips this whole section.
        if ((dirtyFlags & 0x4ffL) != 0) {


            // Plain model objects and the four listener stubs are refreshed only on a new view
            // model or a full rebind, because nothing here observes them for changes.
            if ((dirtyFlags & 0x480L) != 0) {

                    // With a null view model, all four stub locals stay null. The later
                    // setTextWatcher and setListeners calls then pass null hooks, removing the
                    // view model's callbacks from those views.
                    if (viewModel != null) {
                        // read viewModel::afterTextChangedOther
                        viewModelAfterTextChangedOther = (((mViewModelAfterTextChangedOtherAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewModelAfterTextChangedOtherAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mViewModelAfterTextChangedOtherAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(viewModel));
                        // read viewModel.editable
                        viewModelIsEditable = viewModel.isEditable();
                        // read viewModel.surgeryDetail
                        viewModelSurgeryDetail = viewModel.getSurgeryDetail();
                        // read viewModel.medicationDetail
                        viewModelMedicationDetail = viewModel.getMedicationDetail();
                        // read viewModel.profileDetailsData
                        viewModelProfileDetailsData = viewModel.getProfileDetailsData();
                        // read viewModel::afterTextChanged
                        viewModelAfterTextChanged = (((mViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl1()) : mViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(viewModel));
                        // read viewModel::maleFemaleRadioGroupClick
                        viewModelMaleFemaleRadioGroupClick = (((mViewModelMaleFemaleRadioGroupClickAndroidWidgetRadioGroupOnCheckedChangeListener == null) ? (mViewModelMaleFemaleRadioGroupClickAndroidWidgetRadioGroupOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mViewModelMaleFemaleRadioGroupClickAndroidWidgetRadioGroupOnCheckedChangeListener).setValue(viewModel));
                        // read viewModel::beforeAfterMealRadioGroupClick
                        viewModelBeforeAfterMealRadioGroupClick = (((mViewModelBeforeAfterMealRadioGroupClickAndroidWidgetRadioGroupOnCheckedChangeListener == null) ? (mViewModelBeforeAfterMealRadioGroupClickAndroidWidgetRadioGroupOnCheckedChangeListener = new OnCheckedChangeListenerImpl1()) : mViewModelBeforeAfterMealRadioGroupClickAndroidWidgetRadioGroupOnCheckedChangeListener).setValue(viewModel));
                        // read viewModel.updateUserDetailsRequestModel
                        viewModelUpdateUserDetailsRequestModel = viewModel.getUpdateUserDetailsRequestModel();
                    }
                // Records which editable branch was taken. Bit 0x100000, set when the view model
                // is editable, is tested below before fromMenu is read.
                if((dirtyFlags & 0x480L) != 0) {
                    if(viewModelIsEditable) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // Each nested model is null-checked on its own. A view model whose
                    // surgeryDetail is null still binds its other fields and simply gives
                    // surgeryNameEditText null text.
                    if (viewModelSurgeryDetail != null) {
                        // read viewModel.surgeryDetail.surgeryName
                        viewModelSurgeryDetailSurgeryName = viewModelSurgeryDetail.getSurgeryName();
                    }
                    // Dosage, medicine name and instruction all come from one medicationDetail
                    // object, so a null object leaves all three texts null.
                    if (viewModelMedicationDetail != null) {
                        // read viewModel.medicationDetail.dosage
                        viewModelMedicationDetailDosage = viewModelMedicationDetail.getDosage();
                        // read viewModel.medicationDetail.medicineName
                        viewModelMedicationDetailMedicineName = viewModelMedicationDetail.getMedicineName();
                        // read viewModel.medicationDetail.instruction
                        viewModelMedicationDetailInstruction = viewModelMedicationDetail.getInstruction();
                    }
                    // Height, weight and BMI all come from profileDetailsData. A null object gives
                    // txtHeight, weightEditText and bmiEditText null text together.
                    if (viewModelProfileDetailsData != null) {
                        // read viewModel.profileDetailsData.bmi
                        viewModelProfileDetailsDataBmi = viewModelProfileDetailsData.getBmi();
                        // read viewModel.profileDetailsData.height
                        viewModelProfileDetailsDataHeight = viewModelProfileDetailsData.getHeight();
                        // read viewModel.profileDetailsData.weight
                        viewModelProfileDetailsDataWeight = viewModelProfileDetailsData.getWeight();
                    }
                    // First and last name are read from the same request model object that the two
                    // name inverse listeners write to.
                    if (viewModelUpdateUserDetailsRequestModel != null) {
                        // read viewModel.updateUserDetailsRequestModel.lastName
                        viewModelUpdateUserDetailsRequestModelLastName = viewModelUpdateUserDetailsRequestModel.getLastName();
                        // read viewModel.updateUserDetailsRequestModel.firstName
                        viewModelUpdateUserDetailsRequestModelFirstName = viewModelUpdateUserDetailsRequestModel.getFirstName();
                    }
            }
            // Mask 0x481 covers an isBedTime change, a new view model or a full rebind.
            if ((dirtyFlags & 0x481L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBedTime
                        viewModelIsBedTime = viewModel.isBedTime();
                    }
                    // Registers this binding on the current isBedTime field in slot 0, replacing
                    // any earlier registration. Passing null clears the slot, so later changes
                    // reach onFieldChange case 0 only for the field object read here.
                    updateRegistration(0, viewModelIsBedTime);


                    if (viewModelIsBedTime != null) {
                        // read viewModel.isBedTime.get()
                        viewModelIsBedTimeGet = viewModelIsBedTime.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBedTime.get())
                    safeUnboxViewModelIsBedTimeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBedTimeGet);
                // safeUnbox turns a null Boolean into false. Example: isBedTime holding null gives
                // false, sets branch bit 0x8000 and selects rounder_corner_white_bg, while holding
                // true sets 0x10000 and selects rounder_corner_title_bg_5. Drawables are resolved
                // from tvBedtime's own context.
                if((dirtyFlags & 0x481L) != 0) {
                    if(safeUnboxViewModelIsBedTimeGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read viewModel.isBedTime.get() ? @drawable/rounder_corner_title_bg_5 : @drawable/rounder_corner_white_bg
                viewModelIsBedTimeBackground = ((safeUnboxViewModelIsBedTimeGet) ?
                        (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvBedtime.getContext(), R.drawable.rounder_corner_title_bg_5))
                        :
                        (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvBedtime.getContext(), R.drawable.rounder_corner_white_bg)));
            }
            // Mask 0x482 re-reads medicalCondition and re-registers it in slot 1. The string read
            // here is applied later under the same mask.
            if ((dirtyFlags & 0x482L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.medicalCondition
                        viewModelMedicalCondition = viewModel.getMedicalCondition();
                    }
                    // Re-registering on every pass of this block keeps slot 1 pointed at whichever
                    // ObservableField the view model returns now.
                    updateRegistration(1, viewModelMedicalCondition);


                    if (viewModelMedicalCondition != null) {
                        // read viewModel.medicalCondition.get()
                        viewModelMedicalConditionGet = viewModelMedicalCondition.get();
                    }
            }
            // Mask 0x484 re-reads allergies and re-registers slot 2. A null field gives
            // allergiesEditText null text.
            if ((dirtyFlags & 0x484L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.allergies
                        viewModelAllergies = viewModel.getAllergies();
                    }
                    updateRegistration(2, viewModelAllergies);


                    if (viewModelAllergies != null) {
                        // read viewModel.allergies.get()
                        viewModelAllergiesGet = viewModelAllergies.get();
                    }
            }
            // Mask 0x488 re-reads isMorning and re-registers slot 3. Its value picks tvMorning's
            // background below.
            if ((dirtyFlags & 0x488L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isMorning
                        viewModelIsMorning = viewModel.isMorning();
                    }
                    updateRegistration(3, viewModelIsMorning);


                    if (viewModelIsMorning != null) {
                        // read viewModel.isMorning.get()
                        viewModelIsMorningGet = viewModelIsMorning.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMorning.get())
                    safeUnboxViewModelIsMorningGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMorningGet);
                // As for bedtime: null or false sets 0x800000 and picks the white drawable, and
                // true sets 0x1000000 and picks the title drawable, resolved from tvMorning's
                // context.
                if((dirtyFlags & 0x488L) != 0) {
                    if(safeUnboxViewModelIsMorningGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                // read viewModel.isMorning.get() ? @drawable/rounder_corner_title_bg_5 : @drawable/rounder_corner_white_bg
                viewModelIsMorningBackground = ((safeUnboxViewModelIsMorningGet) ?
                        (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvMorning.getContext(), R.drawable.rounder_corner_title_bg_5))
                        :
                        (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvMorning.getContext(), R.drawable.rounder_corner_white_bg)));
            }
            // Mask 0x490 re-reads isEvening and re-registers slot 4.
            if ((dirtyFlags & 0x490L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isEvening
                        viewModelIsEvening = viewModel.isEvening();
                    }
                    updateRegistration(4, viewModelIsEvening);


                    if (viewModelIsEvening != null) {
                        // read viewModel.isEvening.get()
                        viewModelIsEveningGet = viewModelIsEvening.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEvening.get())
                    safeUnboxViewModelIsEveningGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEveningGet);
                // null or false sets 0x8000000 and picks the white drawable, while true sets
                // 0x10000000 and picks the title drawable for tvEvening.
                if((dirtyFlags & 0x490L) != 0) {
                    if(safeUnboxViewModelIsEveningGet) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                // read viewModel.isEvening.get() ? @drawable/rounder_corner_title_bg_5 : @drawable/rounder_corner_white_bg
                viewModelIsEveningBackground = ((safeUnboxViewModelIsEveningGet) ?
                        (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvEvening.getContext(), R.drawable.rounder_corner_title_bg_5))
                        :
                        (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvEvening.getContext(), R.drawable.rounder_corner_white_bg)));
            }
            // Mask 0x4a0 re-reads familyMedicalHistory and re-registers slot 5.
            if ((dirtyFlags & 0x4a0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.familyMedicalHistory
                        viewModelFamilyMedicalHistory = viewModel.getFamilyMedicalHistory();
                    }
                    updateRegistration(5, viewModelFamilyMedicalHistory);


                    if (viewModelFamilyMedicalHistory != null) {
                        // read viewModel.familyMedicalHistory.get()
                        viewModelFamilyMedicalHistoryGet = viewModelFamilyMedicalHistory.get();
                    }
            }
            // Mask 0x4c0 re-reads isAfternoon and re-registers slot 6.
            if ((dirtyFlags & 0x4c0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isAfternoon
                        viewModelIsAfternoon = viewModel.isAfternoon();
                    }
                    updateRegistration(6, viewModelIsAfternoon);


                    if (viewModelIsAfternoon != null) {
                        // read viewModel.isAfternoon.get()
                        viewModelIsAfternoonGet = viewModelIsAfternoon.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAfternoon.get())
                    safeUnboxViewModelIsAfternoonGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAfternoonGet);
                // null or false sets 0x800 and picks the white drawable, while true sets 0x1000
                // and picks the title drawable for tvAfternoon.
                if((dirtyFlags & 0x4c0L) != 0) {
                    if(safeUnboxViewModelIsAfternoonGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read viewModel.isAfternoon.get() ? @drawable/rounder_corner_title_bg_5 : @drawable/rounder_corner_white_bg
                viewModelIsAfternoonBackground = ((safeUnboxViewModelIsAfternoonGet) ?
                        (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvAfternoon.getContext(), R.drawable.rounder_corner_title_bg_5))
                        :
                        (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvAfternoon.getContext(), R.drawable.rounder_corner_white_bg)));
            }
        }
        // Mask 0x500 covers a new error model or a full rebind. With a null error model every
        // error string stays null, so each field's setErrorText gets null and both paddings take
        // the 20sdp branch.
        if ((dirtyFlags & 0x500L) != 0) {


                if (errorModel != null) {
                    // read errorModel.medicalConditionError
                    errorModelMedicalConditionError = errorModel.getMedicalConditionError();
                    // read errorModel.dobError
                    errorModelDobError = errorModel.getDobError();
                    // read errorModel.heightError
                    errorModelHeightError = errorModel.getHeightError();
                    // read errorModel.bmiError
                    errorModelBmiError = errorModel.getBmiError();
                    // read errorModel.dosageError
                    errorModelDosageError = errorModel.getDosageError();
                    // read errorModel.familyMedicalHistoryError
                    errorModelFamilyMedicalHistoryError = errorModel.getFamilyMedicalHistoryError();
                    // read errorModel.previousSurgeryError
                    errorModelPreviousSurgeryError = errorModel.getPreviousSurgeryError();
                    // read errorModel.instructionsError
                    errorModelInstructionsError = errorModel.getInstructionsError();
                    // read errorModel.weightError
                    errorModelWeightError = errorModel.getWeightError();
                    // read errorModel.dateOfBirthError
                    errorModelDateOfBirthError = errorModel.getDateOfBirthError();
                    // read errorModel.allergiesError
                    errorModelAllergiesError = errorModel.getAllergiesError();
                    // read errorModel.medicineNameError
                    errorModelMedicineNameError = errorModel.getMedicineNameError();
                    // read errorModel.lastNameError
                    errorModelLastNameError = errorModel.getLastNameError();
                    // read errorModel.firstNameError
                    errorModelFirstNameError = errorModel.getFirstNameError();
                }


                // read (errorModel.dobError) == (null)
                errorModelDobErrorJavaLangObjectNull = (errorModelDobError) == (null);
                // read (errorModel.dateOfBirthError) == (null)
                errorModelDateOfBirthErrorJavaLangObjectNull = (errorModelDateOfBirthError) == (null);
            // dobError decides tvShowPassword's end padding. Example: a non-null dobError sets
            // 0x2000 and gives 40sdp, while null sets 0x4000 and gives 20sdp.
            if((dirtyFlags & 0x500L) != 0) {
                if(errorModelDobErrorJavaLangObjectNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // dateOfBirthError decides ivCalendarDOB's end padding in the same way: null sets
            // 0x40000 and gives 20sdp, and non-null sets 0x20000 and gives 40sdp. Each dimension
            // is read from the resources of the view it pads.
            if((dirtyFlags & 0x500L) != 0) {
                if(errorModelDateOfBirthErrorJavaLangObjectNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read (errorModel.dobError) == (null) ? @dimen/_20sdp : @dimen/_40sdp
                errorModelDobErrorJavaLangObjectNullDimen_20sdpDimen_40sdp = ((errorModelDobErrorJavaLangObjectNull) ? (tvShowPassword.getResources().getDimension(R.dimen._20sdp)) : (tvShowPassword.getResources().getDimension(R.dimen._40sdp)));
                // read (errorModel.dateOfBirthError) == (null) ? @dimen/_20sdp : @dimen/_40sdp
                errorModelDateOfBirthErrorJavaLangObjectNullDimen_20sdpDimen_40sdp = ((errorModelDateOfBirthErrorJavaLangObjectNull) ? (ivCalendarDOB.getResources().getDimension(R.dimen._20sdp)) : (ivCalendarDOB.getResources().getDimension(R.dimen._40sdp)));
        }
        // A null isHeightSpinner unboxes to false and hides lnrRecordTypeSpinner with GONE. Only
        // true makes it VISIBLE.
        if ((dirtyFlags & 0x600L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(isHeightSpinner)
                safeUnboxIsHeightSpinner = androidx.databinding.ViewDataBinding.safeUnbox(isHeightSpinner);
            if((dirtyFlags & 0x600L) != 0) {
                if(safeUnboxIsHeightSpinner) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }


                // read isHeightSpinner ? View.VISIBLE : View.GONE
                isHeightSpinnerViewVISIBLEViewGONE = ((safeUnboxIsHeightSpinner) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // the editable flag selects whether fromMenu is read at all
        if ((dirtyFlags & 0x100000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.fromMenu
                    viewModelIsFromMenu = viewModel.isFromMenu();
                }
        }

        // The result is true only when the view model is editable and also reports fromMenu.
        // Example: editable true and fromMenu false gives false, so btnSaveChanges is GONE and
        // frameLayoutNext is VISIBLE. Editable false also gives false, whatever fromMenu holds.
        if ((dirtyFlags & 0x480L) != 0) {

                // read viewModel.editable ? viewModel.fromMenu : false
                viewModelIsEditableViewModelIsFromMenu = ((viewModelIsEditable) ? (viewModelIsFromMenu) : (false));
            // The two visibilities are computed as opposites, so exactly one of the save button
            // and the next frame is shown after each pass.
            if((dirtyFlags & 0x480L) != 0) {
                if(viewModelIsEditableViewModelIsFromMenu) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x20000000L;
                }
            }


                // read viewModel.editable ? viewModel.fromMenu : false ? View.VISIBLE : View.GONE
                viewModelIsEditableViewModelIsFromMenuViewVISIBLEViewGONE = ((viewModelIsEditableViewModelIsFromMenu) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.editable ? viewModel.fromMenu : false ? View.GONE : View.VISIBLE
                viewModelIsEditableViewModelIsFromMenuViewGONEViewVISIBLE = ((viewModelIsEditableViewModelIsFromMenu) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Applies the view-model values. Every bound edit text takes its focusability from
        // viewModel.editable, and the four radio buttons take their enabled state from it, so a
        // non-editable model stops both text input and gender or meal changes.
        if ((dirtyFlags & 0x480L) != 0) {

            this.btnSaveChanges.setVisibility(viewModelIsEditableViewModelIsFromMenuViewVISIBLEViewGONE);
            this.frameLayoutNext.setVisibility(viewModelIsEditableViewModelIsFromMenuViewGONEViewVISIBLE);
            this.medicalConditionEditText.setFocusable(viewModelIsEditable);
            this.surgeryNameEditText.setFocusable(viewModelIsEditable);
            // surgeryNameEditText gets its text here but its watcher in the 0x400 block, since
            // that watcher carries no view-model hook and does not need re-attaching when the view
            // model changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.surgeryNameEditText, viewModelSurgeryDetailSurgeryName);
            this.familyMedicalHistoryEditText.setFocusable(viewModelIsEditable);
            this.firstNameEditText.setFocusable(viewModelIsEditable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameEditText, viewModelUpdateUserDetailsRequestModelFirstName);
            // firstName, lastName and bmi get the afterTextChangedOther stub, while weight and
            // txtHeight get the afterTextChanged stub. In the adapter's watcher the inverse
            // listener runs during onTextChanged, before the after-text hook, so the model already
            // holds the new text when the view-model callback runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelAfterTextChangedOther, firstNameTextAttrChanged);
            this.allergiesEditText.setFocusable(viewModelIsEditable);
            this.medicineNameEditText.setFocusable(viewModelIsEditable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.medicineNameEditText, viewModelMedicationDetailMedicineName);
            this.lastNameEditText.setFocusable(viewModelIsEditable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameEditText, viewModelUpdateUserDetailsRequestModelLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelAfterTextChangedOther, lastNameTextAttrChanged);
            this.dosageEditText.setFocusable(viewModelIsEditable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dosageEditText, viewModelMedicationDetailDosage);
            this.instructionEditText.setFocusable(viewModelIsEditable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructionEditText, viewModelMedicationDetailInstruction);
            this.weightEditText.setFocusable(viewModelIsEditable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightEditText, viewModelProfileDetailsDataWeight);
            // Weight's watcher pairs weightTextAttrChanged with the afterTextChanged stub, unlike
            // bmi just below, which uses afterTextChangedOther.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.weightEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelAfterTextChanged, weightTextAttrChanged);
            this.bmiEditText.setFocusable(viewModelIsEditable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bmiEditText, viewModelProfileDetailsDataBmi);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bmiEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelAfterTextChangedOther, bmiTextAttrChanged);
            // The meal and gender radio buttons are enabled or disabled one by one. Their groups
            // themselves are never disabled here.
            this.radioButtonAfterMeal.setEnabled(viewModelIsEditable);
            this.radioButtonBeforeMeals.setEnabled(viewModelIsEditable);
            this.radioButtonFemale.setEnabled(viewModelIsEditable);
            this.radioButtonMale.setEnabled(viewModelIsEditable);
            // The radio groups get only a checked-change listener and a null inverse listener. The
            // selected button is therefore never written back by this binding, and the view
            // model's handlers receive the group and the checked id instead.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.radioGroupGender, viewModelMaleFemaleRadioGroupClick, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.radioGroupMeals, viewModelBeforeAfterMealRadioGroupClick, (androidx.databinding.InverseBindingListener)null);
            // txtHeight's text comes from profileDetailsData.height. The full-rebind block also
            // gives it click callback 2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHeight, viewModelProfileDetailsDataHeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtHeight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelAfterTextChanged, heightTextAttrChanged);
        }
        // Attached only on a full rebind because none of these depends on a variable's current
        // value. The click callbacks and the inverse listeners all look up
        // mPersonalDetailsViewModel at event time, so they keep working after the view model is
        // replaced.
        if ((0x400L & dirtyFlags) != 0) {

            this.btnSaveChanges.setOnClickListener(mCallback15);
            this.frameLayoutNext.setOnClickListener(mCallback14);
            this.imBackSignUp.setOnClickListener(mCallback1);
            // The seven watchers here carry no before, on or after hook, only the inverse
            // listener. Text typed into these fields reaches the view model through the listener's
            // write alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.medicalConditionEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, medicalConditionTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.surgeryNameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, surgeryNameTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.familyMedicalHistoryEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, familyMedicalHistoryTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.allergiesEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, allergiesTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.medicineNameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, medicineNameTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dosageEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dosageTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.instructionEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, instructionTextAttrChanged);
            // The four time-of-day views, together with the add, date and done views below, all
            // route to viewModel.onClick with the clicked view. Their callback numbers are 10 to
            // 13 for morning, afternoon, evening and bedtime.
            this.tvAfternoon.setOnClickListener(mCallback11);
            this.tvAllergiesAdd.setOnClickListener(mCallback8);
            this.tvBedtime.setOnClickListener(mCallback13);
            this.tvDOB.setOnClickListener(mCallback3);
            this.tvEvening.setOnClickListener(mCallback12);
            this.tvFamilyMedicalHistoryAdd.setOnClickListener(mCallback7);
            this.tvMedicalConditionAddRemove.setOnClickListener(mCallback4);
            this.tvMedicationAdd.setOnClickListener(mCallback9);
            this.tvMorning.setOnClickListener(mCallback10);
            this.tvPreviousSurgeryAdd.setOnClickListener(mCallback5);
            this.tvSurgeryDate.setOnClickListener(mCallback6);
            this.txtDone.setOnClickListener(mCallback16);
            this.txtHeight.setOnClickListener(mCallback2);
        }
        // Error texts go through setErrorText, one call per field. By pairing, surgeryNameEditText
        // shows previousSurgeryError, tvDOB shows dateOfBirthError, tvSurgeryDate shows dobError
        // and txtHeight shows heightError.
        if ((dirtyFlags & 0x500L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.ivCalendarDOB, errorModelDateOfBirthErrorJavaLangObjectNullDimen_20sdpDimen_40sdp);
            com.fenberex.utils.CommonUtilsKt.setErrorText(this.medicalConditionEditText, errorModelMedicalConditionError);
            com.fenberex.utils.CommonUtilsKt.setErrorText(this.surgeryNameEditText, errorModelPreviousSurgeryError);
            com.fenberex.utils.CommonUtilsKt.setErrorText(this.familyMedicalHistoryEditText, errorModelFamilyMedicalHistoryError);
            com.fenberex.utils.CommonUtilsKt.setErrorText(this.firstNameEditText, errorModelFirstNameError);
            com.fenberex.utils.CommonUtilsKt.setErrorText(this.allergiesEditText, errorModelAllergiesError);
            com.fenberex.utils.CommonUtilsKt.setErrorText(this.medicineNameEditText, errorModelMedicineNameError);
            com.fenberex.utils.CommonUtilsKt.setErrorText(this.lastNameEditText, errorModelLastNameError);
            com.fenberex.utils.CommonUtilsKt.setErrorText(this.dosageEditText, errorModelDosageError);
            com.fenberex.utils.CommonUtilsKt.setErrorText(this.instructionEditText, errorModelInstructionsError);
            com.fenberex.utils.CommonUtilsKt.setErrorText(this.weightEditText, errorModelWeightError);
            com.fenberex.utils.CommonUtilsKt.setErrorText(this.bmiEditText, errorModelBmiError);
            com.fenberex.utils.CommonUtilsKt.setErrorText(this.tvDOB, errorModelDateOfBirthError);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.tvShowPassword, errorModelDobErrorJavaLangObjectNullDimen_20sdpDimen_40sdp);
            com.fenberex.utils.CommonUtilsKt.setErrorText(this.tvSurgeryDate, errorModelDobError);
            com.fenberex.utils.CommonUtilsKt.setErrorText(this.txtHeight, errorModelHeightError);
        }
        // Only this view depends on the spinner flag, so a flag change touches nothing else.
        if ((dirtyFlags & 0x600L) != 0) {

            this.lnrRecordTypeSpinner.setVisibility(isHeightSpinnerViewVISIBLEViewGONE);
        }
        // Each of the three ObservableString fields has its own mask, so a change to one rebinds
        // only its edit text. Example: a change to allergies sets 0x4, which matches 0x484 here
        // but not 0x482 or 0x4a0.
        if ((dirtyFlags & 0x482L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.medicalConditionEditText, viewModelMedicalConditionGet);
        }
        if ((dirtyFlags & 0x4a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.familyMedicalHistoryEditText, viewModelFamilyMedicalHistoryGet);
        }
        if ((dirtyFlags & 0x484L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allergiesEditText, viewModelAllergiesGet);
        }
        // Each time-of-day background follows its own Boolean field. Example: setting isEvening to
        // true sets 0x10, runs only the 0x490 blocks and switches tvEvening to
        // rounder_corner_title_bg_5.
        if ((dirtyFlags & 0x4c0L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvAfternoon, viewModelIsAfternoonBackground);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvBedtime, viewModelIsBedTimeBackground);
        }
        if ((dirtyFlags & 0x490L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvEvening, viewModelIsEveningBackground);
        }
        if ((dirtyFlags & 0x488L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvMorning, viewModelIsMorningBackground);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by the number each callback was given in the constructor. Number 1, from
        // imBackSignUp, calls backButtonClick. Every other number passes the clicked view to
        // viewModel.onClick, which must tell the views apart by itself. A null view model makes
        // any click do nothing.
        switch(sourceId) {
            // Number 5 belongs to tvPreviousSurgeryAdd.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.fenberex.viewModel.PersonalDetailsViewModel viewModel = mPersonalDetailsViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Number 15 belongs to btnSaveChanges, which is visible only when the view model is
            // editable and fromMenu.
            case 15: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenberex.viewModel.PersonalDetailsViewModel viewModel = mPersonalDetailsViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Number 3 belongs to tvDOB.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.fenberex.viewModel.PersonalDetailsViewModel viewModel = mPersonalDetailsViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Number 13 belongs to tvBedtime.
            case 13: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenberex.viewModel.PersonalDetailsViewModel viewModel = mPersonalDetailsViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Number 11 belongs to tvAfternoon.
            case 11: {
                // localize variables for thread safety
                // viewModel
                com.fenberex.viewModel.PersonalDetailsViewModel viewModel = mPersonalDetailsViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Number 9 belongs to tvMedicationAdd.
            case 9: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenberex.viewModel.PersonalDetailsViewModel viewModel = mPersonalDetailsViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Number 6 belongs to tvSurgeryDate.
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenberex.viewModel.PersonalDetailsViewModel viewModel = mPersonalDetailsViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Number 16 belongs to txtDone.
            case 16: {
                // localize variables for thread safety
                // viewModel
                com.fenberex.viewModel.PersonalDetailsViewModel viewModel = mPersonalDetailsViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Number 1 belongs to imBackSignUp and is the only case that calls backButtonClick
            // instead of onClick.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.fenberex.viewModel.PersonalDetailsViewModel viewModel = mPersonalDetailsViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.backButtonClick(callbackArg_0);
                }
                break;
            }
            // Number 12 belongs to tvEvening.
            case 12: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenberex.viewModel.PersonalDetailsViewModel viewModel = mPersonalDetailsViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Number 10 belongs to tvMorning.
            case 10: {
                // localize variables for thread safety
                // viewModel
                com.fenberex.viewModel.PersonalDetailsViewModel viewModel = mPersonalDetailsViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Number 8 belongs to tvAllergiesAdd.
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.fenberex.viewModel.PersonalDetailsViewModel viewModel = mPersonalDetailsViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Number 4 belongs to tvMedicalConditionAddRemove.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.fenberex.viewModel.PersonalDetailsViewModel viewModel = mPersonalDetailsViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Number 14 belongs to frameLayoutNext, shown whenever btnSaveChanges is hidden.
            case 14: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenberex.viewModel.PersonalDetailsViewModel viewModel = mPersonalDetailsViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Number 2 belongs to txtHeight, which also carries a text watcher.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenberex.viewModel.PersonalDetailsViewModel viewModel = mPersonalDetailsViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Number 7 belongs to tvFamilyMedicalHistoryAdd.
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenberex.viewModel.PersonalDetailsViewModel viewModel = mPersonalDetailsViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl1 implements android.widget.RadioGroup.OnCheckedChangeListener{
        /**
         * The view model this stub forwards to. It is replaced on every pass of the 0x480 block.
         */
        private com.fenberex.viewModel.PersonalDetailsViewModel value;
        /**
         * Returns null instead of this for a null view model, so the caller hands the adapter a
         * null listener rather than a stub with nothing to call.
         */
        public OnCheckedChangeListenerImpl1 setValue(com.fenberex.viewModel.PersonalDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the group and the checked button id unchanged to the view model's meal handler.
         * This stub is attached to radioGroupMeals.
         */
        @Override
        public void onCheckedChanged(android.widget.RadioGroup arg0, int arg1) {
            this.value.beforeAfterMealRadioGroupClick(arg0, arg1);
        }
    }
    /**
     * Gender counterpart of the meal stub. It is cached in the first listener field and attached
     * to radioGroupGender.
     */
    public static class OnCheckedChangeListenerImpl implements android.widget.RadioGroup.OnCheckedChangeListener{
        private com.fenberex.viewModel.PersonalDetailsViewModel value;
        public OnCheckedChangeListenerImpl setValue(com.fenberex.viewModel.PersonalDetailsViewModel value) {
            this.value = value;
            // As in the meal stub, a null view model yields null, which removes the checked-change
            // listener from radioGroupGender.
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup arg0, int arg1) {
            // Forwards the group and checked id to maleFemaleRadioGroupClick.
            this.value.maleFemaleRadioGroupClick(arg0, arg1);
        }
    }
    /**
     * Forwards edits to the view model's afterTextChanged. The executeBindings local built from
     * this stub is given to weightEditText and txtHeight.
     */
    public static class AfterTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.fenberex.viewModel.PersonalDetailsViewModel value;
        public AfterTextChangedImpl1 setValue(com.fenberex.viewModel.PersonalDetailsViewModel value) {
            this.value = value;
            // A null view model yields null, so those two watchers run with only their inverse
            // listeners.
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.afterTextChanged(arg0);
        }
    }
    /**
     * Forwards edits to the view model's afterTextChangedOther. It is given to firstNameEditText,
     * lastNameEditText and bmiEditText.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.fenberex.viewModel.PersonalDetailsViewModel value;
        public AfterTextChangedImpl setValue(com.fenberex.viewModel.PersonalDetailsViewModel value) {
            this.value = value;
            // A null view model yields null, leaving those three watchers with only their inverse
            // listeners.
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.afterTextChangedOther(arg0);
        }
    }
}
