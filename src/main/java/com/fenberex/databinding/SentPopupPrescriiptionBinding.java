/*
 * Wraps a layout that has no views with ids and no variables, so the binding exposes only the
 * root. Callers either inflate it or bind an existing root. Component-less overloads use
 * DataBindingUtil's default component, and the single-argument inflate returns a root that is not
 * attached to any parent.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenberex.R;

/**
 * Binding for R.layout.sent_popup_prescriiption, the short notice shown when a prescription has
 * been sent. It has no views with ids and no variables.
 */
public abstract class SentPopupPrescriiptionBinding extends ViewDataBinding {

    /**
     * Takes no view parameters because the layout has no views with ids;
     * SentPopupPrescriiptionBindingImpl passes 0 local fields.
     */
    protected SentPopupPrescriiptionBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static SentPopupPrescriiptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the component overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SentPopupPrescriiptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root is added to root only when attachToRoot is true.
        return ViewDataBinding.<SentPopupPrescriiptionBinding>inflateInternal(inflater, R.layout.sent_popup_prescriiption, root, attachToRoot, component);
    }

    @NonNull
    public static SentPopupPrescriiptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SentPopupPrescriiptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the caller attaches the view.
        return ViewDataBinding.<SentPopupPrescriiptionBinding>inflateInternal(inflater, R.layout.sent_popup_prescriiption, null, false, component);
    }

    public static SentPopupPrescriiptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SentPopupPrescriiptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view being the root of a sent_popup_prescriiption inflation.
        return (SentPopupPrescriiptionBinding)bind(component, view, R.layout.sent_popup_prescriiption);
    }
}
