/*
 * Declares the typed view holder for the create-profile-steps layout, with final references to
 * twenty-nine named views, three bindable variables, and static factories for
 * R.layout.activity_create_profile_steps. Factories without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with this layout id. The three setters are abstract, so
 * a concrete subclass decides how isFromMenu, userName and the view model reach the views. The
 * getters only return the fields that subclass stores.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenberex.R;
import com.fenberex.viewModel.CreateProfileStepsViewModel;

public abstract class ActivityCreateProfileStepsBinding extends ViewDataBinding {
  /**
   * Every view field is public and final and is set once by the constructor, so callers can read
   * these references but never reassign them.
   */
  @NonNull
  public final CardView cardViewContactDetails;

  @NonNull
  public final CardView cardViewDoseSpotDetails;

  @NonNull
  public final CardView cardViewMedicalRecords;

  @NonNull
  public final CardView cardViewPaymentDetails;

  @NonNull
  public final CardView cardViewPersonalDetails;

  @NonNull
  public final CardView cardViewVitals;

  @NonNull
  public final ConstraintLayout createprofileRoot;

  @NonNull
  public final FrameLayout editProfile;

  @NonNull
  public final RelativeLayout fillOutInfo;

  @NonNull
  public final FrameLayout frameLayoutProfile;

  @NonNull
  public final ImageView imBackSignUp;

  @NonNull
  public final ImageView imgContactDetailsCircle;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View imgContactDetailsTopLine;

  @NonNull
  public final View imgContactDetalsBottomLine;

  @NonNull
  public final View imgDoseDetalsBottomLine;

  @NonNull
  public final ImageView imgDoseSpotDetailsCircle;

  @NonNull
  public final View imgDoseSpotDetailsTopLine;

  @NonNull
  public final ImageView imgDoseVitalsDetailsCircle;

  @NonNull
  public final View imgMedicalHistoryBottomLine;

  @NonNull
  public final View imgMedicalHistoryTopLine;

  @NonNull
  public final ImageView imgMedicalRecordsCircle;

  @NonNull
  public final ImageView imgPaymentDetailsCircle;

  @NonNull
  public final ImageView imgPersonalDetailsCircle;

  @NonNull
  public final View imgPersonalDetalsBottomLine;

  /**
   * Typed as AppCompatImageView rather than ImageView, so the constructor argument for this slot
   * must be of that class.
   */
  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvFirstNameLastName;

  @NonNull
  public final TextView tvSignOut;

  /**
   * A boxed Boolean: getIsFromMenu returns null until a value is set, and unboxing that null
   * straight into a boolean throws NullPointerException.
   */
  @Bindable
  protected Boolean mIsFromMenu;

  /**
   * Null until setUserName stores a value; getUserName returns it unchanged.
   */
  @Bindable
  protected String mUserName;

  /**
   * Holds the view model last stored by the subclass's setCreateProfileStepsViewModel, or null if
   * none was set.
   */
  @Bindable
  protected CreateProfileStepsViewModel mCreateProfileStepsViewModel;

  /**
   * Views are matched by position only. Many arguments share the types CardView, View or
   * ImageView, so swapping two of the same type compiles but binds the wrong fields. A subclass
   * must pass the twenty-nine views in exactly this field order, after the component, root and
   * local field count.
   */
  protected ActivityCreateProfileStepsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewContactDetails, CardView cardViewDoseSpotDetails,
      CardView cardViewMedicalRecords, CardView cardViewPaymentDetails,
      CardView cardViewPersonalDetails, CardView cardViewVitals, ConstraintLayout createprofileRoot,
      FrameLayout editProfile, RelativeLayout fillOutInfo, FrameLayout frameLayoutProfile,
      ImageView imBackSignUp, ImageView imgContactDetailsCircle, View imgContactDetailsTopLine,
      View imgContactDetalsBottomLine, View imgDoseDetalsBottomLine,
      ImageView imgDoseSpotDetailsCircle, View imgDoseSpotDetailsTopLine,
      ImageView imgDoseVitalsDetailsCircle, View imgMedicalHistoryBottomLine,
      View imgMedicalHistoryTopLine, ImageView imgMedicalRecordsCircle,
      ImageView imgPaymentDetailsCircle, ImageView imgPersonalDetailsCircle,
      View imgPersonalDetalsBottomLine, AppCompatImageView imgProfile, LinearLayout linearLayout,
      ProgressBar progressBar, TextView tvFirstNameLastName, TextView tvSignOut) {
    // The parent is set up first; the view fields are assigned only after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewContactDetails = cardViewContactDetails;
    this.cardViewDoseSpotDetails = cardViewDoseSpotDetails;
    this.cardViewMedicalRecords = cardViewMedicalRecords;
    this.cardViewPaymentDetails = cardViewPaymentDetails;
    this.cardViewPersonalDetails = cardViewPersonalDetails;
    this.cardViewVitals = cardViewVitals;
    this.createprofileRoot = createprofileRoot;
    this.editProfile = editProfile;
    this.fillOutInfo = fillOutInfo;
    this.frameLayoutProfile = frameLayoutProfile;
    this.imBackSignUp = imBackSignUp;
    this.imgContactDetailsCircle = imgContactDetailsCircle;
    this.imgContactDetailsTopLine = imgContactDetailsTopLine;
    this.imgContactDetalsBottomLine = imgContactDetalsBottomLine;
    this.imgDoseDetalsBottomLine = imgDoseDetalsBottomLine;
    this.imgDoseSpotDetailsCircle = imgDoseSpotDetailsCircle;
    this.imgDoseSpotDetailsTopLine = imgDoseSpotDetailsTopLine;
    this.imgDoseVitalsDetailsCircle = imgDoseVitalsDetailsCircle;
    this.imgMedicalHistoryBottomLine = imgMedicalHistoryBottomLine;
    this.imgMedicalHistoryTopLine = imgMedicalHistoryTopLine;
    this.imgMedicalRecordsCircle = imgMedicalRecordsCircle;
    this.imgPaymentDetailsCircle = imgPaymentDetailsCircle;
    this.imgPersonalDetailsCircle = imgPersonalDetailsCircle;
    this.imgPersonalDetalsBottomLine = imgPersonalDetalsBottomLine;
    this.imgProfile = imgProfile;
    this.linearLayout = linearLayout;
    this.progressBar = progressBar;
    this.tvFirstNameLastName = tvFirstNameLastName;
    this.tvSignOut = tvSignOut;
  }

  /**
   * The subclass stores the value in mIsFromMenu and may accept null.
   */
  public abstract void setIsFromMenu(@Nullable Boolean isFromMenu);

  @Nullable
  public Boolean getIsFromMenu() {
    return mIsFromMenu;
  }

  /**
   * The subclass stores the value in mUserName; null is allowed.
   */
  public abstract void setUserName(@Nullable String userName);

  @Nullable
  public String getUserName() {
    return mUserName;
  }

  /**
   * The subclass stores the model in mCreateProfileStepsViewModel; null is allowed.
   */
  public abstract void setCreateProfileStepsViewModel(
      @Nullable CreateProfileStepsViewModel createProfileStepsViewModel);

  @Nullable
  public CreateProfileStepsViewModel getCreateProfileStepsViewModel() {
    return mCreateProfileStepsViewModel;
  }

  @NonNull
  public static ActivityCreateProfileStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateProfileStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Example: a call with root set to a container and attachToRoot false inflates this layout
    // with that container as parent but leaves the result unattached.
    return ViewDataBinding.<ActivityCreateProfileStepsBinding>inflateInternal(inflater, R.layout.activity_create_profile_steps, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateProfileStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent container, so the result stays detached until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateProfileStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false for the parent arguments, so this path never attaches the view.
    return ViewDataBinding.<ActivityCreateProfileStepsBinding>inflateInternal(inflater, R.layout.activity_create_profile_steps, null, false, component);
  }

  public static ActivityCreateProfileStepsBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateProfileStepsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the bind call returns a binding of this type for the
    // activity_create_profile_steps layout id.
    return (ActivityCreateProfileStepsBinding)bind(component, view, R.layout.activity_create_profile_steps);
  }
}
