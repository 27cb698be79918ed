package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenberex.R;
import com.fenberex.models.PatientPreviousSurgery;
import com.fenberex.models.personalDetails.PreviousSurgeryErrorModel;
import com.fenberex.viewModel.PersonalDetailsViewModel;

/**
 * Binding for R.layout.item_previous_surgery. Its name does not follow the default binding name
 * derived from that layout, so look it up by this class name. It holds four independent variables,
 * and each stays null until set.
 */
public abstract class AdapterPreviousSurgery extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final TextInputLayout textLayoutSurgeryDate;

  @NonNull
  public final TextInputLayout textLayoutSurgeryType;

  @NonNull
  public final TextView tvAddRemove;

  @NonNull
  public final TextInputEditText tvSurgeryDate;

  @NonNull
  public final TextView tvSurgeryNo;

  /**
   * Position is a boxed Integer. It is null until set, so code reading it must not unbox it
   * without a check.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected PreviousSurgeryErrorModel mErrorModel;

  @Bindable
  protected PersonalDetailsViewModel mPersonalDetailsViewModel;

  @Bindable
  protected PatientPreviousSurgery mPreviousSurgeryData;

  protected AdapterPreviousSurgery(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relativeLayout3, TextInputLayout textLayoutSurgeryDate,
      TextInputLayout textLayoutSurgeryType, TextView tvAddRemove, TextInputEditText tvSurgeryDate,
      TextView tvSurgeryNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeLayout3 = relativeLayout3;
    this.textLayoutSurgeryDate = textLayoutSurgeryDate;
    this.textLayoutSurgeryType = textLayoutSurgeryType;
    this.tvAddRemove = tvAddRemove;
    this.tvSurgeryDate = tvSurgeryDate;
    this.tvSurgeryNo = tvSurgeryNo;
  }

  /**
   * Null is accepted, as it is for every variable setter here.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * The error model is bound separately from the surgery data, so the two can be replaced
   * independently.
   */
  public abstract void setErrorModel(@Nullable PreviousSurgeryErrorModel errorModel);

  @Nullable
  public PreviousSurgeryErrorModel getErrorModel() {
    return mErrorModel;
  }

  /**
   * The shared view model is set per row, alongside that row's own data.
   */
  public abstract void setPersonalDetailsViewModel(
      @Nullable PersonalDetailsViewModel personalDetailsViewModel);

  @Nullable
  public PersonalDetailsViewModel getPersonalDetailsViewModel() {
    return mPersonalDetailsViewModel;
  }

  /**
   * Holds the surgery shown by this row.
   */
  public abstract void setPreviousSurgeryData(@Nullable PatientPreviousSurgery previousSurgeryData);

  @Nullable
  public PatientPreviousSurgery getPreviousSurgeryData() {
    return mPreviousSurgeryData;
  }

  @NonNull
  public static AdapterPreviousSurgery inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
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
  public static AdapterPreviousSurgery inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates item_previous_surgery, whatever parent is given.
    return ViewDataBinding.<AdapterPreviousSurgery>inflateInternal(inflater, R.layout.item_previous_surgery, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPreviousSurgery inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component.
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
  public static AdapterPreviousSurgery inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout params until it is added to a
    // container.
    return ViewDataBinding.<AdapterPreviousSurgery>inflateInternal(inflater, R.layout.item_previous_surgery, null, false, component);
  }

  @NonNull
  public static AdapterPreviousSurgery bind(@NonNull View view) {
    // The view must be the root of an inflated item_previous_surgery layout.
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
  public static AdapterPreviousSurgery bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_previous_surgery.
    return (AdapterPreviousSurgery)bind(component, view, R.layout.item_previous_surgery);
  }
}
