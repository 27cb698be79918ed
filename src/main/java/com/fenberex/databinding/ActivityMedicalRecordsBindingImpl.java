/*
 * Binds the medical-record screen's views to a MedicalRecordsViewModel, a MedicalRecordErrorModel
 * and a Boolean that shows or hides the record-type spinner, and sends clicks and two text edits
 * back. Each setter stores its variable, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * tied to what changed. Bit 0x8, set by invalidateAll, refreshes everything and is the only path
 * that attaches click listeners and text watchers. Clicks reach _internalCallbackOnClick by
 * callback id, and the two inverse listeners write text edits straight into the view model's
 * PatientMedicalRecord.
 */
package com.fenberex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenberex.R;
import com.fenberex.generated.callback.OnClickListener;
import com.fenberex.models.medicalRecords.MedicalRecordErrorModel;
import com.fenberex.models.medicalRecords.PatientMedicalRecord;
import com.fenberex.utils.CommonUtilsKt;
import com.fenberex.viewModel.MedicalRecordsViewModel;

/**
 * Each OnClickListener built in the constructor holds this object and a source id, so every click
 * lands in _internalCallbackOnClick, where the id picks the action.
 */
public class ActivityMedicalRecordsBindingImpl extends ActivityMedicalRecordsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding tag get fixed slots 15 to 25 in the bindings array;
        // slots 0 to 14 are filled from tagged views, so the 26 passed to mapBindings must cover
        // index 25.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView5, 15);
        sViewsWithIds.put(R.id.cardViewMedicalRecords, 16);
        sViewsWithIds.put(R.id.relativeLayoutAllergies, 17);
        sViewsWithIds.put(R.id.tvAllergies, 18);
        sViewsWithIds.put(R.id.textLayoutMedicalRecords, 19);
        sViewsWithIds.put(R.id.textLayoutHeight, 20);
        sViewsWithIds.put(R.id.imgPhoto, 21);
        sViewsWithIds.put(R.id.rltCalender, 22);
        sViewsWithIds.put(R.id.cardViewMedicalRecordsRecycler, 23);
        sViewsWithIds.put(R.id.recyclerMedicalRecord, 24);
        sViewsWithIds.put(R.id.recordTypeWheelPicker, 25);
    }
    // views
    @NonNull
    private final TextInputEditText mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback39;
    @Nullable
    private final View.OnClickListener mCallback43;
    @Nullable
    private final View.OnClickListener mCallback42;
    @Nullable
    private final View.OnClickListener mCallback36;
    @Nullable
    private final View.OnClickListener mCallback44;
    @Nullable
    private final View.OnClickListener mCallback37;
    @Nullable
    private final View.OnClickListener mCallback45;
    @Nullable
    private final View.OnClickListener mCallback40;
    @Nullable
    private final View.OnClickListener mCallback38;
    @Nullable
    private final View.OnClickListener mCallback41;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtMedicalRecordNameTextAttrChanged = new InverseBindingListener() {
        // Fires on each text change of the view in slot 3 and copies the text into the record's
        // medical record name, giving the field two-way binding.
        @Override
        public void onChange() {
            // Inverse of viewModel.patientMedicalRecord.medicalRecordName
            //         is patientMedicalRecord.setMedicalRecordName((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel.patientMedicalRecord
            PatientMedicalRecord viewModelPatientMedicalRecord = null;
            // viewModel
            MedicalRecordsViewModel viewModel = mMedicalRecordsViewModel;

            // With no view model or no record, the typed text is kept only in the view and nothing
            // is stored; no record is created here.
            if ((viewModel != null)) {
                // read viewModel.patientMedicalRecord
                viewModelPatientMedicalRecord = viewModel.getPatientMedicalRecord();
                if ((viewModelPatientMedicalRecord != null)) {
                    // read viewModel.patientMedicalRecord.setMedicalRecordName((String) callbackArg_0)
                    viewModelPatientMedicalRecord.setMedicalRecordName((String) callbackArg_0);
                }
            }
        }
    };
    /**
     * Same copy-back as above, but for the record-type text view into the record's record type.
     */
    private InverseBindingListener txtRecordTypeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.patientMedicalRecord.recordType
            //         is patientMedicalRecord.setRecordType((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(txtRecordType);
            // localize variables for thread safety
            // viewModel.patientMedicalRecord
            PatientMedicalRecord viewModelPatientMedicalRecord = null;
            // viewModel
            MedicalRecordsViewModel viewModel = mMedicalRecordsViewModel;

            if ((viewModel != null)) {
                // read viewModel.patientMedicalRecord
                viewModelPatientMedicalRecord = viewModel.getPatientMedicalRecord();
                if ((viewModelPatientMedicalRecord != null)) {
                    // read viewModel.patientMedicalRecord.setRecordType((String) callbackArg_0)
                    viewModelPatientMedicalRecord.setRecordType((String) callbackArg_0);
                }
            }
        }
    };
    /**
     * Bits: 0x1 view model, 0x2 error model, 0x4 spinner flag, 0x8 full refresh. Starting at -1
     * (all bits set) makes hasPendingBindings true before the constructor's invalidateAll narrows
     * it to 0x8.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and returns 26 slots, which the private constructor
     * casts into the base class's view fields.
     */
    public ActivityMedicalRecordsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityMedicalRecordsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding tracks, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (FrameLayout) bindings[11]
            , (AppCompatButton) bindings[12]
            , (CardView) bindings[16]
            , (CardView) bindings[23]
            , (TextInputEditText) bindings[9]
            , (ImageView) bindings[1]
            , (ImageView) bindings[21]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[5]
            , (WheelPicker) bindings[25]
            , (RecyclerView) bindings[24]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[22]
            , (ConstraintLayout) bindings[0]
            , (NestedScrollView) bindings[15]
            , (TextInputLayout) bindings[8]
            , (TextInputLayout) bindings[20]
            , (TextInputLayout) bindings[19]
            , (TextView) bindings[18]
            , (ImageView) bindings[10]
            , (TextView) bindings[14]
            , (TextView) bindings[6]
            , (TextInputEditText) bindings[4]
            );
        // Clearing the tags that mapBindings used to find these views hands the tag back to app
        // code and keeps a later bind from mapping them again.
        this.btnAdd.setTag(null);
        this.btnNext.setTag(null);
        this.btnSaveChanges.setTag(null);
        this.edtExaminationDate.setTag(null);
        this.imBackMedicalRecords.setTag(null);
        this.lnrRecordTypeSpinner.setTag(null);
        this.lnrTakePhotoOfDocument.setTag(null);
        this.lnrUploadDocument.setTag(null);
        // Slot 3 is not a field of the base class, so it is held here; both the name text binding
        // and its inverse listener use it.
        this.mboundView3 = (TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.rootMedicalRecord.setTag(null);
        this.textLayoutExaminationDate.setTag(null);
        this.tvShowPassword.setTag(null);
        this.txtDone.setTag(null);
        this.txtFileName.setTag(null);
        this.txtRecordType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 4);
        mCallback43 = new OnClickListener(this, 8);
        mCallback42 = new OnClickListener(this, 7);
        mCallback36 = new OnClickListener(this, 1);
        mCallback44 = new OnClickListener(this, 9);
        mCallback37 = new OnClickListener(this, 2);
        mCallback45 = new OnClickListener(this, 10);
        mCallback40 = new OnClickListener(this, 5);
        mCallback38 = new OnClickListener(this, 3);
        mCallback41 = new OnClickListener(this, 6);
        // The pass queued here has bit 0x8 set, so it is the one that wires up the listeners and
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing is enough, because every mask in executeBindings (0x9, 0xa,
        // 0xc) includes 0x8.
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

    /**
     * Returns false for an unknown id so a caller can tell the variable does not belong to this
     * layout. A value of the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 43: medicalRecordsViewModel, 15: errorModel, 33: isRecordTypeSpinner
        if (43 == variableId) {
            setMedicalRecordsViewModel((MedicalRecordsViewModel) variable);
        }
        else if (15 == variableId) {
            setErrorModel((MedicalRecordErrorModel) variable);
        }
        else if (33 == variableId) {
            setIsRecordTypeSpinner((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * There is no equality check: setting the same view model again still marks bit 0x1 and
     * refreshes every view-model-driven view.
     */
    @Override
    public void setMedicalRecordsViewModel(@Nullable MedicalRecordsViewModel MedicalRecordsViewModel) {
        this.mMedicalRecordsViewModel = MedicalRecordsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    /**
     * Marks bit 0x2, so only the three error texts and the padding end are recomputed.
     */
    @Override
    public void setErrorModel(@Nullable MedicalRecordErrorModel ErrorModel) {
        this.mErrorModel = ErrorModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Marks bit 0x4, which only drives the visibility of lnrRecordTypeSpinner.
     */
    @Override
    public void setIsRecordTypeSpinner(@Nullable Boolean IsRecordTypeSpinner) {
        this.mIsRecordTypeSpinner = IsRecordTypeSpinner;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no change from the models triggers a rebind by
     * itself; a setter or invalidateAll has to be called after the data changes.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and zeroed in one locked step, so a setter running during this pass
        // sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MedicalRecordsViewModel viewModel = mMedicalRecordsViewModel;
        MedicalRecordErrorModel errorModel = mErrorModel;
        Boolean isRecordTypeSpinner = mIsRecordTypeSpinner;
        Boolean isImageGet = null;
        String viewModelPatientMedicalRecordRecordType = null;
        String viewModelPatientMedicalRecordMedicalRecordName = null;
        String viewModelPatientMedicalRecordDocument = null;
        PatientMedicalRecord viewModelPatientMedicalRecord = null;
        boolean viewModelIsEditable = false;
        boolean viewModelIsFromMenu = false;
        boolean viewModelIsEditableViewModelIsFromMenu = false;
        int viewModelPatientMedicalRecordImageViewVISIBLEViewGONE = 0;
        int viewModelPatientMedicalRecordImageViewGONEViewVISIBLE = 0;
        String errorModelMedicalRecordNameError = null;
        String errorModelMedicalRecordTypeError = null;
        String errorModelExaminationDateError = null;
        boolean errorModelExaminationDateErrorJavaLangObjectNull = false;
        float tvShowPasswordPaddingEnd = 0f;
        int isRecordTypeSpinnerViewVISIBLEViewGONE = 0;
        int viewModelIsFromMenuViewGONEViewVISIBLE = 0;
        int viewModelIsFromMenuViewVISIBLEViewGONE = 0;

        // 0x9 is the view-model bit 0x1 plus the full-refresh bit 0x8, so this block runs when
        // either is set.
        if ((dirtyFlags & 0x9L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEditable
                    viewModelIsEditable = viewModel.isEditable();
                    // read viewModel.patientMedicalRecord
                    viewModelPatientMedicalRecord = viewModel.getPatientMedicalRecord();
                }
            // These local branch bits record which side of isEditable was taken; 0x20 later
            // decides whether isFromMenu is read at all.
            if((dirtyFlags & 0x9L) != 0) {
                if(viewModelIsEditable) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // With no view model or no record, the name, document and type strings stay null
                // and isImage stays null, so the views below are set to null text.
                if (viewModelPatientMedicalRecord != null) {
                    // read viewModel.patientMedicalRecord.medicalRecordName
                    viewModelPatientMedicalRecordMedicalRecordName = viewModelPatientMedicalRecord.getMedicalRecordName();
                    // read viewModel.patientMedicalRecord.document
                    viewModelPatientMedicalRecordDocument = viewModelPatientMedicalRecord.getDocument();
                    // read viewModel.patientMedicalRecord.recordType
                    viewModelPatientMedicalRecordRecordType = viewModelPatientMedicalRecord.getRecordType();
                    // read viewModel.patientMedicalRecord.isImage
                    isImageGet = viewModelPatientMedicalRecord.isImage();
                }

                // read ViewDataBinding.safeUnbox(viewModel.patientMedicalRecord.isImage())
                boolean viewModelPatientMedicalRecordImage = ViewDataBinding.safeUnbox(isImageGet);
            // Example: isImage null unboxes to false, so the take-photo row is GONE and the upload
            // row is VISIBLE; true swaps them.
            if((dirtyFlags & 0x9L) != 0) {
                if(viewModelPatientMedicalRecordImage) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }

                // read ViewDataBinding.safeUnbox(viewModel.patientMedicalRecord.isImage()) ? View.VISIBLE : View.GONE
                viewModelPatientMedicalRecordImageViewVISIBLEViewGONE = ((viewModelPatientMedicalRecordImage) ? (View.VISIBLE) : (View.GONE));
                // read ViewDataBinding.safeUnbox(viewModel.patientMedicalRecord.isImage()) ? View.GONE : View.VISIBLE
                viewModelPatientMedicalRecordImageViewGONEViewVISIBLE = ((viewModelPatientMedicalRecordImage) ? (View.GONE) : (View.VISIBLE));
        }
        // 0xa is the error-model bit 0x2 plus 0x8; a null error model leaves all three messages
        // null.
        if ((dirtyFlags & 0xaL) != 0) {

                if (errorModel != null) {
                    // read errorModel.medicalRecordNameError
                    errorModelMedicalRecordNameError = errorModel.getMedicalRecordNameError();
                    // read errorModel.examinationDateError
                    errorModelExaminationDateError = errorModel.getExaminationDateError();
                    // read errorModel.medicalRecordTypeError
                    errorModelMedicalRecordTypeError = errorModel.getMedicalRecordTypeError();
                }

                // read errorModel.examinationDateError == null
                errorModelExaminationDateErrorJavaLangObjectNull = (errorModelExaminationDateError) == (null);
            // Example: no examination-date error selects _20sdp as the padding end of
            // tvShowPassword; any non-null message selects _40sdp.
            if ((dirtyFlags & 0xaL) != 0) {
                if(errorModelExaminationDateErrorJavaLangObjectNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read errorModel.examinationDateError == null ? @dimen/_20sdp : @dimen/_40sdp
                tvShowPasswordPaddingEnd = tvShowPassword.getResources().getDimension(errorModelExaminationDateErrorJavaLangObjectNull ? R.dimen._20sdp : R.dimen._40sdp);
        }
        // 0xc is the spinner bit 0x4 plus 0x8; a null Boolean unboxes to false and hides the
        // spinner row.
        if ((dirtyFlags & 0xcL) != 0) {

                // read ViewDataBinding.safeUnbox(isRecordTypeSpinner)
                boolean isRecordTypeSpinnerUnboxed = ViewDataBinding.safeUnbox(isRecordTypeSpinner);
            if ((dirtyFlags & 0xcL) != 0) {
                if(isRecordTypeSpinnerUnboxed) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read ViewDataBinding.safeUnbox(isRecordTypeSpinner) ? View.VISIBLE : View.GONE
                isRecordTypeSpinnerViewVISIBLEViewGONE = ((isRecordTypeSpinnerUnboxed) ? (View.VISIBLE) : (View.GONE));
        }
        // viewModel.isFromMenu is only read while the record is editable
        if ((dirtyFlags & 0x20L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFromMenu
                    viewModelIsFromMenu = viewModel.isFromMenu();
                }
        }
        // isFromMenu counts only when the record is editable. Editable and from menu shows
        // btnSaveChanges and hides btnNext; any other case, including a null view model, does the
        // reverse.
        if ((dirtyFlags & 0x9L) != 0) {

                // read viewModel.isEditable ? viewModel.isFromMenu : false
                viewModelIsEditableViewModelIsFromMenu = ((viewModelIsEditable) ? (viewModelIsFromMenu) : (false));
            if((dirtyFlags & 0x9L) != 0) {
                if(viewModelIsEditableViewModelIsFromMenu) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }

                // read (viewModel.isEditable ? viewModel.isFromMenu : false) ? View.GONE : View.VISIBLE
                viewModelIsFromMenuViewGONEViewVISIBLE = ((viewModelIsEditableViewModelIsFromMenu) ? (View.GONE) : (View.VISIBLE));
                // read (viewModel.isEditable ? viewModel.isFromMenu : false) ? View.VISIBLE : View.GONE
                viewModelIsFromMenuViewVISIBLEViewGONE = ((viewModelIsEditableViewModelIsFromMenu) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on a full refresh. They read mMedicalRecordsViewModel at
            // click or edit time, so swapping the view model later needs no re-attachment.
            this.btnAdd.setOnClickListener(mCallback37);
            this.btnNext.setOnClickListener(mCallback43);
            this.btnSaveChanges.setOnClickListener(mCallback44);
            this.edtExaminationDate.setOnClickListener(mCallback42);
            this.imBackMedicalRecords.setOnClickListener(mCallback36);
            this.lnrTakePhotoOfDocument.setOnClickListener(mCallback40);
            this.lnrUploadDocument.setOnClickListener(mCallback39);
            // The watcher is what calls edtMedicalRecordNameTextAttrChanged; without it typed text
            // never reaches the record.
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtMedicalRecordNameTextAttrChanged);
            this.textLayoutExaminationDate.setOnClickListener(mCallback41);
            this.txtDone.setOnClickListener(mCallback45);
            this.txtRecordType.setOnClickListener(mCallback38);
            TextViewBindingAdapter.setTextWatcher(this.txtRecordType, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, txtRecordTypeandroidTextAttrChanged);
        }
        // Text is pushed into the views only when the view model bit or the full refresh is set,
        // so edits made directly on the record stay off screen until the view model is set again
        // or invalidateAll runs.
        if ((dirtyFlags & 0x9L) != 0) {

            this.btnNext.setVisibility(viewModelIsFromMenuViewGONEViewVISIBLE);
            this.btnSaveChanges.setVisibility(viewModelIsFromMenuViewVISIBLEViewGONE);
            this.lnrTakePhotoOfDocument.setVisibility(viewModelPatientMedicalRecordImageViewVISIBLEViewGONE);
            this.lnrUploadDocument.setVisibility(viewModelPatientMedicalRecordImageViewGONEViewVISIBLE);
            // A non-editable record makes the name field unfocusable, so it cannot be typed into.
            this.mboundView3.setFocusable(viewModelIsEditable);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelPatientMedicalRecordMedicalRecordName);
            TextViewBindingAdapter.setText(this.txtFileName, viewModelPatientMedicalRecordDocument);
            TextViewBindingAdapter.setText(this.txtRecordType, viewModelPatientMedicalRecordRecordType);
        }
        // setErrorText receives null when there is no error model or message, and the same message
        // on every pass while the error model is unchanged.
        if ((dirtyFlags & 0xaL) != 0) {

            CommonUtilsKt.setErrorText(this.edtExaminationDate, errorModelExaminationDateError);
            CommonUtilsKt.setErrorText(this.mboundView3, errorModelMedicalRecordNameError);
            ViewBindingAdapter.setPaddingEnd(this.tvShowPassword, tvShowPasswordPaddingEnd);
            CommonUtilsKt.setErrorText(this.txtRecordType, errorModelMedicalRecordTypeError);
        }
        // This is the only view tied to the spinner flag.
        if ((dirtyFlags & 0xcL) != 0) {

            this.lnrRecordTypeSpinner.setVisibility(isRecordTypeSpinnerViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        MedicalRecordsViewModel viewModel = mMedicalRecordsViewModel;

        // Ids from the constructor: 1 back image, 2 btnAdd, 3 txtRecordType, 4 upload row, 5
        // take-photo row, 6 examination-date layout, 7 examination-date field, 8 btnNext, 9
        // btnSaveChanges, 10 txtDone. Clicks made while no view model is set are ignored.
        switch(sourceId) {
            // Only the back image calls backButtonClick; every other id goes through the single
            // onClick.
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.backButtonClick(callbackArg_0);
                }
                break;
            }
            // Ids 2 to 10 all pass the clicked view to the same onClick, so the view model must
            // tell them apart by the view it receives.
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
