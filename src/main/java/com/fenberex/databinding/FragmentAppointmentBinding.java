/*
 * Holds typed references to fourteen views of fragment_appointment: a TabLayout, a
 * HeaderRecyclerView, a CircleImageView, text views, an image view and the layouts that group
 * them. The class declares no bound variables, so it only carries views and the static inflate and
 * bind entry points. Those entry points pass the layout id and a binding component to the library.
 * The constructor sets every final field once from the views it receives.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.fenberex.R;
import com.fenberex.views.adapters.stickyheader.HeaderRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout appointmentTabLayout;

  /**
   * Typed as a TextView, not a Button, so only TextView members are available without a cast.
   */
  @NonNull
  public final TextView btnJoin;

  @NonNull
  public final CircleImageView imgProfile;

  /**
   * Keeps the HeaderRecyclerView type so callers reach its own members without casting.
   */
  @NonNull
  public final HeaderRecyclerView recyclerViewAppointment;

  @NonNull
  public final RelativeLayout rltTabs;

  @NonNull
  public final RelativeLayout rltTopView;

  @NonNull
  public final TextView txtDateHeader;

  /**
   * Holds an ImageView despite its prefix; casting it to TextView throws.
   */
  @NonNull
  public final ImageView txtNotificationNoData;

  @NonNull
  public final TextView txtPhysicianName;

  @NonNull
  public final TextView txtRescheduleLabel;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTopicName;

  /**
   * A ConstraintLayout, unlike the RelativeLayout fields, so it needs ConstraintLayout parameters
   * for any child added in code.
   */
  @NonNull
  public final ConstraintLayout visitNowHeader;

  @NonNull
  public final RelativeLayout visitNowTab;

  /**
   * Views arrive already cast, in alphabetical name order. Many share TextView or RelativeLayout,
   * so swapping two arguments still compiles but binds a field to the wrong view.
   */
  protected FragmentAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout appointmentTabLayout, TextView btnJoin, CircleImageView imgProfile,
      HeaderRecyclerView recyclerViewAppointment, RelativeLayout rltTabs,
      RelativeLayout rltTopView, TextView txtDateHeader, ImageView txtNotificationNoData,
      TextView txtPhysicianName, TextView txtRescheduleLabel, TextView txtTime,
      TextView txtTopicName, ConstraintLayout visitNowHeader, RelativeLayout visitNowTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appointmentTabLayout = appointmentTabLayout;
    this.btnJoin = btnJoin;
    this.imgProfile = imgProfile;
    this.recyclerViewAppointment = recyclerViewAppointment;
    this.rltTabs = rltTabs;
    this.rltTopView = rltTopView;
    this.txtDateHeader = txtDateHeader;
    this.txtNotificationNoData = txtNotificationNoData;
    this.txtPhysicianName = txtPhysicianName;
    this.txtRescheduleLabel = txtRescheduleLabel;
    this.txtTime = txtTime;
    this.txtTopicName = txtTopicName;
    this.visitNowHeader = visitNowHeader;
    this.visitNowTab = visitNowTab;
  }

  @NonNull
  public static FragmentAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root may be null and only receives the tree when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use carefully.
   */
  @NonNull
  @Deprecated
  public static FragmentAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_appointment and returns its binding, cast by the
    // type argument.
    return ViewDataBinding.<FragmentAppointmentBinding>inflateInternal(inflater, R.layout.fragment_appointment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the result detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use carefully.
   */
  @NonNull
  @Deprecated
  public static FragmentAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAppointmentBinding>inflateInternal(inflater, R.layout.fragment_appointment, null, false, component);
  }

  @NonNull
  public static FragmentAppointmentBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use carefully.
   */
  @Deprecated
  public static FragmentAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from fragment_appointment.
    return (FragmentAppointmentBinding)bind(component, view, R.layout.fragment_appointment);
  }
}
