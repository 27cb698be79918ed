/*
 * Abstract binding for the sign-up screen. Its constructor takes fifteen views and stores each in
 * a public final field, and it keeps two bindable variables: the SignUpErrorModel and the
 * SignUpViewModel. The static inflate and bind methods forward to the data binding library, which
 * builds the concrete subclass for R.layout.activity_signup. The overloads without a component
 * fill in DataBindingUtil's default one.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenberex.R;
import com.fenberex.models.signUp.SignUpErrorModel;
import com.fenberex.viewModel.SignUpViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Typed access to the views of R.layout.activity_signup, plus the SignUpViewModel that holds the
 * sign-up request and the SignUpErrorModel whose messages the fields show.
 */
public abstract class ActivitySignupBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText edtPassword;

    @NonNull
    public final ImageView imBackSignUp;

    @NonNull
    public final ImageView ivCalendarDOB;

    @NonNull
    public final RelativeLayout rltCalenderDOB;

    @NonNull
    public final ConstraintLayout rootSignup;

    @NonNull
    public final ScrollView scrollView4;

    @NonNull
    public final TextInputLayout textLayoutDOB;

    @NonNull
    public final TextInputLayout textLayoutEmailId;

    @NonNull
    public final TextInputLayout textLayoutFirstName;

    @NonNull
    public final TextInputLayout textLayoutLastName;

    @NonNull
    public final TextInputLayout textLayoutPassword;

    @NonNull
    public final TextInputEditText tvDOB;

    @NonNull
    public final TextView tvPrivacyPolicy;

    @NonNull
    public final TextView tvShowPassword;

    @NonNull
    public final AppCompatCheckBox tvtermsAndCondition;

    /**
     * Protected and read back by getSignUpError; it stays null until an error model is stored
     * here.
     */
    @Bindable
    protected SignUpErrorModel mSignUpError;

    /**
     * Read back by getSignUpViewModel, which returns null until a view model has been stored here.
     */
    @Bindable
    protected SignUpViewModel mSignUpViewModel;

    protected ActivitySignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextInputEditText edtPassword, ImageView imBackSignUp, ImageView ivCalendarDOB,
        RelativeLayout rltCalenderDOB, ConstraintLayout rootSignup, ScrollView scrollView4,
        TextInputLayout textLayoutDOB, TextInputLayout textLayoutEmailId,
        TextInputLayout textLayoutFirstName, TextInputLayout textLayoutLastName,
        TextInputLayout textLayoutPassword, TextInputEditText tvDOB, TextView tvPrivacyPolicy,
        TextView tvShowPassword, AppCompatCheckBox tvtermsAndCondition) {
        // _localFieldCount tells the base class how many observable values the subclass watches. A
        // subclass must pass the views already cast and in exactly this parameter order, because
        // each one is assigned positionally below.
        super(_bindingComponent, _root, _localFieldCount);
        this.edtPassword = edtPassword;
        this.imBackSignUp = imBackSignUp;
        this.ivCalendarDOB = ivCalendarDOB;
        this.rltCalenderDOB = rltCalenderDOB;
        this.rootSignup = rootSignup;
        this.scrollView4 = scrollView4;
        this.textLayoutDOB = textLayoutDOB;
        this.textLayoutEmailId = textLayoutEmailId;
        this.textLayoutFirstName = textLayoutFirstName;
        this.textLayoutLastName = textLayoutLastName;
        this.textLayoutPassword = textLayoutPassword;
        this.tvDOB = tvDOB;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvShowPassword = tvShowPassword;
        this.tvtermsAndCondition = tvtermsAndCondition;
    }

    /**
     * Abstract. Since getSignUpError reads mSignUpError, an implementation must store the model in
     * that field for the getter to return it.
     */
    public abstract void setSignUpError(@Nullable SignUpErrorModel signUpError);

    @Nullable
    public SignUpErrorModel getSignUpError() {
        return mSignUpError;
    }

    /**
     * Likewise, getSignUpViewModel only returns what an implementation stores in mSignUpViewModel.
     */
    public abstract void setSignUpViewModel(@Nullable SignUpViewModel signUpViewModel);

    @Nullable
    public SignUpViewModel getSignUpViewModel() {
        return mSignUpViewModel;
    }

    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The root only lends layout parameters unless attachToRoot is true, in which case the
        // inflated tree is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, R.layout.activity_signup, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false leave the inflated view detached, with no layout parameters from
        // a parent.
        return ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, R.layout.activity_signup, null, false, component);
    }

    public static ActivitySignupBinding bind(@NonNull View view) {
        // Wraps an already inflated activity_signup view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySignupBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library returns the binding built for the activity_signup layout id
        // it is given.
        return (ActivitySignupBinding)bind(component, view, R.layout.activity_signup);
    }
}
