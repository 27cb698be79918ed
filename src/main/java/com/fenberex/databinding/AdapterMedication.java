/*
 * Declares the binding for the item_medication layout. It exposes fourteen views: a LinearLayout,
 * a RelativeLayout, two RadioButtons, a RadioGroup, three TextInputLayouts and six TextViews. It
 * also holds four bindable variables: an error model, a PersonalDetailsViewModel, a position and a
 * PatientMedicationDetail. Subclasses implement the setters and decide how each change reaches the
 * views, while the static inflate and bind helpers create or look up the binding for the layout.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.fenberex.R;
import com.fenberex.models.PatientMedicationDetail;
import com.fenberex.models.personalDetails.PersonalDetailErrorModel;
import com.fenberex.viewModel.PersonalDetailsViewModel;

public abstract class AdapterMedication extends ViewDataBinding {

    /**
     * Each of these four variables is written only by a subclass setter, stays null until that
     * setter runs, and is returned by its getter as stored.
     */
    @Bindable
    protected com.fenberex.models.personalDetails.PersonalDetailErrorModel mErrorModel;
    @Bindable
    protected com.fenberex.viewModel.PersonalDetailsViewModel mPersonalDetailsViewModel;
    @Bindable
    protected java.lang.Integer mPosition;
    @Bindable
    protected com.fenberex.models.PatientMedicationDetail mMedicationModel;

    /**
     * View fields are assigned once in the constructor and are final, so a holder can keep this
     * binding and reach views without further lookups.
     */
    @NonNull
    public final LinearLayout linearTiming;

    @NonNull
    public final RadioButton radioButtonAfterMeal;

    @NonNull
    public final RadioButton radioButtonBeforeMeal;

    @NonNull
    public final RadioGroup radioGroupConsumption;

    @NonNull
    public final RelativeLayout relativeLayout3;

    @NonNull
    public final TextInputLayout textLayoutDosage;

    @NonNull
    public final TextInputLayout textLayoutInstructions;

    @NonNull
    public final TextInputLayout textLayoutMedicinName;

    @NonNull
    public final TextView tvAddRemove;

    @NonNull
    public final TextView tvAfternoon;

    @NonNull
    public final TextView tvBedtime;

    @NonNull
    public final TextView tvEvening;

    @NonNull
    public final TextView tvMedicationNo;

    @NonNull
    public final TextView tvMorning;

    /**
     * Parameters follow the field names in alphabetical order, so a subclass must pass its
     * bindings-array slots in that order whatever index each view has in the layout.
     */
    protected AdapterMedication(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearTiming, RadioButton radioButtonAfterMeal, RadioButton radioButtonBeforeMeal, RadioGroup radioGroupConsumption, RelativeLayout relativeLayout3, TextInputLayout textLayoutDosage, TextInputLayout textLayoutInstructions, TextInputLayout textLayoutMedicinName, TextView tvAddRemove, TextView tvAfternoon, TextView tvBedtime, TextView tvEvening, TextView tvMedicationNo, TextView tvMorning) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearTiming = linearTiming;
        this.radioButtonAfterMeal = radioButtonAfterMeal;
        this.radioButtonBeforeMeal = radioButtonBeforeMeal;
        this.radioGroupConsumption = radioGroupConsumption;
        this.relativeLayout3 = relativeLayout3;
        this.textLayoutDosage = textLayoutDosage;
        this.textLayoutInstructions = textLayoutInstructions;
        this.textLayoutMedicinName = textLayoutMedicinName;
        this.tvAddRemove = tvAddRemove;
        this.tvAfternoon = tvAfternoon;
        this.tvBedtime = tvBedtime;
        this.tvEvening = tvEvening;
        this.tvMedicationNo = tvMedicationNo;
        this.tvMorning = tvMorning;
    }

    @Nullable
    public java.lang.Integer getPosition() {
        return mPosition;
    }

    @Nullable
    public PersonalDetailErrorModel getErrorModel() {
        return mErrorModel;
    }

    @Nullable
    public PersonalDetailsViewModel getPersonalDetailsViewModel() {
        return mPersonalDetailsViewModel;
    }

    @Nullable
    public PatientMedicationDetail getMedicationModel() {
        return mMedicationModel;
    }

    /**
     * Implementations choose which dirty bits each setter raises and whether it requests a rebind.
     */
    public abstract void setErrorModel(@Nullable com.fenberex.models.personalDetails.PersonalDetailErrorModel errorModel);
    public abstract void setMedicationModel(@Nullable com.fenberex.models.PatientMedicationDetail medicationModel);
    public abstract void setPersonalDetailsViewModel(@Nullable com.fenberex.viewModel.PersonalDetailsViewModel personalDetailsViewModel);
    public abstract void setPosition(@Nullable java.lang.Integer position);

    @NonNull
    public static AdapterMedication inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component; the deprecated overloads take an
        // explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterMedication inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_medication against root. With attachToRoot true the new view is added to
        // root at once; otherwise root only supplies layout parameters.
        return ViewDataBinding.<AdapterMedication>inflateInternal(inflater, R.layout.item_medication, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterMedication inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterMedication inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's XML layout parameters are not applied, and the caller must
        // attach the returned view itself.
        return ViewDataBinding.<AdapterMedication>inflateInternal(inflater, R.layout.item_medication, null, false, component);
    }
    @NonNull
    public static AdapterMedication bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterMedication bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view already inflated from item_medication, then
        // casts it to this type.
        return (AdapterMedication) bind(component, view, R.layout.item_medication);
    }
}
