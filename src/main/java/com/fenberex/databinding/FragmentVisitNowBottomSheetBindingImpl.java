/*
 * Wires the visit-now sheet's views to four variables and refreshes them in batched passes keyed
 * by bit flags. Each setter stores its value, ORs one bit into mDirtyFlags and schedules a rebind.
 * executeBindings later snapshots and clears those bits, computes only the values whose inputs
 * changed, then writes them to the views. Edits to the topic field flow back through an inverse
 * listener, and three click callbacks funnel into _internalCallbackOnClick. invalidateAll must run
 * first, as the constructor does, because only its bit attaches the text watcher and the click
 * listeners.
 */
package com.fenberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenberex.R;

/**
 * Binds the visit-now sheet like the schedule sheet: the topic is two-way bound to
 * viewModel.addAppointmentRequestModel.topic and shows topicError, fees is shown through
 * R.string.dollar, isDependentSpinner swaps the dependent picker for the send button, and the
 * dependent field, done and send share viewModel.onClick.
 */
public class FragmentVisitNowBottomSheetBindingImpl extends FragmentVisitNowBottomSheetBinding  implements com.fenberex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, slots 1 to 6 are the views that carry bindings, and views that have
        // ids but no bound attributes take slots 7 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtScheduleAppointment, 7);
        sViewsWithIds.put(R.id.textLayoutTopic, 8);
        sViewsWithIds.put(R.id.textLayoutSymptoms, 9);
        sViewsWithIds.put(R.id.textLayoutDependent, 10);
        sViewsWithIds.put(R.id.dependentWheelPicker, 11);
        sViewsWithIds.put(R.id.rltCharge, 12);
        sViewsWithIds.put(R.id.txtYouWillCharged, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback234;
    @Nullable
    private final android.view.View.OnClickListener mCallback235;
    @Nullable
    private final android.view.View.OnClickListener mCallback236;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the topic field's text changes and copies that text into the view model's
        // request model. When either the view model or its request model is null, the edit is
        // dropped and the field shows text the model does not hold.
        @Override
        public void onChange() {
            // Inverse of viewModel.addAppointmentRequestModel.topic
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            com.fenberex.viewModel.bottomsheetviewmodel.ScheduleAppointmentBottomSheetViewModel viewModel = mViewModel;
            if (viewModel != null) {
                com.fenberex.models.appointmentmodels.AddAppointmentRequestModel viewModelAddAppointmentRequestModel = viewModel.getAddAppointmentRequestModel();
                if (viewModelAddAppointmentRequestModel != null) {
                    viewModelAddAppointmentRequestModel.setTopic(callbackArg_0);
                }
            }
        }
    };

    public FragmentVisitNowBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: the highest index used, 13 for txtYouWillCharged, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentVisitNowBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix which slot feeds which superclass field; a slot that disagrees with
        // sViewsWithIds or the view tags would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            );
        this.btnSendRequest.setTag(null);
        this.edtAddDependent.setTag(null);
        this.lnrDependentSpinner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.txtDone.setTag(null);
        this.txtFees.setTag(null);
        setRootTag(root);
        // listeners
        mCallback234 = new com.fenberex.generated.callback.OnClickListener(this, 1);
        mCallback235 = new com.fenberex.generated.callback.OnClickListener(this, 2);
        mCallback236 = new com.fenberex.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is part of every test mask in executeBindings
                // (0x11, 0x12, 0x14, 0x18), so one full pass refreshes all views and also attaches
                // the listeners that only this bit covers.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type for a known id fails the cast with
        // ClassCastException.
        if (16 == variableId) {
            setFees((java.lang.String) variable);
        }
        else if (20 == variableId) {
            setIsDependentSpinner((java.lang.Boolean) variable);
        }
        else if (75 == variableId) {
            setTopicError((java.lang.String) variable);
        }
        else if (82 == variableId) {
            setViewModel((com.fenberex.viewModel.bottomsheetviewmodel.ScheduleAppointmentBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, set its bit under the lock, notify
     * observers of the property, then schedule a rebind. Several setter calls before the next
     * frame merge into one pass; for example, setFees then setTopicError leaves 0x5, which passes
     * only the 0x11 and 0x14 tests.
     */
    public void setFees(@Nullable java.lang.String Fees) {
        this.mFees = Fees;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setIsDependentSpinner(@Nullable java.lang.Boolean IsDependentSpinner) {
        this.mIsDependentSpinner = IsDependentSpinner;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setTopicError(@Nullable java.lang.String TopicError) {
        this.mTopicError = TopicError;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    /**
     * Apart from invalidateAll, changing the view model (bit 0x8) is the only way to reload the
     * topic text; the request model and its topic are read once per pass and not observed.
     */
    public void setViewModel(@Nullable com.fenberex.viewModel.bottomsheetviewmodel.ScheduleAppointmentBottomSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to and the method
        // always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; a setter that runs during the pass sets its bit again
        // and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fees = mFees;
        java.lang.Boolean isDependentSpinner = mIsDependentSpinner;
        java.lang.String topicError = mTopicError;
        com.fenberex.viewModel.bottomsheetviewmodel.ScheduleAppointmentBottomSheetViewModel viewModel = mViewModel;
        java.lang.String feesJavaLangStringR0String = null;
        boolean isDependentSpinnerBoolean = false;
        int isDependentSpinnerViewVISIBLEViewGONE = 0;
        int isDependentSpinnerViewGONEViewVISIBLE = 0;
        com.fenberex.models.appointmentmodels.AddAppointmentRequestModel viewModelAddAppointmentRequestModel = null;
        java.lang.String viewModelAddAppointmentRequestModelTopic = null;

        // Example: with fees "25" and bit 0x1 set, the text is formatted through R.string.dollar
        // with "25" as the argument; a null fees is passed to the format as is.
        if ((dirtyFlags & 0x11L) != 0) {

                // read txtFees.getResources().getString(R.string.dollar, fees)
                feesJavaLangStringR0String = txtFees.getResources().getString(R.string.dollar, fees);
        }
        if ((dirtyFlags & 0x12L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isDependentSpinner)
                isDependentSpinnerBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isDependentSpinner);
                // The dependent picker and the send button take turns; a null flag shows the button.
                isDependentSpinnerViewVISIBLEViewGONE = ((isDependentSpinnerBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Example: true gives the picker row VISIBLE and the send button GONE.
                isDependentSpinnerViewGONEViewVISIBLE = ((isDependentSpinnerBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // Both reads are null-guarded, so a null view model or request model leaves the
                // topic null and the field then shows empty text.
                if (viewModel != null) {
                    // read viewModel.addAppointmentRequestModel
                    viewModelAddAppointmentRequestModel = viewModel.getAddAppointmentRequestModel();
                }
                if (viewModelAddAppointmentRequestModel != null) {
                    // read viewModel.addAppointmentRequestModel.topic
                    viewModelAddAppointmentRequestModelTopic = viewModelAddAppointmentRequestModel.getTopic();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {

            this.btnSendRequest.setVisibility(isDependentSpinnerViewGONEViewVISIBLE);
            this.lnrDependentSpinner.setVisibility(isDependentSpinnerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // stops text the user just typed from being set again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelAddAppointmentRequestModelTopic);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Runs when topicError or a full rebind is pending; the raw string, null included,
            // goes to CommonUtilsKt.setErrorText.
            com.fenberex.utils.CommonUtilsKt.setErrorText(this.mboundView1, topicError);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFees, feesJavaLangStringR0String);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full rebind. The null before, on and after callbacks leave only
            // the inverse listener, which carries the topic's two-way binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Set once per full rebind; the listeners read mViewModel at click time, so a later
            // setViewModel takes effect without reattaching them.
            this.btnSendRequest.setOnClickListener(mCallback236);
            this.edtAddDependent.setOnClickListener(mCallback234);
            this.txtDone.setOnClickListener(mCallback235);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local before the null check, so a concurrent
        // setViewModel(null) cannot slip in between the check and the call, and a click with no
        // view model does nothing. All three cases pass only the clicked view, which is the one
        // thing onClick has to tell the sources apart.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.fenberex.viewModel.bottomsheetviewmodel.ScheduleAppointmentBottomSheetViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.fenberex.viewModel.bottomsheetviewmodel.ScheduleAppointmentBottomSheetViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.fenberex.viewModel.bottomsheetviewmodel.ScheduleAppointmentBottomSheetViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fees
        flag 1 (0x2L): isDependentSpinner
        flag 2 (0x4L): topicError
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
