/*
 * Binds the change-password screen's views to two variables, an error model and a view model, and
 * sends clicks, an editor action and text edits back to the view model. Setters and invalidateAll
 * record what changed as bits in mDirtyFlags and then request a rebind: 0x1 is the error model,
 * 0x2 the view model and 0x4 everything. executeBindings later takes and clears those bits under
 * the object lock and pushes only the affected values into the views. Error texts also switch each
 * password row's end padding, and the three text fields write their text back into the view
 * model's change-password request through inverse listeners. Click and editor callbacks carry
 * small source ids and read mViewModel when they fire, so they keep working after the view model
 * is replaced.
 */
package com.fenberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenberex.R;

/**
 * Implements both callback Listener interfaces so that the per-view listener objects built in the
 * constructor can call _internalCallbackOnClick and _internalCallbackOnEditorAction with their
 * source id.
 */
public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding implements com.fenberex.generated.callback.OnEditorActionListener.Listener, com.fenberex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included sub-layouts, so mapBindings only fills slots for this layout's own
        // views.
        sIncludes = null;
        // Views listed here are found by id and placed in slots 12 to 17 of the 18-slot bindings
        // array. Slots 0 to 11 hold the root and the views that executeBindings writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtChangePassword, 12);
        sViewsWithIds.put(R.id.txtChangePasswordDescription, 13);
        sViewsWithIds.put(R.id.cardView, 14);
        sViewsWithIds.put(R.id.txtOldPassword, 15);
        sViewsWithIds.put(R.id.txtNewPassword, 16);
        sViewsWithIds.put(R.id.txtConfirmPassword, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    /**
     * There is one listener object per interactive view, each holding the source id the
     * constructor gives it. They are created once and reused on every rebind.
     */
    @Nullable
    private final android.widget.TextView.OnEditorActionListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    // listeners
    private AfterTextChangedImpl mViewModelAfterTextChangeSearchAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;

    /**
     * mapBindings walks the root into an 18-slot array of views, which the private constructor
     * then unpacks.
     */
    public ActivityChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the parent class expects. The 0 passed first means no
     * observable fields are tracked, which is why onFieldChange never has work to do.
     */
    private ActivityChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.TextView) bindings[4]
            );
        // The tags used to locate bound views are cleared once the views sit in the array, so they
        // do not stay on the views.
        this.btnChangePasssword.setTag(null);
        this.edtConfirmPassword.setTag(null);
        this.edtNewPassword.setTag(null);
        this.edtOldPassword.setTag(null);
        this.imgBack.setTag(null);
        // The three RelativeLayout rows that wrap the password fields are held only here, because
        // their end padding is bound to the error model.
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rootView.setTag(null);
        this.txtConfirmPasswordHideShow.setTag(null);
        this.txtNewPasswordHideShow.setTag(null);
        this.txtOldPasswordHideShow.setTag(null);
        // Links the root view back to this binding so that later lookups on the same view can find
        // it.
        setRootTag(root);
        // listeners
        mCallback55 = new com.fenberex.generated.callback.OnEditorActionListener(this, 3);
        // Source ids are: 1 back image, 2 old-password toggle, 3 editor action on the new
        // password, 4 new-password toggle, 5 confirm toggle, 6 change button. The dispatch methods
        // below switch on these same numbers.
        mCallback56 = new com.fenberex.generated.callback.OnClickListener(this, 4);
        mCallback57 = new com.fenberex.generated.callback.OnClickListener(this, 5);
        mCallback58 = new com.fenberex.generated.callback.OnClickListener(this, 6);
        mCallback54 = new com.fenberex.generated.callback.OnClickListener(this, 2);
        mCallback53 = new com.fenberex.generated.callback.OnClickListener(this, 1);
        // Runs last so the first binding pass sees the listener fields already set. It replaces
        // the all-ones field initializer with the 0x4 bit alone.
        invalidateAll();
    }

    /**
     * Marks everything dirty by setting only 0x4, which every branch of executeBindings tests
     * through its masks 0x5, 0x6 and 0x4, and then schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a bind pass is still owed. There are no child bindings that also need to
     * be asked.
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
     * Accepts only id 15 (error model) and id 82 (view model), the same ids the setters notify.
     * Any other id returns false and changes nothing. An object of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setErrorModel((com.fenberex.models.changePassword.ChangePasswordErrorModel) variable);
        }
        else if (82 == variableId) {
            setViewModel((com.fenberex.viewModel.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting 0x1, so a pass that sees the flag also reads the new value.
     * Null is allowed, and it clears all three errors on the next pass.
     */
    public void setErrorModel(@Nullable com.fenberex.models.changePassword.ChangePasswordErrorModel ErrorModel) {
        this.mErrorModel = ErrorModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which refreshes the field texts and the new-password watcher. Click and editor
     * callbacks need no rebind because they read mViewModel when they fire.
     */
    public void setViewModel(@Nullable com.fenberex.viewModel.ChangePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    /**
     * No observable field is registered with this binding, so property changes inside the models
     * never trigger a rebind here. Changes appear only after a setter or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads the error-model and view-model values first and then writes them to views in guarded
     * groups, so each group touches its views only when its bits are set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs while views are
        // updated sets fresh bits and gets its own pass, instead of having its bits wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String errorModelConfirmPasswordError = null;
        com.fenberex.models.changePassword.ChangePasswordErrorModel errorModel = mErrorModel;
        java.lang.String errorModelNewPasswordError = null;
        float txtNewPasswordandroidDimenTxtNewPasswordMboundView6AndroidDimenTxtOldPassword = 0;
        float txtOldPasswordandroidDimenTxtOldPasswordMboundView3AndroidDimenTxtOldPassword = 0;
        com.fenberex.viewModel.ChangePasswordViewModel viewModel = mViewModel;
        float txtConfirmPasswordandroidDimenTxtConfirmPasswordMboundView9AndroidDimenTxtOldPassword = 0;
        java.lang.String errorModelOldPasswordError = null;
        boolean errorModelConfirmPasswordErrorNull = false;
        boolean errorModelNewPasswordErrorNull = false;
        boolean errorModelOldPasswordErrorNull = false;
        java.lang.String viewModelChangePasswordNewPassword = null;
        java.lang.String viewModelChangePasswordConfirmPassword = null;
        AfterTextChangedImpl viewModelAfterTextChangeSearchAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        com.fenberex.models.changePassword.ChangePasswordRequestModel viewModelChangePassword = null;
        java.lang.String viewModelChangePasswordOldPassword = null;

        // Runs for a new error model (0x1) or a full refresh (0x4). Example: after setErrorModel
        // alone the flags are 0x1. Then 0x1 & 0x5 is nonzero and this block runs, while 0x1 & 0x6
        // and 0x1 & 0x4 are zero, so field texts and listeners are left untouched.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null error model leaves all three messages null, which below picks the smaller
                // _20sdp padding for every row.
                if (errorModel != null) {
                    // read errorModel.confirmPasswordError
                    errorModelConfirmPasswordError = errorModel.getConfirmPasswordError();
                    // read errorModel.newPasswordError
                    errorModelNewPasswordError = errorModel.getNewPasswordError();
                    // read errorModel.oldPasswordError
                    errorModelOldPasswordError = errorModel.getOldPasswordError();
                }


                // read errorModel.confirmPasswordError == null
                errorModelConfirmPasswordErrorNull = (errorModelConfirmPasswordError) == (null);
                // read errorModel.newPasswordError == null
                errorModelNewPasswordErrorNull = (errorModelNewPasswordError) == (null);
                // read errorModel.oldPasswordError == null
                errorModelOldPasswordErrorNull = (errorModelOldPasswordError) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(errorModelConfirmPasswordErrorNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(errorModelNewPasswordErrorNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(errorModelOldPasswordErrorNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read errorModelConfirmPasswordErrorNull ? @dimen/_20sdp : @dimen/_40sdp
                txtConfirmPasswordandroidDimenTxtConfirmPasswordMboundView9AndroidDimenTxtOldPassword = ((errorModelConfirmPasswordErrorNull) ? (mboundView9.getResources().getDimension(R.dimen._20sdp)) : (mboundView9.getResources().getDimension(R.dimen._40sdp)));
                // read errorModelNewPasswordErrorNull ? @dimen/_20sdp : @dimen/_40sdp
                txtNewPasswordandroidDimenTxtNewPasswordMboundView6AndroidDimenTxtOldPassword = ((errorModelNewPasswordErrorNull) ? (mboundView6.getResources().getDimension(R.dimen._20sdp)) : (mboundView6.getResources().getDimension(R.dimen._40sdp)));
                // read errorModelOldPasswordErrorNull ? @dimen/_20sdp : @dimen/_40sdp
                txtOldPasswordandroidDimenTxtOldPasswordMboundView3AndroidDimenTxtOldPassword = ((errorModelOldPasswordErrorNull) ? (mboundView3.getResources().getDimension(R.dimen._20sdp)) : (mboundView3.getResources().getDimension(R.dimen._40sdp)));
        }
        // Runs for a new view model (0x2) or a full refresh (0x4). With a null view model every
        // value read here stays null, so the three fields are cleared and the new-password watcher
        // gets no afterTextChanged hook.
        if ((dirtyFlags & 0x6L) != 0) {



                // Reuses one AfterTextChangedImpl across passes and points it at the current view
                // model. The cached instance is created the first time it is needed.
                if (viewModel != null) {
                    // read viewModel::afterTextChangeSearch
                    viewModelAfterTextChangeSearchAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mViewModelAfterTextChangeSearchAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewModelAfterTextChangeSearchAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mViewModelAfterTextChangeSearchAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(viewModel));
                    // read viewModel.changePassword
                    viewModelChangePassword = viewModel.getChangePassword();
                }


                // The request model may be absent, in which case its three passwords stay null.
                if (viewModelChangePassword != null) {
                    // read viewModel.changePassword.newPassword
                    viewModelChangePasswordNewPassword = viewModelChangePassword.getNewPassword();
                    // read viewModel.changePassword.confirmPassword
                    viewModelChangePasswordConfirmPassword = viewModelChangePassword.getConfirmPassword();
                    // read viewModel.changePassword.oldPassword
                    viewModelChangePasswordOldPassword = viewModelChangePassword.getOldPassword();
                }
        }
        // Runs only on a full refresh. The click and editor listeners and the old and confirm
        // password watchers depend on no variable, so they are attached on the first pass after
        // the constructor's invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnChangePasssword.setOnClickListener(mCallback58);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtConfirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtConfirmPasswordandroidTextAttrChanged);
            this.edtNewPassword.setOnEditorActionListener(mCallback55);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtOldPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtOldPasswordandroidTextAttrChanged);
            this.imgBack.setOnClickListener(mCallback53);
            this.txtConfirmPasswordHideShow.setOnClickListener(mCallback57);
            this.txtNewPasswordHideShow.setOnClickListener(mCallback56);
            this.txtOldPasswordHideShow.setOnClickListener(mCallback54);
        }
        // Shows each error on its field and widens that row's end padding from _20sdp to _40sdp
        // when the field has an error. Example: with only newPasswordError non-null, mboundView6
        // gets _40sdp while mboundView3 and mboundView9 keep _20sdp.
        if ((dirtyFlags & 0x5L) != 0) {

            com.fenberex.utils.CommonUtilsKt.setErrorText(this.edtConfirmPassword, errorModelConfirmPasswordError);
            com.fenberex.utils.CommonUtilsKt.setErrorText(this.edtNewPassword, errorModelNewPasswordError);
            com.fenberex.utils.CommonUtilsKt.setErrorText(this.edtOldPassword, errorModelOldPasswordError);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.mboundView3, txtOldPasswordandroidDimenTxtOldPasswordMboundView3AndroidDimenTxtOldPassword);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.mboundView6, txtNewPasswordandroidDimenTxtNewPasswordMboundView6AndroidDimenTxtOldPassword);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.mboundView9, txtConfirmPasswordandroidDimenTxtConfirmPasswordMboundView9AndroidDimenTxtOldPassword);
        }
        // Pushes the request model's passwords into the fields. TextViewBindingAdapter.setText
        // leaves a field alone when its text already matches, so the inverse write-back does not
        // loop.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtConfirmPassword, viewModelChangePasswordConfirmPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtNewPassword, viewModelChangePasswordNewPassword);
            // This watcher is reattached here rather than under 0x4 because its afterTextChanged
            // hook comes from the view model. It carries both that hook and the inverse listener,
            // so one watcher forwards the edit and also stores the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelAfterTextChangeSearchAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, edtNewPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtOldPassword, viewModelChangePasswordOldPassword);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        /**
         * The view model that receives afterTextChanged. setValue replaces it on each pass.
         */
        private com.fenberex.viewModel.ChangePasswordViewModel value;
        /**
         * Returns null for a null view model so that the adapter attaches no hook. Otherwise it
         * returns this same instance.
         */
        public AfterTextChangedImpl setValue(com.fenberex.viewModel.ChangePasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the edited text to the current view model's afterTextChangeSearch.
         */
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.afterTextChangeSearch(arg0);
        }
    }
        // callback impls
    public final boolean _internalCallbackOnEditorAction(int sourceId , android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {
        // localize variables for thread safety
        // viewModel
        com.fenberex.viewModel.ChangePasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Only the new-password editor listener (id 3) leads here. Without a view model it returns
        // false, which leaves the action unconsumed so default handling applies.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            return viewModel.onEditorAction(callbackArg_0, callbackArg_1, callbackArg_2);
        }
        return false;
    }
    /**
     * Reads mViewModel once per click, so the null check and the call use the same object even if
     * setViewModel runs meanwhile. When the view model is null, every click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.fenberex.viewModel.ChangePasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Ids 2, 4 and 5 all call hideShowPassword with the tapped toggle view, so the view model
        // tells the three rows apart by that view. Id 6 submits and id 1 goes back. An id matching
        // no case does nothing.
        switch(sourceId) {
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.hideShowPassword(callbackArg_0);
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.hideShowPassword(callbackArg_0);
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.changePasswordClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.hideShowPassword(callbackArg_0);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.backButtonClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtConfirmPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called when the confirm field's text changes. It copies the text into
        // viewModel.changePassword.
        @Override
        public void onChange() {
            // Inverse of viewModel.changePassword.confirmPassword
            //         is viewModel.changePassword.setConfirmPassword((java.lang.String) callbackArg0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtConfirmPassword);
            // localize variables for thread safety
            // viewModel
            final com.fenberex.viewModel.ChangePasswordViewModel viewModel = mViewModel;
            // viewModel != null
            final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.changePassword
            final com.fenberex.models.changePassword.ChangePasswordRequestModel viewModelChangePassword = viewModelJavaLangObjectNull ? viewModel.getChangePassword() : null;
            // viewModel.changePassword != null
            final boolean viewModelChangePasswordJavaLangObjectNull = (viewModelChangePassword) != (null);



            // Skipped when there is nowhere to store the text, so text typed before a view model
            // with a request exists stays only in the field.
            if (viewModelChangePasswordJavaLangObjectNull) {




                viewModelChangePassword.setConfirmPassword(((java.lang.String) (callbackArg0)));
            }
        }
    };
    /**
     * The same write-back for the new-password field. The watcher attached under 0x6 carries this
     * listener.
     */
    private androidx.databinding.InverseBindingListener edtNewPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.changePassword.newPassword
            //         is viewModel.changePassword.setNewPassword((java.lang.String) callbackArg0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtNewPassword);
            // localize variables for thread safety
            // viewModel
            final com.fenberex.viewModel.ChangePasswordViewModel viewModel = mViewModel;
            // viewModel != null
            final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.changePassword
            final com.fenberex.models.changePassword.ChangePasswordRequestModel viewModelChangePassword = viewModelJavaLangObjectNull ? viewModel.getChangePassword() : null;
            // viewModel.changePassword != null
            final boolean viewModelChangePasswordJavaLangObjectNull = (viewModelChangePassword) != (null);



            if (viewModelChangePasswordJavaLangObjectNull) {




                viewModelChangePassword.setNewPassword(((java.lang.String) (callbackArg0)));
            }
        }
    };
    /**
     * The same write-back for the old-password field. Its watcher is attached once, under the 0x4
     * branch.
     */
    private androidx.databinding.InverseBindingListener edtOldPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.changePassword.oldPassword
            //         is viewModel.changePassword.setOldPassword((java.lang.String) callbackArg0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtOldPassword);
            // localize variables for thread safety
            // viewModel
            final com.fenberex.viewModel.ChangePasswordViewModel viewModel = mViewModel;
            // viewModel != null
            final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.changePassword
            final com.fenberex.models.changePassword.ChangePasswordRequestModel viewModelChangePassword = viewModelJavaLangObjectNull ? viewModel.getChangePassword() : null;
            // viewModel.changePassword != null
            final boolean viewModelChangePasswordJavaLangObjectNull = (viewModelChangePassword) != (null);



            if (viewModelChangePasswordJavaLangObjectNull) {




                viewModelChangePassword.setOldPassword(((java.lang.String) (callbackArg0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
