/*
 * Declares the item binding for one chat message, with a single bindable MessagesResponse variable
 * and no view fields. Callers inflate it through the static factories and then set the message,
 * and the subclass fills the views on its next binding pass.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenberex.R;
import com.fenberex.models.appointmentmodels.MessagesResponse;

/**
 * Binding for R.layout.item_messages, one chat message; the bound MessagesResponse fills it.
 */
public abstract class AdapterMessages extends ViewDataBinding {

    /**
     * This is null until set. A null message leaves the name and time empty and shows the received
     * bubble.
     */
    @Bindable
    protected MessagesResponse mMessageResponse;

    protected AdapterMessages(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass stores the message, marks it dirty and requests a rebind, so the views update
     * on the next binding pass rather than during this call.
     */
    public abstract void setMessageResponse(@Nullable MessagesResponse messageResponse);

    @Nullable
    public MessagesResponse getMessageResponse() {
        return mMessageResponse;
    }

    @NonNull
    public static AdapterMessages inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterMessages inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterMessages>inflateInternal(inflater, R.layout.item_messages, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterMessages inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterMessages inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // This inflates without a parent, so no layout parameters from a parent are applied; pass
        // the parent to the three-argument overload when one is needed.
        return ViewDataBinding.<AdapterMessages>inflateInternal(inflater, R.layout.item_messages, null, false, component);
    }

    public static AdapterMessages bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterMessages bind(@NonNull View view, @Nullable Object component) {
        return (AdapterMessages)bind(component, view, R.layout.item_messages);
    }
}
