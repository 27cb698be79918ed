/*
 * Declares the view references and bindable variables of the physician rating layout, plus static
 * factories that inflate or bind that layout and return the concrete binding. The variable setters
 * are abstract so the subclass can record dirty bits and schedule a rebind; the getters only
 * return the last stored value. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which all resolve to
 * R.layout.fragment_rate_physician.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenberex.R;
import com.fenberex.models.ratingmodels.RateErrorModel;
import com.fenberex.viewModel.bottomsheetviewmodel.RatePhysicianFragmentViewModel;

public abstract class FragmentRatePhysicianBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final RatingBar doctorRatingBar;

  @NonNull
  public final TextInputEditText edtComment;

  @NonNull
  public final ImageView imgRatingSmile;

  @NonNull
  public final TextInputLayout textLayoutFirstName;

  @NonNull
  public final TextView txtRatingLabel;

  @NonNull
  public final TextView txtSkip;

  /**
   * These are protected so the subclass setters can store them; assigning one here alone triggers
   * no rebind.
   */
  @Bindable
  protected String mUserName;

  @Bindable
  protected RateErrorModel mErrorModel;

  @Bindable
  protected String mDoctorName;

  @Bindable
  protected RatePhysicianFragmentViewModel mViewModel;

  /**
   * Views are stored as the subclass passes them from its mapped bindings array and are never
   * reassigned.
   */
  protected FragmentRatePhysicianBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSend, RatingBar doctorRatingBar, TextInputEditText edtComment,
      ImageView imgRatingSmile, TextInputLayout textLayoutFirstName, TextView txtRatingLabel,
      TextView txtSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.doctorRatingBar = doctorRatingBar;
    this.edtComment = edtComment;
    this.imgRatingSmile = imgRatingSmile;
    this.textLayoutFirstName = textLayoutFirstName;
    this.txtRatingLabel = txtRatingLabel;
    this.txtSkip = txtSkip;
  }

  /**
   * The subclass stores the value, marks its dirty bit and requests a rebind; the matching getter
   * just returns what was stored.
   */
  public abstract void setUserName(@Nullable String userName);

  @Nullable
  public String getUserName() {
    return mUserName;
  }

  public abstract void setErrorModel(@Nullable RateErrorModel errorModel);

  @Nullable
  public RateErrorModel getErrorModel() {
    return mErrorModel;
  }

  public abstract void setDoctorName(@Nullable String doctorName);

  @Nullable
  public String getDoctorName() {
    return mDoctorName;
  }

  public abstract void setViewModel(@Nullable RatePhysicianFragmentViewModel viewModel);

  @Nullable
  public RatePhysicianFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRatePhysicianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent only supplies layout params and the view is
    // returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRatePhysicianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRatePhysicianBinding>inflateInternal(inflater, R.layout.fragment_rate_physician, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRatePhysicianBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRatePhysicianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRatePhysicianBinding>inflateInternal(inflater, R.layout.fragment_rate_physician, null, false, component);
  }

  /**
   * Used when the layout's views already exist; the default component is handed to the deprecated
   * overload.
   */
  public static FragmentRatePhysicianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRatePhysicianBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRatePhysicianBinding)bind(component, view, R.layout.fragment_rate_physician);
  }
}
