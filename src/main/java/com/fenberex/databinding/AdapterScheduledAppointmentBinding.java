/*
 * Declares the view fields and the isOnline variable for the scheduled-appointment row layout. It
 * also offers static factories that inflate that layout or bind an existing view to it. A subclass
 * fills the view fields through the constructor and implements setIsOnline, and getIsOnline
 * returns whatever that setter last stored. Each factory overload without a component argument
 * forwards to its counterpart with DataBindingUtil's default component.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenberex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AdapterScheduledAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnReschedule;

  @NonNull
  public final ImageView chatIcon;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayout llCanelReschedule;

  @NonNull
  public final RelativeLayout rltTopView;

  @NonNull
  public final TextView txtMyPCP;

  @NonNull
  public final TextView txtPhysicianName;

  @NonNull
  public final TextView txtRescheduleLabel;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTopicName;

  /**
   * Holds the online state: the subclass setter writes it and getIsOnline reads it.
   */
  @Bindable
  protected Boolean mIsOnline;

  /**
   * Receives views already found in the inflated hierarchy and keeps them in final fields.
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected AdapterScheduledAppointmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnReschedule, ImageView chatIcon,
      CircleImageView imgProfile, LinearLayout llCanelReschedule, RelativeLayout rltTopView,
      TextView txtMyPCP, TextView txtPhysicianName, TextView txtRescheduleLabel, TextView txtTime,
      TextView txtTopicName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnReschedule = btnReschedule;
    this.chatIcon = chatIcon;
    this.imgProfile = imgProfile;
    this.llCanelReschedule = llCanelReschedule;
    this.rltTopView = rltTopView;
    this.txtMyPCP = txtMyPCP;
    this.txtPhysicianName = txtPhysicianName;
    this.txtRescheduleLabel = txtRescheduleLabel;
    this.txtTime = txtTime;
    this.txtTopicName = txtTopicName;
  }

  public abstract void setIsOnline(@Nullable Boolean isOnline);

  @Nullable
  public Boolean getIsOnline() {
    return mIsOnline;
  }

  @NonNull
  public static AdapterScheduledAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has the usual LayoutInflater meaning. When true the row is added to root; when
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterScheduledAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the adapter_scheduled_appointment layout and returns its binding under the given
    // component.
    return ViewDataBinding.<AdapterScheduledAppointmentBinding>inflateInternal(inflater, R.layout.adapter_scheduled_appointment, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterScheduledAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterScheduledAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no layout parameters from a container.
    return ViewDataBinding.<AdapterScheduledAppointmentBinding>inflateInternal(inflater, R.layout.adapter_scheduled_appointment, null, false, component);
  }

  public static AdapterScheduledAppointmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterScheduledAppointmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from adapter_scheduled_appointment instead of inflating a new
    // one.
    return (AdapterScheduledAppointmentBinding)bind(component, view, R.layout.adapter_scheduled_appointment);
  }
}
