/*
 * Declares the binding for the adapter_filter_options_list layout: a CheckBox and a RadioButton,
 * plus two bindable values, the label text and a flag choosing which of the two buttons is used.
 * The setters are abstract, so the subclass marks its own dirty bits and requests a rebind; the
 * getters read the protected fields directly. Static inflate and bind overloads return instances,
 * with the non-deprecated forms passing DataBindingUtil's default component.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenberex.R;

public abstract class AdapterFilterOptionsListBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox filterCheckBox;
    @NonNull
    public final RadioButton filterRadio;
    /**
     * Label shared by both buttons; written only through setButtonText.
     */
    @Bindable
    protected String mButtonText;
    /**
     * Boxed, so it can be null; the subclass unboxes null as false, which shows the check box.
     */
    @Bindable
    protected Boolean mIsRadio;

    protected AdapterFilterOptionsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              CheckBox filterCheckBox, RadioButton filterRadio) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterCheckBox = filterCheckBox;
        this.filterRadio = filterRadio;
    }

    /**
     * Implementations must store the value and schedule a rebind; the field alone does not update
     * the views.
     */
    public abstract void setIsRadio(@Nullable Boolean IsRadio);

    /**
     * Returns the stored Boolean without unboxing, so it can be null before any call to
     * setIsRadio.
     */
    public Boolean getIsRadio() {
        return mIsRadio;
    }

    public abstract void setButtonText(@Nullable String ButtonText);

    /**
     * Returns the last value stored, or null if none was set.
     */
    public String getButtonText() {
        return mButtonText;
    }

    @NonNull
    public static AdapterFilterOptionsListBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and defers to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterFilterOptionsListBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterFilterOptionsListBinding>inflateInternal(inflater, R.layout.adapter_filter_options_list, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterFilterOptionsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterFilterOptionsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent.
        return ViewDataBinding.<AdapterFilterOptionsListBinding>inflateInternal(inflater, R.layout.adapter_filter_options_list, null, false, component);
    }

    public static AdapterFilterOptionsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterFilterOptionsListBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of bind is cast to this type, with adapter_filter_options_list as the
        // expected layout.
        return (AdapterFilterOptionsListBinding) bind(component, view, R.layout.adapter_filter_options_list);
    }
}
