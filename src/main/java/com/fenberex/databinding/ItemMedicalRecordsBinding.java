/*
 * Wraps item_medical_records. It exposes thirteen of the layout's views, from the examination-date
 * and record-type inputs to the upload and photo rows, the progress bar and the labels. It also
 * holds four bindable variables: a position, a MedicalRecordErrorModel, a MedicalRecordsViewModel
 * and a PatientMedicalRecord. Getters return the last value a setter stored. The setters are
 * abstract, so the subclass decides which of them trigger a rebind. Every factory resolves to
 * ViewDataBinding with R.layout.item_medical_records.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenberex.R;
import com.fenberex.models.medicalRecords.MedicalRecordErrorModel;
import com.fenberex.models.medicalRecords.PatientMedicalRecord;
import com.fenberex.viewModel.MedicalRecordsViewModel;

public abstract class ItemMedicalRecordsBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText edtExaminationDate;

  @NonNull
  public final ImageView imgImage;

  @NonNull
  public final LinearLayout lnrTakePhotoOfDocument;

  @NonNull
  public final LinearLayout lnrUploadDocument;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final TextInputLayout textLayoutExaminationDate;

  @NonNull
  public final TextInputLayout textLayoutMedicalRecords;

  @NonNull
  public final TextInputLayout textLayoutRecordType;

  @NonNull
  public final TextView tvAddRemove;

  @NonNull
  public final TextView tvMedicationNo;

  @NonNull
  public final TextView txtFileName;

  @NonNull
  public final TextInputEditText txtRecordType;

  /**
   * A boxed Integer, so null is possible and is distinct from 0.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * The subclass reads this for the error text it shows on a text field.
   */
  @Bindable
  protected MedicalRecordErrorModel mErrorModel;

  /**
   * The subclass hooks this view model's afterTextChangedOther to its text fields.
   */
  @Bindable
  protected MedicalRecordsViewModel mViewModel;

  /**
   * The subclass both shows this record in its text fields and updates it from them.
   */
  @Bindable
  protected PatientMedicalRecord mMedicalRecordRequestModel;

  /**
   * Argument order must match the order in which the subclass passes its view slots; swapping two
   * parameters of the same type would still compile but point the fields at the wrong views.
   */
  protected ItemMedicalRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText edtExaminationDate, ImageView imgImage,
      LinearLayout lnrTakePhotoOfDocument, LinearLayout lnrUploadDocument, ProgressBar progressBar,
      RelativeLayout relativeLayout3, TextInputLayout textLayoutExaminationDate,
      TextInputLayout textLayoutMedicalRecords, TextInputLayout textLayoutRecordType,
      TextView tvAddRemove, TextView tvMedicationNo, TextView txtFileName,
      TextInputEditText txtRecordType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtExaminationDate = edtExaminationDate;
    this.imgImage = imgImage;
    this.lnrTakePhotoOfDocument = lnrTakePhotoOfDocument;
    this.lnrUploadDocument = lnrUploadDocument;
    this.progressBar = progressBar;
    this.relativeLayout3 = relativeLayout3;
    this.textLayoutExaminationDate = textLayoutExaminationDate;
    this.textLayoutMedicalRecords = textLayoutMedicalRecords;
    this.textLayoutRecordType = textLayoutRecordType;
    this.tvAddRemove = tvAddRemove;
    this.tvMedicationNo = tvMedicationNo;
    this.txtFileName = txtFileName;
    this.txtRecordType = txtRecordType;
  }

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Abstract, like the other three setters; whether a change rebinds is left to the subclass.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public MedicalRecordErrorModel getErrorModel() {
    return mErrorModel;
  }

  public abstract void setErrorModel(@Nullable MedicalRecordErrorModel errorModel);

  @Nullable
  public MedicalRecordsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MedicalRecordsViewModel viewModel);

  @Nullable
  public PatientMedicalRecord getMedicalRecordRequestModel() {
    return mMedicalRecordRequestModel;
  }

  public abstract void setMedicalRecordRequestModel(
      @Nullable PatientMedicalRecord medicalRecordRequestModel);

  /**
   * Uses the default component; with attachToRoot true the root is also added to root.
   */
  @NonNull
  public static ItemMedicalRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller pass its own binding component instead of the default.
   */
  @NonNull
  @Deprecated
  public static ItemMedicalRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMedicalRecordsBinding>inflateInternal(inflater, R.layout.item_medical_records, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and no attaching, so the caller adds the view.
   */
  @NonNull
  public static ItemMedicalRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMedicalRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMedicalRecordsBinding>inflateInternal(inflater, R.layout.item_medical_records, null, false, component);
  }

  /**
   * The view must come from item_medical_records for the cast to this type to hold.
   */
  public static ItemMedicalRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMedicalRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMedicalRecordsBinding)bind(component, view, R.layout.item_medical_records);
  }
}
