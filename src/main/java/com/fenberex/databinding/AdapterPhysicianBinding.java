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

import com.fenberex.R;
import com.fenberex.models.physiciansModel.PhysicianDetails;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for R.layout.adapter_physician. It shows a physician's name, specialities, visit fee, a
 * favourite heart, an availability dot and a PCP label.
 */
public abstract class AdapterPhysicianBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBookAppointment;

  @NonNull
  public final TextView btnVisitNow;

  @NonNull
  public final ImageView imgHeart;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final RelativeLayout rltTopView;

  @NonNull
  public final TextView txtMyPCP;

  @NonNull
  public final TextView txtPhysicianName;

  @NonNull
  public final TextView txtSpeciality;

  @NonNull
  public final TextView txtVisitFee;

  @NonNull
  public final TextView txtVisitFeesValue;

  /**
   * Written only through setPhysicianDetails, so that each change is flagged and a rebind is
   * scheduled.
   */
  @Bindable
  protected PhysicianDetails mPhysicianDetails;

  protected AdapterPhysicianBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBookAppointment, TextView btnVisitNow, ImageView imgHeart,
      CircleImageView imgProfile, RelativeLayout rltTopView, TextView txtMyPCP,
      TextView txtPhysicianName, TextView txtSpeciality, TextView txtVisitFee,
      TextView txtVisitFeesValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBookAppointment = btnBookAppointment;
    this.btnVisitNow = btnVisitNow;
    this.imgHeart = imgHeart;
    this.imgProfile = imgProfile;
    this.rltTopView = rltTopView;
    this.txtMyPCP = txtMyPCP;
    this.txtPhysicianName = txtPhysicianName;
    this.txtSpeciality = txtSpeciality;
    this.txtVisitFee = txtVisitFee;
    this.txtVisitFeesValue = txtVisitFeesValue;
  }

  /**
   * Null is accepted. The name is cleared, the heart and PCP label are hidden, the dot shows
   * offline, and the fee falls back to the dollar format with an empty amount.
   */
  public abstract void setPhysicianDetails(@Nullable PhysicianDetails physicianDetails);

  @Nullable
  public PhysicianDetails getPhysicianDetails() {
    return mPhysicianDetails;
  }

  @NonNull
  public static AdapterPhysicianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result is the same as calling the deprecated overload
    // with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * A DataBindingComponent instance can still be passed in, and the generated class
   * will cast the Object instance back to DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  public static AdapterPhysicianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterPhysicianBinding>inflateInternal(inflater, R.layout.adapter_physician, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPhysicianBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * A DataBindingComponent instance can still be passed in, and the generated class
   * will cast the Object instance back to DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, DataBindingComponent, boolean)}
   */
  @Deprecated
  @NonNull
  public static AdapterPhysicianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterPhysicianBinding>inflateInternal(inflater, R.layout.adapter_physician, null, false, component);
  }

  @NonNull
  public static AdapterPhysicianBinding bind(@NonNull View view) {
    // The view must be the root of an inflated adapter_physician layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the <code>bind(view)</code> version instead to correctly apply the DataBinding
   * Component associated to the <code>view</code>
   * @Deprecated use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  public static AdapterPhysicianBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterPhysicianBinding)bind(component, view, R.layout.adapter_physician);
  }
}
