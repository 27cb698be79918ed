/*
 * Keeps three text fields of item_medical_records and the bound variables in step, in both
 * directions. The record, error-model and view-model setters store their value, set one dirty bit,
 * notify and request a rebind. executeBindings then snapshots and clears mDirtyFlags. Only for the
 * groups whose bits are set, it reads the record's name and type, the error text and a
 * text-watcher handler, and pushes them into mboundView1, txtRecordType and edtExaminationDate.
 * Going back, two InverseBindingListeners copy edited text from mboundView1 and txtRecordType into
 * the record. setPosition only stores its value.
 */
package com.fenberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenberex.R;
import com.fenberex.models.medicalRecords.MedicalRecordErrorModel;
import com.fenberex.models.medicalRecords.PatientMedicalRecord;
import com.fenberex.viewModel.MedicalRecordsViewModel;

public class ItemMedicalRecordsBindingImpl extends ItemMedicalRecordsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids start at slot 4 because slots 0 to 3 hold the root and the three text fields, which
        // get no entry here and whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout3, 4);
        sViewsWithIds.put(R.id.tvMedicationNo, 5);
        sViewsWithIds.put(R.id.tvAddRemove, 6);
        sViewsWithIds.put(R.id.textLayoutMedicalRecords, 7);
        sViewsWithIds.put(R.id.textLayoutRecordType, 8);
        sViewsWithIds.put(R.id.lnrUploadDocument, 9);
        sViewsWithIds.put(R.id.txtFileName, 10);
        sViewsWithIds.put(R.id.lnrTakePhotoOfDocument, 11);
        sViewsWithIds.put(R.id.imgImage, 12);
        sViewsWithIds.put(R.id.progressBar, 13);
        sViewsWithIds.put(R.id.textLayoutExaminationDate, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This is the record-name input. The base class does not expose it, and it is bound to the
     * record's medicalRecordName and to the error model's text.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    // listeners
    private AfterTextChangedImpl mViewModelAfterTextChangedOtherAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when mboundView1's text changes; it reads the text and stores it as the record's
        // name, so edits flow back into mMedicalRecordRequestModel.
        @Override
        public void onChange() {
            // Inverse of medicalRecordRequestModel.medicalRecordName
            //         is medicalRecordRequestModel.setMedicalRecordName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            com.fenberex.models.medicalRecords.PatientMedicalRecord medicalRecordRequestModel = mMedicalRecordRequestModel;
            // medicalRecordRequestModel != null
            boolean medicalRecordRequestModelJavaLangObjectNull = false;



            medicalRecordRequestModelJavaLangObjectNull = (medicalRecordRequestModel) != (null);
            if (medicalRecordRequestModelJavaLangObjectNull) {




                // With no record bound, the typed text is not stored anywhere.
                medicalRecordRequestModel.setMedicalRecordName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener txtRecordTypeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Follows the same pattern for txtRecordType: its text is written through setRecordType,
        // and nothing is stored while no record is set.
        @Override
        public void onChange() {
            // Inverse of medicalRecordRequestModel.recordType
            //         is medicalRecordRequestModel.setRecordType((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtRecordType);
            // localize variables for thread safety
            com.fenberex.models.medicalRecords.PatientMedicalRecord medicalRecordRequestModel = mMedicalRecordRequestModel;
            // medicalRecordRequestModel != null
            boolean medicalRecordRequestModelJavaLangObjectNull = false;



            medicalRecordRequestModelJavaLangObjectNull = (medicalRecordRequestModel) != (null);
            if (medicalRecordRequestModelJavaLangObjectNull) {




                medicalRecordRequestModel.setRecordType(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ItemMedicalRecordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: 0 to 3 for the root and the three text fields, plus the ids at slots 4 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemMedicalRecordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order; slot 3 is edtExaminationDate and slot 2
        // is txtRecordType, while slot 1 stays here as mboundView1.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        // Tags are cleared on the four views bound here before setRootTag(root) attaches this
        // binding to the root.
        this.edtExaminationDate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.txtRecordType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4 and is tied to no variable, yet it falls inside every mask in
                // executeBindings: 0x10 & 0x11, 0x10 & 0x14 and 0x10 & 0x18 are all nonzero, so
                // the first pass runs every block.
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
        // The four accepted ids are 42, 62, 15 and 82; any other id returns false.
        if (42 == variableId) {
            setMedicalRecordRequestModel((com.fenberex.models.medicalRecords.PatientMedicalRecord) variable);
        }
        else if (62 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (15 == variableId) {
            setErrorModel((com.fenberex.models.medicalRecords.MedicalRecordErrorModel) variable);
        }
        else if (82 == variableId) {
            setViewModel((com.fenberex.viewModel.MedicalRecordsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMedicalRecordRequestModel(@Nullable PatientMedicalRecord MedicalRecordRequestModel) {
        this.mMedicalRecordRequestModel = MedicalRecordRequestModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
    }
    @Override
    public void setErrorModel(@Nullable MedicalRecordErrorModel ErrorModel) {
        this.mErrorModel = ErrorModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MedicalRecordsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter running during this pass sets
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String medicalRecordRequestModelMedicalRecordName = null;
        com.fenberex.models.medicalRecords.PatientMedicalRecord medicalRecordRequestModel = mMedicalRecordRequestModel;
        com.fenberex.models.medicalRecords.MedicalRecordErrorModel errorModel = mErrorModel;
        java.lang.String medicalRecordRequestModelRecordType = null;
        com.fenberex.viewModel.MedicalRecordsViewModel viewModel = mViewModel;
        java.lang.String errorModelMedicalRecordNameError = null;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged viewModelAfterTextChangedOtherAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;

        // Mask 0x11 matches the record bit or the initial bit.
        if ((dirtyFlags & 0x11L) != 0) {



                // A null record leaves both strings null, and null is what the two fields are
                // given.
                if (medicalRecordRequestModel != null) {
                    // read medicalRecordRequestModel.medicalRecordName
                    medicalRecordRequestModelMedicalRecordName = medicalRecordRequestModel.getMedicalRecordName();
                    // read medicalRecordRequestModel.recordType
                    medicalRecordRequestModelRecordType = medicalRecordRequestModel.getRecordType();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {



                if (errorModel != null) {
                    // read errorModel.MedicalRecordNameError
                    errorModelMedicalRecordNameError = errorModel.getMedicalRecordNameError();
                }
        }
        // Mask 0x18 matches the view-model bit or the initial bit. The AfterTextChangedImpl is
        // created once and reused, and it receives the current view model.
        if ((dirtyFlags & 0x18L) != 0) {



                // If viewModel is null, the handler stays null and the watchers are given a null
                // afterTextChanged handler.
                if (viewModel != null) {
                    // read viewModel::afterTextChangedOther
                    viewModelAfterTextChangedOtherAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mViewModelAfterTextChangedOtherAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewModelAfterTextChangedOtherAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mViewModelAfterTextChangedOtherAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // All three fields share one handler. mboundView1 and txtRecordType also get their
            // inverse listeners, but edtExaminationDate gets none, so this binding never writes
            // date text into the record. This block is the only place those listeners are
            // installed, and its mask includes 0x10, so the first pass always installs them.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtExaminationDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelAfterTextChangedOtherAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelAfterTextChangedOtherAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtRecordType, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelAfterTextChangedOtherAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, txtRecordTypeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Passes the error model's name error to the record-name field; the value is null when
            // no error model is set.
            com.fenberex.utils.CommonUtilsKt.setErrorText(this.mboundView1, errorModelMedicalRecordNameError);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, medicalRecordRequestModelMedicalRecordName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRecordType, medicalRecordRequestModelRecordType);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.fenberex.viewModel.MedicalRecordsViewModel value;
        /**
         * Returns null for a null view model, so executeBindings hands the watchers no handler
         * that would dereference null.
         */
        public AfterTextChangedImpl setValue(com.fenberex.viewModel.MedicalRecordsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable) { 
            // Depends on value being non-null; executeBindings only calls setValue inside its
            // viewModel != null check.
            this.value.afterTextChangedOther(editable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): medicalRecordRequestModel
        flag 1 (0x2L): position
        flag 2 (0x4L): errorModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
