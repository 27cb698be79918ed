/*
 * Declares the typed view handles and two bindable inputs for the activity_speciality_physician
 * layout: a map-view flag and a SpecialityPhysicianViewModel. Concrete subclasses implement the
 * abstract setters. The static inflate and bind methods create an instance, either from a new
 * inflation or from a view that is already inflated. The overloads without a component fall back
 * to DataBindingUtil's default component.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.fenberex.R;
import com.fenberex.viewModel.SpecialityPhysicianViewModel;

public abstract class ActivitySpecialityPhysicianBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final ImageView imgFilterBg;

  @NonNull
  public final ImageView imgList;

  @NonNull
  public final ImageView imgMap;

  @NonNull
  public final View mapWhiteView;

  @NonNull
  public final SwitchMaterial onlineOfflineSwitch;

  @NonNull
  public final RecyclerView recyclerViewSpecialitiesPhysician;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the binding of the included toolbar layout, not a View; its views are reached through
   * it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Boxed, so it stays null until a value is set; getIsMapView returns that null as is.
   */
  @Bindable
  protected Boolean mIsMapView;

  @Bindable
  protected SpecialityPhysicianViewModel mViewModel;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observed
   * fields, which is passed on to ViewDataBinding.
   */
  protected ActivitySpecialityPhysicianBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtSearch, ImageView imgFilter, ImageView imgFilterBg,
      ImageView imgList, ImageView imgMap, View mapWhiteView, SwitchMaterial onlineOfflineSwitch,
      RecyclerView recyclerViewSpecialitiesPhysician, ConstraintLayout rootView,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.imgFilter = imgFilter;
    this.imgFilterBg = imgFilterBg;
    this.imgList = imgList;
    this.imgMap = imgMap;
    this.mapWhiteView = mapWhiteView;
    this.onlineOfflineSwitch = onlineOfflineSwitch;
    this.recyclerViewSpecialitiesPhysician = recyclerViewSpecialitiesPhysician;
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  public abstract void setIsMapView(@Nullable Boolean isMapView);

  @Nullable
  public Boolean getIsMapView() {
    return mIsMapView;
  }

  public abstract void setViewModel(@Nullable SpecialityPhysicianViewModel viewModel);

  @Nullable
  public SpecialityPhysicianViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySpecialityPhysicianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecialityPhysicianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new views are added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivitySpecialityPhysicianBinding>inflateInternal(inflater, R.layout.activity_speciality_physician, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpecialityPhysicianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecialityPhysicianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root gets no layout
    // parameters from a container.
    return ViewDataBinding.<ActivitySpecialityPhysicianBinding>inflateInternal(inflater, R.layout.activity_speciality_physician, null, false, component);
  }

  @NonNull
  public static ActivitySpecialityPhysicianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpecialityPhysicianBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from activity_speciality_physician, using the given
    // component, and casts the result to this type.
    return (ActivitySpecialityPhysicianBinding)bind(component, view, R.layout.activity_speciality_physician);
  }
}
