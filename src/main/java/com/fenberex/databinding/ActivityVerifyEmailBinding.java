/*
 * Declares the typed view handles and the two bindable variables for the verify-email screen's
 * layout, and provides the static entry points that inflate that layout or attach to a view
 * already inflated from it. Each inflate or bind overload without a component argument fills in
 * DataBindingUtil's default component and forwards to its deprecated counterpart, which hands the
 * layout id activity_verify_email to ViewDataBinding. The setters are abstract, so a concrete
 * subclass decides how a new error message or view model reaches the protected fields that the
 * getters return.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.fenberex.R;
import com.fenberex.viewModel.VerifyEmailViewModel;

public abstract class ActivityVerifyEmailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imBackSignUp;

  @NonNull
  public final ConstraintLayout rootVerifyEmail;

  @NonNull
  public final ScrollView scrollView4;

  @NonNull
  public final TextInputLayout textLayoutFirstName;

  /**
   * Protected so a subclass setter can store it; the getter only returns what was last stored,
   * which is null until a setter runs.
   */
  @Bindable
  protected String mErrorMessage;

  @Bindable
  protected VerifyEmailViewModel mVerifyViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it; the four views arrive already located in the inflated hierarchy and stay final for
   * the life of the binding.
   */
  protected ActivityVerifyEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imBackSignUp, ConstraintLayout rootVerifyEmail, ScrollView scrollView4,
      TextInputLayout textLayoutFirstName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imBackSignUp = imBackSignUp;
    this.rootVerifyEmail = rootVerifyEmail;
    this.scrollView4 = scrollView4;
    this.textLayoutFirstName = textLayoutFirstName;
  }

  public abstract void setErrorMessage(@Nullable String errorMessage);

  @Nullable
  public String getErrorMessage() {
    return mErrorMessage;
  }

  public abstract void setVerifyViewModel(@Nullable VerifyEmailViewModel verifyViewModel);

  @Nullable
  public VerifyEmailViewModel getVerifyViewModel() {
    return mVerifyViewModel;
  }

  @NonNull
  public static ActivityVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated root is not added to root, which then only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityVerifyEmailBinding>inflateInternal(inflater, R.layout.activity_verify_email, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyEmailBinding>inflateInternal(inflater, R.layout.activity_verify_email, null, false, component);
  }

  public static ActivityVerifyEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_verify_email.
    return (ActivityVerifyEmailBinding)bind(component, view, R.layout.activity_verify_email);
  }
}
