/*
 * Keeps the verify-email views in step with a VerifyEmailViewModel and an error message string,
 * and routes three click listeners back into the view model. Setters and LiveData change callbacks
 * only set bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those
 * bits under the lock and updates only the views whose inputs changed. The verification-code field
 * is two-way: executeBindings writes the LiveData value into the edit text, and a text watcher
 * pushes user edits back through mboundView2androidTextAttrChanged. Click callbacks and the
 * inverse listener read mVerifyViewModel at the moment of the event and do nothing while it is
 * null.
 */
package com.fenberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.fenberex.R;

public class ActivityVerifyEmailBindingImpl extends ActivityVerifyEmailBinding implements com.fenberex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound value get fixed slots 5 and 6 in the array that
        // mapBindings fills; the private constructor reads slots 0 to 4 for the root and the four
        // views it binds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView4, 5);
        sViewsWithIds.put(R.id.textLayoutFirstName, 6);
    }
    // views
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the user edits mboundView2: the current text is copied into the view model's
        // verificationCode LiveData with setValue, which LiveData accepts only on the main thread;
        // with a null view model or a null LiveData the edit is dropped and nothing is written.
        @Override
        public void onChange() {
            // Inverse of verifyViewModel.verificationCode
            //         is verifyViewModel.getVerificationCode().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            boolean verifyViewModelJavaLangObjectNull = false;
            // verifyViewModel
            com.fenberex.viewModel.VerifyEmailViewModel verifyViewModel = mVerifyViewModel;
            boolean verifyViewModelVerificationCodeJavaLangObjectNull = false;
            // verifyViewModel.verificationCode
            androidx.lifecycle.MutableLiveData<java.lang.String> verifyViewModelVerificationCode = null;



            verifyViewModelJavaLangObjectNull = (verifyViewModel) != (null);
            if (verifyViewModelJavaLangObjectNull) {




                verifyViewModelVerificationCode = verifyViewModel.getVerificationCode();

                verifyViewModelVerificationCodeJavaLangObjectNull = (verifyViewModelVerificationCode) != (null);
                if (verifyViewModelVerificationCodeJavaLangObjectNull) {




                    verifyViewModelVerificationCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers
    // Callback fields
    @NonNull
    private final android.view.View.OnClickListener mCallback148;
    @NonNull
    private final android.view.View.OnClickListener mCallback146;
    @NonNull
    private final android.view.View.OnClickListener mCallback147;

    /**
     * Bit 0x1 marks a change in the observed verificationCode value, 0x2 a new view model, 0x4 a
     * new error message, and 0x8 a full refresh that also attaches listeners; the starting value
     * -1 sets every bit but is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public ActivityVerifyEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the view array: indexes 0 to 4 are the root and bound views, and 5 and
        // 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; its single slot, 0, holds the verificationCode
        // LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            );
        this.imBackSignUp.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rootVerifyEmail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback148 = new com.fenberex.generated.callback.OnClickListener(this, 3);
        // Each listener carries the source id that _internalCallbackOnClick switches on: 1 for the
        // back image, 2 for the mboundView3 button, 3 for the mboundView4 text; the numbers in the
        // field names play no part in routing.
        mCallback146 = new com.fenberex.generated.callback.OnClickListener(this, 1);
        mCallback147 = new com.fenberex.generated.callback.OnClickListener(this, 2);
        // Called last, after every view and callback field is assigned, because the pass it
        // schedules attaches the three click listeners and the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x8 alone is enough, because every block in
                // executeBindings tests a mask that includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 81 and 14 are the only variable ids this binding accepts; any other id returns false and
        // leaves both variables untouched, and a value of the wrong type makes the cast throw.
        if (81 == variableId) {
            setVerifyViewModel((com.fenberex.viewModel.VerifyEmailViewModel) variable);
        }
        else if (14 == variableId) {
            setErrorMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVerifyViewModel(@Nullable com.fenberex.viewModel.VerifyEmailViewModel VerifyViewModel) {
        this.mVerifyViewModel = VerifyViewModel;
        synchronized(this) {
            // Marking only 0x2 means the next pass re-reads the code LiveData from the new model
            // and moves the observation to it, without re-attaching listeners or re-applying the
            // error text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    public void setErrorMessage(@Nullable String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
        synchronized(this) {
            // Example: after the first pass, a call with "Invalid code" leaves the flags at 0x4,
            // so only the 0xc block runs and the content of the code field is left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, registered in executeBindings; any other slot
                // returns false and triggers no rebind.
                return onChangeVerifyViewModelVerificationCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVerifyViewModelVerificationCode(androidx.lifecycle.MutableLiveData<java.lang.String> VerifyViewModelVerificationCode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Returning true makes ViewDataBinding request a rebind, in which the 0xb
                        // block reads the new LiveData value.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are taken and cleared under the lock, a change made while this
            // pass runs sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String verifyViewModelVerificationCodeString = null;
        com.fenberex.viewModel.VerifyEmailViewModel verifyViewModel = mVerifyViewModel;
        java.lang.String errorMessage = mErrorMessage;
        androidx.lifecycle.MutableLiveData<java.lang.String> verifyViewModelVerificationCode = null;

        // 0xb is 0x1 | 0x2 | 0x8: a new value, a new model or a full refresh each lead to a
        // re-read of the code.
        if ((dirtyFlags & 0xbL) != 0) {



                if (verifyViewModel != null) {
                    // read verifyViewModel.verificationCode
                    verifyViewModelVerificationCode = verifyViewModel.getVerificationCode();
                }
                // Runs even when the LiveData is null, which drops any registration left from a
                // previous model, so that model's changes stop reaching this binding.
                updateLiveDataRegistration(0, verifyViewModelVerificationCode);


                if (verifyViewModelVerificationCode != null) {
                    // read verifyViewModel.verificationCode.getValue()
                    verifyViewModelVerificationCodeString = verifyViewModelVerificationCode.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are set only on a full refresh, because they look up mVerifyViewModel when
            // fired and need not change when the model does.
            this.imBackSignUp.setOnClickListener(mCallback146);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback147);
            this.mboundView4.setOnClickListener(mCallback148);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, verifyViewModelVerificationCodeString);
        }
        // 0xc is 0x4 | 0x8; the message may be null and is passed unchanged to setErrorText.
        if ((dirtyFlags & 0xcL) != 0) {

            com.fenberex.utils.CommonUtilsKt.setErrorText(this.mboundView2, errorMessage);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // verifyViewModel
        com.fenberex.viewModel.VerifyEmailViewModel verifyViewModel = mVerifyViewModel;
        // verifyViewModel != null
        boolean verifyViewModelJavaLangObjectNull = false;



        // sourceId is the number each listener received in the constructor; an id outside 1 to 3
        // matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                verifyViewModelJavaLangObjectNull = (verifyViewModel) != (null);
                if (verifyViewModelJavaLangObjectNull) {
                    // verifyViewModel.backButtonClick(callbackArg_0)
                    verifyViewModel.backButtonClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                verifyViewModelJavaLangObjectNull = (verifyViewModel) != (null);
                if (verifyViewModelJavaLangObjectNull) {
                    // verifyViewModel.onClick(callbackArg_0)
                    verifyViewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                verifyViewModelJavaLangObjectNull = (verifyViewModel) != (null);
                if (verifyViewModelJavaLangObjectNull) {
                    // verifyViewModel.onResendClick(callbackArg_0)
                    verifyViewModel.onResendClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
