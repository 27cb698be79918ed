/*
 * Binds the signup screen's views to a SignUpViewModel and a SignUpErrorModel using the Android
 * data binding library. Each setter records a dirty bit in mDirtyFlags and asks for a rebind.
 * executeBindings later reads both objects and pushes field text, error messages and end padding
 * into the views. Four InverseBindingListeners copy edited text back into the view model's
 * SignUpRequestModel. Click listeners made in the constructor carry source ids 1–6 and all reach
 * the view model through _internalCallbackOnClick. Access to mDirtyFlags is guarded by
 * synchronized(this), so setters and the binding pass can run on different threads.
 */
package com.fenberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.fenberex.R;
import com.fenberex.models.signUp.SignUpRequestModel;
import com.fenberex.viewModel.SignUpViewModel;

public class ActivitySignupBindingImpl extends ActivitySignupBinding implements com.fenberex.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout embeds no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that are found by id rather than by a binding tag. Each one gets a fixed
        // slot (13–20) in the bindings array that mapBindings fills. For example,
        // R.id.textLayoutDOB lands in slot 17, which the private constructor casts and passes on
        // as the date-of-birth TextInputLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView4, 13);
        sViewsWithIds.put(R.id.textLayoutFirstName, 14);
        sViewsWithIds.put(R.id.textLayoutLastName, 15);
        sViewsWithIds.put(R.id.rltCalenderDOB, 16);
        sViewsWithIds.put(R.id.textLayoutDOB, 17);
        sViewsWithIds.put(R.id.textLayoutEmailId, 18);
        sViewsWithIds.put(R.id.textLayoutPassword, 19);
        sViewsWithIds.put(R.id.tvPrivacyPolicy, 20);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final TextInputEditText mboundView2;
    @NonNull
    private final TextInputEditText mboundView3;
    @NonNull
    private final TextInputEditText mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of signUpViewModel.signUpRequestModel.password
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtPassword);
            SignUpViewModel signUpViewModel = mSignUpViewModel;
            if (signUpViewModel != null) {
                SignUpRequestModel signUpRequestModel = signUpViewModel.getSignUpRequestModel();
                if (signUpRequestModel != null) {
                    signUpRequestModel.setPassword(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same two-way path for the first-name field (mboundView2 to firstName). An edit made while no
     * view model is set is not stored anywhere.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of signUpViewModel.signUpRequestModel.firstName
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            SignUpViewModel signUpViewModel = mSignUpViewModel;
            if (signUpViewModel != null) {
                SignUpRequestModel signUpRequestModel = signUpViewModel.getSignUpRequestModel();
                if (signUpRequestModel != null) {
                    signUpRequestModel.setFirstName(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same two-way path for the last-name field (mboundView3 to lastName).
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of signUpViewModel.signUpRequestModel.lastName
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            SignUpViewModel signUpViewModel = mSignUpViewModel;
            if (signUpViewModel != null) {
                SignUpRequestModel signUpRequestModel = signUpViewModel.getSignUpRequestModel();
                if (signUpRequestModel != null) {
                    signUpRequestModel.setLastName(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same two-way path for the email field (mboundView6 to email).
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of signUpViewModel.signUpRequestModel.email
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            SignUpViewModel signUpViewModel = mSignUpViewModel;
            if (signUpViewModel != null) {
                SignUpRequestModel signUpRequestModel = signUpViewModel.getSignUpRequestModel();
                if (signUpRequestModel != null) {
                    signUpRequestModel.setEmail(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills an array of 21 views. Slots 0–12 come from
     * binding tags and slots 13–20 come from sViewsWithIds.
     */
    public ActivitySignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the count of observed fields, so no observable object is watched and
     * onFieldChange is never relied on. The array slots are cast to the superclass's public view
     * fields in the order its constructor expects.
     */
    private ActivitySignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            );
        // Clears the binding tags that mapBindings used to find each view. This leaves the view
        // tags free for other use.
        this.edtPassword.setTag(null);
        this.imBackSignUp.setTag(null);
        this.ivCalendarDOB.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.rootSignup.setTag(null);
        this.tvDOB.setTag(null);
        this.tvShowPassword.setTag(null);
        this.tvtermsAndCondition.setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback94 = new com.fenberex.generated.callback.OnClickListener(this, 6);
        mCallback90 = new com.fenberex.generated.callback.OnClickListener(this, 2);
        mCallback91 = new com.fenberex.generated.callback.OnClickListener(this, 3);
        mCallback89 = new com.fenberex.generated.callback.OnClickListener(this, 1);
        mCallback92 = new com.fenberex.generated.callback.OnClickListener(this, 4);
        mCallback93 = new com.fenberex.generated.callback.OnClickListener(this, 5);
        // Must come last, because the rebind it schedules reads the views and callbacks assigned
        // above.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x4 rather than adding to them. This still refreshes
     * everything, because the variable blocks in executeBindings test masks 0x5 and 0x6, and both
     * include 0x4.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, meaning a pass of executeBindings has not yet
     * consumed it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 69 routes to setSignUpError and 70 routes to setSignUpViewModel. Any other id
     * returns false without a cast, telling the caller this layout has no such variable. A value
     * of the wrong type for 69 or 70 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (69 == variableId) {
            setSignUpError((com.fenberex.models.signUp.SignUpErrorModel) variable);
        }
        else if (70 == variableId) {
            setSignUpViewModel((com.fenberex.viewModel.SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference and sets bit 0x1 under the lock, then notifies and schedules a rebind.
     * Changes made later inside the same error object are not watched, so they only show after the
     * setter is called again or invalidateAll runs.
     */
    @Override
    public void setSignUpError(@Nullable com.fenberex.models.signUp.SignUpErrorModel SignUpError) {
        this.mSignUpError = SignUpError;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    /**
     * Same sequence as setSignUpError, using bit 0x2 and property id 70. A null view model is
     * allowed: on rebind it empties the four text fields.
     */
    @Override
    public void setSignUpViewModel(@Nullable com.fenberex.viewModel.SignUpViewModel SignUpViewModel) {
        this.mSignUpViewModel = SignUpViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    /**
     * Copies and zeroes mDirtyFlags inside the lock before doing any work. A setter called during
     * the pass therefore marks bits for the next pass instead of being lost. Values are computed
     * first and applied to views afterwards, so each block only touches views whose inputs
     * changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenberex.models.signUp.SignUpErrorModel signUpError = mSignUpError;
        java.lang.String signUpErrorFirstNameError = null;
        com.fenberex.viewModel.SignUpViewModel signUpViewModel = mSignUpViewModel;
        java.lang.String signUpRequestModelPassword = null;
        java.lang.String signUpErrorPasswordError = null;
        java.lang.String signUpRequestModelEmail = null;
        java.lang.String signUpErrorEmailError = null;
        com.fenberex.models.signUp.SignUpRequestModel signUpRequestModel = null;
        java.lang.String signUpErrorDOBError = null;
        java.lang.String signUpErrorLastNameError = null;
        java.lang.String signUpRequestModelLastName = null;
        java.lang.String signUpRequestModelFirstName = null;
        boolean signUpErrorPasswordErrorNull = false;
        boolean signUpErrorDOBErrorNull = false;
        float signUpErrorPasswordErrorDimenMboundView8Attr = 0;
        float signUpErrorDOBErrorDimenIvCalendarDOBAttr = 0;

        // Mask 0x5 means the error model changed or invalidateAll ran. With a null error model all
        // five messages stay null, so errors are cleared and both paddings use _20sdp.
        if ((dirtyFlags & 0x5L) != 0) {



                if (signUpError != null) {
                    // read signUpError.emailError
                    signUpErrorEmailError = signUpError.getEmailError();
                    // read signUpError.firstNameError
                    signUpErrorFirstNameError = signUpError.getFirstNameError();
                    // read signUpError.passwordError
                    signUpErrorPasswordError = signUpError.getPasswordError();
                    // read signUpError.lastNameError
                    signUpErrorLastNameError = signUpError.getLastNameError();
                    // read signUpError.dateOfBirthError
                    signUpErrorDOBError = signUpError.getDateOfBirthError();
                }


                // read signUpError.passwordError == null
                signUpErrorPasswordErrorNull = (signUpErrorPasswordError) == (null);
                // read signUpError.dateOfBirthError == null
                signUpErrorDOBErrorNull = (signUpErrorDOBError) == (null);
            // Records in the local copy only which branch of each padding choice was taken: 0x10
            // or 0x8 for the password error, and 0x40 or 0x20 for the date-of-birth error,
            // matching the flag map below.
            if((dirtyFlags & 0x5L) != 0) {
                if(signUpErrorPasswordErrorNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(signUpErrorDOBErrorNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read signUpError.passwordError == null ? @dimen/_20sdp : @dimen/_40sdp
                signUpErrorPasswordErrorDimenMboundView8Attr = ((signUpErrorPasswordErrorNull) ? (mboundView8.getResources().getDimension(R.dimen._20sdp)) : (mboundView8.getResources().getDimension(R.dimen._40sdp)));
                // read signUpError.dateOfBirthError == null ? @dimen/_20sdp : @dimen/_40sdp
                signUpErrorDOBErrorDimenIvCalendarDOBAttr = ((signUpErrorDOBErrorNull) ? (ivCalendarDOB.getResources().getDimension(R.dimen._20sdp)) : (ivCalendarDOB.getResources().getDimension(R.dimen._40sdp)));
        }

        // Mask 0x6 means the view model changed or invalidateAll ran. A null view model or null
        // request model leaves all four strings null.
        if ((dirtyFlags & 0x6L) != 0) {



                // read signUpViewModel.signUpRequestModel
                signUpRequestModel = signUpViewModel != null ? signUpViewModel.getSignUpRequestModel() : null;


                if (signUpRequestModel != null) {
                    // read signUpViewModel.signUpRequestModel.password
                    signUpRequestModelPassword = signUpRequestModel.getPassword();
                    // read signUpViewModel.signUpRequestModel.firstName
                    signUpRequestModelFirstName = signUpRequestModel.getFirstName();
                    // read signUpViewModel.signUpRequestModel.email
                    signUpRequestModelEmail = signUpRequestModel.getEmail();
                    // read signUpViewModel.signUpRequestModel.lastName
                    signUpRequestModelLastName = signUpRequestModel.getLastName();
                }
        }
        // Hands each error string, possibly null, to setErrorText on its field. The date-of-birth
        // error goes to tvDOB.
        if ((dirtyFlags & 0x5L) != 0) {

            com.fenberex.utils.CommonUtilsKt.setErrorText(this.edtPassword, signUpErrorPasswordError);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.ivCalendarDOB, signUpErrorDOBErrorDimenIvCalendarDOBAttr);
            com.fenberex.utils.CommonUtilsKt.setErrorText(this.mboundView2, signUpErrorFirstNameError);
            com.fenberex.utils.CommonUtilsKt.setErrorText(this.mboundView3, signUpErrorLastNameError);
            com.fenberex.utils.CommonUtilsKt.setErrorText(this.mboundView6, signUpErrorEmailError);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.mboundView8, signUpErrorPasswordErrorDimenMboundView8Attr);
            com.fenberex.utils.CommonUtilsKt.setErrorText(this.tvDOB, signUpErrorDOBError);
        }
        // TextViewBindingAdapter.setText returns early when the view already shows the same text.
        // This keeps the cursor in place and stops the inverse listeners from echoing a value back
        // into the model.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPassword, signUpRequestModelPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, signUpRequestModelFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, signUpRequestModelLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, signUpRequestModelEmail);
        }
        // Runs only after invalidateAll. It installs the text watchers and click listeners, which
        // are not reinstalled when just a variable changes.
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the after-change InverseBindingListener is supplied. The three explicit
            // callbacks are null, so typing in this field only updates the request model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPasswordandroidTextAttrChanged);
            this.imBackSignUp.setOnClickListener(mCallback89);
            this.mboundView11.setOnClickListener(mCallback93);
            this.mboundView12.setOnClickListener(mCallback94);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            this.tvDOB.setOnClickListener(mCallback90);
            this.tvShowPassword.setOnClickListener(mCallback91);
            this.tvtermsAndCondition.setOnClickListener(mCallback92);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // signUpViewModel != null
                boolean androidxDatabindingViewDataBindingSafeUnboxSignUpViewModel = false;
                // signUpViewModel
                com.fenberex.viewModel.SignUpViewModel signUpViewModel = mSignUpViewModel;

                androidxDatabindingViewDataBindingSafeUnboxSignUpViewModel = (signUpViewModel) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxSignUpViewModel) {


                    signUpViewModel.backButtonClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // signUpViewModel != null
                boolean androidxDatabindingViewDataBindingSafeUnboxSignUpViewModel = false;
                // signUpViewModel
                com.fenberex.viewModel.SignUpViewModel signUpViewModel = mSignUpViewModel;

                androidxDatabindingViewDataBindingSafeUnboxSignUpViewModel = (signUpViewModel) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxSignUpViewModel) {


                    signUpViewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // signUpViewModel != null
                boolean androidxDatabindingViewDataBindingSafeUnboxSignUpViewModel = false;
                // signUpViewModel
                com.fenberex.viewModel.SignUpViewModel signUpViewModel = mSignUpViewModel;

                androidxDatabindingViewDataBindingSafeUnboxSignUpViewModel = (signUpViewModel) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxSignUpViewModel) {


                    signUpViewModel.hideShowPassword(callbackArg_0);
                }
                break;
            }
            case 4: {
                // signUpViewModel != null
                boolean androidxDatabindingViewDataBindingSafeUnboxSignUpViewModel = false;
                // signUpViewModel
                com.fenberex.viewModel.SignUpViewModel signUpViewModel = mSignUpViewModel;

                androidxDatabindingViewDataBindingSafeUnboxSignUpViewModel = (signUpViewModel) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxSignUpViewModel) {


                    // Takes no view argument, unlike the other handlers. The checkbox's own
                    // checked state is not passed along.
                    signUpViewModel.onCheckBoxClick();
                }
                break;
            }
            case 5: {
                // signUpViewModel != null
                boolean androidxDatabindingViewDataBindingSafeUnboxSignUpViewModel = false;
                // signUpViewModel
                com.fenberex.viewModel.SignUpViewModel signUpViewModel = mSignUpViewModel;

                androidxDatabindingViewDataBindingSafeUnboxSignUpViewModel = (signUpViewModel) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxSignUpViewModel) {


                    // Triggered by the mboundView11 button. The request model already holds the
                    // typed text, because the inverse listeners update it on each edit.
                    signUpViewModel.callSignUp(callbackArg_0);
                }
                break;
            }
            case 6: {
                // signUpViewModel != null
                boolean androidxDatabindingViewDataBindingSafeUnboxSignUpViewModel = false;
                // signUpViewModel
                com.fenberex.viewModel.SignUpViewModel signUpViewModel = mSignUpViewModel;

                androidxDatabindingViewDataBindingSafeUnboxSignUpViewModel = (signUpViewModel) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxSignUpViewModel) {


                    // Shares the back-button handler with source id 1, so the mboundView12 text
                    // acts as a second back control.
                    signUpViewModel.backButtonClick(callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * Returns false because no observable field was registered (count 0), so no field change can
     * mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signUpError
        flag 1 (0x2L): SignUpViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): signUpError.passwordError == null ? @dimen/_20sdp : @dimen/_40sdp
        flag 4 (0x10L): signUpError.passwordError == null ? @dimen/_20sdp : @dimen/_40sdp
        flag 5 (0x20L): signUpError.dateOfBirthError == null ? @dimen/_20sdp : @dimen/_40sdp
        flag 6 (0x40L): signUpError.dateOfBirthError == null ? @dimen/_20sdp : @dimen/_40sdp
    flag mapping end*/
}
