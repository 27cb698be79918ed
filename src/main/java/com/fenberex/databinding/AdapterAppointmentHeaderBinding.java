/*
 * Binding type for the adapter_appointment_header layout. It exposes one date header text view and
 * offers the same static inflate and bind factories as the other bindings. Each factory resolves
 * that layout and hands off to ViewDataBinding, and the overloads without a component use the
 * default one.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenberex.R;

public abstract class AdapterAppointmentHeaderBinding extends ViewDataBinding {
    public final TextView txtDateHeader;
    
    
    /**
     * The local field count goes to the superclass; the header view is kept as given.
     */
    protected AdapterAppointmentHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView txtDateHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtDateHeader = txtDateHeader;
    }
    @NonNull
    public static AdapterAppointmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterAppointmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated header is added to root or only sized against
        // it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_appointment_header, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterAppointmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterAppointmentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root.
        return ViewDataBinding.<AdapterAppointmentHeaderBinding>inflateInternal(inflater, R.layout.adapter_appointment_header, null, false, component);
    }
    public static AdapterAppointmentHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterAppointmentHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from adapter_appointment_header.
        return (AdapterAppointmentHeaderBinding)bind(component, view, R.layout.adapter_appointment_header);
    }
}
