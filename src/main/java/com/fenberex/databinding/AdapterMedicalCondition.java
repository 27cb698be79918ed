/*
 * Declares the binding for the item_medical_condition layout. It holds the row's cancel icon and
 * value text and stores one string variable whose setter subclasses supply. Its static inflate and
 * bind helpers all end in the base ViewDataBinding lookups.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenberex.R;

public abstract class AdapterMedicalCondition extends ViewDataBinding {

    /**
     * Written by the subclass setter and returned unchanged by getStringValue; it is null until
     * set.
     */
    @Bindable
    protected String mStringValue;

    @NonNull
    public final ImageView imgCancelItem;

    @NonNull
    public final TextView tvValue;

    protected AdapterMedicalCondition(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgCancelItem, TextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCancelItem = imgCancelItem;
        this.tvValue = tvValue;
    }

    @Nullable
    public String getStringValue() {
        return mStringValue;
    }

    public abstract void setStringValue(@Nullable String stringValue);

    @NonNull
    public static AdapterMedicalCondition inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Non-deprecated overloads pass DataBindingUtil's default component on to their deprecated
        // counterparts.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterMedicalCondition inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterMedicalCondition>inflateInternal(inflater, R.layout.item_medical_condition, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterMedicalCondition inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterMedicalCondition inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root comes back detached, so the caller
        // must add it to a parent.
        return ViewDataBinding.<AdapterMedicalCondition>inflateInternal(inflater, R.layout.item_medical_condition, null, false, component);
    }
    @NonNull
    public static AdapterMedicalCondition bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterMedicalCondition bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_medical_condition inflation; the cast matches that
        // layout's binding type.
        return (AdapterMedicalCondition) bind(component, view, R.layout.item_medical_condition);
    }
}
