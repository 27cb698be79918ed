/*
 * Binds the physician rating layout to a user name, a doctor name, an error model and a
 * RatePhysicianFragmentViewModel. Each setter ORs its own bit into mDirtyFlags (0x1 user name, 0x2
 * error model, 0x4 doctor name, 0x8 view model) and requests a rebind, while invalidateAll sets
 * 0x10, which every mask in executeBindings includes. executeBindings reads all current values,
 * updates only the views whose masks match, and attaches the click, rating and text listeners only
 * under 0x10. The comment field is two-way: the request model's comment is pushed into the field,
 * and edits go back through commentInverseListener.
 */
package com.fenberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenberex.R;
import com.fenberex.utils.CommonUtilsKt;

public class FragmentRatePhysicianBindingImpl extends FragmentRatePhysicianBinding implements com.fenberex.generated.callback.OnClickListener.Listener, com.fenberex.generated.callback.OnRatingBarChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 9 hold views with no binding expression, after slots 0 to 6 for bound views,
        // so mapBindings is sized 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgRatingSmile, 7);
        sViewsWithIds.put(R.id.txtRatingLabel, 8);
        sViewsWithIds.put(R.id.textLayoutFirstName, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView txtPatientName;
    @NonNull
    private final android.widget.TextView txtDescription;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallbackSend;
    @NonNull
    private final android.widget.RatingBar.OnRatingBarChangeListener mCallbackRating;
    @NonNull
    private final android.view.View.OnClickListener mCallbackSkip;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener commentInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addDoctorRateRequestModel.comment
            //         is viewModel.addDoctorRateRequestModel.setComment((java.lang.String) callbackArg_0)
            // viewModel
            com.fenberex.viewModel.bottomsheetviewmodel.RatePhysicianFragmentViewModel viewModel = mViewModel;
            // viewModel.addDoctorRateRequestModel != null
            boolean viewModelAddDoctorRateRequestModelJavaLangObjectNull = false;
            // viewModel.addDoctorRateRequestModel
            com.fenberex.viewModel.bottomsheetviewmodel.RatePhysicianFragmentViewModel.AddGetDoctorRateRequestModel viewModelAddDoctorRateRequestModel = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // callbackArg_0
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtComment);



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // read viewModel.addDoctorRateRequestModel
                viewModelAddDoctorRateRequestModel = viewModel.getAddDoctorRateRequestModel();

                // viewModel.addDoctorRateRequestModel != null
                viewModelAddDoctorRateRequestModelJavaLangObjectNull = (viewModelAddDoctorRateRequestModel) != (null);
                if (viewModelAddDoctorRateRequestModelJavaLangObjectNull) {




                    viewModelAddDoctorRateRequestModel.setComment(callbackArg0);
                }
            }
        }
    };

    public FragmentRatePhysicianBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRatePhysicianBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 3 rating bar, 4 comment field, 5 send button and 6 skip text, with 7 to 9
        // coming from sViewsWithIds; slots 0 to 2 are the root and the two text views kept in this
        // class.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.RatingBar) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.btnSend.setTag(null);
        this.doctorRatingBar.setTag(null);
        this.edtComment.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtPatientName = (android.widget.TextView) bindings[1];
        this.txtPatientName.setTag(null);
        this.txtDescription = (android.widget.TextView) bindings[2];
        this.txtDescription.setTag(null);
        this.txtSkip.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackSend = new com.fenberex.generated.callback.OnClickListener(this, 2);
        mCallbackRating = new com.fenberex.generated.callback.OnRatingBarChangeListener(this, 1);
        mCallbackSkip = new com.fenberex.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x10, which every mask in executeBindings
                // includes, so the next pass refreshes each view and attaches the listeners.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each variable id maps to exactly one setter; an unknown id returns false and changes
        // nothing.
        boolean variableSet = true;
        if (79 == variableId) {
            setUserName((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setErrorModel((com.fenberex.models.ratingmodels.RateErrorModel) variable);
        }
        else if (10 == variableId) {
            setDoctorName((java.lang.String) variable);
        }
        else if (82 == variableId) {
            setViewModel((com.fenberex.viewModel.bottomsheetviewmodel.RatePhysicianFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserName(@Nullable java.lang.String UserName) {
        this.mUserName = UserName;
        synchronized(this) {
            // Each setter sets only its own bit, so the next pass touches only the views that
            // depend on it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    public void setErrorModel(@Nullable com.fenberex.models.ratingmodels.RateErrorModel ErrorModel) {
        this.mErrorModel = ErrorModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setDoctorName(@Nullable java.lang.String DoctorName) {
        this.mDoctorName = DoctorName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.fenberex.viewModel.bottomsheetviewmodel.RatePhysicianFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock so that a setter called during the pass marks
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userName = mUserName;
        com.fenberex.models.ratingmodels.RateErrorModel errorModel = mErrorModel;
        java.lang.String userNameText = null;
        java.lang.String addDoctorRateRequestModelComment = null;
        com.fenberex.viewModel.bottomsheetviewmodel.RatePhysicianFragmentViewModel.AddGetDoctorRateRequestModel addDoctorRateRequestModel = null;
        java.lang.String doctorNameText = null;
        java.lang.String doctorName = mDoctorName;
        com.fenberex.viewModel.bottomsheetviewmodel.RatePhysicianFragmentViewModel viewModel = mViewModel;
        java.lang.String errorModelGetComment = null;

        // Example: setDoctorName alone leaves 0x4; 0x4 & 0x14 is nonzero, so the description is
        // reformatted, while 0x4 & 0x11, 0x12 and 0x18 are all zero, so the patient name, the
        // error and the comment are untouched.
        if ((dirtyFlags & 0x11L) != 0) {
            // read R.string.alright_patient_name formatted with userName
            userNameText = this.txtPatientName.getResources().getString(com.fenberex.R.string.alright_patient_name, userName);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // With no error model the error text stays null, and that null is what is passed to
            // setErrorText.
            if (errorModel != null) {
                // read errorModel.comment
                errorModelGetComment = errorModel.getComment();
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // read R.string.rating_description formatted with doctorName
            doctorNameText = this.txtDescription.getResources().getString(com.fenberex.R.string.rating_description, doctorName);
        }
        // The comment is read once per pass, and changes inside the request model are not observed
        // because onFieldChange never reports any, so they reach the field only when the view
        // model is set again or all bindings are invalidated.
        if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addDoctorRateRequestModel
                        addDoctorRateRequestModel = viewModel.getAddDoctorRateRequestModel();
                    }


                    if (addDoctorRateRequestModel != null) {
                        // read viewModel.addDoctorRateRequestModel.comment
                        addDoctorRateRequestModelComment = addDoctorRateRequestModel.getComment();
                    }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnSend.setOnClickListener(mCallbackSend);
            // The rating bar gets no inverse listener, so rating changes are only forwarded to the
            // view model callback and never written back by the binding.
            androidx.databinding.adapters.RatingBarBindingAdapter.setListeners(this.doctorRatingBar, mCallbackRating, (androidx.databinding.InverseBindingListener)null);
            // Only the inverse listener is installed on the comment field, and it is what carries
            // typed text back to the request model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtComment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, commentInverseListener);
            this.txtSkip.setOnClickListener(mCallbackSkip);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            CommonUtilsKt.setErrorText(this.edtComment, errorModelGetComment);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // TextViewBindingAdapter.setText skips text that already matches the field, so echoing
            // back the comment that the inverse listener just wrote does not rewrite the field or
            // loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtComment, addDoctorRateRequestModelComment);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPatientName, userNameText);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescription, doctorNameText);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.fenberex.viewModel.bottomsheetviewmodel.RatePhysicianFragmentViewModel viewModel = mViewModel;



        // Skip (3) and send (2) both forward the clicked view to the same view model method; a
        // click with no view model is dropped.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Forwards the rating bar, the new rating and whether the user made the change; this is
     * ignored when no view model is set.
     */
    public final void _internalCallbackOnRatingChanged(int sourceId , android.widget.RatingBar callbackArg_0, float callbackArg_1, boolean callbackArg_2) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.fenberex.viewModel.bottomsheetviewmodel.RatePhysicianFragmentViewModel viewModel = mViewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onRatingChanged(callbackArg_0, callbackArg_1, callbackArg_2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
