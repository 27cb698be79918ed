/*
 * Declares the login screen's handle: three public views the activity reaches by name, two
 * bindable values (the LoginErrorModel and the LoginViewModel) whose setters a subclass supplies,
 * and static inflate and bind overloads that all name R.layout.activity_login. The constructor
 * only stores what it is given, and the getters return the last values set, or null before any
 * setter runs.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenberex.R;
import com.fenberex.models.login.LoginErrorModel;
import com.fenberex.viewModel.LoginViewModel;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Typed access to the views of R.layout.activity_login, plus the LoginViewModel that holds the
 * typed email and password and the LoginErrorModel whose messages the fields show.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

    /**
     * edPassword, rooLogin and tvShowPassword are set once in the constructor and never
     * reassigned; the activity uses them directly.
     */
    @NonNull
    public final TextInputEditText edPassword;

    @NonNull
    public final ConstraintLayout rooLogin;

    @NonNull
    public final TextView tvShowPassword;

    /**
     * Both bindable fields are written by the subclass setters; nothing in this class changes
     * them.
     */
    @Bindable
    protected LoginErrorModel mLoginErrorModel;

    @Bindable
    protected LoginViewModel mLoginViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the views arrive in the order password
     * field, root, show-password text.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextInputEditText edPassword, ConstraintLayout rooLogin, TextView tvShowPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edPassword = edPassword;
        this.rooLogin = rooLogin;
        this.tvShowPassword = tvShowPassword;
    }

    public abstract void setLoginErrorModel(@Nullable LoginErrorModel loginErrorModel);

    @Nullable
    public LoginErrorModel getLoginErrorModel() {
        return mLoginErrorModel;
    }

    public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

    @Nullable
    public LoginViewModel getLoginViewModel() {
        return mLoginViewModel;
    }

    /**
     * Uses the default component; root and attachToRoot follow LayoutInflater rules.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated; takes an explicit component but otherwise matches the three-argument form.
     */
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the root comes back unattached.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    /**
     * The cast in the two-argument form requires a view from activity_login.
     */
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
