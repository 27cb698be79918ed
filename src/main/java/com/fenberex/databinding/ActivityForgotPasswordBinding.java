/*
 * Declares the handle an activity holds for the forgot-password screen. Its static inflate and
 * bind overloads all end in ViewDataBinding calls that name R.layout.activity_forgot_password. The
 * two bindable values are stored here, while their setters are left to
 * ActivityForgotPasswordBindingImpl, which also marks the views for a rebind. The getters return
 * the last value a setter stored, or null before any setter runs.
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
import com.fenberex.viewModel.ForgotPasswordViewModel;

/**
 * Typed access to R.layout.activity_forgot_password, plus the ForgotPasswordViewModel whose
 * emailId the field edits and the email error message the field shows.
 */
public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {

    /**
     * Written by setForgotPasswordViewModel in ActivityForgotPasswordBindingImpl. The text and
     * click handlers read it at the moment they run, so when it is null they do nothing.
     */
    @Bindable
    protected ForgotPasswordViewModel mForgotPasswordViewModel;

    /**
     * Null is allowed; the subclass passes it to setErrorText unchanged.
     */
    @Bindable
    protected String mEmailError;

    protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setForgotPasswordViewModel(@Nullable ForgotPasswordViewModel forgotPasswordViewModel);

    @Nullable
    public ForgotPasswordViewModel getForgotPasswordViewModel() {
        return mForgotPasswordViewModel;
    }

    public abstract void setEmailError(@Nullable String emailError);

    @Nullable
    public String getEmailError() {
        return mEmailError;
    }

    /**
     * Uses the default binding component, so callers need not supply one; root and attachToRoot
     * follow LayoutInflater rules.
     */
    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the root view comes back unattached.
     */
    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
    }

    /**
     * For a view already inflated from activity_forgot_password; the cast in the two-argument form
     * assumes that layout.
     */
    public static ActivityForgotPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
    }
}
