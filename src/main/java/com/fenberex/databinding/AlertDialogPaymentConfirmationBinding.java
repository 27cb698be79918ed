/*
 * Abstract typed handle for the alert_dialog_payment_confirmation layout, exposing its button, a
 * LinearLayout and three text views as final fields. Every static inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or the inherited bind with that layout id, and returns the
 * binding instance the data binding library creates for it. The overloads that take no component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenberex.R;

public abstract class AlertDialogPaymentConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCardAuthentication;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtDialogTitle;

  @NonNull
  public final TextView txtNotNow;

  /**
   * Only stores the view references supplied by a subclass; _localFieldCount is passed through
   * unchanged to ViewDataBinding.
   */
  protected AlertDialogPaymentConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCardAuthentication, LinearLayout linearLayout2,
      TextView txtDescription, TextView txtDialogTitle, TextView txtNotNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCardAuthentication = btnCardAuthentication;
    this.linearLayout2 = linearLayout2;
    this.txtDescription = txtDescription;
    this.txtDialogTitle = txtDialogTitle;
    this.txtNotNow = txtNotNow;
  }

  @NonNull
  public static AlertDialogPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the view is inflated with the parent's layout
    // parameters but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertDialogPaymentConfirmationBinding>inflateInternal(inflater, R.layout.alert_dialog_payment_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDialogPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned hierarchy is detached.
    return ViewDataBinding.<AlertDialogPaymentConfirmationBinding>inflateInternal(inflater, R.layout.alert_dialog_payment_confirmation, null, false, component);
  }

  public static AlertDialogPaymentConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertDialogPaymentConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view hierarchy that is already inflated instead of inflating a new one; the
    // inherited bind returns the base type, hence the cast.
    return (AlertDialogPaymentConfirmationBinding)bind(component, view, R.layout.alert_dialog_payment_confirmation);
  }
}
