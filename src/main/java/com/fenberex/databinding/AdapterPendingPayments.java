/*
 * Exposes the topic, date, amount and invoice-download text views of one unpaid-visit row, created
 * from R.layout.item_pending_payments. Every construction path goes through ViewDataBinding with
 * that layout id: inflate with or without a parent, or bind to a view that already exists. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent.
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

/**
 * Typed access to the views of R.layout.item_pending_payments, one unpaid visit. The layout has
 * no variables.
 */
public abstract class AdapterPendingPayments extends ViewDataBinding {

    @NonNull
    public final TextView txtAmount;

    @NonNull
    public final TextView txtDate;

    @NonNull
    public final TextView txtDownloadInVoice;

    @NonNull
    public final TextView txtTopic;

    /**
     * The parameter order is txtAmount, txtDate, txtDownloadInVoice, txtTopic, which differs from
     * the slot numbering the subclass uses, so the subclass maps each slot to its parameter.
     */
    protected AdapterPendingPayments(Object _bindingComponent, View _root, int _localFieldCount,
        TextView txtAmount, TextView txtDate, TextView txtDownloadInVoice, TextView txtTopic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtAmount = txtAmount;
        this.txtDate = txtDate;
        this.txtDownloadInVoice = txtDownloadInVoice;
        this.txtTopic = txtTopic;
    }

    @NonNull
    public static AdapterPendingPayments inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false supplies layout params only; the row stays
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterPendingPayments inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterPendingPayments>inflateInternal(inflater, R.layout.item_pending_payments, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterPendingPayments inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterPendingPayments inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root, LayoutInflater ignores the layout_ attributes of the row's root
        // element.
        return ViewDataBinding.<AdapterPendingPayments>inflateInternal(inflater, R.layout.item_pending_payments, null, false, component);
    }

    public static AdapterPendingPayments bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterPendingPayments bind(@NonNull View view, @Nullable Object component) {
        // Expects a view from R.layout.item_pending_payments; the cast narrows the library's
        // return type.
        return (AdapterPendingPayments)bind(component, view, R.layout.item_pending_payments);
    }
}
