/*
 * Declares the typed view holder for the contact-us layout, with one final reference per named
 * view, one bindable view model slot, and static factories that inflate or bind
 * R.layout.activity_contact_us. Each factory without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, so creation always
 * ends in ViewDataBinding.inflateInternal or bind with this layout id. The class is abstract, so a
 * concrete subclass implements setViewModel and decides when the stored model reaches the views.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenberex.R;
import com.fenberex.viewModel.ContactUsViewModel;

public abstract class ActivityContactUsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView txtContactUS;

  @NonNull
  public final TextView txtContactUsDescription;

  @NonNull
  public final TextView txtSendUsEmail;

  @NonNull
  public final TextView txtSendUsEmailID;

  /**
   * Holds the model that the subclass's setViewModel stored; it stays null until one is set, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected ContactUsViewModel mViewModel;

  /**
   * Views are matched by position only: four arguments share the TextView type, so swapping two of
   * them compiles but wires the wrong fields. A subclass must pass them in exactly this order.
   */
  protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, ConstraintLayout rootView, TextView txtContactUS,
      TextView txtContactUsDescription, TextView txtSendUsEmail, TextView txtSendUsEmailID) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.rootView = rootView;
    this.txtContactUS = txtContactUS;
    this.txtContactUsDescription = txtContactUsDescription;
    this.txtSendUsEmail = txtSendUsEmail;
    this.txtSendUsEmailID = txtSendUsEmailID;
  }

  public abstract void setViewModel(@Nullable ContactUsViewModel viewModel);

  @Nullable
  public ContactUsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is not attached to any container until the
    // caller adds it.
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, null, false, component);
  }

  public static ActivityContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one, tying it to the
    // activity_contact_us layout id.
    return (ActivityContactUsBinding)bind(component, view, R.layout.activity_contact_us);
  }
}
