/*
 * Declares the binding for the adapter_upcoming_appointment layout. It holds typed references to
 * twelve views: two buttons, a calendar image, a circular profile image, a button row, and text
 * views for date, notes, physician, speciality, time and fees. Two variables, a
 * HomeFragmentViewModel and an AppointmentResult, are kept for a subclass to apply to these views
 * through the abstract setters. Component-free overloads pass the default component to deprecated
 * overloads tied to this layout.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenberex.R;
import com.fenberex.models.appointmentmodels.AppointmentResult;
import com.fenberex.viewModel.HomeFragmentViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AdapterUpcomingAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBottom;

  @NonNull
  public final TextView btnReschedule;

  @NonNull
  public final ImageView imgCalender;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayout lnrButtons;

  @NonNull
  public final TextView txtDateAndDay;

  @NonNull
  public final TextView txtOutLineNotes;

  @NonNull
  public final TextView txtPhysicianName;

  @NonNull
  public final TextView txtSpeciality;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtVisitFees;

  @NonNull
  public final TextView txtVisitingFeesValue;

  /**
   * Null until setViewModel runs. Nothing in this class reads it; the subclass decides how it is
   * applied.
   */
  @Bindable
  protected HomeFragmentViewModel mViewModel;

  /**
   * The appointment this item shows, which stays null until setData is called.
   */
  @Bindable
  protected AppointmentResult mData;

  /**
   * Parameters arrive in the same order as the fields, so a subclass must pass the views in
   * exactly this order. A swapped pair of TextViews would still compile but bind the wrong views.
   */
  protected AdapterUpcomingAppointmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnBottom, TextView btnReschedule, ImageView imgCalender,
      CircleImageView imgProfile, LinearLayout lnrButtons, TextView txtDateAndDay,
      TextView txtOutLineNotes, TextView txtPhysicianName, TextView txtSpeciality, TextView txtTime,
      TextView txtVisitFees, TextView txtVisitingFeesValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBottom = btnBottom;
    this.btnReschedule = btnReschedule;
    this.imgCalender = imgCalender;
    this.imgProfile = imgProfile;
    this.lnrButtons = lnrButtons;
    this.txtDateAndDay = txtDateAndDay;
    this.txtOutLineNotes = txtOutLineNotes;
    this.txtPhysicianName = txtPhysicianName;
    this.txtSpeciality = txtSpeciality;
    this.txtTime = txtTime;
    this.txtVisitFees = txtVisitFees;
    this.txtVisitingFeesValue = txtVisitingFeesValue;
  }

  /**
   * Abstract, so how and when the model reaches the views is left entirely to the subclass.
   */
  public abstract void setViewModel(@Nullable HomeFragmentViewModel viewModel);

  @Nullable
  public HomeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setData(@Nullable AppointmentResult data);

  @Nullable
  public AppointmentResult getData() {
    return mData;
  }

  @NonNull
  public static AdapterUpcomingAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, and attaches the new view to root only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterUpcomingAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterUpcomingAppointmentBinding>inflateInternal(inflater, R.layout.adapter_upcoming_appointment, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterUpcomingAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterUpcomingAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is returned unattached.
    return ViewDataBinding.<AdapterUpcomingAppointmentBinding>inflateInternal(inflater, R.layout.adapter_upcoming_appointment, null, false, component);
  }

  public static AdapterUpcomingAppointmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterUpcomingAppointmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, so this cast holds only for a view inflated from
    // adapter_upcoming_appointment.
    return (AdapterUpcomingAppointmentBinding)bind(component, view, R.layout.adapter_upcoming_appointment);
  }
}
