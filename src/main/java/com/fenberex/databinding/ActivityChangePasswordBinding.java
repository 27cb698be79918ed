/*
 * Abstract binding for the change-password layout. It exposes the layout's button, text fields,
 * labels, image and card as final fields, and holds the error model and view model as bindable
 * variables. Static inflate and bind factories all resolve to R.layout.activity_change_password,
 * while a concrete subclass implements the two abstract setters.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenberex.R;
import com.fenberex.models.changePassword.ChangePasswordErrorModel;
import com.fenberex.viewModel.ChangePasswordViewModel;

/**
 * Holds no view logic of its own: every view arrives through the constructor and is stored once.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnChangePasssword;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextInputEditText edtConfirmPassword;

  @NonNull
  public final TextInputEditText edtNewPassword;

  @NonNull
  public final TextInputEditText edtOldPassword;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView txtChangePassword;

  @NonNull
  public final TextView txtChangePasswordDescription;

  @NonNull
  public final TextInputLayout txtConfirmPassword;

  @NonNull
  public final TextView txtConfirmPasswordHideShow;

  @NonNull
  public final TextInputLayout txtNewPassword;

  @NonNull
  public final TextView txtNewPasswordHideShow;

  @NonNull
  public final TextInputLayout txtOldPassword;

  @NonNull
  public final TextView txtOldPasswordHideShow;

  /**
   * Written by the subclass's setters and returned unchanged by the getters; both are null until
   * set.
   */
  @Bindable
  protected ChangePasswordErrorModel mErrorModel;

  @Bindable
  protected ChangePasswordViewModel mViewModel;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observable fields to track.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnChangePasssword, CardView cardView, TextInputEditText edtConfirmPassword,
      TextInputEditText edtNewPassword, TextInputEditText edtOldPassword, ImageView imgBack,
      ConstraintLayout rootView, TextView txtChangePassword, TextView txtChangePasswordDescription,
      TextInputLayout txtConfirmPassword, TextView txtConfirmPasswordHideShow,
      TextInputLayout txtNewPassword, TextView txtNewPasswordHideShow,
      TextInputLayout txtOldPassword, TextView txtOldPasswordHideShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangePasssword = btnChangePasssword;
    this.cardView = cardView;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtNewPassword = edtNewPassword;
    this.edtOldPassword = edtOldPassword;
    this.imgBack = imgBack;
    this.rootView = rootView;
    this.txtChangePassword = txtChangePassword;
    this.txtChangePasswordDescription = txtChangePasswordDescription;
    this.txtConfirmPassword = txtConfirmPassword;
    this.txtConfirmPasswordHideShow = txtConfirmPasswordHideShow;
    this.txtNewPassword = txtNewPassword;
    this.txtNewPasswordHideShow = txtNewPasswordHideShow;
    this.txtOldPassword = txtOldPassword;
    this.txtOldPasswordHideShow = txtOldPasswordHideShow;
  }

  /**
   * Implemented by the concrete subclass; getErrorModel returns whatever that setter last stored.
   */
  public abstract void setErrorModel(@Nullable ChangePasswordErrorModel errorModel);

  @Nullable
  public ChangePasswordErrorModel getErrorModel() {
    return mErrorModel;
  }

  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

  @Nullable
  public ChangePasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overload lets a caller pass one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; attachToRoot decides whether the new views are
    // added to root.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    // Binds views that are already inflated instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_change_password, the layout id passed to bind.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
