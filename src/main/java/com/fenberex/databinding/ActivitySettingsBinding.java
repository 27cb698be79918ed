/*
 * Abstract binding for the settings screen that holds the root ConstraintLayout and the
 * SettingsViewModel. Its static inflate and bind methods all end in the data binding library,
 * which builds the concrete subclass for R.layout.activity_settings. The overloads without a
 * component fill in DataBindingUtil's default one and forward to the deprecated overloads that
 * take it.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenberex.R;
import com.fenberex.viewModel.SettingsViewModel;

/**
 * Typed access to the views of R.layout.activity_settings, plus the SettingsViewModel its
 * options report to.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Protected so the concrete binding can write it in setViewModel; getViewModel returns null
     * until a model has been set.
     */
    @Bindable
    protected SettingsViewModel mViewModel;

    protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
    }

    public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

    @Nullable
    public SettingsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The root only lends layout parameters unless attachToRoot is true, in which case the
        // inflated tree is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the inflated view stays detached and takes no layout
        // parameters from a parent.
        return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
    }

    public static ActivitySettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_settings layout; the cast relies on
        // the library returning the binding built for that layout id.
        return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
    }
}
