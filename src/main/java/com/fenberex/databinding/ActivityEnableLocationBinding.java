/*
 * Abstract binding for R.layout.activity_enable_location. It exposes the root ConstraintLayout as
 * rootView and stores the EnableLocationViewModel that the concrete binding's click handlers
 * forward to. setViewModel is implemented by ActivityEnableLocationBindingImpl, and getViewModel
 * returns the last value set, or null until then. Every inflate and bind overload resolves to that
 * layout id, using the default component when none is given.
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
import com.fenberex.viewModel.EnableLocationViewModel;

/**
 * Typed access to the views of R.layout.activity_enable_location, plus the
 * EnableLocationViewModel its buttons report to.
 */
public abstract class ActivityEnableLocationBinding extends ViewDataBinding {

    /**
     * The root is the only view exposed here; the image view, button and text view that carry
     * click handlers are kept private in the concrete binding.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Tied to BR.viewModel (82) for property change notices.
     */
    @Bindable
    protected EnableLocationViewModel mViewModel;

    protected ActivityEnableLocationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
    }

    /**
     * The concrete version also calls notifyPropertyChanged(82) and requests a rebind.
     */
    public abstract void setViewModel(@Nullable EnableLocationViewModel viewModel);

    @Nullable
    public EnableLocationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityEnableLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEnableLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEnableLocationBinding>inflateInternal(inflater, R.layout.activity_enable_location, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEnableLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEnableLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attach, so the caller adds the root view itself.
        return ViewDataBinding.<ActivityEnableLocationBinding>inflateInternal(inflater, R.layout.activity_enable_location, null, false, component);
    }

    public static ActivityEnableLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEnableLocationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityEnableLocationBinding)bind(component, view, R.layout.activity_enable_location);
    }
}
