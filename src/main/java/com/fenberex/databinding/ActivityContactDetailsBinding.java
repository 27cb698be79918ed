/*
 * Typed handle for the activity_contact_details layout: twenty view references plus three bindable
 * variables, namely a phone-type-spinner flag, an error model and the contact details view model.
 * The views include the address, city, state, zip, country, phone and phone-type input layouts, a
 * wheel picker and the save button. The constructor fixes the view references once. Setters that a
 * subclass must provide store the variables in protected fields, and the getters return whatever
 * was last stored, or null until set. The static inflate overloads expand the layout and bind
 * wraps an existing root, and the overloads without a component forward
 * DataBindingUtil.getDefaultComponent().
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aigestudio.wheelpicker.WheelPicker;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenberex.R;
import com.fenberex.models.contactDetails.ContactDetailsErrorModel;
import com.fenberex.viewModel.ContactDetailsViewModel;

public abstract class ActivityContactDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSaveChanges;

  @NonNull
  public final CardView cardViewPersonalDetails;

  @NonNull
  public final FrameLayout frameLayoutNext;

  @NonNull
  public final ImageView imBackSignUp;

  @NonNull
  public final LinearLayout lnrRecordTypeSpinner;

  /**
   * This picker is held like any other view field, and nothing in this class reads it or
   * configures it.
   */
  @NonNull
  public final WheelPicker phoneTypeWheelPicker;

  @NonNull
  public final ConstraintLayout rootContactDetails;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The TextInputLayout fields wrap the form inputs, and only country, phone type and state also
   * expose their inner TextInputEditText here.
   */
  @NonNull
  public final TextInputLayout textLayoutAddress1;

  @NonNull
  public final TextInputLayout textLayoutAddress2;

  @NonNull
  public final TextInputLayout textLayoutCity;

  @NonNull
  public final TextInputLayout textLayoutCountry;

  @NonNull
  public final TextInputLayout textLayoutPhoneType;

  @NonNull
  public final TextInputLayout textLayoutPrimaryPhone;

  @NonNull
  public final TextInputLayout textLayoutState;

  @NonNull
  public final TextInputLayout textLayoutZipCode;

  @NonNull
  public final TextInputEditText txtCountry;

  @NonNull
  public final TextView txtDone;

  @NonNull
  public final TextInputEditText txtPhoneType;

  @NonNull
  public final TextInputEditText txtState;

  /**
   * The concrete setters write these bindable backing fields, and all three start as null.
   */
  @Bindable
  protected Boolean mIsPhoneTypeSpinner;

  @Bindable
  protected ContactDetailsErrorModel mErrorModel;

  @Bindable
  protected ContactDetailsViewModel mContactDetailsViewModel;

  /**
   * After the three base arguments, the views arrive in alphabetical order of field name. A caller
   * passing them in another order would assign them silently to the wrong fields wherever the
   * types match, such as the eight TextInputLayout slots.
   */
  protected ActivityContactDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSaveChanges, CardView cardViewPersonalDetails,
      FrameLayout frameLayoutNext, ImageView imBackSignUp, LinearLayout lnrRecordTypeSpinner,
      WheelPicker phoneTypeWheelPicker, ConstraintLayout rootContactDetails,
      NestedScrollView scrollView, TextInputLayout textLayoutAddress1,
      TextInputLayout textLayoutAddress2, TextInputLayout textLayoutCity,
      TextInputLayout textLayoutCountry, TextInputLayout textLayoutPhoneType,
      TextInputLayout textLayoutPrimaryPhone, TextInputLayout textLayoutState,
      TextInputLayout textLayoutZipCode, TextInputEditText txtCountry, TextView txtDone,
      TextInputEditText txtPhoneType, TextInputEditText txtState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveChanges = btnSaveChanges;
    this.cardViewPersonalDetails = cardViewPersonalDetails;
    this.frameLayoutNext = frameLayoutNext;
    this.imBackSignUp = imBackSignUp;
    this.lnrRecordTypeSpinner = lnrRecordTypeSpinner;
    this.phoneTypeWheelPicker = phoneTypeWheelPicker;
    this.rootContactDetails = rootContactDetails;
    this.scrollView = scrollView;
    this.textLayoutAddress1 = textLayoutAddress1;
    this.textLayoutAddress2 = textLayoutAddress2;
    this.textLayoutCity = textLayoutCity;
    this.textLayoutCountry = textLayoutCountry;
    this.textLayoutPhoneType = textLayoutPhoneType;
    this.textLayoutPrimaryPhone = textLayoutPrimaryPhone;
    this.textLayoutState = textLayoutState;
    this.textLayoutZipCode = textLayoutZipCode;
    this.txtCountry = txtCountry;
    this.txtDone = txtDone;
    this.txtPhoneType = txtPhoneType;
    this.txtState = txtState;
  }

  /**
   * These setters are abstract, so the concrete binding decides whether storing a variable also
   * schedules a rebind.
   */
  public abstract void setIsPhoneTypeSpinner(@Nullable Boolean isPhoneTypeSpinner);

  @Nullable
  public Boolean getIsPhoneTypeSpinner() {
    return mIsPhoneTypeSpinner;
  }

  public abstract void setErrorModel(@Nullable ContactDetailsErrorModel errorModel);

  @Nullable
  public ContactDetailsErrorModel getErrorModel() {
    return mErrorModel;
  }

  public abstract void setContactDetailsViewModel(
      @Nullable ContactDetailsViewModel contactDetailsViewModel);

  @Nullable
  public ContactDetailsViewModel getContactDetailsViewModel() {
    return mContactDetailsViewModel;
  }

  @NonNull
  public static ActivityContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding by inflating R.layout.activity_contact_details, with root and
    // attachToRoot acting as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityContactDetailsBinding>inflateInternal(inflater, R.layout.activity_contact_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and gets no parent layout params.
    return ViewDataBinding.<ActivityContactDetailsBinding>inflateInternal(inflater, R.layout.activity_contact_details, null, false, component);
  }

  public static ActivityContactDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for a root that is already inflated, and that view must come from
    // activity_contact_details.
    return (ActivityContactDetailsBinding)bind(component, view, R.layout.activity_contact_details);
  }
}
