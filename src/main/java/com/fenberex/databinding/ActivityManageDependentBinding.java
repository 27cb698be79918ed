/*
 * Declares the typed binding for the manage-dependent layout. It exposes that layout's button, two
 * images, list and label as non-null fields, and it holds an optional ManageDependentViewModel.
 * The static inflate and bind methods create or attach an instance for
 * R.layout.activity_manage_dependent, and the concrete subclass carries out the setter.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenberex.R;
import com.fenberex.viewModel.ManageDependentViewModel;

public abstract class ActivityManageDependentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddDependent;

  @NonNull
  public final ImageView imgBackManageDependent;

  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final RecyclerView recyclerViewManageDependent;

  @NonNull
  public final TextView txtDependants;

  /**
   * The view model can be null. It is written by the subclass's setViewModel and read back through
   * getViewModel.
   */
  @Bindable
  protected ManageDependentViewModel mViewModel;

  /**
   * The subclass passes in views it has already looked up from the layout. The local field count
   * tells the base class how many observable fields to track.
   */
  protected ActivityManageDependentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAddDependent, ImageView imgBackManageDependent, ImageView imgNoData,
      RecyclerView recyclerViewManageDependent, TextView txtDependants) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddDependent = btnAddDependent;
    this.imgBackManageDependent = imgBackManageDependent;
    this.imgNoData = imgNoData;
    this.recyclerViewManageDependent = recyclerViewManageDependent;
    this.txtDependants = txtDependants;
  }

  /**
   * The concrete subclass stores the value and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ManageDependentViewModel viewModel);

  @Nullable
  public ManageDependentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityManageDependentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers that have no custom component can use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageDependentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_manage_dependent. When attachToRoot is false, root is used only
    // for layout parameters and the view is not added to it.
    return ViewDataBinding.<ActivityManageDependentBinding>inflateInternal(inflater, R.layout.activity_manage_dependent, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManageDependentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageDependentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is detached and has no layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityManageDependentBinding>inflateInternal(inflater, R.layout.activity_manage_dependent, null, false, component);
  }

  public static ActivityManageDependentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManageDependentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that has already been inflated. The cast assumes the view came from
    // R.layout.activity_manage_dependent.
    return (ActivityManageDependentBinding)bind(component, view, R.layout.activity_manage_dependent);
  }
}
