/*
 * Declares the typed binding for the medical-records layout. It exposes that layout's buttons,
 * cards, text inputs, wheel picker, list and labels as non-null fields. It also holds three
 * bindable variables: a MedicalRecordsViewModel, a MedicalRecordErrorModel and a Boolean flag.
 * Each variable has an abstract setter that the concrete subclass must carry out, and a getter
 * that returns the stored value. The static inflate and bind methods create or attach an instance
 * for R.layout.activity_medical_records.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenberex.R;
import com.fenberex.models.medicalRecords.MedicalRecordErrorModel;
import com.fenberex.viewModel.MedicalRecordsViewModel;

/**
 * Abstract because the setters, and the work of turning variable changes into view updates, live
 * in the concrete subclass.
 */
public abstract class ActivityMedicalRecordsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final FrameLayout btnNext;

  @NonNull
  public final AppCompatButton btnSaveChanges;

  @NonNull
  public final CardView cardViewMedicalRecords;

  @NonNull
  public final CardView cardViewMedicalRecordsRecycler;

  @NonNull
  public final TextInputEditText edtExaminationDate;

  @NonNull
  public final ImageView imBackMedicalRecords;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final LinearLayout lnrRecordTypeSpinner;

  @NonNull
  public final LinearLayout lnrTakePhotoOfDocument;

  @NonNull
  public final LinearLayout lnrUploadDocument;

  @NonNull
  public final WheelPicker recordTypeWheelPicker;

  @NonNull
  public final RecyclerView recyclerMedicalRecord;

  @NonNull
  public final RelativeLayout relativeLayoutAllergies;

  @NonNull
  public final RelativeLayout rltCalender;

  @NonNull
  public final ConstraintLayout rootMedicalRecord;

  @NonNull
  public final NestedScrollView scrollView5;

  @NonNull
  public final TextInputLayout textLayoutExaminationDate;

  @NonNull
  public final TextInputLayout textLayoutHeight;

  @NonNull
  public final TextInputLayout textLayoutMedicalRecords;

  @NonNull
  public final TextView tvAllergies;

  @NonNull
  public final ImageView tvShowPassword;

  @NonNull
  public final TextView txtDone;

  @NonNull
  public final TextView txtFileName;

  @NonNull
  public final TextInputEditText txtRecordType;

  @Bindable
  protected MedicalRecordsViewModel mMedicalRecordsViewModel;

  /**
   * Holds the error model; it can be null until setErrorModel is called.
   */
  @Bindable
  protected MedicalRecordErrorModel mErrorModel;

  /**
   * A boxed Boolean, so it has three states. Until setIsRecordTypeSpinner is called it is null,
   * not false, and callers that unbox it must allow for that.
   */
  @Bindable
  protected Boolean mIsRecordTypeSpinner;

  /**
   * Every view reference is fixed at construction and can never be reassigned. The subclass must
   * pass the views in exactly the order this constructor declares them.
   */
  protected ActivityMedicalRecordsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnAdd, FrameLayout btnNext, AppCompatButton btnSaveChanges,
      CardView cardViewMedicalRecords, CardView cardViewMedicalRecordsRecycler,
      TextInputEditText edtExaminationDate, ImageView imBackMedicalRecords, ImageView imgPhoto,
      LinearLayout lnrRecordTypeSpinner, LinearLayout lnrTakePhotoOfDocument,
      LinearLayout lnrUploadDocument, WheelPicker recordTypeWheelPicker,
      RecyclerView recyclerMedicalRecord, RelativeLayout relativeLayoutAllergies,
      RelativeLayout rltCalender, ConstraintLayout rootMedicalRecord, NestedScrollView scrollView5,
      TextInputLayout textLayoutExaminationDate, TextInputLayout textLayoutHeight,
      TextInputLayout textLayoutMedicalRecords, TextView tvAllergies, ImageView tvShowPassword,
      TextView txtDone, TextView txtFileName, TextInputEditText txtRecordType) {
    // The base class uses _localFieldCount to size its tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnNext = btnNext;
    this.btnSaveChanges = btnSaveChanges;
    this.cardViewMedicalRecords = cardViewMedicalRecords;
    this.cardViewMedicalRecordsRecycler = cardViewMedicalRecordsRecycler;
    this.edtExaminationDate = edtExaminationDate;
    this.imBackMedicalRecords = imBackMedicalRecords;
    this.imgPhoto = imgPhoto;
    this.lnrRecordTypeSpinner = lnrRecordTypeSpinner;
    this.lnrTakePhotoOfDocument = lnrTakePhotoOfDocument;
    this.lnrUploadDocument = lnrUploadDocument;
    this.recordTypeWheelPicker = recordTypeWheelPicker;
    this.recyclerMedicalRecord = recyclerMedicalRecord;
    this.relativeLayoutAllergies = relativeLayoutAllergies;
    this.rltCalender = rltCalender;
    this.rootMedicalRecord = rootMedicalRecord;
    this.scrollView5 = scrollView5;
    this.textLayoutExaminationDate = textLayoutExaminationDate;
    this.textLayoutHeight = textLayoutHeight;
    this.textLayoutMedicalRecords = textLayoutMedicalRecords;
    this.tvAllergies = tvAllergies;
    this.tvShowPassword = tvShowPassword;
    this.txtDone = txtDone;
    this.txtFileName = txtFileName;
    this.txtRecordType = txtRecordType;
  }

  /**
   * Each of the three setters is abstract. The concrete subclass decides which dirty bit to set
   * and when to rebind.
   */
  public abstract void setMedicalRecordsViewModel(@Nullable MedicalRecordsViewModel medicalRecordsViewModel);

  public abstract void setErrorModel(@Nullable MedicalRecordErrorModel errorModel);

  public abstract void setIsRecordTypeSpinner(@Nullable Boolean isRecordTypeSpinner);

  @Nullable
  public Boolean getIsRecordTypeSpinner() {
    return mIsRecordTypeSpinner;
  }

  @Nullable
  public MedicalRecordErrorModel getErrorModel() {
    return mErrorModel;
  }

  @Nullable
  public MedicalRecordsViewModel getMedicalRecordsViewModel() {
    return mMedicalRecordsViewModel;
  }

  @NonNull
  public static ActivityMedicalRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers do not have to provide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedicalRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_medical_records. When attachToRoot is false, root is used only
    // for layout parameters.
    return ViewDataBinding.<ActivityMedicalRecordsBinding>inflateInternal(inflater, R.layout.activity_medical_records, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMedicalRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorter form for a detached view, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedicalRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is returned without being attached to
    // anything.
    return ViewDataBinding.<ActivityMedicalRecordsBinding>inflateInternal(inflater, R.layout.activity_medical_records, null, false, component);
  }

  public static ActivityMedicalRecordsBinding bind(@NonNull View view) {
    // Attaches to a view that already exists, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMedicalRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_medical_records.
    return (ActivityMedicalRecordsBinding)bind(component, view, R.layout.activity_medical_records);
  }
}
