/*
 * Abstract binding for R.layout.activity_dose_spot_profile. Callers get the three buttons, the
 * root layout and the title text as fields, and hand over a DoseSpotProfileViewModel through
 * setDoseSpotViewModel, which the concrete binding implements. The view model is kept in
 * mDoseSpotViewModel so that click handlers can read it when a click happens. getDoseSpotViewModel
 * returns whatever was last set, or null before any set. Inflation and bind resolve to that layout
 * id, with the default component when none is passed.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenberex.R;
import com.fenberex.viewModel.DoseSpotProfileViewModel;

/**
 * Typed access to the views of R.layout.activity_dose_spot_profile, plus the
 * DoseSpotProfileViewModel its buttons report to.
 */
public abstract class ActivityDoseSpotProfileBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnCreateDosespotProfile;

    @NonNull
    public final AppCompatButton btnNext;

    @NonNull
    public final AppCompatButton btnSaveChanges;

    @NonNull
    public final ConstraintLayout rootDoseSpotRecord;

    @NonNull
    public final TextView txtDoseSpotProfile;

    @Bindable
    protected DoseSpotProfileViewModel mDoseSpotViewModel;

    /**
     * The concrete constructor passes the views in the order of these parameters, which differs
     * from their order in its bindings array: btnNext comes from index 4 and btnSaveChanges from
     * index 3.
     */
    protected ActivityDoseSpotProfileBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatButton btnCreateDosespotProfile, AppCompatButton btnNext,
        AppCompatButton btnSaveChanges, ConstraintLayout rootDoseSpotRecord,
        TextView txtDoseSpotProfile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCreateDosespotProfile = btnCreateDosespotProfile;
        this.btnNext = btnNext;
        this.btnSaveChanges = btnSaveChanges;
        this.rootDoseSpotRecord = rootDoseSpotRecord;
        this.txtDoseSpotProfile = txtDoseSpotProfile;
    }

    /**
     * Implemented by ActivityDoseSpotProfileBindingImpl, which also raises
     * notifyPropertyChanged(11) and schedules a rebind.
     */
    public abstract void setDoseSpotViewModel(@Nullable DoseSpotProfileViewModel doseSpotViewModel);

    @Nullable
    public DoseSpotProfileViewModel getDoseSpotViewModel() {
        return mDoseSpotViewModel;
    }

    @NonNull
    public static ActivityDoseSpotProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDoseSpotProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDoseSpotProfileBinding>inflateInternal(inflater, R.layout.activity_dose_spot_profile, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDoseSpotProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDoseSpotProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the caller attaches the returned root view.
        return ViewDataBinding.<ActivityDoseSpotProfileBinding>inflateInternal(inflater, R.layout.activity_dose_spot_profile, null, false, component);
    }

    public static ActivityDoseSpotProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDoseSpotProfileBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDoseSpotProfileBinding)bind(component, view, R.layout.activity_dose_spot_profile);
    }
}
