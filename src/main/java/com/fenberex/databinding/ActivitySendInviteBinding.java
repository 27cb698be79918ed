/*
 * Exposes the send-invite layout's send button and date-of-birth field and holds two bindable
 * variables, the invite view model and the error model, alongside the inflate and bind entry
 * points. Each inflate overload ends in inflateInternal with R.layout.activity_send_invite, and
 * both bind overloads attach to a view already inflated from it. The setters are left to the
 * concrete subclass, which stores the value and schedules a rebind.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenberex.R;
import com.fenberex.models.dependentmodels.InviteDependentErrorModel;
import com.fenberex.viewModel.SendInviteViewModel;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Typed access to the views of R.layout.activity_send_invite, plus the SendInviteViewModel that
 * holds the invite request and the InviteDependentErrorModel whose messages the fields show.
 */
public abstract class ActivitySendInviteBinding extends ViewDataBinding {

    /**
     * Public because the view has an id in the layout; the subclass passes it from slot 6.
     */
    @NonNull
    public final AppCompatButton btnSendInvite;

    /**
     * Comes from slot 5; only an error text and a click listener are bound to it, never its text.
     */
    @NonNull
    public final TextInputEditText tvDOB;

    /**
     * Null until setInviteDependentErrorModel is called; the getter returns the stored reference.
     */
    @Bindable
    protected InviteDependentErrorModel mInviteDependentErrorModel;

    @Bindable
    protected SendInviteViewModel mViewModel;

    protected ActivitySendInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnSendInvite, TextInputEditText tvDOB) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSendInvite = btnSendInvite;
        this.tvDOB = tvDOB;
    }

    public abstract void setInviteDependentErrorModel(@Nullable InviteDependentErrorModel inviteDependentErrorModel);

    @Nullable
    public InviteDependentErrorModel getInviteDependentErrorModel() {
        return mInviteDependentErrorModel;
    }

    public abstract void setViewModel(@Nullable SendInviteViewModel viewModel);

    @Nullable
    public SendInviteViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySendInviteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent, null unless the app has set one through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySendInviteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySendInviteBinding>inflateInternal(inflater, R.layout.activity_send_invite, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySendInviteBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is inflated unattached and without parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySendInviteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivitySendInviteBinding>inflateInternal(inflater, R.layout.activity_send_invite, null, false, component);
    }

    public static ActivitySendInviteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySendInviteBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for a view inflated from R.layout.activity_send_invite; the
        // cast holds because that layout's binding class extends this one.
        return (ActivitySendInviteBinding)bind(component, view, R.layout.activity_send_invite);
    }
}
