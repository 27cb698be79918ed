/*
 * Declares the typed view fields and a single bindable viewModel variable for the
 * fragment_prescription layout, with setViewModel left abstract for a subclass. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind using
 * R.layout.fragment_prescription. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Bound views are read through the public final fields and
 * the variable through getViewModel.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenberex.R;
import com.fenberex.viewModel.PrescriptionViewModel;
import com.fenberex.views.adapters.stickyheader.HeaderRecyclerView;

public abstract class FragmentPrescriptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final ImageView imgFilterBg;

  @NonNull
  public final EditText presciptionSearch;

  /**
   * Typed as HeaderRecyclerView, so callers can use its own methods without casting.
   */
  @NonNull
  public final HeaderRecyclerView recyclerPresciption;

  /**
   * Although its name suggests text, this field is typed ImageView, and code using it must treat
   * it as one.
   */
  @NonNull
  public final ImageView txtNotificationNoData;

  /**
   * Last value given to setViewModel; getViewModel returns it, and it is null until first set.
   */
  @Bindable
  protected PrescriptionViewModel mViewModel;

  /**
   * Each view is stored once into a final field, so the set of views cannot change after
   * construction.
   */
  protected FragmentPrescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgFilter, ImageView imgFilterBg, EditText presciptionSearch,
      HeaderRecyclerView recyclerPresciption, ImageView txtNotificationNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFilter = imgFilter;
    this.imgFilterBg = imgFilterBg;
    this.presciptionSearch = presciptionSearch;
    this.recyclerPresciption = recyclerPresciption;
    this.txtNotificationNoData = txtNotificationNoData;
  }

  public abstract void setViewModel(@Nullable PrescriptionViewModel viewModel);

  @Nullable
  public PrescriptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component and passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_prescription into root, attaching the result to root only when
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_prescription, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_prescription, null, false, component);
  }

  public static FragmentPrescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_prescription.
    return (FragmentPrescriptionBinding)bind(component, view, R.layout.fragment_prescription);
  }
}
