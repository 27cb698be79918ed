/*
 * Declares the typed view fields and two bindable variables, isPhysician and viewModel, for the
 * fragment_physician layout, with both setters abstract for a subclass to implement. Every static
 * inflate and bind method ends in ViewDataBinding.inflateInternal or bind using
 * R.layout.fragment_physician. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). Callers reach bound views through the public final fields
 * and the current variable values through the getters.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenberex.R;
import com.fenberex.viewModel.PhysicianFragmentViewModel;

public abstract class FragmentPhysicianBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final View filterDot;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final ImageView imgFilterBg;

  @NonNull
  public final NestedScrollView physicianScrollView;

  @NonNull
  public final RecyclerView recyclerViewPhysicians;

  @NonNull
  public final RecyclerView recyclerViewSpecialities;

  @NonNull
  public final TextView txtPhysician;

  @NonNull
  public final TextView txtSpecialities;

  /**
   * Holds the last value given to setIsPhysician; getIsPhysician returns it, and it is null until
   * first set.
   */
  @Bindable
  protected Boolean mIsPhysician;

  /**
   * Holds the last view model given to setViewModel; it is null until set.
   */
  @Bindable
  protected PhysicianFragmentViewModel mViewModel;

  /**
   * Stores each view passed in by the subclass constructor. Because the fields are final, the set
   * of views is fixed once construction ends.
   */
  protected FragmentPhysicianBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtSearch, View filterDot, ImageView imgFilter, ImageView imgFilterBg,
      NestedScrollView physicianScrollView, RecyclerView recyclerViewPhysicians,
      RecyclerView recyclerViewSpecialities, TextView txtPhysician, TextView txtSpecialities) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.filterDot = filterDot;
    this.imgFilter = imgFilter;
    this.imgFilterBg = imgFilterBg;
    this.physicianScrollView = physicianScrollView;
    this.recyclerViewPhysicians = recyclerViewPhysicians;
    this.recyclerViewSpecialities = recyclerViewSpecialities;
    this.txtPhysician = txtPhysician;
    this.txtSpecialities = txtSpecialities;
  }

  public abstract void setIsPhysician(@Nullable Boolean isPhysician);

  @Nullable
  public Boolean getIsPhysician() {
    return mIsPhysician;
  }

  public abstract void setViewModel(@Nullable PhysicianFragmentViewModel viewModel);

  @Nullable
  public PhysicianFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPhysicianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component and passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhysicianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_physician into root, attaching the result to root only when attachToRoot
    // is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_physician, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhysicianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhysicianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_physician, null, false, component);
  }

  public static FragmentPhysicianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhysicianBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_physician.
    return (FragmentPhysicianBinding)bind(component, view, R.layout.fragment_physician);
  }
}
