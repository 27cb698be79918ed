/*
 * Declares the typed view handle for the schedule-appointment bottom sheet layout: one final
 * reference per view that outside code needs, plus five bindable inputs (dependent parent
 * position, dependent spinner flag, fees, topic error and view model). Callers get an instance
 * from an inflate or bind factory and then set the inputs. The setters are abstract, so the
 * concrete subclass decides how each value reaches the views. The getters here only return the
 * last stored value.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

/**
 * Abstract so that the concrete subclass owns dirty tracking and rebinding; this class holds only
 * the view fields, the input fields, the getters and the factories.
 */
public abstract class FragmentScheduleAppointmentBottomSheetBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned, so holders may keep
   * these references for the binding's lifetime.
   */
  @NonNull
  public final CheckBox addParentCheckBox;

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
  public final TextInputLayout textLayoutTopic;

  @NonNull
  public final TextView txtDateDisplay;

  @NonNull
  public final TextView txtDone;

  @NonNull
  public final TextView txtFees;

  @NonNull
  public final TextView txtNotNow;

  @NonNull
  public final TextView txtScheduleAppointment;

  @NonNull
  public final TextView txtSelectedSlot;

  @NonNull
  public final TextView txtSelectedSlotValue;

  @NonNull
  public final TextView txtSyncNow;

  @NonNull
  public final TextView txtYouWillCharged;

  /**
   * The m-prefixed inputs are protected so that subclass setters can write them. The public
   * getters only read them back, so a getter reflects the last setter call even before the views
   * have been rebound.
   */
  @Bindable
  protected Integer mAddDependentParentPosition;

  @Bindable
  protected Boolean mIsDependentSpinner;

  @Bindable
  protected String mFees;

  @Bindable
  protected String mTopicError;

  @Bindable
  protected ScheduleAppointmentBottomSheetViewModel mViewModel;

  /**
   * Views arrive by position, so a subclass must pass them in exactly this parameter order;
   * _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected FragmentScheduleAppointmentBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox addParentCheckBox, AppCompatButton btnSendRequest,
      WheelPicker dependentWheelPicker, TextInputEditText edtAddDependent,
      LinearLayout lnrDependentSpinner, RelativeLayout rltCharge,
      TextInputLayout textLayoutDependent, TextInputLayout textLayoutTopic, TextView txtDateDisplay,
      TextView txtDone, TextView txtFees, TextView txtNotNow, TextView txtScheduleAppointment,
      TextView txtSelectedSlot, TextView txtSelectedSlotValue, TextView txtSyncNow,
      TextView txtYouWillCharged) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addParentCheckBox = addParentCheckBox;
    this.btnSendRequest = btnSendRequest;
    this.dependentWheelPicker = dependentWheelPicker;
    this.edtAddDependent = edtAddDependent;
    this.lnrDependentSpinner = lnrDependentSpinner;
    this.rltCharge = rltCharge;
    this.textLayoutDependent = textLayoutDependent;
    this.textLayoutTopic = textLayoutTopic;
    this.txtDateDisplay = txtDateDisplay;
    this.txtDone = txtDone;
    this.txtFees = txtFees;
    this.txtNotNow = txtNotNow;
    this.txtScheduleAppointment = txtScheduleAppointment;
    this.txtSelectedSlot = txtSelectedSlot;
    this.txtSelectedSlotValue = txtSelectedSlotValue;
    this.txtSyncNow = txtSyncNow;
    this.txtYouWillCharged = txtYouWillCharged;
  }

  /**
   * An implementation must store the value in mAddDependentParentPosition, since
   * getAddDependentParentPosition reads only that field; the same pairing holds for the other four
   * setters and getters.
   */
  public abstract void setAddDependentParentPosition(@Nullable Integer addDependentParentPosition);

  @Nullable
  public Integer getAddDependentParentPosition() {
    return mAddDependentParentPosition;
  }

  public abstract void setIsDependentSpinner(@Nullable Boolean isDependentSpinner);

  public Boolean getIsDependentSpinner() {
    return mIsDependentSpinner;
  }

  public abstract void setFees(@Nullable String fees);

  @Nullable
  public String getFees() {
    return mFees;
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

  /**
   * Same as the four-argument form, using the default binding component.
   */
  @NonNull
  public static FragmentScheduleAppointmentBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleAppointmentBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal with this layout id. root supplies layout
    // parameters and, when attachToRoot is true, becomes the parent of the inflated view.
    return ViewDataBinding.<FragmentScheduleAppointmentBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_schedule_appointment_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduleAppointmentBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleAppointmentBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must add getRoot() to a container
    // itself, and the root gets no layout params from a parent.
    return ViewDataBinding.<FragmentScheduleAppointmentBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_schedule_appointment_bottom_sheet, null, false, component);
  }

  public static FragmentScheduleAppointmentBottomSheetBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads that take no component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScheduleAppointmentBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an already inflated view against this layout id and casts the
    // result, so the view is expected to come from fragment_schedule_appointment_bottom_sheet.
    return (FragmentScheduleAppointmentBottomSheetBinding)bind(component, view, R.layout.fragment_schedule_appointment_bottom_sheet);
  }
}
