/*
 * Binds one medication entry's views to a PatientMedicationDetail, a PersonalDetailErrorModel, a
 * PersonalDetailsViewModel and an Integer position, and carries edits and clicks back to them.
 * Each setter stores its value, ORs its own bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes a snapshot of the flags, clears them and refreshes only the view
 * groups whose mask matches. The three text fields are two-way: the inverse listeners copy typed
 * text into whichever medication model is bound at that moment, and the shared
 * AfterTextChangedImpl forwards each edit to the view model. Taps on the four timing labels arrive
 * through _internalCallbackOnClick and go to the view model together with the position current at
 * tap time.
 */
package com.fenberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.fenberex.R;

/**
 * Implements the abstract binding and receives the numbered clicks of its four OnClickListener
 * callbacks through _internalCallbackOnClick.
 */
public class AdapterMedicationImpl extends AdapterMedication implements com.fenberex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound. sViewsWithIds gives slots 10 to 17 of the bindings array
        // to the views found by ID rather than by binding tag.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout3, 10);
        sViewsWithIds.put(R.id.tvMedicationNo, 11);
        sViewsWithIds.put(R.id.tvAddRemove, 12);
        sViewsWithIds.put(R.id.textLayoutMedicinName, 13);
        sViewsWithIds.put(R.id.radioGroupConsumption, 14);
        sViewsWithIds.put(R.id.linearTiming, 15);
        sViewsWithIds.put(R.id.textLayoutDosage, 16);
        sViewsWithIds.put(R.id.textLayoutInstructions, 17);
    }
    /**
     * Root ConstraintLayout of the row, held in slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The three TextInputEditText fields are medicine name (slot 1), dosage (slot 8) and
     * instructions (slot 9), as executeBindings and the inverse listeners use them.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView8;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView9;
    /**
     * Callbacks 70 to 73 carry source ids 1 to 4 and are attached to tvMorning, tvAfternoon,
     * tvEvening and tvBedtime in that order.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;
    /**
     * Created on the first pass that has a view model and reused after that, so the text watchers
     * keep one forwarding object that is only re-pointed at the current view model.
     */
    private AfterTextChangedImpl mPersonalDetailsViewModelAfterTextChangedOtherAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;

    /**
     * mapBindings collects 18 views into slots 0 to 17 of the array that the private constructor
     * then casts into the typed fields.
     */
    public AdapterMedicationImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private AdapterMedicationImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange returning false: no observable fields are
        // tracked, so only the setters trigger rebinds.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        // Views in slots 0 to 9 are located through their binding tags, and each tag is cleared
        // with setTag(null) once the view is captured.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.textfield.TextInputEditText) bindings[9];
        this.mboundView9.setTag(null);
        this.radioButtonAfterMeal.setTag(null);
        this.radioButtonBeforeMeal.setTag(null);
        this.tvAfternoon.setTag(null);
        this.tvBedtime.setTag(null);
        this.tvEvening.setTag(null);
        this.tvMorning.setTag(null);
        // setRootTag stores this binding on the root view so that it can be found again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback70 = new com.fenberex.generated.callback.OnClickListener(this, 1);
        mCallback71 = new com.fenberex.generated.callback.OnClickListener(this, 2);
        mCallback72 = new com.fenberex.generated.callback.OnClickListener(this, 3);
        mCallback73 = new com.fenberex.generated.callback.OnClickListener(this, 4);
        // Marks everything dirty and schedules the first executeBindings pass, which also attaches
        // the four click callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 rather than OR-ing it in. Because 0x10 is part of every mask tested
                // in executeBindings (0x11, 0x14, 0x18 and 0x10), the next pass refreshes all view
                // groups.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind has been requested but executeBindings has not yet
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids 15, 62, 58 and 44 map to the error model, position, view model and
        // medication model. Any other id returns false and leaves the state untouched. A value of
        // the wrong type throws ClassCastException at the cast, while null is accepted.
        boolean variableSet = true;
        if (15 == variableId) {
            setErrorModel((com.fenberex.models.personalDetails.PersonalDetailErrorModel) variable);
        }
        else if (62 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (58 == variableId) {
            setPersonalDetailsViewModel((com.fenberex.viewModel.PersonalDetailsViewModel) variable);
        }
        else if (44 == variableId) {
            setMedicationModel((com.fenberex.models.PatientMedicationDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, OR its bit under the lock (error model
     * 0x1, position 0x2, view model 0x4, medication model 0x8), notify observers with the matching
     * variable id, then request a rebind.
     */
    public void setErrorModel(@Nullable com.fenberex.models.personalDetails.PersonalDetailErrorModel ErrorModel) {
        this.mErrorModel = ErrorModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Bit 0x2 appears in no mask of executeBindings, so changing the position refreshes no view.
     * The value is only read when a timing label is tapped.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public void setPersonalDetailsViewModel(@Nullable com.fenberex.viewModel.PersonalDetailsViewModel PersonalDetailsViewModel) {
        this.mPersonalDetailsViewModel = PersonalDetailsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setMedicationModel(@Nullable com.fenberex.models.PatientMedicationDetail MedicationModel) {
        this.mMedicationModel = MedicationModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock the setters use. A setter that runs
        // during this pass therefore marks its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so every view in this pass sees the same values
        // even if a setter replaces one meanwhile.
        com.fenberex.models.personalDetails.PersonalDetailErrorModel errorModel = mErrorModel;
        java.lang.Integer position = mPosition;
        com.fenberex.viewModel.PersonalDetailsViewModel personalDetailsViewModel = mPersonalDetailsViewModel;
        boolean personalDetailsViewModelEditable = false;
        AfterTextChangedImpl personalDetailsViewModelAfterTextChangedOtherAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        java.lang.String errorModeldosageError = null;
        java.lang.String errorModelinstructionsError = null;
        boolean medicationModelConsumptionPeriodContainsAFTERNOON = false;
        com.fenberex.models.PatientMedicationDetail medicationModel = mMedicationModel;
        android.graphics.drawable.Drawable tvAfternoonAndroidJavaLangObjectNullTvAfternoonGetContextGetDrawableRId0x7f080161TvAfternoonGetContextGetDrawableRId0x7f0800e7 = null;
        java.lang.String medicationModelMedicineName = null;
        boolean medicationModelConsumptionEqualsAFTER = false;
        boolean medicationModelConsumptionEqualsBEFORE = false;
        java.lang.String errorModelmedicineNameError = null;
        android.graphics.drawable.Drawable tvBedtimeAndroidJavaLangObjectNullTvBedtimeGetContextGetDrawableRId0x7f080161TvBedtimeGetContextGetDrawableRId0x7f0800e7 = null;
        android.graphics.drawable.Drawable tvMorningAndroidJavaLangObjectNullTvMorningGetContextGetDrawableRId0x7f080161TvMorningGetContextGetDrawableRId0x7f0800e7 = null;
        boolean medicationModelConsumptionPeriodContainsNIGHT = false;
        java.lang.String medicationModelDosage = null;
        java.util.ArrayList<java.lang.String> medicationModelConsumptionPeriod = null;
        android.graphics.drawable.Drawable tvEveningAndroidJavaLangObjectNullTvEveningGetContextGetDrawableRId0x7f080161TvEveningGetContextGetDrawableRId0x7f0800e7 = null;
        boolean medicationModelConsumptionPeriodContainsMORNING = false;
        java.lang.String medicationModelConsumption = null;
        boolean medicationModelConsumptionPeriodContainsEVENING = false;
        java.lang.String medicationModelInstruction = null;

        // Mask 0x11 matches a new error model (0x1) or a full invalidate (0x10). For example,
        // after setErrorModel the flags are 0x1, and 0x1 & 0x11 = 0x1, so the error texts are
        // read.
        if ((dirtyFlags & 0x11L) != 0) {



                // With a null error model the three error strings stay null and are still passed
                // to setErrorText below.
                if (errorModel != null) {
                    // read errorModel.medicineNameError
                    errorModelmedicineNameError = errorModel.getMedicineNameError();
                    // read errorModel.dosageError
                    errorModeldosageError = errorModel.getDosageError();
                    // read errorModel.instructionsError
                    errorModelinstructionsError = errorModel.getInstructionsError();
                }
        }
        // Mask 0x14 matches a new view model (0x4) or a full invalidate.
        if ((dirtyFlags & 0x14L) != 0) {



                // When the view model is null, the watcher stays null and editable stays false.
                // The fields then lose focusability and both radio buttons are disabled.
                if (personalDetailsViewModel != null) {
                    // read personalDetailsViewModel::afterTextChangedOther
                    personalDetailsViewModelAfterTextChangedOtherAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mPersonalDetailsViewModelAfterTextChangedOtherAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mPersonalDetailsViewModelAfterTextChangedOtherAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mPersonalDetailsViewModelAfterTextChangedOtherAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(personalDetailsViewModel));
                    // read personalDetailsViewModel.isEditable
                    personalDetailsViewModelEditable = personalDetailsViewModel.isEditable();
                }
        }
        // Mask 0x18 matches a new medication model (0x8) or a full invalidate.
        if ((dirtyFlags & 0x18L) != 0) {



                // A null medication model leaves all texts null and every flag false, which means
                // no radio button is checked and all four labels get the white background.
                if (medicationModel != null) {
                    // read medicationModel.medicineConsumptionPeriod
                    medicationModelConsumptionPeriod = medicationModel.getMedicineConsumptionPeriod();
                    // read medicationModel.consumption
                    medicationModelConsumption = medicationModel.getConsumption();
                    // read medicationModel.medicineName
                    medicationModelMedicineName = medicationModel.getMedicineName();
                    // read medicationModel.dosage
                    medicationModelDosage = medicationModel.getDosage();
                    // read medicationModel.instruction
                    medicationModelInstruction = medicationModel.getInstruction();
                }


                // These are exact, case-sensitive string matches. For example, a period list of
                // MORNING and NIGHT sets only those two flags, which later give tvMorning and
                // tvBedtime the highlighted background. A null list leaves all four flags false.
                if (medicationModelConsumptionPeriod != null) {
                    // read medicationModel.medicineConsumptionPeriod.contains(AFTERNOON)
                    medicationModelConsumptionPeriodContainsAFTERNOON = medicationModelConsumptionPeriod.contains("AFTERNOON");
                    // read medicationModel.medicineConsumptionPeriod.contains(NIGHT)
                    medicationModelConsumptionPeriodContainsNIGHT = medicationModelConsumptionPeriod.contains("NIGHT");
                    // read medicationModel.medicineConsumptionPeriod.contains(MORNING)
                    medicationModelConsumptionPeriodContainsMORNING = medicationModelConsumptionPeriod.contains("MORNING");
                    // read medicationModel.medicineConsumptionPeriod.contains(EVENING)
                    medicationModelConsumptionPeriodContainsEVENING = medicationModelConsumptionPeriod.contains("EVENING");
                }
            if((dirtyFlags & 0x18L) != 0) {
                if(medicationModelConsumptionPeriodContainsAFTERNOON) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(medicationModelConsumptionPeriodContainsNIGHT) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(medicationModelConsumptionPeriodContainsMORNING) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(medicationModelConsumptionPeriodContainsEVENING) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // Only the exact strings BEFORE and AFTER check a radio button. A null value or
                // any other string leaves both unchecked.
                if (medicationModelConsumption != null) {
                    // read medicationModel.consumption.equals(BEFORE)
                    medicationModelConsumptionEqualsBEFORE = medicationModelConsumption.equals("BEFORE");
                    // read medicationModel.consumption.equals(AFTER)
                    medicationModelConsumptionEqualsAFTER = medicationModelConsumption.equals("AFTER");
                }
            if((dirtyFlags & 0x18L) != 0) {
                if(medicationModelConsumptionEqualsBEFORE) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(medicationModelConsumptionEqualsAFTER) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // Each label gets rounder_corner_title_bg_5 when its period is present and
            // rounder_corner_white_bg otherwise. NIGHT drives tvBedtime.
            if((dirtyFlags & 0x18L) != 0) {
                tvAfternoonAndroidJavaLangObjectNullTvAfternoonGetContextGetDrawableRId0x7f080161TvAfternoonGetContextGetDrawableRId0x7f0800e7 = medicationModelConsumptionPeriodContainsAFTERNOON ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvAfternoon.getContext(), R.drawable.rounder_corner_title_bg_5) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tvAfternoon.getContext(), R.drawable.rounder_corner_white_bg);
            }
            if((dirtyFlags & 0x18L) != 0) {
                tvBedtimeAndroidJavaLangObjectNullTvBedtimeGetContextGetDrawableRId0x7f080161TvBedtimeGetContextGetDrawableRId0x7f0800e7 = medicationModelConsumptionPeriodContainsNIGHT ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvBedtime.getContext(), R.drawable.rounder_corner_title_bg_5) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tvBedtime.getContext(), R.drawable.rounder_corner_white_bg);
            }
            if((dirtyFlags & 0x18L) != 0) {
                tvMorningAndroidJavaLangObjectNullTvMorningGetContextGetDrawableRId0x7f080161TvMorningGetContextGetDrawableRId0x7f0800e7 = medicationModelConsumptionPeriodContainsMORNING ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvMorning.getContext(), R.drawable.rounder_corner_title_bg_5) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tvMorning.getContext(), R.drawable.rounder_corner_white_bg);
            }
            if((dirtyFlags & 0x18L) != 0) {
                tvEveningAndroidJavaLangObjectNullTvEveningGetContextGetDrawableRId0x7f080161TvEveningGetContextGetDrawableRId0x7f0800e7 = medicationModelConsumptionPeriodContainsEVENING ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvEvening.getContext(), R.drawable.rounder_corner_title_bg_5) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tvEvening.getContext(), R.drawable.rounder_corner_white_bg);
            }
        }
        // Pushes the model values into the fields, radio buttons and label backgrounds. On a full
        // invalidate this runs before the text watchers are installed further down. On later
        // medication changes the watchers are already in place and react to the text set here.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, medicationModelMedicineName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, medicationModelDosage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, medicationModelInstruction);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButtonAfterMeal, medicationModelConsumptionEqualsAFTER);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButtonBeforeMeal, medicationModelConsumptionEqualsBEFORE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvAfternoon, tvAfternoonAndroidJavaLangObjectNullTvAfternoonGetContextGetDrawableRId0x7f080161TvAfternoonGetContextGetDrawableRId0x7f0800e7);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvBedtime, tvBedtimeAndroidJavaLangObjectNullTvBedtimeGetContextGetDrawableRId0x7f080161TvBedtimeGetContextGetDrawableRId0x7f0800e7);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvEvening, tvEveningAndroidJavaLangObjectNullTvEveningGetContextGetDrawableRId0x7f080161TvEveningGetContextGetDrawableRId0x7f0800e7);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvMorning, tvMorningAndroidJavaLangObjectNullTvMorningGetContextGetDrawableRId0x7f080161TvMorningGetContextGetDrawableRId0x7f0800e7);
        }
        // Shows the error model's messages on the medicine name, dosage and instructions fields,
        // in that order.
        if ((dirtyFlags & 0x11L) != 0) {

            com.fenberex.utils.CommonUtilsKt.setErrorText(this.mboundView1, errorModelmedicineNameError);
            com.fenberex.utils.CommonUtilsKt.setErrorText(this.mboundView8, errorModeldosageError);
            com.fenberex.utils.CommonUtilsKt.setErrorText(this.mboundView9, errorModelinstructionsError);
        }
        // One editable flag drives the focusability of the three fields and the enabled state of
        // both radio buttons. setTextWatcher pairs the shared view-model forwarder with each
        // field's own inverse listener, so an edit both reaches the medication model and is
        // reported to the view model.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView1.setFocusable(personalDetailsViewModelEditable);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, personalDetailsViewModelAfterTextChangedOtherAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, mboundView1androidTextAttrChanged);
            this.mboundView8.setFocusable(personalDetailsViewModelEditable);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, personalDetailsViewModelAfterTextChangedOtherAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, mboundView8androidTextAttrChanged);
            this.mboundView9.setFocusable(personalDetailsViewModelEditable);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, personalDetailsViewModelAfterTextChangedOtherAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, mboundView9androidTextAttrChanged);
            this.radioButtonAfterMeal.setEnabled(personalDetailsViewModelEditable);
            this.radioButtonBeforeMeal.setEnabled(personalDetailsViewModelEditable);
        }
        // Only invalidateAll sets bit 0x10, so the click callbacks are attached at construction
        // and again on any later invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tvAfternoon.setOnClickListener(mCallback71);
            this.tvBedtime.setOnClickListener(mCallback73);
            this.tvEvening.setOnClickListener(mCallback72);
            this.tvMorning.setOnClickListener(mCallback70);
        }
    }
    /**
     * Each source id reads the position and view model as they are at tap time and calls
     * onClickWithPosition with the tapped view, so the view model tells the labels apart by that
     * view. Nothing happens without a view model, and a null position is passed through unchanged.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // position
        java.lang.Integer position = null;
        // personalDetailsViewModel
        com.fenberex.viewModel.PersonalDetailsViewModel personalDetailsViewModel = null;

        // Source id 1 is tvMorning, 2 is tvAfternoon, 3 is tvEvening and 4 is tvBedtime, matching
        // the callbacks built in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // position
                position = mPosition;
                // personalDetailsViewModel
                personalDetailsViewModel = mPersonalDetailsViewModel;


                // null checks
                if (personalDetailsViewModel != null) {
                    personalDetailsViewModel.onClickWithPosition(callbackArg_0, position);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // position
                position = mPosition;
                // personalDetailsViewModel
                personalDetailsViewModel = mPersonalDetailsViewModel;


                // null checks
                if (personalDetailsViewModel != null) {
                    personalDetailsViewModel.onClickWithPosition(callbackArg_0, position);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // position
                position = mPosition;
                // personalDetailsViewModel
                personalDetailsViewModel = mPersonalDetailsViewModel;


                // null checks
                if (personalDetailsViewModel != null) {
                    personalDetailsViewModel.onClickWithPosition(callbackArg_0, position);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // position
                position = mPosition;
                // personalDetailsViewModel
                personalDetailsViewModel = mPersonalDetailsViewModel;


                // null checks
                if (personalDetailsViewModel != null) {
                    personalDetailsViewModel.onClickWithPosition(callbackArg_0, position);
                }
                break;
            }
        }
    }
    // Forwards afterTextChanged to the view model; setValue yields null when there is no view model.
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * Receives afterTextChanged. One instance is shared by all three fields, so re-pointing it
         * switches the target for all of them at once.
         */
        private com.fenberex.viewModel.PersonalDetailsViewModel value;
        public AfterTextChangedImpl setValue(com.fenberex.viewModel.PersonalDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.afterTextChangedOther(arg0);
        }
    }
    /**
     * Copies the medicine name field's current text into the medication model bound at the time of
     * the change. With no model bound, the text is dropped.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.medicineName
            java.lang.String modelMedicineName = null;
            modelMedicineName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // mMedicationModel is read when the change happens rather than captured earlier, so
            // after setMedicationModel the edits land in the new model.
            com.fenberex.models.PatientMedicationDetail medicationModel = mMedicationModel;
            boolean medicationModelJavaLangObjectNull = false;


            medicationModelJavaLangObjectNull = (medicationModel) != (null);
            if (medicationModelJavaLangObjectNull) {



                medicationModel.setMedicineName(((java.lang.String) (modelMedicineName)));
            }
        }
    };
    /**
     * Same as the medicine name listener, but for the dosage field and setDosage.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.dosage
            java.lang.String modelDosage = null;
            modelDosage = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            com.fenberex.models.PatientMedicationDetail medicationModel = mMedicationModel;
            boolean medicationModelJavaLangObjectNull = false;


            medicationModelJavaLangObjectNull = (medicationModel) != (null);
            if (medicationModelJavaLangObjectNull) {



                medicationModel.setDosage(((java.lang.String) (modelDosage)));
            }
        }
    };
    /**
     * Same as the medicine name listener, but for the instructions field and setInstruction.
     */
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.instruction
            java.lang.String modelInstruction = null;
            modelInstruction = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            com.fenberex.models.PatientMedicationDetail medicationModel = mMedicationModel;
            boolean medicationModelJavaLangObjectNull = false;


            medicationModelJavaLangObjectNull = (medicationModel) != (null);
            if (medicationModelJavaLangObjectNull) {



                medicationModel.setInstruction(((java.lang.String) (modelInstruction)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
