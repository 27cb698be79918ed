/*
 * Runs the send-invite form in both directions. executeBindings writes error messages and the
 * request model's first name, last name and email into the fields, each group gated by its own
 * dirty bits, while three inverse listeners copy typed text back into the request model. Three
 * click listeners route the back image, the date field and the send button to the view model by
 * source id. Because no observable is watched, edits to the request model made elsewhere appear
 * only after setViewModel or invalidateAll.
 */
package com.fenberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenberex.R;

/**
 * First name, last name and email are two-way bound to viewModel.inviteDependentRequestModel;
 * the date of birth is written by the activity's date picker. Errors come from
 * inviteDependentErrorModel. The date field and the send button share viewModel.onClick.
 */
public class ActivitySendInviteBindingImpl extends ActivitySendInviteBinding  implements com.fenberex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views; each slot 0 to 6 is the root or a view with an
        // expression.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * mboundView2 to mboundView4 are the first name, last name and email fields, written by
     * executeBindings and read back by the inverse listeners.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback214;
    @Nullable
    private final android.view.View.OnClickListener mCallback215;
    @Nullable
    private final android.view.View.OnClickListener mCallback216;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of the first-name field and stores the current text in the
        // request model; when the view model or its request model is null the text is dropped.
        // mboundView2 is only read when the listener fires, after the constructor has assigned it.
        @Override
        public void onChange() {
            // Inverse of viewModel.inviteDependentRequestModel.firstName
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            com.fenberex.viewModel.SendInviteViewModel viewModel = mViewModel;
            if (viewModel != null) {
                com.fenberex.models.dependentmodels.InviteDependentRequestModel viewModelInviteDependentRequestModel = viewModel.getInviteDependentRequestModel();
                if (viewModelInviteDependentRequestModel != null) {
                    // Only the request model changes; no rebind follows, since this binding
                    // watches no observables.
                    viewModelInviteDependentRequestModel.setFirstName(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the last-name field, under the same two null checks.
        @Override
        public void onChange() {
            // Inverse of viewModel.inviteDependentRequestModel.lastName
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            com.fenberex.viewModel.SendInviteViewModel viewModel = mViewModel;
            if (viewModel != null) {
                com.fenberex.models.dependentmodels.InviteDependentRequestModel viewModelInviteDependentRequestModel = viewModel.getInviteDependentRequestModel();
                if (viewModelInviteDependentRequestModel != null) {
                    viewModelInviteDependentRequestModel.setLastName(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the email field, written through setEmail.
        @Override
        public void onChange() {
            // Inverse of viewModel.inviteDependentRequestModel.email
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            com.fenberex.viewModel.SendInviteViewModel viewModel = mViewModel;
            if (viewModel != null) {
                com.fenberex.models.dependentmodels.InviteDependentRequestModel viewModelInviteDependentRequestModel = viewModel.getInviteDependentRequestModel();
                if (viewModelInviteDependentRequestModel != null) {
                    viewModelInviteDependentRequestModel.setEmail(callbackArg_0);
                }
            }
        }
    };

    public ActivitySendInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 back image, 2 to 4 text fields, 5 tvDOB, 6 btnSendInvite.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySendInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            );
        this.btnSendInvite.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.tvDOB.setTag(null);
        // Ties this binding to the root view so bind() on the same root returns this instance.
        setRootTag(root);
        // listeners
        mCallback214 = new com.fenberex.generated.callback.OnClickListener(this, 1);
        // Source ids 1, 2 and 3 select the backButtonClick case and the two onClick cases in
        // _internalCallbackOnClick.
        mCallback215 = new com.fenberex.generated.callback.OnClickListener(this, 2);
        mCallback216 = new com.fenberex.generated.callback.OnClickListener(this, 3);
        // Narrows the all-ones initial flags to 0x4, which falls in both the 0x5 and 0x6 masks, so
        // the first pass sets errors, texts, watchers and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x4 alone redoes every block in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Ids match those the setters pass to notifyPropertyChanged; any other id returns false.
        if (18 == variableId) {
            setInviteDependentErrorModel((com.fenberex.models.dependentmodels.InviteDependentErrorModel) variable);
        }
        else if (82 == variableId) {
            setViewModel((com.fenberex.viewModel.SendInviteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInviteDependentErrorModel(@Nullable com.fenberex.models.dependentmodels.InviteDependentErrorModel InviteDependentErrorModel) {
        this.mInviteDependentErrorModel = InviteDependentErrorModel;
        synchronized(this) {
            // 0x1 lies only in the 0x5 mask, so the next pass rewrites the four error texts and
            // leaves typed text alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.fenberex.viewModel.SendInviteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies only in the 0x6 mask, so the next pass reloads the three texts from the new
            // view model's request model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so a setter running mid-pass sets its bit for the
            // next pass instead of losing it.
            mDirtyFlags = 0;
        }
        com.fenberex.models.dependentmodels.InviteDependentErrorModel inviteDependentErrorModel = mInviteDependentErrorModel;
        com.fenberex.viewModel.SendInviteViewModel viewModel = mViewModel;
        java.lang.String inviteDependentErrorModelFirstNameError = null;
        java.lang.String inviteDependentErrorModelLastNameError = null;
        java.lang.String inviteDependentErrorModelEmailError = null;
        java.lang.String inviteDependentErrorModelDobError = null;
        com.fenberex.models.dependentmodels.InviteDependentRequestModel viewModelInviteDependentRequestModel = null;
        java.lang.String viewModelInviteDependentRequestModelFirstName = null;
        java.lang.String viewModelInviteDependentRequestModelLastName = null;
        java.lang.String viewModelInviteDependentRequestModelEmail = null;

        // 0x5 is 0x1 (error model) plus 0x4 (invalidateAll). Example: dirtyFlags 0x2 gives 0x2 &
        // 0x5 = 0, so errors are not touched when only the view model changes.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null error model clears every error text.
                if (inviteDependentErrorModel != null) {
                    // read inviteDependentErrorModel.firstNameError
                    inviteDependentErrorModelFirstNameError = inviteDependentErrorModel.getFirstNameError();
                    // read inviteDependentErrorModel.lastNameError
                    inviteDependentErrorModelLastNameError = inviteDependentErrorModel.getLastNameError();
                    // read inviteDependentErrorModel.emailError
                    inviteDependentErrorModelEmailError = inviteDependentErrorModel.getEmailError();
                    // read inviteDependentErrorModel.dobError
                    inviteDependentErrorModelDobError = inviteDependentErrorModel.getDobError();
                }
        }
        // 0x6 is 0x2 (view model) plus 0x4. Example: dirtyFlags 0x1 gives 0x1 & 0x6 = 0, so a new
        // error model does not overwrite what the user typed.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.inviteDependentRequestModel
                    viewModelInviteDependentRequestModel = viewModel.getInviteDependentRequestModel();
                }
                // Reached even when viewModel is null; the request model is then null too and the
                // three texts stay null.
                if (viewModelInviteDependentRequestModel != null) {
                    // read viewModel.inviteDependentRequestModel.firstName
                    viewModelInviteDependentRequestModelFirstName = viewModelInviteDependentRequestModel.getFirstName();
                    // read viewModel.inviteDependentRequestModel.lastName
                    viewModelInviteDependentRequestModelLastName = viewModelInviteDependentRequestModel.getLastName();
                    // read viewModel.inviteDependentRequestModel.email
                    viewModelInviteDependentRequestModelEmail = viewModelInviteDependentRequestModel.getEmail();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            com.fenberex.utils.CommonUtilsKt.setErrorText(this.mboundView2, inviteDependentErrorModelFirstNameError);
            com.fenberex.utils.CommonUtilsKt.setErrorText(this.mboundView3, inviteDependentErrorModelLastNameError);
            com.fenberex.utils.CommonUtilsKt.setErrorText(this.mboundView4, inviteDependentErrorModelEmailError);
            // tvDOB gets only its error here; no text binding targets it.
            com.fenberex.utils.CommonUtilsKt.setErrorText(this.tvDOB, inviteDependentErrorModelDobError);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // setText leaves a field untouched when its content is unchanged, so writing back text
            // the user just typed does not move the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelInviteDependentRequestModelFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelInviteDependentRequestModelLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelInviteDependentRequestModelEmail);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on a 0x4 pass, so setter-driven passes do not reinstall them; from
            // then on each text change calls the matching inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The send button and the date field both reach onClick; the clicked view passed in is
            // what tells them apart.
            this.btnSendInvite.setOnClickListener(mCallback216);
            this.mboundView1.setOnClickListener(mCallback214);
            this.tvDOB.setOnClickListener(mCallback215);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 1 back image, 2 date
        // field, 3 send button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.fenberex.viewModel.SendInviteViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // A null view model, such as before setViewModel is called, makes the click do
                // nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.backButtonClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.fenberex.viewModel.SendInviteViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Date-field click; the view model receives the tvDOB view.
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.fenberex.viewModel.SendInviteViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Send-button click; same method as the date field, given btnSendInvite.
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inviteDependentErrorModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
