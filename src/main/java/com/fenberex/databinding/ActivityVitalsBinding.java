/*
 * Declares the typed view holder for the R.layout.activity_vitals layout: final references to a
 * FrameLayout button, an ImageView, a RelativeLayout title and six TextViews, plus three bindable
 * variables: a Boolean onboarding flag, a VitalsViewModel and a VitalViewDataModel. The setters
 * are abstract and each getter returns its protected field as last stored. The static inflate and
 * bind overloads all go through ViewDataBinding with this layout id, and the ones without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenberex.R;
import com.fenberex.models.vitals.VitalViewDataModel;
import com.fenberex.viewModel.VitalsViewModel;

public abstract class ActivityVitalsBinding extends ViewDataBinding {
  /**
   * A boxed Boolean, so null (never set) is a separate state from false, and code that unboxes it
   * must check for null first.
   */
  @Bindable
  protected Boolean mOnBoarding;

  @Bindable
  protected VitalsViewModel mViewModel;

  @Bindable
  protected VitalViewDataModel mVitalModel;

  public @NonNull
  final FrameLayout btnNext;

  public @NonNull
  final ImageView imBackSyncVitals;

  public @NonNull
  final RelativeLayout rltTopTitle;

  public @NonNull
  final TextView txtBloodPressure;

  public @NonNull
  final TextView txtHeight;

  public @NonNull
  final TextView txtLastUpdate;

  public @NonNull
  final TextView txtOxygenSaturation;

  public @NonNull
  final TextView txtPulse;

  public @NonNull
  final TextView txtWeight;

  /**
   * The views are assigned by position, so any caller must pass them in exactly this order.
   */
  protected ActivityVitalsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnNext, ImageView imBackSyncVitals, RelativeLayout rltTopTitle,
      TextView txtBloodPressure, TextView txtHeight, TextView txtLastUpdate,
      TextView txtOxygenSaturation, TextView txtPulse, TextView txtWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.imBackSyncVitals = imBackSyncVitals;
    this.rltTopTitle = rltTopTitle;
    this.txtBloodPressure = txtBloodPressure;
    this.txtHeight = txtHeight;
    this.txtLastUpdate = txtLastUpdate;
    this.txtOxygenSaturation = txtOxygenSaturation;
    this.txtPulse = txtPulse;
    this.txtWeight = txtWeight;
  }

  /**
   * Abstract so the implementation can store the flag and also schedule a rebind; getOnBoarding
   * reads the stored field.
   */
  public abstract void setOnBoarding(@Nullable Boolean onBoarding);

  public @Nullable
  Boolean getOnBoarding() {
    return mOnBoarding;
  }

  /**
   * Same pattern as setOnBoarding: the implementation stores the view model, and getViewModel
   * returns it, or null until it is set.
   */
  public abstract void setViewModel(@Nullable VitalsViewModel viewModel);

  public @Nullable
  VitalsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same pattern for the vitals data model returned by getVitalModel.
   */
  public abstract void setVitalModel(@Nullable VitalViewDataModel vitalModel);

  public @Nullable
  VitalViewDataModel getVitalModel() {
    return mVitalModel;
  }

  @NonNull
  public static ActivityVitalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVitalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes R.layout.activity_vitals so inflateInternal builds this binding type for the inflated
    // tree.
    return ViewDataBinding.<ActivityVitalsBinding>inflateInternal(inflater, R.layout.activity_vitals, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVitalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVitalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching: the caller places the returned root, for example through
    // setContentView.
    return ViewDataBinding.<ActivityVitalsBinding>inflateInternal(inflater, R.layout.activity_vitals, null, false, component);
  }

  public static ActivityVitalsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVitalsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_vitals.
    return (ActivityVitalsBinding)bind(component, view, R.layout.activity_vitals);
  }
}
