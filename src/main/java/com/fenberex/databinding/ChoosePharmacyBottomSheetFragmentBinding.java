/*
 * Abstract typed handle for the choose_pharmacy_bottom_sheet_fragment layout. It exposes a choose
 * button, a rating image, three pharmacy text views and a skip text, plus a bindable
 * ChoosePharmacyBottomSheetViewModel. The concrete binding implements setViewModel, where the
 * value is stored and a rebind is requested. getViewModel returns whatever was last stored. Every
 * inflate and bind overload ends in inflateInternal or the inherited bind with the same layout id,
 * and the overloads without a component use DataBindingUtil.getDefaultComponent().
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

import com.fenberex.R;
import com.fenberex.viewModel.ChoosePharmacyBottomSheetViewModel;

public abstract class ChoosePharmacyBottomSheetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnChoosePharmacy;

  @NonNull
  public final ImageView imgRatingSmile;

  @NonNull
  public final TextView txtPharmacyAddress;

  @NonNull
  public final TextView txtPharmacyName;

  @NonNull
  public final TextView txtPharmacyTime;

  @NonNull
  public final TextView txtSkip;

  @Bindable
  protected ChoosePharmacyBottomSheetViewModel mViewModel;

  /**
   * Only stores the views supplied by a subclass; the view model is set later through
   * setViewModel, not here.
   */
  protected ChoosePharmacyBottomSheetFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnChoosePharmacy, ImageView imgRatingSmile,
      TextView txtPharmacyAddress, TextView txtPharmacyName, TextView txtPharmacyTime,
      TextView txtSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChoosePharmacy = btnChoosePharmacy;
    this.imgRatingSmile = imgRatingSmile;
    this.txtPharmacyAddress = txtPharmacyAddress;
    this.txtPharmacyName = txtPharmacyName;
    this.txtPharmacyTime = txtPharmacyTime;
    this.txtSkip = txtSkip;
  }

  /**
   * Implemented by the concrete binding, which stores the value, sets a dirty bit and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ChoosePharmacyBottomSheetViewModel viewModel);

  @Nullable
  public ChoosePharmacyBottomSheetViewModel getViewModel() {
    // Returns null before any view model has been set.
    return mViewModel;
  }

  @NonNull
  public static ChoosePharmacyBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the view takes the parent's layout parameters
    // but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoosePharmacyBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChoosePharmacyBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.choose_pharmacy_bottom_sheet_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChoosePharmacyBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoosePharmacyBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned hierarchy is detached.
    return ViewDataBinding.<ChoosePharmacyBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.choose_pharmacy_bottom_sheet_fragment, null, false, component);
  }

  public static ChoosePharmacyBottomSheetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChoosePharmacyBottomSheetFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses an existing view hierarchy rather than inflating a new one; the inherited bind
    // returns the base type, hence the cast.
    return (ChoosePharmacyBottomSheetFragmentBinding)bind(component, view, R.layout.choose_pharmacy_bottom_sheet_fragment);
  }
}
