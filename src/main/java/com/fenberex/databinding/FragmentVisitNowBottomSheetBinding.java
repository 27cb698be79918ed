/*
 * Abstract binding for the fragment_visit_now_bottom_sheet layout, exposing twelve views and four
 * bindable variables. The views are a send button, a wheel picker, a dependent entry field and its
 * spinner container, a charge row, three text input layouts, and four labels. The variables are a
 * fees String, a Boolean isDependentSpinner, a topicError String and a
 * ScheduleAppointmentBottomSheetViewModel. The setters are abstract and the getters return the
 * stored fields. The static factories inflate or bind this layout id through ViewDataBinding.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aigestudio.wheelpicker.WheelPicker;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenberex.R;
import com.fenberex.viewModel.bottomsheetviewmodel.ScheduleAppointmentBottomSheetViewModel;

public abstract class FragmentVisitNowBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSendRequest;

  @NonNull
  public final WheelPicker dependentWheelPicker;

  @NonNull
  public final TextInputEditText edtAddDependent;

  @NonNull
  public final LinearLayout lnrDependentSpinner;

  @NonNull
  public final RelativeLayout rltCharge;

  @NonNull
  public final TextInputLayout textLayoutDependent;

  @NonNull
  public final TextInputLayout textLayoutSymptoms;

  @NonNull
  public final TextInputLayout textLayoutTopic;

  @NonNull
  public final TextView txtDone;

  @NonNull
  public final TextView txtFees;

  @NonNull
  public final TextView txtScheduleAppointment;

  @NonNull
  public final TextView txtYouWillCharged;

  /**
   * Fees are kept as a String; nothing here parses or formats them.
   */
  @Bindable
  protected String mFees;

  /**
   * A nullable Boolean, returned by getIsDependentSpinner exactly as stored.
   */
  @Bindable
  protected Boolean mIsDependentSpinner;

  /**
   * Nullable error text for the topic input; this class only stores it for the subclass to bind.
   */
  @Bindable
  protected String mTopicError;

  @Bindable
  protected ScheduleAppointmentBottomSheetViewModel mViewModel;

  /**
   * The twelve views must be passed in this parameter order, because each one is assigned by
   * position to the field of the same role.
   */
  protected FragmentVisitNowBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSendRequest, WheelPicker dependentWheelPicker,
      TextInputEditText edtAddDependent, LinearLayout lnrDependentSpinner,
      RelativeLayout rltCharge, TextInputLayout textLayoutDependent,
      TextInputLayout textLayoutSymptoms, TextInputLayout textLayoutTopic, TextView txtDone,
      TextView txtFees, TextView txtScheduleAppointment, TextView txtYouWillCharged) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendRequest = btnSendRequest;
    this.dependentWheelPicker = dependentWheelPicker;
    this.edtAddDependent = edtAddDependent;
    this.lnrDependentSpinner = lnrDependentSpinner;
    this.rltCharge = rltCharge;
    this.textLayoutDependent = textLayoutDependent;
    this.textLayoutSymptoms = textLayoutSymptoms;
    this.textLayoutTopic = textLayoutTopic;
    this.txtDone = txtDone;
    this.txtFees = txtFees;
    this.txtScheduleAppointment = txtScheduleAppointment;
    this.txtYouWillCharged = txtYouWillCharged;
  }

  /**
   * Like every setter here, left to a subclass; the matching getter only reads the field that the
   * subclass writes.
   */
  public abstract void setFees(@Nullable String fees);

  @Nullable
  public String getFees() {
    return mFees;
  }

  public abstract void setIsDependentSpinner(@Nullable Boolean isDependentSpinner);

  @Nullable
  public Boolean getIsDependentSpinner() {
    return mIsDependentSpinner;
  }

  public abstract void setTopicError(@Nullable String topicError);

  @Nullable
  public String getTopicError() {
    return mTopicError;
  }

  public abstract void setViewModel(@Nullable ScheduleAppointmentBottomSheetViewModel viewModel);

  @Nullable
  public ScheduleAppointmentBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVisitNowBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitNowBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_visit_now_bottom_sheet into root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentVisitNowBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_visit_now_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVisitNowBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitNowBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout params.
    return ViewDataBinding.<FragmentVisitNowBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_visit_now_bottom_sheet, null, false, component);
  }

  public static FragmentVisitNowBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisitNowBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from fragment_visit_now_bottom_sheet.
    return (FragmentVisitNowBottomSheetBinding)bind(component, view, R.layout.fragment_visit_now_bottom_sheet);
  }
}
