/*
 * Declares the binding for the fragment_home layout: sixteen non-null view references, three
 * bindable variables, and static inflate and bind factories. The overloads that take no component
 * pass the default component, and every inflate ends in inflateInternal with
 * R.layout.fragment_home. bind wraps a view tree already inflated from that layout. The three
 * setters are abstract, so storing each variable and deciding what to redraw is left to a
 * subclass.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenberex.R;
import com.fenberex.viewModel.HomeFragmentViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnJoin;

  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final RecyclerView recyclerViewMyPhysicians;

  @NonNull
  public final RecyclerView recyclerViewUpcomingAppointment;

  @NonNull
  public final RelativeLayout rltTopView;

  @NonNull
  public final TextView txtInCall;

  @NonNull
  public final TextView txtMyPhysician;

  @NonNull
  public final TextView txtPhysicianName;

  @NonNull
  public final TextView txtRescheduleLabel;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTimeGrating;

  @NonNull
  public final TextView txtTopicName;

  @NonNull
  public final TextView txtUpComingAppointment;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final RelativeLayout visitNowTab;

  /**
   * All three variables are nullable and their getters return them unchanged, so callers must
   * handle null.
   */
  @Bindable
  protected Boolean mIsUpComingAppointment;

  @Bindable
  protected Boolean mIsMyPhysician;

  @Bindable
  protected HomeFragmentViewModel mViewModel;

  /**
   * Receives views already resolved by the subclass, in parameter-list order, and passes the local
   * field count straight to ViewDataBinding.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnJoin, ImageView imgNoData, CircleImageView imgProfile,
      RecyclerView recyclerViewMyPhysicians, RecyclerView recyclerViewUpcomingAppointment,
      RelativeLayout rltTopView, TextView txtInCall, TextView txtMyPhysician,
      TextView txtPhysicianName, TextView txtRescheduleLabel, TextView txtTime,
      TextView txtTimeGrating, TextView txtTopicName, TextView txtUpComingAppointment,
      TextView txtUserName, RelativeLayout visitNowTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJoin = btnJoin;
    this.imgNoData = imgNoData;
    this.imgProfile = imgProfile;
    this.recyclerViewMyPhysicians = recyclerViewMyPhysicians;
    this.recyclerViewUpcomingAppointment = recyclerViewUpcomingAppointment;
    this.rltTopView = rltTopView;
    this.txtInCall = txtInCall;
    this.txtMyPhysician = txtMyPhysician;
    this.txtPhysicianName = txtPhysicianName;
    this.txtRescheduleLabel = txtRescheduleLabel;
    this.txtTime = txtTime;
    this.txtTimeGrating = txtTimeGrating;
    this.txtTopicName = txtTopicName;
    this.txtUpComingAppointment = txtUpComingAppointment;
    this.txtUserName = txtUserName;
    this.visitNowTab = visitNowTab;
  }

  public abstract void setIsUpComingAppointment(@Nullable Boolean isUpComingAppointment);

  @Nullable
  public Boolean getIsUpComingAppointment() {
    return mIsUpComingAppointment;
  }

  public abstract void setIsMyPhysician(@Nullable Boolean isMyPhysician);

  @Nullable
  public Boolean getIsMyPhysician() {
    return mIsMyPhysician;
  }

  public abstract void setViewModel(@Nullable HomeFragmentViewModel viewModel);

  @Nullable
  public HomeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Binds an existing view tree inflated from fragment_home instead of inflating a new one.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
