/*
 * Keeps the login form and the login view model in step in both directions. Values flow out in
 * executeBindings, which copies and clears mDirtyFlags and then runs only the blocks whose bits
 * are set: the error texts, the email and password texts, and, on a full invalidation, the text
 * watchers and click listeners. Values flow back through the two InverseBindingListener fields,
 * which the text watchers call on each edit to write the text into the request model. Clicks flow
 * back through _internalCallbackOnClick, which sends each of the four numbered callbacks to the
 * view model. Each setter sets its dirty bit before requesting a rebind, so the next pass knows
 * what to refresh.
 */
package com.fenberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenberex.R;

/**
 * Binds the login form: email and password are two-way bound to
 * loginViewModel.loginRequestModel, their errors come from loginErrorModel, and the four
 * clickable views call loginViewModel.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  implements com.fenberex.generated.callback.OnClickListener.Listener {

    /**
     * Both static tables are null: the layout includes no other layouts, and no view is located by
     * its id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    /**
     * Clickable text whose click reaches onForgotPasswordClick through callback 2.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Login button; its click reaches onLoginClick through callback 3.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView5;
    /**
     * Clickable text whose click reaches onRegisterClick through callback 4.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback199;
    @Nullable
    private final android.view.View.OnClickListener mCallback200;
    @Nullable
    private final android.view.View.OnClickListener mCallback201;
    @Nullable
    private final android.view.View.OnClickListener mCallback202;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each change to the email field's text, once executeBindings has attached it with
        // setTextWatcher, and stores the field's current text on the request model.
        @Override
        public void onChange() {
            // Inverse of loginViewModel.loginRequestModel.email
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // Typed text is dropped while the view model is not set.
            com.fenberex.viewModel.LoginViewModel loginViewModel = mLoginViewModel;
            if (loginViewModel != null) {
                com.fenberex.models.login.LoginRequestModel loginRequestModel = loginViewModel.getLoginRequestModel();
                // A null request model also drops the typed text.
                if (loginRequestModel != null) {
                    loginRequestModel.setEmail(callbackArg_0);
                }
            }
        }
    };
    /**
     * Follows the same path as the email listener, but reads edPassword and writes through
     * setPassword.
     */
    private androidx.databinding.InverseBindingListener edPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.loginRequestModel.password
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edPassword);
            com.fenberex.viewModel.LoginViewModel loginViewModel = mLoginViewModel;
            if (loginViewModel != null) {
                com.fenberex.models.login.LoginRequestModel loginRequestModel = loginViewModel.getLoginRequestModel();
                if (loginRequestModel != null) {
                    // Writing to the model sets no dirty bit, so typing does not cause the form to
                    // rebind.
                    loginRequestModel.setPassword(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills a 7-slot array, one slot per bound view (indices 0 to 6),
     * which the private constructor casts into fields.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields. Slot 2 becomes edPassword, slot 0 the root rooLogin and slot 3
        // tvShowPassword.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Each view's tag is cleared once mapBindings has used it to find the view.
        this.edPassword.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rooLogin.setTag(null);
        this.tvShowPassword.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback199 = new com.fenberex.generated.callback.OnClickListener(this, 1);
        mCallback200 = new com.fenberex.generated.callback.OnClickListener(this, 2);
        mCallback201 = new com.fenberex.generated.callback.OnClickListener(this, 3);
        mCallback202 = new com.fenberex.generated.callback.OnClickListener(this, 4);
        // Leaves flag 0x4 set, so the first executeBindings runs every block, including the
        // one-time setup of watchers and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already selects every block: the
                // masks 0x5, 0x6 and 0x4 all contain it.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 40 selects the error model and id 41 the view model, the same ids each setter passes
        // to notifyPropertyChanged. Any other id returns false, telling the caller that this
        // layout has no such variable. A value of the wrong type fails the cast with
        // ClassCastException.
        if (40 == variableId) {
            setLoginErrorModel((com.fenberex.models.login.LoginErrorModel) variable);
        }
        else if (41 == variableId) {
            setLoginViewModel((com.fenberex.viewModel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoginErrorModel(@Nullable com.fenberex.models.login.LoginErrorModel LoginErrorModel) {
        this.mLoginErrorModel = LoginErrorModel;
        synchronized(this) {
            // Flag 0x1 selects only the error-text blocks. For example, a new error model gives
            // dirtyFlags 0x1; 0x1 & 0x5 is nonzero, but 0x1 & 0x6 is zero, so the typed email and
            // password are left alone.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's error-model property react, then schedules the rebind.
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public void setLoginViewModel(@Nullable com.fenberex.viewModel.LoginViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            // Flag 0x2 refreshes only the two text fields from the new view model. The click
            // listeners are not reattached, because each reads mLoginViewModel at the moment it
            // fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered. A change inside the request or error model, such as
        // setEmail called elsewhere, therefore does not rebind the form; only replacing a whole
        // variable does.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and cleared under the lock, a setter that runs during
            // this pass sets bits for the next pass rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so every block below works on the same objects
        // even if a setter runs meanwhile.
        com.fenberex.models.login.LoginErrorModel loginErrorModel = mLoginErrorModel;
        com.fenberex.viewModel.LoginViewModel loginViewModel = mLoginViewModel;
        java.lang.String loginErrorModelEmailError = null;
        java.lang.String loginErrorModelPasswordError = null;
        com.fenberex.models.login.LoginRequestModel loginViewModelLoginRequestModel = null;
        java.lang.String loginRequestModelEmail = null;
        java.lang.String loginRequestModelPassword = null;

        // 0x5 is the error-model bit plus the full-invalidation bit.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null error model clears both error texts.
                if (loginErrorModel != null) {
                    // read loginErrorModel.emailError
                    loginErrorModelEmailError = loginErrorModel.getEmailError();
                    // read loginErrorModel.passwordError
                    loginErrorModelPasswordError = loginErrorModel.getPasswordError();
                }
        }
        // 0x6 is the view-model bit plus the full-invalidation bit. A null view model or request
        // model leaves both strings null, and those nulls are still written to the fields below.
        if ((dirtyFlags & 0x6L) != 0) {

                if (loginViewModel != null) {
                    // read loginViewModel.loginRequestModel
                    loginViewModelLoginRequestModel = loginViewModel.getLoginRequestModel();
                }
                if (loginViewModelLoginRequestModel != null) {
                    // read loginViewModel.loginRequestModel.email
                    loginRequestModelEmail = loginViewModelLoginRequestModel.getEmail();
                    // read loginViewModel.loginRequestModel.password
                    loginRequestModelPassword = loginViewModelLoginRequestModel.getPassword();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The password error goes to edPassword and the email error to the email field
            // mboundView1.
            com.fenberex.utils.CommonUtilsKt.setErrorText(this.edPassword, loginErrorModelPasswordError);
            com.fenberex.utils.CommonUtilsKt.setErrorText(this.mboundView1, loginErrorModelEmailError);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Writes the model's values into the two fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPassword, loginRequestModelPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, loginRequestModelEmail);
        }
        // This block runs after the setText calls. On the first pass the watchers are not yet
        // attached when the model values are written, so that write does not echo back into the
        // model through the inverse listeners.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on a full invalidation. Each callback reads the current view model at click
            // time, so later view-model changes need no new listeners.
            this.mboundView4.setOnClickListener(mCallback200);
            this.mboundView5.setOnClickListener(mCallback201);
            this.mboundView6.setOnClickListener(mCallback202);
            this.tvShowPassword.setOnClickListener(mCallback199);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case passes the clicked view to the view model, and does nothing while
        // mLoginViewModel is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // loginViewModel
                com.fenberex.viewModel.LoginViewModel loginViewModel = mLoginViewModel;
                // loginViewModel != null
                boolean loginViewModelJavaLangObjectNull = false;

                loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                if (loginViewModelJavaLangObjectNull) {

                    loginViewModel.hideShowPassword(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // loginViewModel
                com.fenberex.viewModel.LoginViewModel loginViewModel = mLoginViewModel;
                // loginViewModel != null
                boolean loginViewModelJavaLangObjectNull = false;

                loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                if (loginViewModelJavaLangObjectNull) {

                    loginViewModel.onForgotPasswordClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // loginViewModel
                com.fenberex.viewModel.LoginViewModel loginViewModel = mLoginViewModel;
                // loginViewModel != null
                boolean loginViewModelJavaLangObjectNull = false;

                loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                if (loginViewModelJavaLangObjectNull) {

                    loginViewModel.onLoginClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // loginViewModel
                com.fenberex.viewModel.LoginViewModel loginViewModel = mLoginViewModel;
                // loginViewModel != null
                boolean loginViewModelJavaLangObjectNull = false;

                loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                if (loginViewModelJavaLangObjectNull) {

                    loginViewModel.onRegisterClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginErrorModel
        flag 1 (0x2L): loginViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
