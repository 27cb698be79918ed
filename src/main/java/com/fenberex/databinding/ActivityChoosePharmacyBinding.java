/*
 * Typed handle for the activity_choose_pharmacy layout: seven view references fixed at
 * construction, plus three bindable variables (the pharmacy flag, the view model and the
 * name-or-zip flag) whose setters a subclass supplies. Callers get an instance from the static
 * inflate overloads, which expand the layout and build the binding, or from bind, which wraps a
 * root that is already inflated. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent(). The getters return the last value the setters stored, and
 * null until one is set.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenberex.R;
import com.fenberex.viewModel.ChoosePharmacyViewModel;

public abstract class ActivityChoosePharmacyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnNext;

  @NonNull
  public final ImageView imBackSignUp;

  @NonNull
  public final RecyclerView pharmacyRecyclerView;

  @NonNull
  public final EditText pharmacySearch;

  @NonNull
  public final ConstraintLayout rootPersonalDetails;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout txtTitlePharmacy;

  /**
   * The concrete setters write the three bindable backing fields and the getters below read them,
   * so all of them start as null.
   */
  @Bindable
  protected Boolean mIsPharmacy;

  @Bindable
  protected ChoosePharmacyViewModel mViewModel;

  @Bindable
  protected Boolean mNameOrZip;

  /**
   * The constructor only records view references, and _localFieldCount is passed to
   * ViewDataBinding as the number of observable fields this binding tracks.
   */
  protected ActivityChoosePharmacyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout btnNext, ImageView imBackSignUp,
      RecyclerView pharmacyRecyclerView, EditText pharmacySearch,
      ConstraintLayout rootPersonalDetails, NestedScrollView scrollView,
      RelativeLayout txtTitlePharmacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.imBackSignUp = imBackSignUp;
    this.pharmacyRecyclerView = pharmacyRecyclerView;
    this.pharmacySearch = pharmacySearch;
    this.rootPersonalDetails = rootPersonalDetails;
    this.scrollView = scrollView;
    this.txtTitlePharmacy = txtTitlePharmacy;
  }

  public abstract void setIsPharmacy(@Nullable Boolean isPharmacy);

  @Nullable
  public Boolean getIsPharmacy() {
    return mIsPharmacy;
  }

  public abstract void setViewModel(@Nullable ChoosePharmacyViewModel viewModel);

  @Nullable
  public ChoosePharmacyViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setNameOrZip(@Nullable Boolean nameOrZip);

  @Nullable
  public Boolean getNameOrZip() {
    return mNameOrZip;
  }

  @NonNull
  public static ActivityChoosePharmacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoosePharmacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal expands R.layout.activity_choose_pharmacy under root and returns the binding
    // made for that layout. With attachToRoot false, the parent only supplies layout params, as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ActivityChoosePharmacyBinding>inflateInternal(inflater, R.layout.activity_choose_pharmacy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChoosePharmacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoosePharmacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated detached and without parent layout params.
    return ViewDataBinding.<ActivityChoosePharmacyBinding>inflateInternal(inflater, R.layout.activity_choose_pharmacy, null, false, component);
  }

  public static ActivityChoosePharmacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChoosePharmacyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_choose_pharmacy, and the cast assumes the
    // binding for that layout is of this type.
    return (ActivityChoosePharmacyBinding)bind(component, view, R.layout.activity_choose_pharmacy);
  }
}
