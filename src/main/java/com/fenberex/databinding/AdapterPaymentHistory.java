/*
 * Exposes the amount, date and invoice-download text views of one payment-history row and creates
 * itself from R.layout.item_payment_history. The inflate overloads differ only in whether a parent
 * and a component are given. Those without a component use DataBindingUtil.getDefaultComponent,
 * and the parent-less ones pass a null root with attachToRoot false. Both inflate and bind hand
 * the layout id to ViewDataBinding, which returns the binding for that layout.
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
 * Typed access to the views of R.layout.item_payment_history, one paid charge. The layout has
 * no variables.
 */
public abstract class AdapterPaymentHistory extends ViewDataBinding {

    @NonNull
    public final TextView txtAmount;

    @NonNull
    public final TextView txtDate;

    @NonNull
    public final TextView txtDownloadInVoice;

    /**
     * The three views arrive already cast by AdapterPaymentHistoryImpl, in the order txtAmount,
     * txtDate, txtDownloadInVoice.
     */
    protected AdapterPaymentHistory(Object _bindingComponent, View _root, int _localFieldCount,
        TextView txtAmount, TextView txtDate, TextView txtDownloadInVoice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtAmount = txtAmount;
        this.txtDate = txtDate;
        this.txtDownloadInVoice = txtDownloadInVoice;
    }

    @NonNull
    public static AdapterPaymentHistory inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot false, the row takes that parent's layout params but is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterPaymentHistory inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterPaymentHistory>inflateInternal(inflater, R.layout.item_payment_history, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterPaymentHistory inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterPaymentHistory inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<AdapterPaymentHistory>inflateInternal(inflater, R.layout.item_payment_history, null, false, component);
    }

    public static AdapterPaymentHistory bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterPaymentHistory bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from R.layout.item_payment_history; the cast narrows
        // the library result to this type.
        return (AdapterPaymentHistory)bind(component, view, R.layout.item_payment_history);
    }
}
