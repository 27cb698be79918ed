/*
 * Keeps the forgot-password views in step with the view model through a dirty-flag bitmask.
 * Setters and the emailId observer set bits and request a rebind; executeBindings then clears the
 * mask and writes only the views whose bits were set. Typed text flows the other way, from the
 * field's text watcher through mboundView2androidTextAttrChanged into the emailId LiveData, whose
 * change sets flag 0x1 and sends the value back to the field. The watcher and both click listeners
 * are attached once, after invalidateAll, and read the current view model each time they fire, so
 * replacing the view model needs no reattachment.
 */
package com.fenberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenberex.R;

/**
 * The email field is two-way bound to forgotPasswordViewModel.emailId (a LiveData, watched as
 * local field 0) and shows emailError; back and submit call the view model.
 */
public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding  implements com.fenberex.generated.callback.OnClickListener.Listener {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback203;
    @Nullable
    private final android.view.View.OnClickListener mCallback204;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of forgotPasswordViewModel.emailId
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // The view model and its LiveData are looked up on each change; if either is null, the
            // typed text stays in the field but is stored nowhere.
            com.fenberex.viewModel.ForgotPasswordViewModel forgotPasswordViewModel = mForgotPasswordViewModel;
            if (forgotPasswordViewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> forgotPasswordViewModelEmailId = forgotPasswordViewModel.getEmailId();
                if (forgotPasswordViewModelEmailId != null) {
                    // This notifies the observer registered in executeBindings, which sets flag
                    // 0x1 and schedules a pass that writes the value back with setText.
                    forgotPasswordViewModelEmailId.setValue(callbackArg_0);
                }
            }
        }
    };

    public ActivityForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 4 views, indexed 0 root, 1 back image, 2 email field and 3 button;
        // the casts below rely on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is 1 observed local field: slot 0, the emailId LiveData handled in onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback203 = new com.fenberex.generated.callback.OnClickListener(this, 1);
        mCallback204 = new com.fenberex.generated.callback.OnClickListener(this, 2);
        // 0x8 lies inside every mask executeBindings tests (0xb, 0xc and 0x8), so the first pass
        // writes the text, the error, the watcher and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 17 and 13 are the ids the setters pass to notifyPropertyChanged; any other id returns
        // false, meaning this layout has no such variable.
        if (17 == variableId) {
            setForgotPasswordViewModel((com.fenberex.viewModel.ForgotPasswordViewModel) variable);
        }
        else if (13 == variableId) {
            setEmailError((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setForgotPasswordViewModel(@Nullable com.fenberex.viewModel.ForgotPasswordViewModel ForgotPasswordViewModel) {
        this.mForgotPasswordViewModel = ForgotPasswordViewModel;
        synchronized(this) {
            // 0x2 lies in 0xb, so the next pass reads emailId from the new view model, moves the
            // observer to it and rewrites the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setEmailError(@Nullable java.lang.String EmailError) {
        this.mEmailError = EmailError;
        synchronized(this) {
            // 0x4 lies only in 0xc, so a new error redraws the error and leaves the text alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeForgotPasswordViewModelEmailId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeForgotPasswordViewModelEmailId(androidx.lifecycle.MutableLiveData<java.lang.String> ForgotPasswordViewModelEmailId, int fieldId) {
        // Only a whole-value change (BR._all) sets 0x1. Returning true asks the base class for a
        // rebind; returning false ignores the event.
        if (fieldId == com.fenberex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and zeroed under one lock, so a setter that runs mid-pass sets fresh
        // bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenberex.viewModel.ForgotPasswordViewModel forgotPasswordViewModel = mForgotPasswordViewModel;
        java.lang.String emailError = mEmailError;
        androidx.lifecycle.MutableLiveData<java.lang.String> forgotPasswordViewModelEmailId = null;
        java.lang.String forgotPasswordViewModelEmailIdGetValue = null;

        // 0xb is 0x1 | 0x2 | 0x8: a new emailId value, a new view model, or a full invalidate.
        // Example: after only setEmailError the mask is 0x4, and since 0x4 & 0xb is 0 this block
        // is skipped.
        if ((dirtyFlags & 0xbL) != 0) {

                if (forgotPasswordViewModel != null) {
                    // read forgotPasswordViewModel.emailId
                    forgotPasswordViewModelEmailId = forgotPasswordViewModel.getEmailId();
                }
                // Registered even when null, so a replaced view model drops the old observer.
                updateLiveDataRegistration(0, forgotPasswordViewModelEmailId);

                // With no view model or no LiveData, the text written below is null.
                if (forgotPasswordViewModelEmailId != null) {
                    // read forgotPasswordViewModel.emailId.getValue()
                    forgotPasswordViewModelEmailIdGetValue = forgotPasswordViewModelEmailId.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, forgotPasswordViewModelEmailIdGetValue);
        }
        // 0xc is 0x4 | 0x8; a null emailError is passed on as is.
        if ((dirtyFlags & 0xcL) != 0) {

            com.fenberex.utils.CommonUtilsKt.setErrorText(this.mboundView2, emailError);
        }
        // Attached only on a full invalidate. The watcher reads mForgotPasswordViewModel when it
        // fires, so it keeps working across view model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback203);
            this.mboundView3.setOnClickListener(mCallback204);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 calls onBackClick and case 2 calls onForgotPasswordClick, each with the clicked
        // view; with no view model set, the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // forgotPasswordViewModel
                com.fenberex.viewModel.ForgotPasswordViewModel forgotPasswordViewModel = mForgotPasswordViewModel;
                // forgotPasswordViewModel != null
                boolean forgotPasswordViewModelJavaLangObjectNull = false;

                forgotPasswordViewModelJavaLangObjectNull = (forgotPasswordViewModel) != (null);
                if (forgotPasswordViewModelJavaLangObjectNull) {

                    forgotPasswordViewModel.onBackClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // forgotPasswordViewModel
                com.fenberex.viewModel.ForgotPasswordViewModel forgotPasswordViewModel = mForgotPasswordViewModel;
                // forgotPasswordViewModel != null
                boolean forgotPasswordViewModelJavaLangObjectNull = false;

                forgotPasswordViewModelJavaLangObjectNull = (forgotPasswordViewModel) != (null);
                if (forgotPasswordViewModelJavaLangObjectNull) {

                    forgotPasswordViewModel.onForgotPasswordClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): forgotPasswordViewModelEmailId
        flag 1 (0x2L): forgotPasswordViewModel
        flag 2 (0x4L): emailError
        flag 3 (0x8L): null
    flag mapping end*/
}
